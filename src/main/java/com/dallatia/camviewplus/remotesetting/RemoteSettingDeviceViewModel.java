/*
 * Handles device list clicks. For an online device it derives capability flags and opens
 * RemoteSettingOptionActivity with them as extras; otherwise it shows a not-online toast.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceViewModel extends BaseObservable implements DeviceItemInterface {
	private static final String TAG =RemoteSettingDeviceViewModel.class.getSimpleName() ;
	private MainActivity mainActivity;
	public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
	public RemoteSettingDeviceViewModel(MainActivity  mainActivity) {
		this.mainActivity=mainActivity;
	}

	@Override
	public void deviceItemClick(RSDevice clickDevice) {
		if (clickDevice.isConnected.get()){
			boolean isWirelessDevice = clickDevice.isWirelessDevice();
			int modelType=clickDevice.getmDeviceType().getValue();
			// Flood light support is only reported for devices that are not wireless.
			boolean isSupportFloodLight=!isWirelessDevice&&clickDevice.checkChannelSupportFloodLight();
			boolean isSupportCouldActive=clickDevice.checkIsSupportCouldActive();
			// Bit 0 of the login response's UserSetRight value grants this right; a missing key
			// reads as 0 through optLong, so the flag is then false.
			boolean isSupportUserSetRight = (clickDevice.getmLoginRsp().optLong("UserSetRight") & 1L) == 1L;
			boolean isSupportAlarmSchedule = clickDevice.checkIsSupportAlarmSchedule();
			Intent intent =new Intent(mainActivity, RemoteSettingOptionActivity.class);
			// The receiving screen must read these exact keys, including the lowercase
			// isSupportUserSetRight.
			intent.putExtra("DevicePrimaryKey",clickDevice.getModel().getPrimaryKey());
			intent.putExtra("DeviceType",modelType);
			intent.putExtra("IsWireless",isWirelessDevice);
			intent.putExtra("IsSupportFloodLight",isSupportFloodLight);
			intent.putExtra("IsSupportCloudActive",isSupportCouldActive);
			intent.putExtra("isSupportUserSetRight",isSupportUserSetRight);
			intent.putExtra("IsSupportAlarmSchedule",isSupportAlarmSchedule);
			mainActivity.startActivity(intent);
		}else {
			ToastUtils.showShort(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE);
		}
	}
}
