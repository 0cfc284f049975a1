/*
 * Converts alarm push payloads into AlarmInfoModel objects and shows them as custom notifications.
 * The payloads come from DallatiaMessageBean, GCMAlarmBean, BaiduAlarmBean or TutkMessageBean, or
 * from raw Bundles copied into those beans. Each converter looks the device up by push ID in
 * DeviceRepostiory.INSTANCE and returns null unless the device exists and its pushOn is 1;
 * survivors all go through the private getAlarmInfoModel builder. sendCustomNotification reads a
 * model back and builds its title, content and time with getAlarmType, getContentInfo and
 * getAlarmTimeFormat, which rely on getChannelName and the bit-mask decoding in
 * getChannelIndexByChannelId. Two static maps of localized alarm-type text, filled by initData
 * from Utils.getApp() resources, are shared by every method, as are the two date formatters.
 */
package com.dallatia.camviewplus.notification.datagenerator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MessageRecevierHelper {
    private static final int DEFAULT_CAPACITY = 15;
    /**
     * Parses the alarm time strings of DallatiaMessageBean, GCMAlarmBean and TutkMessageBean, and
     * is the input pattern in getAlarmTimeFormat. SimpleDateFormat holds mutable parse state and
     * this one instance is shared by every static method here; getAlarmTimeFormat is synchronized
     * on the class while it uses it.
     */
    private static final SimpleDateFormat HHmmss_MMddyyyy_DataFormat = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
    /**
     * Parses Baidu alarm times, which already arrive in this form, and is the output pattern
     * getAlarmTimeFormat converts GCM and TUTK times into for display.
     */
    private static final SimpleDateFormat yyMMdd_HHmmss_DataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Maps each non-storage alarm type to its notification title; getAlarmType reads it, and a
     * type with no entry yields null there.
     */
    private static final HashMap<RSAlarmType, String> mAlarmTypeMap = new HashMap<>();
    /**
     * Alarm type to the localized text that arrives in the Type field of DallatiaMessageBean.
     * getDallatiaAlarmType uses it for a reverse lookup.
     */
    private static final HashMap<RSAlarmType, String> mDallatiaAlarmTypeMap = new HashMap<>();

    static {
        // Fills both maps the first time the class is touched, so the lookups in
        // getDallatiaAlarmType and getAlarmType never see empty maps; this requires Utils.getApp()
        // to already return the application at that moment.
        initData();
    }

    /**
     * Clears before filling, so calling it again rebuilds both maps from the current resources
     * instead of adding to them. Every string is resolved at call time, so the text follows
     * whatever resources are active when this runs.
     */
    public static void initData() {
        mAlarmTypeMap.clear();
        mAlarmTypeMap.put(RSAlarmType.INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_IO));
        mAlarmTypeMap.put(RSAlarmType.INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        mAlarmTypeMap.put(RSAlarmType.INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        mAlarmTypeMap.put(RSAlarmType.INTF_DEVSTATUS_REPORT_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_DEV_STATUS));
        mAlarmTypeMap.put(RSAlarmType.INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        mAlarmTypeMap.put(RSAlarmType.INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        mAlarmTypeMap.put(RSAlarmType.INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        mAlarmTypeMap.put(RSAlarmType.INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        mAlarmTypeMap.put(RSAlarmType.INTF_FACE_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_FACE));
        mAlarmTypeMap.put(RSAlarmType.INTF_HUMANVEHICLE_ALARM_E, Utils.getApp().getString(R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE));

        // Values here must equal, character for character, the Type text a DallatiaMessageBean
        // carries, because getDallatiaAlarmType matches them with equals.
        mDallatiaAlarmTypeMap.clear();
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_IO_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_IO));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_MOTION_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_MOTION));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_VIDEOLOSS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_VIDEO_LOSS));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_INTELLECT_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_INTELLECT));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_ALARM_TYPE_PIR_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_PIR));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_LOWBATTERY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_LOWPOWER));
        // INTF_HDDSTATUS_ALARM_E shares its text with INTF_LOWBATTERY_ALARM_E, which is why
        // getDallatiaAlarmType skips this key; that text therefore resolves to the low-battery
        // type.
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_HDDSTATUS_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_LOWPOWER));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_STORAGEERROR_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_FERROR));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_STORAGEFULL_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_FULL));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_UNFORMAT));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_STORAGENULL_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_NULL));
        mDallatiaAlarmTypeMap.put(RSAlarmType.INTF_STORAGEREADONLY_ALARM_E, Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_READONLY));
    }

    /**
     * Reverse lookup from Type text to an alarm type code, scanning every entry. When nothing
     * matches, including a null value since equals(null) is false, the PIR code is returned.
     * Example: the NOTIFICATIONS_RSPUSH_HDD_FULL text returns INTF_STORAGEFULL_ALARM_E.getValue(),
     * and unknown text returns INTF_ALARM_TYPE_PIR_E.getValue().
     */
    public static int getDallatiaAlarmType(String value) {
        RSAlarmType rsAlarmType = RSAlarmType.INTF_ALARM_TYPE_PIR_E;
        Set<RSAlarmType> rsAlarmTypes = mDallatiaAlarmTypeMap.keySet();
        for (RSAlarmType rs : rsAlarmTypes) {
            String s = mDallatiaAlarmTypeMap.get(rs);
            // Without the HDDSTATUS exclusion the low-power text could resolve to either of its
            // two keys, depending on HashMap iteration order, because the last match wins.
            if (s.equals(value) && rs != RSAlarmType.INTF_HDDSTATUS_ALARM_E) {
                rsAlarmType = rs;
            }
        }
        return rsAlarmType.getValue();
    }

    /**
     * Returns null for a null bean, an unknown push ID, or a device whose pushOn is not 1. The
     * Type text gives both the alarm type code and an HDD sub-type code; ioName, HDD model and HDD
     * serial stay empty and there is no face info.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaAlarm(DallatiaMessageBean dallatiaMessageBean, int pushTypeInt) {
        if (dallatiaMessageBean == null) return null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(dallatiaMessageBean.getPushID());
        if (device == null || device.getModel().getPushOn() != 1) {
            return null;
        }
        int alarmTypeInt = getDallatiaAlarmType(dallatiaMessageBean.getType());
        // Sub-type codes: -1 for non-storage text, 0 null, 2 unformatted, 3 error, 4 full, 6
        // read-only; generationalArmTypeContent reads the same numbers. Example: Type equal to the
        // HDD_FULL text gives alarmTypeInt = INTF_STORAGEFULL_ALARM_E.getValue() and hddSubType 4,
        // later shown as the storage label followed by the full text in parentheses.
        int hddSubType = -1;
        if (Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_NULL).equals(dallatiaMessageBean.getType()))
            hddSubType = 0;
        if (Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_UNFORMAT).equals(dallatiaMessageBean.getType()))
            hddSubType = 2;
        if (Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_FERROR).equals(dallatiaMessageBean.getType()))
            hddSubType = 3;
        if (Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_FULL).equals(dallatiaMessageBean.getType()))
            hddSubType = 4;
        if (Utils.getApp().getString(R.string.NOTIFICATIONS_RSPUSH_HDD_READONLY).equals(dallatiaMessageBean.getType()))
            hddSubType = 6;
        // The sub-type is stored as text, so non-storage alarms carry "-1"; both the display
        // string and its parsed millis are kept.
        return getAlarmInfoModel(alarmTypeInt,
                dallatiaMessageBean.getPushID(),
                pushTypeInt,
                dallatiaMessageBean.getChannel(),
                "",
                dallatiaMessageBean.getChannelName(),
                dallatiaMessageBean.getTime(),
                TimeUtil.string2Millis(dallatiaMessageBean.getTime(), HHmmss_MMddyyyy_DataFormat),
                "",
                String.valueOf(hddSubType),
                "",
                null,
                false);
    }

    /**
     * Builds a face-alarm model from a GCM bean. The push ID must be non-null since it is trimmed
     * for the lookup, and getAlarmType must be numeric text or Integer.valueOf throws
     * NumberFormatException. The lookup uses the trimmed ID while the model stores the untrimmed
     * one.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMFaceAlarm(GCMAlarmBean gcmAlarmBean, int pushTypeInt) {
        if (gcmAlarmBean == null) return null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(gcmAlarmBean.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            // Group and face identifiers and names are copied as they are; GCM face alarms carry
            // no channel name, ioName or HDD fields.
            FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
            faceAlarmInfo.setGroupId(gcmAlarmBean.getGroupId());
            faceAlarmInfo.setGroupName(gcmAlarmBean.getGroupName());
            faceAlarmInfo.setFaceId(gcmAlarmBean.getFaceId());
            faceAlarmInfo.setFaceName(gcmAlarmBean.getFaceName());
            return getAlarmInfoModel(Integer.valueOf(gcmAlarmBean.getAlarmType()),
                    gcmAlarmBean.getPushID(),
                    pushTypeInt,
                    gcmAlarmBean.getChannelID(),
                    "",
                    "",
                    gcmAlarmBean.getAlarmTime(),
                    TimeUtil.string2Millis(gcmAlarmBean.getAlarmTime(), HHmmss_MMddyyyy_DataFormat),
                    "",
                    "",
                    "",
                    faceAlarmInfo,
                    false);
        }
        return null;
    }

    /**
     * Same path as getAlarmInfoModelByGCMFaceAlarm, adding the object type to the FaceAlarmInfo so
     * a human or vehicle detection reuses the face-info container.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMHumanVehicleAlarm(GCMAlarmBean gcmAlarmBean, int pushTypeInt) {
        if (gcmAlarmBean == null) return null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(gcmAlarmBean.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
            faceAlarmInfo.setGroupId(gcmAlarmBean.getGroupId());
            faceAlarmInfo.setGroupName(gcmAlarmBean.getGroupName());
            faceAlarmInfo.setFaceId(gcmAlarmBean.getFaceId());
            faceAlarmInfo.setFaceName(gcmAlarmBean.getFaceName());
            faceAlarmInfo.setObjType(gcmAlarmBean.getObjType());
            return getAlarmInfoModel(Integer.valueOf(gcmAlarmBean.getAlarmType()),
                    gcmAlarmBean.getPushID(),
                    pushTypeInt,
                    gcmAlarmBean.getChannelID(),
                    "",
                    "",
                    gcmAlarmBean.getAlarmTime(),
                    TimeUtil.string2Millis(gcmAlarmBean.getAlarmTime(), HHmmss_MMddyyyy_DataFormat),
                    "",
                    "",
                    "",
                    faceAlarmInfo,
                    false);
        }
        return null;
    }

    /**
     * Plain GCM alarm: unlike the face variants it carries the HDD model, sub-type and serial
     * through, so storage alarms can later be titled by generationalArmTypeContent.
     */
    public static AlarmInfoModel getAlarmInfoModelByGCMAlarm(GCMAlarmBean gcmAlarmBean, int pushTypeInt) {
        if (gcmAlarmBean == null) return null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(gcmAlarmBean.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            return getAlarmInfoModel(Integer.valueOf(gcmAlarmBean.getAlarmType()),
                    gcmAlarmBean.getPushID(),
                    pushTypeInt,
                    gcmAlarmBean.getChannelID(),
                    "",
                    "",
                    gcmAlarmBean.getAlarmTime(),
                    TimeUtil.string2Millis(gcmAlarmBean.getAlarmTime(), HHmmss_MMddyyyy_DataFormat),
                    gcmAlarmBean.getHDDModel(),
                    gcmAlarmBean.getHddSubType(),
                    gcmAlarmBean.getHDDSN(),
                    null,
                    false);
        } else {
            return null;
        }
    }

    /**
     * The Baidu payload nests its fields under custom_content.key; each level is null-checked
     * before use. A null rsPushType is stored as -1. Its time is parsed with the yyyy-MM-dd
     * pattern rather than the HH:mm:ss-first one used for other sources.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType rsPushType) {
        if (baiduAlarmBean == null) return null;
        if (baiduAlarmBean.getCustom_content() == null) return null;
        if (baiduAlarmBean.getCustom_content().getKey() == null) return null;
        BaiduAlarmBean.CustomContentBean.KeyBean keyBeans = baiduAlarmBean.getCustom_content().getKey();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(keyBeans.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            // HDDState from the Baidu key is passed as the HDD sub-type, so it must use the same
            // numeric codes getAlarmType expects.
            return getAlarmInfoModel(Integer.valueOf(keyBeans.getAlarmType()),
                    keyBeans.getPushID(),
                    rsPushType == null ? -1 : rsPushType.getValue(),
                    keyBeans.getChannelID(),
                    keyBeans.getIoName(),
                    keyBeans.getChannelName(),
                    keyBeans.getAlarmTime(),
                    TimeUtil.string2Millis(keyBeans.getAlarmTime(), yyMMdd_HHmmss_DataFormat),
                    keyBeans.getHDDModel(),
                    keyBeans.getHDDState(),
                    keyBeans.getHDDSN(),
                    null,
                    false);
        } else {
            return null;
        }
    }

    /**
     * Baidu face alarm: keeps ioName and channel name from the key but leaves every HDD field
     * empty.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduFaceAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType rsPushType) {
        if (baiduAlarmBean == null) return null;
        if (baiduAlarmBean.getCustom_content() == null) return null;
        if (baiduAlarmBean.getCustom_content().getKey() == null) return null;
        BaiduAlarmBean.CustomContentBean.KeyBean keyBeans = baiduAlarmBean.getCustom_content().getKey();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(keyBeans.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
            faceAlarmInfo.setGroupId(keyBeans.getGroupId());
            faceAlarmInfo.setGroupName(keyBeans.getGroupName());
            faceAlarmInfo.setFaceId(keyBeans.getFaceId());
            faceAlarmInfo.setFaceName(keyBeans.getFaceName());
            return getAlarmInfoModel(Integer.valueOf(keyBeans.getAlarmType()),
                    keyBeans.getPushID(),
                    rsPushType == null ? -1 : rsPushType.getValue(),
                    keyBeans.getChannelID(),
                    keyBeans.getIoName(),
                    keyBeans.getChannelName(),
                    keyBeans.getAlarmTime(),
                    TimeUtil.string2Millis(keyBeans.getAlarmTime(), yyMMdd_HHmmss_DataFormat),
                    "",
                    "",
                    "",
                    faceAlarmInfo,
                    false);
        } else {
            return null;
        }
    }

    /**
     * Baidu human/vehicle alarm: ioName is left empty, and objType is parsed with Integer.valueOf,
     * so non-numeric text throws NumberFormatException.
     */
    public static AlarmInfoModel getAlarmInfoModelByBaiduHumanVehicleAlarm(BaiduAlarmBean baiduAlarmBean, RSDefine.RSPushType rsPushType) {
        if (baiduAlarmBean == null) return null;
        if (baiduAlarmBean.getCustom_content() == null) return null;
        if (baiduAlarmBean.getCustom_content().getKey() == null) return null;
        BaiduAlarmBean.CustomContentBean.KeyBean keyBeans = baiduAlarmBean.getCustom_content().getKey();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(keyBeans.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
            faceAlarmInfo.setGroupId(keyBeans.getGroupId());
            faceAlarmInfo.setGroupName(keyBeans.getGroupName());
            faceAlarmInfo.setFaceId(keyBeans.getFaceId());
            faceAlarmInfo.setFaceName(keyBeans.getFaceName());
            faceAlarmInfo.setObjType(Integer.valueOf(keyBeans.getObjType()));
            return getAlarmInfoModel(Integer.valueOf(keyBeans.getAlarmType()),
                    keyBeans.getPushID(),
                    rsPushType == null ? -1 : rsPushType.getValue(),
                    keyBeans.getChannelID(),
                    "",
                    keyBeans.getChannelName(),
                    keyBeans.getAlarmTime(),
                    TimeUtil.string2Millis(keyBeans.getAlarmTime(), yyMMdd_HHmmss_DataFormat),
                    "",
                    "",
                    "",
                    faceAlarmInfo,
                    false);
        } else {
            return null;
        }
    }

    /**
     * TUTK face alarm. The channel name comes from the caller, and both background entry points
     * pass null. Group and face IDs are turned into strings with String.valueOf before storage.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkFaceAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushTypeInt) {
        if (tutkMessageBean == null) return null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(tutkMessageBean.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            FaceAlarmInfo faceAlarmInfo = new FaceAlarmInfo();
            faceAlarmInfo.setGroupId(String.valueOf(tutkMessageBean.getGroupId()));
            faceAlarmInfo.setGroupName(tutkMessageBean.getGroupName());
            faceAlarmInfo.setFaceId(String.valueOf(tutkMessageBean.getFaceId()));
            faceAlarmInfo.setFaceName(tutkMessageBean.getFaceName());
            return getAlarmInfoModel(Integer.valueOf(tutkMessageBean.getAlarmType()),
                    tutkMessageBean.getPushID(),
                    pushTypeInt,
                    tutkMessageBean.getChannelID(),
                    tutkMessageBean.getIoName(),
                    channelName,
                    tutkMessageBean.getAlarmTime(),
                    TimeUtil.string2Millis(tutkMessageBean.getAlarmTime(), HHmmss_MMddyyyy_DataFormat),
                    "",
                    "",
                    "",
                    faceAlarmInfo,
                    false);
        } else {
            return null;
        }
    }

    /**
     * Plain TUTK alarm: same lookup and time parsing as the face variant, but with no face info
     * and no HDD fields.
     */
    public static AlarmInfoModel getAlarmInfoModelByTutkAlarm(TutkMessageBean tutkMessageBean, String channelName, int pushTypeInt) {
        if (tutkMessageBean == null) return null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(tutkMessageBean.getPushID().trim());
        if (null != device && device.getModel().getPushOn() == 1) {
            return getAlarmInfoModel(Integer.valueOf(tutkMessageBean.getAlarmType()),
                    tutkMessageBean.getPushID(),
                    pushTypeInt,
                    tutkMessageBean.getChannelID(),
                    tutkMessageBean.getIoName(),
                    channelName,
                    tutkMessageBean.getAlarmTime(),
                    TimeUtil.string2Millis(tutkMessageBean.getAlarmTime(), HHmmss_MMddyyyy_DataFormat),
                    "",
                    "",
                    "",
                    null,
                    false);
        } else {
            return null;
        }
    }

    /**
     * Single place where every converter's fields become an AlarmInfoModel. alarmTimeFormat keeps
     * the raw payload text for display, while alarmTime holds the parsed millis.
     */
    private static AlarmInfoModel getAlarmInfoModel(int alarmType,
                                                    String pushID,
                                                    int pushTypeInt,
                                                    String channelID,
                                                    String ioName,
                                                    String channelName,
                                                    String alarmTimeFormat,
                                                    long alarmTime,
                                                    String hddModel,
                                                    String hddSubType,
                                                    String hddsn,
                                                    FaceAlarmInfo faceAlarmInfo,
                                                    boolean isSelected) {
        AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
        alarmInfoModel.setChannelName(channelName);
        alarmInfoModel.setAlarmTime(alarmTime);
        alarmInfoModel.setAlarmTimeFormat(alarmTimeFormat);
        alarmInfoModel.setAlarmType(alarmType);
        alarmInfoModel.setChannelID(channelID);
        alarmInfoModel.setIoName(ioName);
        alarmInfoModel.setPushType(pushTypeInt);
        alarmInfoModel.setPushID(pushID);
        // nowTime records when the model was built on the phone, separate from alarmTime taken
        // from the payload.
        alarmInfoModel.setNowTime(System.currentTimeMillis());
        alarmInfoModel.setPushType(pushTypeInt);
        alarmInfoModel.setHddmodel(hddModel);
        alarmInfoModel.setHddSubType(hddSubType);
        alarmInfoModel.setHddsn(hddsn);
        alarmInfoModel.setFaceAlarmInfo(faceAlarmInfo);
        alarmInfoModel.setSelected(isSelected);
        return alarmInfoModel;
    }

    /**
     * Treats channel as a bit mask, decodes it with getChannelIndexByChannelId and joins the names
     * of the channels the device has with ", ". Returns null for an empty channel or a null
     * device, and an empty string when no decoded channel exists. Example: "5" sets bits 0 and 2,
     * giving "name0, name2".
     */
    public static String getChannelName(RSDevice device, String channel) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        if (device == null) return null;
        List<Integer> channelIntList = getChannelIndexByChannelId(channel);
        if (channelIntList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int channelId : channelIntList) {
            RSChannel rsChannel = device.getChannelByNo(channelId);
            if (rsChannel == null) continue;
            // The separator goes in only once something has been appended, so skipped channels
            // never leave a leading or doubled comma.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(rsChannel.getModel().getChannelName());
        }
        return sb.toString().trim();
    }

    /**
     * Chooses how to read channel. For DallaTiaPush, face or human/vehicle alarms it is one plain
     * channel number; for every other case it is a bit mask. Example: "5" means channel 5 in the
     * first case, and channels 0 and 2 otherwise. Returns null when the device or the single
     * channel is missing. Integer.valueOf throws on non-numeric text.
     */
    public static String getChannelName(int pushTypeInt, int alarmType, String pushID, String channel) {
        String channelName = null;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(pushID);
        if (null != device) {
            if (RSDefine.RSPushType.DallaTiaPush.getValue() == pushTypeInt || RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType || RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                int channelId = Integer.valueOf(channel);
                if (device.getChannelByNo(channelId) != null && device.getChannelByNo(channelId).getModel() != null) {
                    return device.getChannelByNo(channelId).getModel().getChannelName();
                }
            } else {
                return getChannelName(device, channel);
            }
        }
        return channelName;
    }

    /**
     * Each "-"-separated part i covers channel indices i*32 to i*32+31, and bit j of that part
     * marks index i*32+j; only the low 32 bits of each part are examined. Example: "3-1" gives [0,
     * 1, 32]. Empty input returns null; input with no set bits returns an empty list. A
     * non-numeric part throws NumberFormatException from Long.valueOf.
     */
    public static List<Integer> getChannelIndexByChannelId(String channelId) {
        if (TextUtils.isEmpty(channelId)) return null;
        List<Integer> channelList = new ArrayList<>();
        // each "-"-separated part is a bit mask covering 32 channels
        String[] channelString = channelId.split("-");
        for (int i = 0; i < channelString.length; i++) {
            long channel = Long.valueOf(channelString[i]);
            for (int j = 0; j < 32; j++) {
                int bitIdx = i * 32 + j;
                long bitMask = 1 << j;
                // Masking then shifting right by j leaves bit j in the lowest position, so the
                // test is true only when that bit is set.
                if ((((bitMask & channel) >> j) & 1) == 1) {
                    channelList.add(bitIdx);
                }
            }
        }
        return channelList;
    }

    /**
     * Returns quietly on a null context or model. customViewLayoutId is not a layout here: it
     * serves as the PendingIntent request code and the notification id. The layout is fixed to
     * layout_custom_notification. Tapping delivers intent to a service through
     * PendingIntent.getService; FLAG_UPDATE_CURRENT makes a later call with the same request code
     * and an equal intent refresh the extras of the existing PendingIntent.
     */
    public static void sendCustomNotification(Context context, Intent intent, int customViewLayoutId, AlarmInfoModel alarmInfoModel) {
        if (context == null) return;
        if (alarmInfoModel == null) return;
        PendingIntent notificationPendingIntent = PendingIntent.getService(context,
                customViewLayoutId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews customView = new RemoteViews(context.getPackageName(),
                R.layout.layout_custom_notification);
        customView.setImageViewResource(R.id.notification_icon,
                R.mipmap.ic_launcher);
        // Title, content and time are derived again from the model's stored fields, so a model
        // built by any converter renders the same way.
        customView.setTextViewText(R.id.notification_title, getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType()));
        customView.setTextViewText(R.id.notification_content,
                getContentInfo(alarmInfoModel.getPushType(),
                        alarmInfoModel.getAlarmType(),
                        alarmInfoModel.getPushID(),
                        alarmInfoModel.getChannelID(),
                        alarmInfoModel.getIoName()));
        customView.setTextViewText(R.id.notification_time,
                getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat()));
        Notification notification;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification must name a channel. The channel id built here and the one
        // given to the builder are both the app_name string, so they must stay identical or the
        // notification is posted to a channel that does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = context.getString(R.string.app_name);
            String name = "alarm";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(mChannel);
            notification = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(customView)
                    .setContentIntent(notificationPendingIntent)
                    .build();
        } else {
            // Below O there are no channels, so the builder without a channel id is used.
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(customView)
                    .setContentIntent(notificationPendingIntent)
                    .build();
        }
        // Sound and lights are OR-ed into the built notification's defaults; on O and later the
        // channel's own settings govern these instead.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        //LED
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 5000; //闪光时间，毫秒
        // 设置通知标志
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The tag is the push ID and the id is customViewLayoutId, so a new alarm from the same
        // device with the same id replaces the earlier one, while other devices' notifications
        // stay. The flags assignment just above leaves FLAG_AUTO_CANCEL as the only flag, so a tap
        // both starts the service and dismisses the notification.
        mNotificationManager.notify(alarmInfoModel.getPushID(), customViewLayoutId, notification);
    }

    /**
     * Builds the storage label followed by a reason in parentheses, chosen by sub-type code: 1 and
     * 4 give full, 2 unformatted, 0, 3 and 5 error, 6 read-only. Any other code, including the -1
     * used for unparsable input, gives an empty string.
     */
    private static String generationalArmTypeContent(int hddSubType) {
        StringBuilder stringBuilder = new StringBuilder();
        switch (hddSubType) {
            case 1:
                stringBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(").append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL)).append(")");
                break;
            case 2:
                stringBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(").append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT)).append(")");
                break;
            case 3:
            case 0:
            case 5:
                stringBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(").append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR)).append(")");
                break;
            case 4:
                stringBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(").append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL)).append(")");
                break;
            case 6:
                stringBuilder.append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_SETTING_STORAGE) + "(").append(Utils.getApp().getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY)).append(")");
                break;
        }
        return stringBuilder.toString();
    }

    /**
     * The six storage-related types are titled from hddSubType through generationalArmTypeContent.
     * A null or non-numeric hddSubType makes Integer.valueOf throw NumberFormatException, which is
     * caught, leaving -1 and an empty title. Example: INTF_STORAGEFULL_ALARM_E with "4" gives the
     * storage label with the full text. All other types are looked up in mAlarmTypeMap.
     */
    public static String getAlarmType(int alarmType, String hddSubType) {
        if (RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType) {
            StringBuilder stringBuilder = new StringBuilder();
            int subType = -1;
            try {
                subType = Integer.valueOf(hddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stringBuilder.append(generationalArmTypeContent(subType)).toString();
        }
        if (RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType) {
            StringBuilder stringBuilder = new StringBuilder();
            int subType = -1;
            try {
                subType = Integer.valueOf(hddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stringBuilder.append(generationalArmTypeContent(subType)).toString();
        }
        if (RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType) {
            StringBuilder stringBuilder = new StringBuilder();
            int subType = -1;
            try {
                subType = Integer.valueOf(hddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stringBuilder.append(generationalArmTypeContent(subType)).toString();
        }
        if (RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType) {
            StringBuilder stringBuilder = new StringBuilder();
            int subType = -1;
            try {
                subType = Integer.valueOf(hddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stringBuilder.append(generationalArmTypeContent(subType)).toString();
        }
        if (RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType) {
            StringBuilder stringBuilder = new StringBuilder();
            int subType = -1;
            try {
                subType = Integer.valueOf(hddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stringBuilder.append(generationalArmTypeContent(subType)).toString();
        }
        if (RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType) {
            StringBuilder stringBuilder = new StringBuilder();
            int subType = -1;
            try {
                subType = Integer.valueOf(hddSubType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stringBuilder.append(generationalArmTypeContent(subType)).toString();
        }
        // Types absent from mAlarmTypeMap, including the storage types already handled above,
        // would get null here, and that title would then be shown as it is.
        return mAlarmTypeMap == null ? "" : mAlarmTypeMap.get(RSAlarmType.valueOf(alarmType));
    }

    /**
     * Returns an empty string rather than null for an unknown push ID, so getContentInfo can
     * always start its builder with it.
     */
    public static String getDeviceName(String pushID) {
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        RSDevice device = deviceRepostiory.getDeviceByPushID(pushID);
        return device == null ? "" : device.getModel().getDevName();
    }

    /**
     * Builds "device - channel", or "device - io(channel)" when ioName is present. ioName is
     * dropped when no channel name resolves, leaving just the device name. Example: "NVR", "Ch1",
     * "Door" gives "NVR - Door(Ch1)". The final trim removes the leading space when the device
     * name is empty, as in "- Ch1".
     */
    public static String getContentInfo(int pushTypeInt, int alarmType, String pushID, String channel, String ioName) {
        String deviceName = getDeviceName(pushID);
        String channelName = getChannelName(pushTypeInt, alarmType, pushID, channel);
        StringBuilder contentBuilder = new StringBuilder(deviceName);
        if (!TextUtils.isEmpty(channelName)) {
            if (!TextUtils.isEmpty(ioName)) {
                contentBuilder.append(" - ");
                contentBuilder.append(ioName + "(" + channelName + ")");
            } else {
                contentBuilder.append(" - ");
                contentBuilder.append(channelName);
            }
        }
        return contentBuilder.toString().trim();
    }

    /**
     * GCM and TUTK times arrive in the HH:mm:ss-first pattern and are reformatted to yyyy-MM-dd
     * HH:mm:ss for display. Every other push type, including Dallatia and Baidu, is returned
     * unchanged. Synchronizing on the class keeps this method's use of the two shared formatters
     * from overlapping with itself.
     */
    public static synchronized String getAlarmTimeFormat(int pushType, String timeFormat) {
        if (RSDefine.RSPushType.GCMPush.getValue() == pushType || RSDefine.RSPushType.TutkPush.getValue() == pushType) {
            long millis = TimeUtil.string2Millis(timeFormat, HHmmss_MMddyyyy_DataFormat);
            return TimeUtil.millis2String(millis, yyMMdd_HHmmss_DataFormat);
        }
        return timeFormat;
    }

    /**
     * Rebuilds a DallatiaMessageBean from a background Bundle, whose keys are capitalized, and
     * rejects one without a PushID. Only PushID, Type, Channel, ChannelName and Time affect the
     * result, because getAlarmInfoModelByDallatiaAlarm reads no other field.
     */
    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        if(bundle == null) return null;
        if(TextUtils.isEmpty(bundle.getString("PushID"))) return null;
        DallatiaMessageBean dallatiaMessageBean = new DallatiaMessageBean();
        dallatiaMessageBean.setPushID(bundle.getString("PushID"));
        dallatiaMessageBean.setType(bundle.getString("Type"));
        dallatiaMessageBean.setChannel(bundle.getString("Channel"));
        dallatiaMessageBean.setChannelName(bundle.getString("ChannelName"));
        dallatiaMessageBean.setDeviceName(bundle.getString("DeviceName"));
        dallatiaMessageBean.setTime(bundle.getString("Time"));
        dallatiaMessageBean.setHDDModel(bundle.getString("HDDModel"));
        dallatiaMessageBean.setHDDSN(bundle.getString("hddSubType"));
        dallatiaMessageBean.setHDDSN(bundle.getString("HDDSN"));
        return getAlarmInfoModelByDallatiaAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
    }

    /**
     * GCM face data uses camel-case keys; no objType or HDD fields are read, so the resulting
     * FaceAlarmInfo carries only group and face values.
     */
    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundlePushData) {
        if(bundlePushData == null) return null;
        if(TextUtils.isEmpty(bundlePushData.getString("pushID"))) return null;
        GCMAlarmBean gcmAlarmBean = new GCMAlarmBean();
        gcmAlarmBean.setAlarmTime(bundlePushData.getString("alarmTime"));
        gcmAlarmBean.setPushID(bundlePushData.getString("pushID"));
        gcmAlarmBean.setChannelID(bundlePushData.getString("channelID"));
        gcmAlarmBean.setGroupName(bundlePushData.getString("groupName"));
        gcmAlarmBean.setFaceName(bundlePushData.getString("faceName"));
        gcmAlarmBean.setAlarmType(bundlePushData.getString("alarmType"));
        gcmAlarmBean.setGroupId(bundlePushData.getString("groupId"));
        gcmAlarmBean.setFaceId(bundlePushData.getString("faceId"));
        return getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * Plain GCM background data; the HDD keys are copied so storage alarms keep their sub-type for
     * the title.
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundlePushData) {
        if (bundlePushData == null) return null;
        if (TextUtils.isEmpty(bundlePushData.getString("pushID"))) return null;
        GCMAlarmBean gcmAlarmBean = new GCMAlarmBean();
        gcmAlarmBean.setAlarmTime(bundlePushData.getString("alarmTime"));
        gcmAlarmBean.setAlarmType(bundlePushData.getString("alarmType"));
        gcmAlarmBean.setChannelID(bundlePushData.getString("channelID"));
        gcmAlarmBean.setPushID(bundlePushData.getString("pushID"));
        gcmAlarmBean.setHDDModel(bundlePushData.getString("HDDModel"));
        gcmAlarmBean.setHDDSN(bundlePushData.getString("HDDSN"));
        gcmAlarmBean.setHddSubType(bundlePushData.getString("hddSubType"));
        return getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
    }

    /**
     * dataBundle must not be null, because getTutkMessageBean reads it directly. A missing "msg"
     * yields a null bean, which the converter turns into a null model. The channel name is passed
     * as null.
     */
    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle dataBundle) {
        TutkMessageBean tutkMessageBean = getTutkMessageBean(dataBundle);
        return getAlarmInfoModelByTutkFaceAlarm(tutkMessageBean, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * Same decoding as the face variant, routed to the plain TUTK converter with a null channel
     * name.
     */
    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle dataBundle) {
        TutkMessageBean tutkMessageBean = getTutkMessageBean(dataBundle);
        return getAlarmInfoModelByTutkAlarm(tutkMessageBean, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * The "msg" extra holds Base64 text of a JSON object; it is decoded to bytes, turned into a
     * String with the platform default charset, which is UTF-8 on Android, and mapped onto
     * TutkMessageBean by Gson. Malformed JSON makes Gson throw a JsonSyntaxException, which
     * propagates to the caller.
     */
    public static TutkMessageBean getTutkMessageBean(Bundle dataBundle) {
        TutkMessageBean tutkMessageBean;
        Gson gson = new Gson();
        if (dataBundle.getString("msg") == null) return null;
        String bs64String = dataBundle.getString("msg");
        byte[] decoded = EncodeUtils.base64Decode(bs64String);
        String jsonString = new String(decoded);
        tutkMessageBean = gson.fromJson(jsonString, TutkMessageBean.class);
        return tutkMessageBean;
    }
}
