/*
 * Groups one setting object per alarm kind, eleven in all: Intellect, Motion, IOAlarm, LowBattery,
 * PIRAlarm, VideoLoss and five storage states. Fields are public and have no initialisers, so any
 * field that is not assigned stays null. The query FilterBean has the same eleven fields with the
 * same types, and DefaultBean holds a boolean under each of these names.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;

public class FilterBean {
    public IntellectBean Intellect;
    public MotionBean Motion;
    public IOAlarmBean IOAlarm;
    public LowBatteryBean LowBattery;
    public PIRAlarmBean PIRAlarm;
    /**
     * The five Storage fields are separate objects, one for each storage state, not one shared
     * storage setting.
     */
    public StorageFullBean StorageFull;
    public StorageUnformattedBean StorageUnformatted;
    public StorageReadOnlyBean StorageReadOnly;
    public StorageErrorBean StorageError;
    public StorageNullBean StorageNull;
    public VideoLossBean VideoLoss;
}
