/*
 * Holds one GCM alarm. FirebaseMessageService fills it by turning the message's string map into a
 * JSON tree, so every key is matched by its exact field name. Most values stay Strings. The
 * service parses alarmType into an int to pick the face, human-vehicle or generic converter.
 */
package com.dallatia.camviewplus.notification.gsonbean.vvpush;

/**
 * Alarm message of the GCM (vv) push; field names are the JSON and extras keys.
 */
public class GCMAlarmBean {

    /**
     * This is text; the service converts it with Integer.valueOf before comparing it to the alarm
     * type values.
     */
    private String alarmType;
    private String alarmTime;
    private String pushID;
    private String channelID;
    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    /**
     * Unlike the other fields this is an int with no setter, so it is set only by parsing and
     * reads 0 when the key is absent.
     */
    private int objType;
    private String HDDModel;
    private String HDDSN;
    /**
     * This key is lower camel case, unlike HDDModel and HDDSN, and must keep that spelling to be
     * filled.
     */
    private String hddSubType;

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getObjType() {
        return objType;
    }

    public String getHDDModel() {
        return HDDModel;
    }

    public void setHDDModel(String HDDModel) {
        this.HDDModel = HDDModel;
    }

    public String getHDDSN() {
        return HDDSN;
    }

    public void setHDDSN(String HDDSN) {
        this.HDDSN = HDDSN;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }
}
