/*
 * Plain record holding one access token string for the device whose key is deviceKey, plus its own
 * nullable key. The constructor and setters store values unchecked.
 */
package com.dallatia.camviewplus.model;

/**
 * Push access token a device issued, per device.
 */
public class DallaTiaPushTokenModel {

    private Long primaryKey;
    private long deviceKey;
    /**
     * Kept as given, with no expiry or format data beside it; null until set when the no-argument
     * constructor is used.
     */
    private String accessToken;

    public DallaTiaPushTokenModel() {
    }

    public DallaTiaPushTokenModel(Long primaryKey, long deviceKey, String accessToken) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.accessToken = accessToken;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
