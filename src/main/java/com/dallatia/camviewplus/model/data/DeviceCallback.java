/*
 * Callback pair for a device's connection events and alarm messages.
 */
package com.dallatia.camviewplus.model.data;

public interface DeviceCallback {

    void connction_callback_process(String devName);
    void alarm_callback_process(String devName, String sAlarmInfo);

}
