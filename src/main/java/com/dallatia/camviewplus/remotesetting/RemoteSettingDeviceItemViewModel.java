/*
 * Per-row view model for the device list: holds one device and forwards row clicks to the
 * registered DeviceItemInterface.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.databinding.BaseObservable;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceItemViewModel extends BaseObservable {

    private static final String TAG =RemoteSettingDeviceItemViewModel.class.getSimpleName() ;
    private RSDevice rsDevice;
    private Context mContext;
    private DeviceItemInterface  deviceItemInterface;

    public RemoteSettingDeviceItemViewModel(Context context) {
        mContext = context;
    }

    public void setDeviceItemInterface(DeviceItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice device) {
        rsDevice = device;
    }

    /**
     * Clicks that arrive before a listener is set are dropped; the listener receives whatever
     * device was last set, which may be null.
     */
    public void onDeviceItemClicked() {
        if (deviceItemInterface!=null)
            deviceItemInterface.deviceItemClick(rsDevice);
    }
}
