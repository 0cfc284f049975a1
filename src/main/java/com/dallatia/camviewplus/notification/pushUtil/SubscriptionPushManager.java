/*
 * Holds a device's push subscription as an AlarmTypeBean parsed with Gson. Callers can read and
 * toggle per-channel alarm bits and HDD alarm bits, then write the whole bean back. The
 * constructor reads the device settings once through queryJsonParam and initJsonPushBean, so every
 * getter and update works on that in-memory copy. Changes reach the device only when subscribe
 * serialises the bean and saves it. If the read fails or the JSON is malformed, the bean stays
 * null: getters return null or false, updates do nothing, and subscribe returns rs_fail. Channel
 * flags pack 32 channels per list element.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;

import java.util.List;

import org.json.JSONObject;

public class SubscriptionPushManager extends PushSubscriptionManager {

    private RSDevice mRSDevice;
    /**
     * Null until initJsonPushBean parses a non-empty reply; all reads and edits go through this
     * one instance.
     */
    private AlarmTypeBean mAlarmTypeBean;
    private Gson mGson;

    public SubscriptionPushManager(RSDevice rsDevice){
        this.mRSDevice = rsDevice;
        mGson = new Gson();
        // Runs the device query inside the constructor, so the settings are loaded by the time the
        // object is returned.
        initJsonPushBean();
    }

    private AlarmTypeBean getAlarmTypeBean() {
        return mAlarmTypeBean;
    }

    @Override
    public List<Integer> getIOAlarmChnFlags() {
        // Returns null when the settings were never loaded.
        if (getAlarmTypeBean() == null) return null;
        return getAlarmTypeBean().getIoAlarm();
    }

    @Override
    public List<Integer> getLowPowerChnFlags() {
        if (getAlarmTypeBean() == null) return null;
        return getAlarmTypeBean().getLowPower();
    }

    @Override
    public List<Integer> getPIRAlarmChnFlags() {
        if (getAlarmTypeBean() == null) return null;
        return getAlarmTypeBean().getPirAlarm();
    }

    @Override
    public List<Integer> getMotionAlarmChnFlags() {
        if (getAlarmTypeBean() == null) return null;
        return getAlarmTypeBean().getMotionAlarm();
    }

    @Override
    public List<Integer> getSmartAlarmChnFlags() {
        if (getAlarmTypeBean() == null) return null;
        return getAlarmTypeBean().getSmartAlarm();
    }

    @Override
    public List<Integer> getVideoLossChnFlags() {
        if (getAlarmTypeBean() == null) return null;
        return getAlarmTypeBean().getVideoLoss();
    }

    @Override
    public Boolean isSupportHDDAlarm() {
        if (getAlarmTypeBean() == null) return false;
        // HDD push counts as supported only when hddPush equals exactly 1; any other value reads
        // as unsupported.
        return 1 == getAlarmTypeBean().getHddPush();
    }

    @Override
    public Boolean isUsedHDDsubAlarm(int subIndex) {
        if (getAlarmTypeBean() == null) return false;
        // Tests bit subIndex of hddPushSub. For example, hddPushSub 40 (0b101000) with subIndex 3
        // gives (40 >> 3) & 1 = 1, so true.
        return 1 == ((getAlarmTypeBean().getHddPushSub() >> subIndex) & 0x01);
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
    public void updateAlarmEnable(int alarmType, boolean isChecked) {

        // The toggle is ignored when the settings were never loaded.
        if (mAlarmTypeBean == null) return;

        int oldHddPushSub = mAlarmTypeBean.getHddPushSub();
        int hddPush;
        if (!isChecked) {
            // Clears only bit alarmType. For example, old value 41 (bits 0, 3 and 5) with
            // alarmType 0 gives 40.
            hddPush = oldHddPushSub & ~(1 << alarmType);
            // alarmType 3 also takes bits 0 and 5 with it, so turning it off clears all three: 41
            // becomes 0.
            if (alarmType == 3) {
                hddPush = hddPush & ~(1 << 0) & ~(1 << 3) & ~(1 << 5);
            }
        }else {
            hddPush = oldHddPushSub | (1 << alarmType);
            if (alarmType == 3) {
                // Turning type 3 on likewise sets bits 0, 3 and 5 together, so 0 becomes 41.
                hddPush = hddPush | (1 << 0) | (1 << 3) | (1 << 5);
            }
        }
        mAlarmTypeBean.setHddPushSub(hddPush);
    }


    /**
     * Static, so a flag list can be tested without an instance. A null list, or a channel beyond
     * the end of the list, reads as disabled.
     */
    public static boolean isChannelEnable(List<Integer> chnFlags,int chn){
        if (chnFlags == null) return false;
        int integerIndex = chn /32;//对应getParameter返回的chnFlags集合索引
        int intPos = chn % 32;//返回的chnFlags某一元素完全相同的bit位(比对位)
        // A missing element counts as all channels off instead of throwing.
        int localInteger = integerIndex < chnFlags.size()?chnFlags.get(integerIndex):0;
        // Channel 33 maps to element 1, bit 1. An element value of 2 gives (2 >> 1) & 1 = 1, so
        // the channel is enabled.
        int bit = (localInteger >> intPos)& 0x01;

        return bit == 1;
    }

    /**
     * Writes the new value back into the passed list with set. Channels past the end of the list
     * are ignored; the list is not grown.
     */
    public void updateChannelStatus(List<Integer> chnFlags, boolean isChecked,int chn){
        if (chnFlags == null) return;
        int integerIndex = chn /32;//对应getParameter返回的chnFlags集合索引
        int intPos = chn % 32;//返回的chnFlags某一元素完全相同的bit位(比对位)

        if (integerIndex >= chnFlags.size()) return;

        int localInteger = chnFlags.get(integerIndex);

        if (isChecked) {
            // Example: element value 0 with chn 4 sets bit 4, giving 16; unchecking clears it back
            // to 0.
            localInteger = localInteger | (1 << intPos);
        }else {
            localInteger = localInteger & ~(1 << intPos);
        }
        chnFlags.set(integerIndex, localInteger);
    }

    @Override
    public void initJsonPushBean() {

        String result = queryJsonParam();
        // A null or empty reply leaves mAlarmTypeBean as it was, so a failed reload keeps earlier
        // settings.
        if (TextUtils.isEmpty(result)){
            return;
        }

        try {
            // Malformed JSON is logged and also leaves the previous bean in place.
            mAlarmTypeBean = mGson.fromJson(result, AlarmTypeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Log.e("Error","************************* JsonSyntaxException!!");
        }
    }


    @Override
    public String queryJsonParam() {

        // With no device, null is returned, which initJsonPushBean treats as an empty reply.
        if (mRSDevice==null) return null;

        JSONObject data = new JSONObject();
        // Parameter 728 is read with query type 1000 and written back under the same id by
        // subscribe.
        return RSRemoteSetting.getParameter(mRSDevice,SDKDefine.MessageType.MsgParamVVPush,SDKDefine.QUERY_ALL,data);
    }


    @Override
    public RSDefine.RSErrorCode subscribe() {

        // Refuses to send when the device is missing or not currently connected, before the bean
        // is checked.
        if (mRSDevice == null || !mRSDevice.isConnected.get()) return RSDefine.RSErrorCode.rs_fail;

        if (mAlarmTypeBean == null) return RSDefine.RSErrorCode.rs_fail;

        // The whole bean is serialised, so every alarm list and HDD field is written back at once,
        // not only the ones changed.
        String json = mGson.toJson(mAlarmTypeBean);

        return RSRemoteSetting.setParameter(mRSDevice,SDKDefine.MessageType.MsgParamVVPush,SDKDefine.SAVE_ALL,json);
    }

    @Override
    public List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans() {
        // Face groups, human/vehicle flags and HDD alarm type lists are not handled here: these
        // getters return null and the matching updates do nothing.
        return null;
    }

    @Override
    public void updateFacePushGrpChnFlags(int group, boolean isChecked, int chn) {

    }

    @Override
    public void updateFacePushByLevel2(int gNumOpen, boolean isChecked, int chn) {

    }

    @Override
    public List<Integer> getHddAlarmTypes() {
        return null;
    }

    @Override
    public void updateHumanVehicleAlarmChnFlags(boolean isChecked, int chn) {

    }

    @Override
    public List<Integer> getHumanVehicleChnFlags() {
        return null;
    }
}
