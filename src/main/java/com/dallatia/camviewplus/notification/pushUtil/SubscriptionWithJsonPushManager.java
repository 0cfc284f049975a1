/*
 * Edits a device's push subscription over a JSON message protocol. The settings are fetched with a
 * getPushSubscribe message and parsed into an AlarmTypeWithJsonPushBean. Its data section holds
 * one channel flag list per alarm kind, plus face alarm groups, human/vehicle alarms and an HDD
 * alarm block. The constructor loads the bean once; getters reach into it through getData, update
 * methods flip bits in the returned lists, and subscribe renames the message to setPushSubscribe
 * and sends the whole bean back. Each list element carries 8 channels. A null bean or a missing
 * section makes getters return null or false and updates do nothing.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionWithJsonPushManager extends PushSubscriptionManager {

    private Context mContext;
    private RSDevice mRSDevice;
    private Gson mGson;
    private AlarmTypeWithJsonPushBean alarmTypeWithJsonPushBean;

    public SubscriptionWithJsonPushManager(RSDevice rsDevice){
        // Delegates with a null context, so both constructors load the settings.
        this(null,rsDevice);
    }

    public SubscriptionWithJsonPushManager(Context context,RSDevice rsDevice){
        this.mRSDevice = rsDevice;
        this.mContext = context;
        mGson = new Gson();
        initJsonPushBean();
    }

    public void updateChannelStatus(List<Integer> chnFlags, boolean isChecked,int chn){
        if (chnFlags == null) return;
        // Eight channels per element: channel 10 lands in element 1, bit 2, so setting it turns 0
        // into 4.
        int integerIndex = chn /8;
        int intPos = chn % 8;

        // Out-of-range channels are dropped; the list is not extended.
        if (integerIndex >= chnFlags.size()) return;

        int localInteger = chnFlags.get(integerIndex);

        if (isChecked) {
            localInteger = localInteger | (1 << intPos);
        }else {
            localInteger = localInteger & ~(1 << intPos);
        }
        chnFlags.set(integerIndex, localInteger);
    }

    @Override
    public void updateAlarmEnable(int alarmType, boolean isChecked) {
        // The bean, its data and its hddAlarm block must all be present, or the toggle is ignored.
        if (alarmTypeWithJsonPushBean == null || alarmTypeWithJsonPushBean.getData() == null || alarmTypeWithJsonPushBean.getData().getHddAlarm() == null) return;

        // Here the HDD sub-alarm bits live in hddAlarm's type field.
        int oldHddPushSub = alarmTypeWithJsonPushBean.getData().getHddAlarm().getType();
        int hddPush;
        if (!isChecked) {
            hddPush = oldHddPushSub & ~(1 << alarmType);
            if (alarmType == 3) {
                // alarmType 3 clears bits 0, 3 and 5 together, so a type of 41 (bits 0, 3 and 5)
                // turns into 0.
                hddPush = hddPush & ~(1 << 0) & ~(1 << 3) & ~(1 << 5);
            }
        }else {
            hddPush = oldHddPushSub | (1 << alarmType);
            if (alarmType == 3) {
                // Enabling type 3 sets bits 0, 3 and 5 together, so 0 becomes 41.
                hddPush = hddPush | (1 << 0) | (1 << 3) | (1 << 5);
            }
        }
        alarmTypeWithJsonPushBean.getData().getHddAlarm().setType(hddPush);
    }



    public static boolean isChannelEnable(List<Integer> chnFlags,int chn){
        if (chnFlags == null) return false;
        int integerIndex = chn /8;//对应getParameter返回的chnFlags集合索引
        int intPos = chn % 8;//返回的chnFlags某一元素完全相同的bit位(比对位)
        // Channel 9 with a one-element list gives index 1, past the end, so it reads 0 and reports
        // disabled.
        int localInteger = integerIndex < chnFlags.size()?chnFlags.get(integerIndex):0;
        int bit = (localInteger >> intPos)& 0x01;

        return bit == 1;
    }


    @Override
    public void initJsonPushBean() {

        String result = queryJsonParam();

        // Besides empty replies, the literal string err is treated as a failed query and leaves
        // the bean as it was.
        if (TextUtils.isEmpty(result) || "err".equals(result)){
            return;
        }

        try {
            // Malformed JSON is logged and keeps any earlier bean.
            alarmTypeWithJsonPushBean = mGson.fromJson(result, AlarmTypeWithJsonPushBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Log.e("Error", "****************************    JsonSyntaxException!!");
        }
    }



    /**
     * Returns the field itself, null if loading failed, so callers edit the same object that
     * subscribe serialises.
     */
    public AlarmTypeWithJsonPushBean getAlarmTypeWithJsonPushBean() {
        return alarmTypeWithJsonPushBean;
    }

    @Override
    protected String queryJsonParam() {

        if (mRSDevice == null) return null;
        String result = null;
        try {
            // Read uses id 429 with query type 900 (sends the param data); subscribe writes the same
            // id with type 2000.
            int pmsId = SDKDefine.MessageType.MsgJsonTypeMsg,queryType = SDKDefine.QUERY_ALL_WITHDATA;
            // The request is a JSON envelope: msgType names the operation, and an empty data
            // object goes with it.
            JSONObject param = new JSONObject();
            param.put("msgType","getPushSubscribe");
            param.put("data",new JSONObject());
            result = RSRemoteSetting.getParameter(mRSDevice, pmsId, queryType, param);
        } catch (JSONException e) {
            // A JSONException while building the request is printed and null is returned, which
            // initJsonPushBean treats as empty.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public RSDefine.RSErrorCode subscribe() {
        if (mRSDevice == null || !mRSDevice.isConnected.get()) return RSDefine.RSErrorCode.rs_fail;

        if (alarmTypeWithJsonPushBean == null) return RSDefine.RSErrorCode.rs_fail;


        // msgType is changed on the stored bean itself, so after the first subscribe the bean
        // keeps setPushSubscribe.
        alarmTypeWithJsonPushBean.setMsgType("setPushSubscribe");

        String json = mGson.toJson(alarmTypeWithJsonPushBean);

        // Uses the same message id as the read but with SAVE_ALL; the result code goes straight to
        // the caller.
        return RSRemoteSetting.setParameter(mRSDevice,SDKDefine.MessageType.MsgJsonTypeMsg,SDKDefine.SAVE_ALL,json);
    }

    @Override
    public void updateFacePushByLevel2(int gNumOpen, boolean isChecked, int chn) {
        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeans = getFaceGroupBeans();

        // gNumOpen picks the face group by index. A negative or too-large index, a null group, or
        // a group without channel flags is skipped.
        if (groupBeans != null && gNumOpen >=0 && gNumOpen < groupBeans.size()) {
            AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeans.get(gNumOpen);
            if (groupBean == null || groupBean.getChnFlags() == null) {
                return;
            }
            updateChannelStatus(groupBean.getChnFlags(),isChecked,chn);
        }
    }

    private AlarmTypeWithJsonPushBean.DataBean getData(){
        if (alarmTypeWithJsonPushBean== null) return null;

        return alarmTypeWithJsonPushBean.getData();
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        // Each check re-reads getData; null at any level yields null.
        if (getData() == null) return null;

        if (getData().getFaceAlarm() == null) return null;

        return getData().getFaceAlarm().getGroup();
    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        if (getData() == null) return null;

        if (getData().getHumanVehicle() == null) return null;

        return getData().getHumanVehicle().getChnFlags();
    }


    @Override
    public List<Integer> getIOAlarmChnFlags() {
        if (getData() == null) return null;

        if (getData().getIOAlarm() == null) return null;

        return getData().getIOAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getData() == null) return null;

        if (getData().getLowPower() == null) return null;

        return getData().getLowPower().getChnFlags();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getData() == null) return null;

        if (getData().getPIRAlarm() == null) return null;

        return getData().getPIRAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getData() == null) return null;

        if (getData().getMotionAlarm() == null) return null;

        return getData().getMotionAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getData() == null) return null;

        if (getData().getSmartAlarm() == null) return null;

        return getData().getSmartAlarm().getChnFlags();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getData() == null) return null;

        if (getData().getVideoLoss() == null) return null;

        return getData().getVideoLoss().getChnFlags();
    }

    @Override
    public Boolean isSupportHDDAlarm() {

        if (getData() == null) return false;

        if (getData().getHddAlarm() == null) return false;

        // HDD alarms count as supported only when enabled equals 1.
        return 1 == getData().getHddAlarm().getEnabled();
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int subIndex) {

        if (getData() == null) return false;

        if (getData().getHddAlarm() == null) return false;

        // Bit test on type: a type of 8 with subIndex 3 gives (8 >> 3) & 1 = 1, so true.
        return 1 == ((getData().getHddAlarm().getType() >> subIndex) & 0x01) ;
    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        if (getData() == null) return null;

        if (getData().getHddAlarm() == null) return null;

        // Returns null in every case, even when an HDD block exists.
        return null;
    }


    @Override
    public void updateIOAlarmChnFlags(boolean isChecked, int channel) {
        updateChannelStatus(getIOAlarmChnFlags(), isChecked, channel);
    }

    @Override
    public void updateLowPowerAlarmChnFlags(boolean isChecked, int channel) {
        updateChannelStatus(getLowPowerChnFlags(),isChecked,channel);
    }

    @Override
    public void updatePirAlarmChnFlags(boolean isChecked, int channel) {
        updateChannelStatus(getPIRAlarmChnFlags(),isChecked,channel);
    }

    @Override
    public void updateMotionAlarmChnFlags(boolean isChecked, int channel) {
        updateChannelStatus(getMotionAlarmChnFlags(),isChecked,channel);
    }

    @Override
    public void updateSmartAlarmChnFlags(boolean isChecked, int channel) {
        updateChannelStatus(getSmartAlarmChnFlags(),isChecked,channel);
    }

    @Override
    public void updateVideoLossAlarmChnFlags(boolean isChecked, int channel) {
        updateChannelStatus(getVideoLossChnFlags(),isChecked,channel);
    }


    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isChecked, int chn) {
        // Human/vehicle flags use the same 8-per-element layout as the other alarm lists.
        updateChannelStatus(getHumanVehicleChnFlags(),isChecked,chn);
    }

    @Override
    public void updateFacePushGrpChnFlags(int group, boolean isChecked, int chn) {

        List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> groupBeans = getFaceGroupBeans();
        if (groupBeans == null) return;

        // group is an index into the face group list; out-of-range values are ignored.
        if (group < 0 || group >= groupBeans.size()) return;

        AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean groupBean = groupBeans.get(group);
        if (groupBean == null) return;

        // A null chnFlags here is handled inside updateChannelStatus, which returns early.
        updateChannelStatus(groupBean.getChnFlags(),isChecked,chn);
    }
}
