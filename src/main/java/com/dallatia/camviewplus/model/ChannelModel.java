/*
 * Plain record of one channel of a device. It holds its own nullable boxed key, the owning
 * device's key, a display name, the channel number and a stream type kept as an int. The
 * constructor and setters store values without checks.
 */
package com.dallatia.camviewplus.model;

/**
 * Stored channel of a device; streamType holds a StreamType ordinal.
 */
public class ChannelModel {

    private Long primaryKey;
    /**
     * Primitive, so it reads 0 rather than null when unset.
     */
    private long deviceKey;
    private String channelName;
    private int channelNO;
    /**
     * Kept as a bare int; nothing here converts it to an enum or checks its range.
     */
    private int streamType;

    public ChannelModel() {
    }

    public ChannelModel(Long primaryKey, long deviceKey, String channelName, int channelNO, int streamType) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelName = channelName;
        this.channelNO = channelNO;
        this.streamType = streamType;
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

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelNO() {
        return channelNO;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
}
