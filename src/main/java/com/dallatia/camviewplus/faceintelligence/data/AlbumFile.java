/*
 * Plain record of one picture from the phone's media store, filled by setters. Only the path and
 * bucket name can be read back; the other fields are written but have no getter here.
 */
package com.dallatia.camviewplus.faceintelligence.data;

/**
 * One picture found in the phone's media store.
 */
public class AlbumFile {
    private int mediaType;
    private String path;
    private String bucketName;
    private String mimeType;
    private long addDate;
    private float latitude;
    private float longitude;
    private long size;

    public void setMediaType(int mediaType) { this.mediaType = mediaType; }
    /**
     * The album grid shows this path as its thumbnail, and face detection decodes it on confirm.
     */
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getBucketName() { return bucketName; }
    public void setBucketName(String bucketName) { this.bucketName = bucketName; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public void setAddDate(long addDate) { this.addDate = addDate; }
    public void setLatitude(float latitude) { this.latitude = latitude; }
    public void setLongitude(float longitude) { this.longitude = longitude; }
    public void setSize(long size) { this.size = size; }
}
