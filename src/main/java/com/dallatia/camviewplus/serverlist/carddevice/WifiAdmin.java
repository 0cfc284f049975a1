package com.dallatia.camviewplus.serverlist.carddevice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * The phone's Wi-Fi for the camera setup screens: the current network, a scan and its results,
 * and removing a configured network.
 */
public class WifiAdmin {
    private final WifiManager mWifiManager;

    public WifiAdmin(Context context) {
        // The manager is taken from the application context, so it does not keep a reference to
        // the screen that created this object.
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private WifiInfo getWifiInfo() {
        return mWifiManager.getConnectionInfo();
    }

    /**
     * The SSID of the network the phone is on, as WifiInfo gives it (quoted); "" when not known.
     */
    public String getSSID() {
        WifiInfo info = getWifiInfo();
        return (info == null || info.getSSID() == null) ? "" : info.getSSID();
    }

    /**
     * Returns -1 when the manager has no connection info. WifiInfo also gives -1 when the phone is
     * not on a configured network.
     */
    public int getNetworkId() {
        WifiInfo info = getWifiInfo();
        return info == null ? -1 : info.getNetworkId();
    }

    public void removeWifi(int netId) {
        // Disables the network first, then removes it. The boolean results of both calls are
        // ignored.
        mWifiManager.disableNetwork(netId);
        mWifiManager.removeNetwork(netId);
    }

    /**
     * Turns Wi-Fi on if needed and starts a scan; results need the location permission, which is
     * asked for from the calling screen.
     */
    public void startScan(Context context) {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
        // Only an Activity can show the permission prompt. From any other context the scan still
        // starts, but its results may come back empty.
        if (context instanceof Activity && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
        // The scan starts even while the prompt is still up. Results read before permission is
        // granted may be empty.
        mWifiManager.startScan();
    }

    public List<ScanResult> getWifiList() {
        return mWifiManager.getScanResults();
    }
}
