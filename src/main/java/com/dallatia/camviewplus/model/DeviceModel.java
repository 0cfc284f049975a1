/*
 * Holds one device's connection and push settings as a plain data object with getters and setters
 * and no checks.
 */
package com.dallatia.camviewplus.model;

public class DeviceModel {

    private Long primaryKey; // 主键
    private String devName = "New Device"; // 设备名称（任意，用于标记设备）
    private String address = ""; // IP地址
    private int port = 9000; // 端口
    private String userName = "admin"; // 用户名
    private String password = ""; // 密码
    private String pushID = ""; // 推送ID
    private int pushType = -1; // 推送服务厂商
    private int pushOn; // 表明该设备是否开启推送功能
    private boolean isUsed; // 标记该设备是否已被添加

    /**
     * Keeps the initial values, so a new device has port 9000, user name admin, empty address,
     * password and push ID, push type -1, pushOn 0, isUsed false and a null primaryKey.
     */
    public DeviceModel() {
    }

    /**
     * Sets every field from its arguments except isUsed, which stays false; null strings are
     * stored as given.
     */
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, String pushID, int pushType, int pushOn) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.pushID = pushID;
        this.pushType = pushType;
        this.pushOn = pushOn;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getPushOn() {
        return pushOn;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Lists every field except pushType, with string values inside single quotes.
     */
    @Override
    public String toString() {
        return "DeviceModel{" +
                "primaryKey=" + primaryKey +
                ", devName='" + devName + '\'' +
                ", address='" + address + '\'' +
                ", port=" + port +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", pushID='" + pushID + '\'' +
                ", pushOn=" + pushOn +
                ", isUsed=" + isUsed +
                '}';
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }
}
