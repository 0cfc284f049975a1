/*
 * Holds one alarm message with typed values: an int alarm type, long group and face IDs, an int
 * time difference, and strings for the time, group name, face name, channel, push ID and IO name.
 * Getters and setters store and return values unchanged. Numbers that were never set read as zero,
 * and strings that were never set read as null.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

public class TutkMessageBean {
    private int alarmType;
    private String alarmTime;
    private String groupName;
    /**
     * A group ID of zero cannot be told apart from one that was never set; the same holds for
     * faceId.
     */
    private long groupId;
    private String faceName;
    private long faceId;
    /**
     * The channel is a String, as in DallatiaMessageBean, so it must be compared as text, not used
     * directly as an index.
     */
    private String channelID;
    private String pushID;
    /**
     * A number here, unlike the text TimeDif in DallatiaMessageBean.
     */
    private int timeDiff;
    private String ioName;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public long getFaceId() {
        return faceId;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }
}
