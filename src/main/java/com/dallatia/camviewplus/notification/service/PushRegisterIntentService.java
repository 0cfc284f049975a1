package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushUtil.BaiduPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.TuTkPushUtil;
import com.dallatia.camviewplus.utils.RSLog;

/**
 * Turns push on or off for one device, one intent at a time on the worker thread, using the push
 * backend given by PushType; the backend utilities report back through IPushInterface.
 */
public class PushRegisterIntentService extends IntentService implements IPushInterface {
    public static final String TAG = "PushRegisterIntentService";
    /**
     * An IntentService must always have a constructor that calls the super constructor. The
     * string supplied is used to name the worker thread, which is important only for debugging.
     */
    public PushRegisterIntentService() {
        super("PushRegisterIntentService");
    }


    private GCMPushUtil mGcmPushUtil;
    private BaiduPushUtil mBaiduPushUtil;
    private DallaTiaPushUtil mDallaTiaPushUtil;
    private TuTkPushUtil mTuTkPushUtil;

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               android.content.Context#startService(Intent)}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        RSLog.e(TAG, "================>>onHandleIntent ");
        if(intent != null){
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if(RSDefine.ActionEventType.ProcessDevicePush.getValue().equals(action) && bundle != null){
                // A missing PrimaryKey reads as 0, and a missing open value reads as 0, which
                // means turn off.
                Long primaryKey = bundle.getLong("PrimaryKey");
                String pushID = bundle.getString("pushID");
                // The default of -1 matches no push type, so the intent is ignored after
                // StartProcessDevicePush has been posted.
                int pushType = bundle.getInt("PushType", -1);
                int open = bundle.getInt("open");
                RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
                if(rsDevice != null) {
                    // StartProcessDevicePush is posted only after the device is found, so it is
                    // always matched by an End event from the callbacks.
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.StartProcessDevicePush));
                    if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                        processDallaTiaPush(rsDevice, open);
                    } else if (pushType == RSDefine.RSPushType.BaiDuPush.getValue()) {
                        processBDPush(rsDevice, pushID, open);
                    } else if (pushType == RSDefine.RSPushType.GCMPush.getValue()) {
                        processGCMPush(rsDevice, pushID, open);
                    } else if (pushType == RSDefine.RSPushType.TutkPush.getValue()) {
                        processTutkPush(rsDevice, open);
                    }
                }
            }
        }
    }

    private void processGCMPush(RSDevice rsDevice, String pushID, int open) {
        // Each backend utility is created lazily on first use and then reused for the rest of this
        // service instance.
        if(mGcmPushUtil == null){
            mGcmPushUtil = new GCMPushUtil(this);
        }
        RSLog.e(TAG, "================>> open: "+open);
        if(open == 1)
            mGcmPushUtil.addPushDevice(getBaseContext(), rsDevice);
        else
            mGcmPushUtil.removePushDevice(getBaseContext(), rsDevice);
    }

    

    /**
     * Persists and publishes the new state only on success; after a failure the stored pushOn
     * value keeps its old value.
     */
    private void updateDevicePushState(RSDevice rsDevice, boolean success ,int open){
        if(rsDevice != null) {
            DeviceModel deviceModel = rsDevice.getModel();
            if(deviceModel != null && success) {
                deviceModel.setPushOn(open);
                GreenDaoHelper.getDeviceModelDao().update(deviceModel);
                // Refreshes the observable field so any bound UI shows the new state.
                rsDevice.pushOnObservable.set(open == 1);
            }
        }
    }

    private void processBDPush(RSDevice rsDevice, String pushID, int open) {
        if(mBaiduPushUtil == null){
            mBaiduPushUtil = new BaiduPushUtil(getApplicationContext(), this);
        }
        if(open == 1)
            mBaiduPushUtil.addPushDevice(rsDevice);
        else
            mBaiduPushUtil.removePushDevice(rsDevice);
    }

    private void processDallaTiaPush(RSDevice rsDevice, int open) {
        if(mDallaTiaPushUtil == null){
            mDallaTiaPushUtil = new DallaTiaPushUtil(getApplicationContext(), this);
        }
        RSLog.e(TAG, "================>> processDallaTiaPush: "+open);
        if(open == 1)
            mDallaTiaPushUtil.addPushDevice(rsDevice);
        else
            mDallaTiaPushUtil.removePushDevice(rsDevice);
    }
    private void processTutkPush(RSDevice rsDevice, int open) {
        if(mTuTkPushUtil == null){
            mTuTkPushUtil = new TuTkPushUtil(this);
        }
        RSLog.e(TAG, "================>> processTutkPush: "+open);
        if(open == 1)
            mTuTkPushUtil.addPushDevice(rsDevice);
        else
            mTuTkPushUtil.removePushDevice(rsDevice);
    }

    /**
     * operationType  0: 表示关闭推送， 1:表示开启推送
     * 当前操作，成功。
     * @param rsDevice
     * @param operationType
     */
    @Override
    public void operationSucceed(RSDevice rsDevice, int operationType) {
        RSLog.e(TAG, "==========>> operationSucceed operationType: "+operationType);
        updateDevicePushState(rsDevice, true ,operationType);
        if(operationType == 1){
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushSuccess, true));
        }else{
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushSuccess, true));
        }
    }


    /**
     * operationType  0: 表示关闭推送， 1:表示开启推送
     * 当前操作，失败。
     * @param rsDevice
     * @param operationType
     */
    @Override
    public void operationFailed(RSDevice rsDevice, int operationType) {
        RSLog.e(TAG, "==========>> operationFailed operationType: "+operationType);
        updateDevicePushState(rsDevice, false ,operationType);
        if(operationType == 1){
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.OpenPushFail, false));
        }else{
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, RSDefine.ActionEventType.ClosePushFail, false));
        }
    }
}
