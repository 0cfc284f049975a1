/*
 * Plain holder for one device seen online. It keeps the name, type, P2P identifier, IP address and
 * port, all as strings, and an optional boxed id. The two constructors differ only in whether id
 * is given.
 */
package com.dallatia.camviewplus.model;

/**
 * A device found by the LAN search.
 */
public class OnlineDeviceDetail {

    /**
     * Stays null when the five-argument constructor is used.
     */
    private Long id;
    private String deviceName;
    private String deviceType;
    private String deviceP2P;
    private String deviceIp;
    /**
     * The port is text, like the IP, so it is neither parsed nor range-checked here.
     */
    private String devicePort;

    public OnlineDeviceDetail(Long id, String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
    }

    /**
     * Neither constructor takes no arguments, so every instance starts with all five text fields
     * passed in, though any of them may be null.
     */
    public OnlineDeviceDetail(String deviceName, String deviceType, String deviceP2P, String deviceIp, String devicePort) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceP2P = deviceP2P;
        this.deviceIp = deviceIp;
        this.devicePort = devicePort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceP2P() {
        return deviceP2P;
    }

    public void setDeviceP2P(String deviceP2P) {
        this.deviceP2P = deviceP2P;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }
}
