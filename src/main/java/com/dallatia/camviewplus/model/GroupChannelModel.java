/*
 * Plain join record in which each instance ties exactly one group key to one channel key. A
 * channel in several groups therefore needs one instance per group.
 */
package com.dallatia.camviewplus.model;

/**
 * Link of a favourite group (groupKey) to a channel (channelKey), by primary keys.
 */
public class GroupChannelModel {

    private Long primaryKey;
    /**
     * Both keys are primitive longs, so an unset key reads as 0, not null.
     */
    private long groupKey;
    private long channelKey;

    public GroupChannelModel() {
    }

    public GroupChannelModel(Long primaryKey, long groupKey, long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(long groupKey) {
        this.groupKey = groupKey;
    }

    public long getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(long channelKey) {
        this.channelKey = channelKey;
    }
}
