/*
 * Registers or unregisters a device for Baidu push notifications by writing a push-info parameter
 * to the connected device through the native SDK. The token and the two API keys are read once in
 * the constructor and reused for every request, so a token saved later is seen only by a new
 * instance. Each call builds a fresh BaiDuPush for the device and reports the outcome, with the
 * same push flag, to the optional IPushInterface.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;

import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushUtil {
    private final Context mContext;
    private final IPushInterface mPushInterface;
    private final String baiduToken;
    private final String bd_api_key;
    private final String bd_secret_key;

    public BaiduPushUtil(Context context, IPushInterface pushInterface) {
        mContext = context;
        mPushInterface = pushInterface;
        // Each value is trimmed; the token falls back to an empty string when nothing is stored
        // under baiduToken.
        baiduToken = SharePreferenceUtil.getString(mContext, "baiduToken", "").trim();
        bd_api_key = Utils.getMetaValue(mContext, "BD_API_KEY").trim();
        bd_secret_key = Utils.getMetaValue(mContext, "BD_SECRET_KEY").trim();
    }

    public void addPushDevice(RSDevice rsDevice) {
        BaiDuPush baiDuPush = new BaiDuPush(rsDevice);
        // Push flag 1 asks the device to add this registration; removePushDevice sends 0 to remove
        // it.
        baiDuPush.processBDPush(1);
    }

    public void removePushDevice(RSDevice rsDevice) {
        BaiDuPush baiDuPush = new BaiDuPush(rsDevice);
        baiDuPush.processBDPush(0);
    }

    private class BaiDuPush {
        private final RSDevice mRsDevice;

        public BaiDuPush(RSDevice rsDevice) {
            mRsDevice = rsDevice;
        }

        public void processBDPush(int pushFlag) {
            // Reports failure at once, without calling the SDK, when the device is null or not
            // connected.
            if (mRsDevice == null || !mRsDevice.isConnected.get()) {
                if (mPushInterface != null) mPushInterface.operationFailed(mRsDevice, pushFlag);
                return;
            }
            try {
                // Header object: the message type plus SAVE_ALL as the save mode.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("message", SDKDefine.MessageType.MsgParamPushInfo);
                jsonObject1.put("type", SDKDefine.SAVE_ALL);

                // Payload object. The same token fills both the device token and channel id
                // fields, and the phone fields are sent empty.
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("msg type", 0);
                jsonObject2.put("device type", 3);
                jsonObject2.put("push flag", pushFlag);
                jsonObject2.put("push type", 0);
                jsonObject2.put("status", 0);
                jsonObject2.put("device token", baiduToken);
                jsonObject2.put("channel id", baiduToken);
                jsonObject2.put("api key", bd_api_key);
                jsonObject2.put("secret key", bd_secret_key);
                jsonObject2.put("deviece name", mRsDevice.deviceNameObservable.get().trim());
                jsonObject2.put("phone name", "");
                jsonObject2.put("phone type", "");
                jsonObject2.put("time out", 0);

                // Sends the header and payload to the device by its connection id; 0 counts as
                // success and any other code as failure.
                int reuslt = JniHandler.rs_set_param(mRsDevice.getmConnection().getDevice_id(), jsonObject1.toString(), jsonObject2.toString());
                if (mPushInterface != null) {
                    if (reuslt == 0) {
                        mPushInterface.operationSucceed(mRsDevice, pushFlag);
                    } else {
                        mPushInterface.operationFailed(mRsDevice, pushFlag);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON building error is reported as a failure, the same as a nonzero SDK
                // result.
                if (mPushInterface != null) mPushInterface.operationFailed(mRsDevice, pushFlag);
            }

        }
    }

}
