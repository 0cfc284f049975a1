/*
 * Declares the contract for reading and editing a device's push alarm subscription: per-type
 * channel flag lists, face group settings and HDD alarm support, with subscribe reporting its
 * result as an RSErrorCode. Concrete subclasses supply the JSON parameters and the storage behind
 * each getter and update.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeWithJsonPushBean;

import java.util.List;

public abstract class PushSubscriptionManager {

    protected abstract String queryJsonParam();

    public abstract RSDefine.RSErrorCode subscribe();

    public abstract Boolean isUsedHDDsubAlarm(int subIndex);

    public abstract Boolean isSupportHDDAlarm();

    public abstract List<AlarmTypeWithJsonPushBean.DataBean.FaceAlarmBean.GroupBean> getFaceGroupBeans();

    public abstract List<Integer> getLowPowerChnFlags();

    public abstract List<Integer> getMotionAlarmChnFlags();

    public abstract List<Integer> getSmartAlarmChnFlags();

    public abstract List<Integer> getVideoLossChnFlags();

    public abstract List<Integer> getIOAlarmChnFlags();

    public abstract List<Integer> getHumanVehicleChnFlags();

    public abstract List<Integer> getPIRAlarmChnFlags();

    public abstract List<Integer> getHddAlarmTypes();

    public abstract void initJsonPushBean();

    public abstract void updateAlarmEnable(int alarmType, boolean enable);

    /**
     * Each update method here takes an enable flag and a channel number for one alarm type.
     */
    public abstract void updateLowPowerAlarmChnFlags(boolean enable, int chnuel);

    public abstract void updatePirAlarmChnFlags(boolean enable, int chnuel);

    public abstract void updateMotionAlarmChnFlags(boolean enable, int chnuel);

    public abstract void updateSmartAlarmChnFlags(boolean enable, int chnuel);

    public abstract void updateVideoLossAlarmChnFlags(boolean enable, int chnuel);

    public abstract void updateIOAlarmChnFlags(boolean enable, int chnuel);

    public abstract void updateHumanVehicleAlarmChnFlags(boolean enable, int chnuel);

    /**
     * Face pushes are addressed by group index as well as channel.
     */
    public abstract void updateFacePushGrpChnFlags(int grpIndex, boolean enable, int chnId);

    public abstract void updateFacePushByLevel2(int level, boolean enable, int group);


}
