/*
 * Backs one device row. It watches the bound device's connection flag and reports each change to
 * DeviceChannelItemInterface with the row position, and it forwards taps, long-presses and
 * check-box taps the same way. Call setDeviceItemInterface and setPos before setRsDevice, because
 * setRsDevice reports the current status at once; an unset interface drops that first report, and
 * an unset position sends position 0.
 */
package com.dallatia.camviewplus.live;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.dallatia.camviewplus.model.data.RSDevice;

public class LiveDeviceItemViewModel extends BaseObservable {

	private RSDevice rsDevice;
	private DeviceChannelItemInterface deviceItemInterface;
	private int pos;

	public final ObservableBoolean mExpanded = new ObservableBoolean(false);

	private OnPropertyChangedCallback mChannelStatusChangeCallback = new OnPropertyChangedCallback() {

		@Override
		public void onPropertyChanged(Observable observable, int fieldId) {
			setDeviceStatus();
		}
	};

	public void setDeviceItemInterface(DeviceChannelItemInterface deviceItemInterface) {
		this.deviceItemInterface = deviceItemInterface;
	}

	public RSDevice getRsDevice() {
		return rsDevice;
	}

	public void setRsDevice(RSDevice rsDevice) {
		// Same device: no callback to move and no status to report.
		if (rsDevice == this.rsDevice) {
			return;
		}

		unRegisterPropertyCallback();

		this.rsDevice = rsDevice;

		registerPropertyCallback();

		// Reports once now; the callback covers only later connection changes.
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
		if (deviceItemInterface != null) {
			deviceItemInterface.deviceStatusChanged(rsDevice, pos);
		}
	}

	private static final String TAG = "LiveDeviceItemViewModel";

	public void onDeviceClicked() {
		if (deviceItemInterface != null) {
			deviceItemInterface.deviceItemClick(rsDevice, pos);
		}
	}

	public boolean onDeviceLongClicked(View view) {
		if (deviceItemInterface != null) {
			deviceItemInterface.deviceItemLongClick(view, rsDevice);
		}

		// Returns false so the long press is not consumed here.
		return false;
	}

	public void onDevCheckClicked() {
		if (deviceItemInterface != null)
			deviceItemInterface.devCheckClick(rsDevice, pos);
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}
}
