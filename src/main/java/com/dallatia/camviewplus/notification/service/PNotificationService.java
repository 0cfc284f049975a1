/*
 * Started service that turns a tapped alarm notification into playback. For the
 * ProcessPlayAlarmVideo action it reads the RSAlarmInfo extra and picks live view for alarms under
 * a minute old, remote playback otherwise. It then starts MainActivity with that choice and marks
 * the alarm selected in the repository. Other actions and missing extras are ignored, the service
 * is not restarted after being killed, and it refuses binding.
 */
package com.dallatia.camviewplus.notification.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;
import com.tencent.bugly.crashreport.BuglyLog;

@SuppressLint("InlinedApi")
public class PNotificationService extends Service {

    private final String TAG = PNotificationService.class.getSimpleName();

    public PNotificationService() {
    }

    @Override
    public void onCreate() {
        BuglyLog.e(TAG, "==============>>onCreate:  ");
        super.onCreate();
    }

    /**
     * 返回 {@link Service#START_NOT_STICKY}：服务被系统kill掉后不会自动重启。
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RSLog.e(TAG, "==============>>onStartCommand:  ");
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            RSLog.e(TAG, "==============>>action:  " + action);
            if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(action)) {
                progressPlayAlarmVideo(bundle);
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Returns early for a null or empty bundle. A bundle without the RSAlarmInfo entry yields null
     * and is skipped as well.
     */
    private void progressPlayAlarmVideo(Bundle bundle) {
        if (bundle == null || bundle.isEmpty())
            return;
        RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (rsAlarmInfo != null) {
            AlarmInfoModel alarmInfoModel = rsAlarmInfo.getAlarmInfoModel();
            Bundle bundles = new Bundle();
            // The alarm time is compared with currentTimeMillis, so it is taken as milliseconds.
            // An alarm 30000 ms old opens Live, one 90000 ms old opens remote_playback, and
            // exactly 60000 ms also counts as remote_playback.
            if (System.currentTimeMillis() - alarmInfoModel.getAlarmTime() < 60 * 1000) {
                bundles.putString("playModel", "Live");
            } else {
                bundles.putString("playModel", "remote_playback");
            }
            // Only these six alarm types forward RSAlarmInfo to MainActivity; other types get just
            // the playModel string.
            if (RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue() == alarmInfoModel.getAlarmType()
                    || RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()
                    || RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue() == alarmInfoModel.getAlarmType()
                    || RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue() == alarmInfoModel.getAlarmType()
                    || RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()
                    || RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                bundles.putSerializable("RSAlarmInfo", rsAlarmInfo);
            }
            RSLog.e(TAG, "===============>>isAppForeground:  " + AppUtils.isAppForeground());

            Intent localIntent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is required to start an activity from a service context. CLEAR_TOP reuses
            // an existing MainActivity in the task by clearing the activities above it.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            localIntent.putExtras(bundles);
            localIntent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
            startActivity(localIntent);
            // The selected flag is written back only when it is not already set, which saves a
            // repository update for alarms opened before.
            if(!alarmInfoModel.getSelected()){
                rsAlarmInfo.updateSeleted(true);
                AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(rsAlarmInfo);
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through startService
        // intents.
        return null;
    }
}
