/*
 * Holds data-binding state for the device list: an observable device list, a selected-device field
 * filled by setDeviceModel, and the alarm repository instance, assigned in an instance
 * initializer.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class ServerListViewModel {
	public final ObservableList<DeviceModel> deviceModelListObservable = new ObservableArrayList<>();
	public final ObservableField<DeviceModel> deviceModelObservable = new ObservableField<>();
	public AlarmInfoRepostiory alarmInfoRepostiory;

	public void setDeviceModel(DeviceModel deviceModel){
		deviceModelObservable.set(deviceModel);
	}


	{
		// The initializer runs for every new instance, so the field is set before any caller can
		// read it.
		alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
	}
}
