/*
 * Callback contract through which a device list row reports its clicked device.
 */
package com.dallatia.camviewplus.remotesetting;

import com.dallatia.camviewplus.model.data.RSDevice;

public interface DeviceItemInterface {

    void deviceItemClick(RSDevice clickDevice);

}
