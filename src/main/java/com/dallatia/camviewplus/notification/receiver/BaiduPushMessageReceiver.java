/*
 * Receives Baidu push callbacks. A successful bind saves the channel ID to shared preferences.
 * Each pass-through message is parsed as a BaiduAlarmBean and routed by alarm type, on the main
 * thread, to a face, human-vehicle or general handler. The handler stores it as an RSAlarmInfo
 * and, while the app is in the background, shows a notification whose tap starts
 * PNotificationService with the ProcessPlayAlarmVideo action. A static counter shared by the three
 * handlers varies each notification's request code, and the remaining callbacks only log.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.datagenerator.MessageRecevierHelper;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class BaiduPushMessageReceiver extends PushMessageReceiver {
    /**
     *  TAG to Log
     */
    public static final String TAG = "BaiduPushMessageReceiver";



    /**
     * Offset added to the notification request code. Each handler increments it after a
     * notification and resets it on reaching 49, so it cycles through 0 to 48 and codes repeat
     * after 49 notifications. Being static, it outlives individual receiver instances within the
     * process.
     */
    static private int noticeIndex = 0;

    /**
     * 调用PushManager.startWork后，sdk将对push
     * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id。errorCode非0时为null
     * @param userId    应用user id。errorCode非0时为null
     * @param channelId 应用channel id。errorCode非0时为null
     * @param requestId 向服务端发起的请求id。在追查问题时有用；
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        RSLog.d(TAG, responseString);

        // Only a zero errorCode stores channelId under the "baiduToken" key; on failure any value
        // saved earlier stays as it was.
        if (errorCode == 0) {
            // 绑定成功
            RSLog.d(TAG, "绑定成功");
            //把长token存起来。

            SharePreferenceUtil.setString(context, "baiduToken", channelId);
        }
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        // Only message is parsed; customContentString is used in this log line and nowhere else.
        String messageString = "透传消息 onMessage=\"" + message
                + "\" customContentString=" + customContentString;
        RSLog.e(TAG, messageString);
        try {
            Gson gson = new Gson();
            // Gson returns null for a null or empty message, which processBaiduMessage then drops.
            // Malformed JSON throws JsonSyntaxException, which is caught below, so nothing is
            // stored.
            BaiduAlarmBean baiduAlarmBean = gson.fromJson(message, BaiduAlarmBean.class);
            // Parsing runs on the calling thread, but handling is posted to the Android main
            // thread. Any exception thrown there goes to printStackTrace instead of escaping the
            // callback.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> processBaiduMessage(context, message, baiduAlarmBean), Throwable::printStackTrace);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a handler by the numeric alarmType under custom_content.key. Face and human-vehicle
     * alarms have their own converters, and every other type uses the general one.
     */
    private void processBaiduMessage(Context context, String messageString, BaiduAlarmBean baiduAlarmBean) {
        if (baiduAlarmBean == null)
            return;
        // Throws if custom_content or key is missing, and Integer.valueOf throws on a null or
        // non-numeric alarmType; such errors go to the subscriber's error handler in onMessage.
        String alarmType = baiduAlarmBean.getCustom_content().getKey().getAlarmType();
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == Integer.valueOf(alarmType)) {
            processFaceMessage(context, baiduAlarmBean);
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == Integer.valueOf(alarmType)) {
            processHunmanVehicleMessage(context, baiduAlarmBean);
        } else {
            processMessage(context, baiduAlarmBean);
        }
    }

    /**
     * Forwards to processHumanVehicleMessage without further work.
     */
    private void processHunmanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        processHumanVehicleMessage(context, baiduAlarmBean);
    }

    /**
     * The three process methods differ only in which MessageRecevierHelper converter builds the
     * AlarmInfoModel. A null model means nothing is stored or shown.
     */
    private void processMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        if (context == null)
            return;
        if (baiduAlarmBean == null)
            return;
        AlarmInfoModel alarmInfoModelByBaiduAlarm = MessageRecevierHelper.getAlarmInfoModelByBaiduAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModelByBaiduAlarm != null) {
            // RSAlarmInfo wraps the model so it can be stored and later passed as a Serializable
            // intent extra.
            RSAlarmInfo alarmInfo = new RSAlarmInfo(alarmInfoModelByBaiduAlarm);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarmInfo);
            // The alarm is stored whatever the app state, but a notification is raised only while
            // the app is in the background, and only then does noticeIndex advance.
            if (!AppUtils.isAppForeground()) {
                sendCustomNotification(context, alarmInfo, alarmInfoModelByBaiduAlarm, noticeIndex);
                // Example: with noticeIndex at 48, the notification uses 48, then the increment
                // reaches 49 and resets the index to 0.
                if (++noticeIndex >= 49) {
                    noticeIndex = 0;
                }
            }
        }
    }

    private void processHumanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        if (context == null)
            return;
        if (baiduAlarmBean == null)
            return;


        AlarmInfoModel alarmInfoModelByBaiduHumanVehicleAlarm = MessageRecevierHelper.getAlarmInfoModelByBaiduHumanVehicleAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModelByBaiduHumanVehicleAlarm != null) {
            RSAlarmInfo alarmInfo = new RSAlarmInfo(alarmInfoModelByBaiduHumanVehicleAlarm);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarmInfo);
            if (!AppUtils.isAppForeground()) {
                sendCustomNotification(context, alarmInfo, alarmInfoModelByBaiduHumanVehicleAlarm, noticeIndex);
                if (++noticeIndex >= 49) {
                    noticeIndex = 0;
                }

            }
        }
    }

    private void processFaceMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        if (context == null)
            return;
        if (baiduAlarmBean == null)
            return;

        AlarmInfoModel alarmInfoModelByBaiduFaceAlarm = MessageRecevierHelper.getAlarmInfoModelByBaiduFaceAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModelByBaiduFaceAlarm != null) {
            RSAlarmInfo alarmInfo = new RSAlarmInfo(alarmInfoModelByBaiduFaceAlarm);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarmInfo);
            if (!AppUtils.isAppForeground()) {
                sendCustomNotification(context, alarmInfo, alarmInfoModelByBaiduFaceAlarm, noticeIndex);
                if (++noticeIndex >= 49) {
                    noticeIndex = 0;
                }
            }
        }
    }

    /**
     * Packs the alarm into an intent for PNotificationService under the "RSAlarmInfo" key with the
     * ProcessPlayAlarmVideo action. These are the key and action that service checks before
     * opening playback.
     */
    private void sendCustomNotification(Context context, RSAlarmInfo alarmInfo, AlarmInfoModel alarmInfoModel, int requestCode) {
        Bundle bundles = new Bundle();
        bundles.putSerializable("RSAlarmInfo", alarmInfo);
        Intent localIntent = new Intent(context, PNotificationService.class);
        localIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        localIntent.putExtras(bundles);
        // Adds the rotating index to a fixed resource ID; for example, index 3 gives that ID plus
        // 3, so consecutive notifications get different request codes.
        int RequestCode = R.id.notification_process_play_alarm + requestCode;
        MessageRecevierHelper.sendCustomNotification(context, localIntent, RequestCode, alarmInfoModel);
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context 上下文
     * @param title   推送的通知的标题
     * @param description   推送的通知的描述
     * @param customContentString 自定义内容,为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        // Arrival and clicks of notifications shown by the SDK are only logged; alarms are handled
        // through onMessage.
        String notifyString = "通知到达 onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        RSLog.d(TAG, notifyString);
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 onNotificationClicked title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        RSLog.d(TAG, notifyString);
    }

    /**
     * This and the other tag callbacks below only log their results.
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        RSLog.d(TAG, responseString);
    }

    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        RSLog.d(TAG, responseString);
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        RSLog.d(TAG, responseString);
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        RSLog.d(TAG, responseString);

        // A successful unbind is only logged and does not clear the saved "baiduToken".
        if (errorCode == 0) {
            RSLog.d(TAG, "解绑成功");
        }
    }
}
