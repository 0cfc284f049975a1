package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Device header row of the group editing list: the device's name and whether its channels are
 * shown.
 */
public class GroupDeviceItemViewModel extends BaseObservable {
    /**
     * Starts collapsed, so the device's channels are hidden until expanded.
     */
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private Context mContext;
    private RSDevice rsDevice;
    private int pos;

    /**
     * Device and position are set after construction. getRsDevice returns null until setRsDevice
     * is called.
     */
    public GroupDeviceItemViewModel(Context context) {
        mContext = context;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
