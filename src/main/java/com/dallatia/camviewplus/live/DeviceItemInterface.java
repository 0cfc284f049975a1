/*
 * Callbacks a device row fires on tap, long-press and check-box tap, with position where known.
 */
package com.dallatia.camviewplus.live;

import android.view.View;

import com.dallatia.camviewplus.model.data.RSDevice;

public interface DeviceItemInterface {
		void deviceItemClick(RSDevice rsDevice, int pos);
		void deviceItemLongClick(View v, RSDevice rsDevice);
		void devCheckClick(RSDevice rsDevcie, int pos);
}
