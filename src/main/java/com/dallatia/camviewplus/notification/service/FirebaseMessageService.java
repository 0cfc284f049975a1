package com.dallatia.camviewplus.notification.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.datagenerator.MessageRecevierHelper;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.DallatiaMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.notification.gsonbean.vvpush.GCMAlarmBean;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

/**
 * Receives the Firebase messages of the DallaTia, GCM (vv) and TUTK push types; the keys of a message's data tell
 * which it is: "PushID" (DallaTia), "pushID" (GCM) or "msg" (TUTK). An alarm is stored every time and notified only
 * when the app is in the background, as BaiduPushMessageReceiver does.
 */
public class FirebaseMessageService extends FirebaseMessagingService {
    public static final String TAG = "FirebaseMessageService";

    /**
     * Cycles from 0 to 48, so at most 49 distinct notification request codes are in use at once.
     */
    static private int noticeIndex = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RSLog.e(TAG, "onMessageReceived=" + data);
        Context context = getApplicationContext();
        // Firebase calls onMessageReceived on a worker thread. Work moves to the main thread so
        // the static noticeIndex is only touched there. Errors are only printed.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> processMessage(context, data), Throwable::printStackTrace);
    }

    private void processMessage(Context context, Map<String, String> data) {
        AlarmInfoModel alarmInfoModel = null;
        try {
            alarmInfoModel = getAlarmInfoModel(data);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (alarmInfoModel != null) {
            RSAlarmInfo alarmInfo = new RSAlarmInfo(alarmInfoModel);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarmInfo);
            // In the foreground the alarm is stored but no notification is posted.
            if (!AppUtils.isAppForeground()) {
                sendCustomNotification(context, alarmInfo, alarmInfoModel, noticeIndex);
                // The index advances only after a notification is posted. The 50th notification
                // reuses the request code of the first.
                if (++noticeIndex >= 49) {
                    noticeIndex = 0;
                }
            }
        }
    }

    /**
     * Face and human-vehicle alarms have their own converters, and every other type goes through the generic one.
     */
    private static AlarmInfoModel getAlarmInfoModel(Map<String, String> data) {
        Gson gson = new Gson();
        // The keys are case sensitive, so "PushID" and "pushID" pick different formats.
        if (data.containsKey("PushID")) {
            // The string map becomes a JSON tree, so Gson fills the bean fields by key name.
            DallatiaMessageBean dallatiaMessageBean = gson.fromJson(gson.toJsonTree(data), DallatiaMessageBean.class);
            return MessageRecevierHelper.getAlarmInfoModelByDallatiaAlarm(dallatiaMessageBean, RSDefine.RSPushType.DallaTiaPush.getValue());
        }
        if (data.containsKey("pushID")) {
            GCMAlarmBean gcmAlarmBean = gson.fromJson(gson.toJsonTree(data), GCMAlarmBean.class);
            // This throws when alarmType is missing or not a number.
            int alarmType = Integer.valueOf(gcmAlarmBean.getAlarmType());
            if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
                return MessageRecevierHelper.getAlarmInfoModelByGCMFaceAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
            } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
                return MessageRecevierHelper.getAlarmInfoModelByGCMHumanVehicleAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
            }
            return MessageRecevierHelper.getAlarmInfoModelByGCMAlarm(gcmAlarmBean, RSDefine.RSPushType.GCMPush.getValue());
        }
        // Any other message counts as TUTK. Its "msg" is wrapped in a Bundle so the parser used
        // for background extras can read it. A missing key puts null.
        Bundle msg = new Bundle();
        msg.putString("msg", data.get("msg"));
        TutkMessageBean tutkMessageBean = MessageRecevierHelper.getTutkMessageBean(msg);
        // An unparsable TUTK message stores nothing.
        if (tutkMessageBean == null) return null;
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == tutkMessageBean.getAlarmType()) {
            return MessageRecevierHelper.getAlarmInfoModelByTutkFaceAlarm(tutkMessageBean, null, RSDefine.RSPushType.TutkPush.getValue());
        }
        return MessageRecevierHelper.getAlarmInfoModelByTutkAlarm(tutkMessageBean, null, RSDefine.RSPushType.TutkPush.getValue());
    }

    /**
     * The alarm of a notification that Firebase itself showed while the app was in the background: tapping it
     * starts the launcher with the message's data as extras. Null for extras of no such message.
     */
    public static AlarmInfoModel getAlarmInfoModelByBgMessage(Bundle extras) {
        if (extras == null) return null;
        if (extras.containsKey("PushID")) return MessageRecevierHelper.getAlarmInfoModelByDallatiaBgMessage(extras);
        if (extras.containsKey("pushID")) {
            // The value is compared as text because extras hold strings. A missing alarmType takes
            // the non-face path.
            return String.valueOf(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()).equals(extras.getString("alarmType"))
                    ? MessageRecevierHelper.getAlarmModelByGCMFaceBgMessage(extras) : MessageRecevierHelper.getAlarmModelByGCMBgMessage(extras);
        }
        TutkMessageBean tutkMessageBean = MessageRecevierHelper.getTutkMessageBean(extras);
        if (tutkMessageBean == null) return null;
        return RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == tutkMessageBean.getAlarmType()
                ? MessageRecevierHelper.getAlarmModelByTUTKFaceBgMessage(extras) : MessageRecevierHelper.getAlarmModelByTUTKBgMessage(extras);
    }

    private void sendCustomNotification(Context context, RSAlarmInfo alarmInfo, AlarmInfoModel alarmInfoModel, int requestCode) {
        Bundle bundles = new Bundle();
        bundles.putSerializable("RSAlarmInfo", alarmInfo);
        Intent localIntent = new Intent(context, PNotificationService.class);
        localIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        localIntent.putExtras(bundles);
        // After the 49 request codes of BaiduPushMessageReceiver, so neither replaces the other's tap.
        int RequestCode = R.id.notification_process_play_alarm + 49 + requestCode;
        MessageRecevierHelper.sendCustomNotification(context, localIntent, RequestCode, alarmInfoModel);
    }
}
