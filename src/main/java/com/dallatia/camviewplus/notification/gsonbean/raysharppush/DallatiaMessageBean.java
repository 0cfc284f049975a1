/*
 * Holds one alarm message as ten String fields: push ID, channel, device name, time and type, plus
 * a time difference, channel name and three disk details. Every value, numeric ones included, is
 * kept as text. Getters and setters store and return values unchanged.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

public class DallatiaMessageBean {
    private String PushID; //消息ID
    private String Channel; //报警信道
    private String DeviceName; //设备名
    private String Time; //告警时间
    private String Type; //消息类型

    /**
     * Kept as text, whereas TutkMessageBean keeps its timeDiff as an int, so it must be parsed
     * before any arithmetic.
     */
    private String TimeDif;

    private String ChannelName;

    private String HDDModel;
    private String HDDSN;
    private String hddSubType;

    public String getPushID() {
        return PushID;
    }

    /**
     * The field is PushID and the parameter is pushID, so the bare assignment reaches the field;
     * the other capitalised fields rely on the same case difference.
     */
    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTimeDif() {
        return TimeDif;
    }

    public void setTimeDif(String timeDif) {
        TimeDif = timeDif;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getHDDModel() {
        return HDDModel;
    }

    /**
     * Here the parameter has the same name as the field, so the this qualifier is required;
     * without it the parameter would be assigned to itself.
     */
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
