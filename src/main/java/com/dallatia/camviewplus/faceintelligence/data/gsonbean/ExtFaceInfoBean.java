/*
 * Holds one extra picture of a face. AIAddExtFaceInfosViewModel sets FaceId and Image when adding,
 * leaving Id at 0 for new entries, and reads Image back to build thumbnails.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * One extra picture of an enrolled face.
 */
public class ExtFaceInfoBean {
    private long Id;
    private long FaceId;
    private String Image;

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getFaceId() {
        return FaceId;
    }

    public void setFaceId(long FaceId) {
        this.FaceId = FaceId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
