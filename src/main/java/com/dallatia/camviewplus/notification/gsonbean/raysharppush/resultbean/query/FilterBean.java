/*
 * Matches the subscribe FilterBean field for field, with the same eleven public members and types,
 * but lives in the query result package. Code that handles both classes must choose between them
 * by import or full name, because their simple names clash.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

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
    /**
     * Members that are not assigned stay null, so each must be checked before use.
     */
    public IntellectBean Intellect;
    public MotionBean Motion;
    public IOAlarmBean IOAlarm;
    public LowBatteryBean LowBattery;
    public PIRAlarmBean PIRAlarm;
    public StorageFullBean StorageFull;
    public StorageUnformattedBean StorageUnformatted;
    public StorageReadOnlyBean StorageReadOnly;
    public StorageErrorBean StorageError;
    public StorageNullBean StorageNull;
    public VideoLossBean VideoLoss;
}
