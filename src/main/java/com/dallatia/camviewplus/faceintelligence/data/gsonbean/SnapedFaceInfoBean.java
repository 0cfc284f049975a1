/*
 * Holds one face snap from a reply. UUId, StartTime, Chn and Similarity are read-only, while
 * Background and FaceImage have setters, so pictures can be set on a bean after it is created.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * One face snap: id, time, channel, similarity and its pictures.
 */
public class SnapedFaceInfoBean {
    private long UUId;
    private long StartTime;
    private int Chn;
    /**
     * Similarity is a float here, unlike the int used in search requests.
     */
    private float Similarity;
    private String Background;
    private String FaceImage;

    public long getUUId() {
        return UUId;
    }

    public long getStartTime() {
        return StartTime;
    }

    public int getChn() {
        return Chn;
    }

    public float getSimilarity() {
        return Similarity;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String Background) {
        this.Background = Background;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String FaceImage) {
        this.FaceImage = FaceImage;
    }
}
