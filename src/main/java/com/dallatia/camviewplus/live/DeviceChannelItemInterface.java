/*
 * Callbacks from one device-and-channel list to its host: device taps, long-presses and check-box
 * taps carry the row position, and channel taps and pair taps carry the channel.
 */
package com.dallatia.camviewplus.live;

import android.view.View;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface DeviceChannelItemInterface {

	void deviceItemClick(RSDevice rsDevice, int pos);

	void deviceItemLongClick(View v, RSDevice rsDevice);

	void devCheckClick(RSDevice rsDevcie, int pos);

	/**
	 * LiveDeviceItemViewModel calls this when a device is bound and each time its connection flag
	 * changes.
	 */
	void deviceStatusChanged(RSDevice rsDevice, int pos);

	void channelItemClick(RSDevice device, RSChannel rsChannel);

	void channelItemLongClick(View v, RSChannel rsChannel);

	void channelPairClick(RSDevice device, RSChannel rsChannel);
}
