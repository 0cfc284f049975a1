/*
 * Backs one device row of the remote playback list. It holds an RSDevice and the row's list
 * position, and passes taps on the row, long presses and check taps to a
 * DeviceChannelItemInterface along with that device. While a device is set, one callback is
 * registered on its isConnected flag, so that connection changes rerun setDeviceStatus.
 * setRsDevice moves that registration from the old device to the new one. Owners call
 * unRegisterPropertyCallback before dropping the row, because the device's isConnected keeps a
 * reference to the callback.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.RSDevice;

public class RemotePlayBackDeviceItemViewModel extends BaseObservable {

    private static final String TAG = "RemotePlayBackDeviceItemViewModel";

    private RSDevice rsDevice;

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    private Context         mContext;

    private DeviceChannelItemInterface deviceItemInterface;

    /**
     * Kept as one field so that register and unregister use the same instance; removal only
     * matches the exact object that was added.
     */
    private OnPropertyChangedCallback mChannelStatusChangeCallback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    /**
     * Row index reported with row taps and check taps. It is only the value from the last setPos
     * call, so whoever reuses rows must update it.
     */
    private int pos;

    public RemotePlayBackDeviceItemViewModel(Context context) {
        this.mContext = context;
    }

    public void setDeviceItemInterface(DeviceChannelItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // Setting the same device again skips the unregister and register cycle and the status
        // refresh.
        if (rsDevice == this.rsDevice) {
            return;
        }
        // The callback is removed from the old device before the field is overwritten; otherwise
        // the old device could no longer be reached and would keep calling into this row.
        unRegisterPropertyCallback();
        this.rsDevice = rsDevice;
        registerPropertyCallback();
        setDeviceStatus();
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    private void registerPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    private void setDeviceStatus() {
    }

    public void onDeviceClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice,pos);
        }
    }

    /**
     * Returns false so the long press is not reported as consumed, whatever the interface does
     * with it.
     */
    public boolean onDeviceLongClicked(View view) {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemLongClick(view, rsDevice);
        }
        return false;
    }

    public void onDevCheckClicked(){
        if (deviceItemInterface != null) {
            deviceItemInterface.devCheckClick(rsDevice,pos);
        }
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
