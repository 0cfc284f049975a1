package com.dallatia.camviewplus.serverlist.carddevice;

import android.databinding.BaseObservable;

/**
 * A router network for the camera: its SSID and saved password.
 */
public class WifiInfoBean extends BaseObservable {
    /**
     * The setters never call notifyChange, so bound views do not refresh when these fields change
     * after binding.
     */
    private String ssid;
    private String password;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
