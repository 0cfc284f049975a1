/*
 * Holds one on/off flag per alarm kind under the same eleven names as FilterBean; each flag is
 * false until it is set.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

public class DefaultBean {
    public boolean Intellect;
    public boolean Motion;
    public boolean IOAlarm;
    public boolean LowBattery;
    public boolean PIRAlarm;
    public boolean StorageFull;
    public boolean StorageUnformatted;
    public boolean StorageReadOnly;
    public boolean StorageError;
    public boolean StorageNull;
    public boolean VideoLoss;
}
