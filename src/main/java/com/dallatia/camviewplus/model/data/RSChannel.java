/*
 * RSChannel wraps one persisted ChannelModel and exposes observable flags and names that the UI
 * binds to. Its state comes from the owning RSDevice and from a per-channel JSON object
 * (mChannelInfo). The capability queries further down read bit flags from that JSON and from the
 * device's login response. Call setmDevice before setmChannelInfo, updateVideoLossStatus,
 * updateChannelName or any capability query, because all of them dereference mDevice without a
 * null check. Status pushes go through updateChannelInfo and updateVideoLossStatus, which change
 * mChannelInfo in place and refresh isOnline and isSleep. Renames go through updateChannelName,
 * which also writes the model back through GreenDao.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSChannel extends BaseObservable implements MultiItemEntity {

    /**
     * Persisted channel record; setModel copies its name into channelNameObservable, and
     * updateChannelName writes changes back to it and to the database.
     */
    private ChannelModel model;
    // channel info json object
    private JSONObject mChannelInfo;
    /**
     * Owning device; its name, connection type, login response and type drive nearly every derived
     * value below.
     */
    private RSDevice mDevice;

    /**
     * Plain flag kept only for callers; nothing in this class reads it.
     */
    private boolean isChangePageStopVideo;

    /**
     * Only the model is set here; the device and channel info arrive later through their setters.
     */
    public RSChannel(ChannelModel model) {
        setModel(model);
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    public void setmDevice(RSDevice mDevice) {
        // Returning early on the same device keeps the callback from being registered twice on one
        // observable.
        if (this.mDevice == mDevice) {
            return;
        }
        // Detaching from the previous device stops its name or connection changes from rewriting
        // this channel's combined name.
        if (this.mDevice != null) {
            this.mDevice.deviceNameObservable.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
            this.mDevice.mConnectionType.removeOnPropertyChangedCallback(mDeviceStatusChangeCallback);
        }
        this.mDevice = mDevice;

        if (mDevice == null) {
            return;
        }

        // Builds the combined name right away, so it is correct before any change event fires.
        updateDevchName();

        mDevice.deviceNameObservable.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);

        mDevice.mConnectionType.addOnPropertyChangedCallback(mDeviceStatusChangeCallback);

    }

    /**
     * Shared by both device observables; either change recomputes devchnNameObservable, because
     * that string embeds the device name and a connection-type tag.
     */
    private Observable.OnPropertyChangedCallback mDeviceStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            // Guards against a late event after the device was cleared through setmDevice(null).
            if (mDevice == null) {
                return;
            }

            if (sender == mDevice.deviceNameObservable) {
                updateDevchName();
            } else if (sender == mDevice.mConnectionType) {
                updateDevchName();
            }
        }
    };

    //---------Observable field

    public final ObservableBoolean isOnline = new ObservableBoolean(false);

    /**
     * Preview and playback state are tracked separately, so one channel can report both at once.
     */
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackPlaying = new ObservableBoolean(false);

    public final ObservableBoolean isRecording = new ObservableBoolean(false);

    /**
     * Seeded from the model in setModel and replaced by updateChannelName; updateDevchName reads
     * it when building the combined name.
     */
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");

    /**
     * 格式为 : “设备名称 - 通道号名称”
     */
    public final ObservableField<String> devchnNameObservable = new ObservableField<>("");

    /**
     * 是否打开泛光灯,开关状态
     */
    public final ObservableBoolean isFloodLightOn = new ObservableBoolean(false);

    /**
     * 是否打开警笛,开关状态
     */
    public final ObservableBoolean isFloodAlertOn = new ObservableBoolean(false);

    /**
     * 是否休眠中
     */
    public final ObservableBoolean isSleep = new ObservableBoolean(false);

    /**
     * 通道码流类型
     */
    public final ObservableField<RSDefine.StreamType> streamTypeObservable =
            new ObservableField<>(RSDefine.StreamType.MobileStream);

    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);

    //---------Getter/Setter
    public JSONObject getmChannelInfo() {
        return mChannelInfo;
    }

    /**
     * Replaces the channel JSON and derives isOnline and isSleep from it; a null argument clears
     * the info and leaves every flag as it was. getInt throws JSONException if CurChnState cannot
     * be read as an int.
     */
    public void setmChannelInfo(JSONObject mChannelInfo) throws JSONException {

        this.mChannelInfo = mChannelInfo;
        if (this.mChannelInfo == null) {
            return;
        }

        // MDVR analog channels are those whose number is below the device's analog count, e.g.
        // with 4 analog channels, numbers 0 to 3. For them, online also requires VLossState to be
        // 0, and isSleep is not touched.
        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR &&
                model.getChannelNO() < mDevice.getmAnalogChannelNum()) {
            // mdvr 模拟通道使用视频丢失
            if (isChannelOnline()) {
                this.isOnline.set(this.mChannelInfo.optInt("VLossState") != 0 ? false : true);
            } else {
                isOnline.set(false);
            }
        } else {
            // For every other channel, state 2 or 6 counts as online, and only state 6 also sets
            // isSleep.
            if (isChannelOnline()) {
                isOnline.set(true);
                // 6: 通道休眠中
                if (this.mChannelInfo.getInt("CurChnState") == 6) {
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
        }

        // init channel name
        String chName_Ex = this.mChannelInfo.optString("chnName_EX");
        // optString returns an empty string when the key is absent, so only a non-empty extended
        // name overrides the stored name; that override also writes to the database.
        if (chName_Ex != null && !chName_Ex.isEmpty()) {
            updateChannelName(chName_Ex);
        }
    }

    // CurChnState 2: 在线, 6: 休眠
    private boolean isChannelOnline() {
        return ((this.mChannelInfo.optInt("CurChnState") == 2) || (this.mChannelInfo.optInt("CurChnState") == 6));
    }

    public ChannelModel getModel() {
        return model;
    }

    /**
     * The model must be non-null; its name is copied into the observable immediately.
     */
    public void setModel(ChannelModel model) {
        this.model = model;
        this.channelNameObservable.set(model.getChannelName());
    }

    //-----Update information
    public void updateChannelInfo(JSONObject object) throws JSONException {
        if (mChannelInfo != null) {
            // getInt throws if Status or ProtocolType is missing; when ProtocolType is the one
            // missing, CurChnState has already been overwritten by then.
            mChannelInfo.put("CurChnState", object.getInt("Status"));
            mChannelInfo.put("ProtocolType", object.getInt("ProtocolType"));
            // optLong and optInt store 0 when the push lacks Abilities or AbilitiesEx, which
            // clears every capability bit read later.
            mChannelInfo.put("Abilities", object.optLong("Abilities"));
            mChannelInfo.put("AbilitiesEx", object.optInt("AbilitiesEx"));

            // This branch applies the state-only rule to all channels; the video-loss rule for
            // MDVR analog channels is applied in setmChannelInfo and updateVideoLossStatus.
            if (isChannelOnline()) {
                isOnline.set(true);
                if (mChannelInfo.getInt("CurChnState") == 6) {
                    isSleep.set(true);
                } else {
                    isSleep.set(false);
                }
            } else {
                isOnline.set(false);
                isSleep.set(false);
            }
        }
    }

    /**
     * Records the video-loss status in the channel JSON on every call, but changes isOnline only
     * for MDVR analog channels: 0 sets it true and any other value sets it false, without checking
     * CurChnState.
     */
    public void updateVideoLossStatus(int status) throws JSONException {
        if (mChannelInfo == null) {
            return;
        }
        mChannelInfo.put("VLossState", status);
        RSLog.e("hdw", "video loss status: " + status + " ===channelNo: " + model.getChannelNO());

        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR &&
                model.getChannelNO() < mDevice.getmAnalogChannelNum()) {
            isOnline.set(mChannelInfo.optInt("VLossState") == 0 ? true : false);
        }

    }

    //-----------------Helper methods

    public void updateChannelName(String channelName) {
        this.channelNameObservable.set(channelName);
        this.model.setChannelName(channelName);
        updateDevchName();

        //save change to DB
        GreenDaoHelper.getChannelModelDao().update(model);
    }

    /**
     * Builds "device name - channel name" plus a tag, e.g. device "Home", channel "Door" over P2P
     * gives "Home - Door[P2P]". Relay gets "[RLY]" only when relay mode is enabled in the app
     * config; otherwise there is no tag.
     */
    private void updateDevchName() {
        String connTypeString = "";
        if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_P2P) {
            connTypeString = "[P2P]";
        } else if (mDevice.mConnectionType.get() == RSDefine.ConnectionType.CONNECTION_RELAY
                && ProductUtil.appConfig.isEnableRelayMode()) {
            connTypeString = "[RLY]";
        }
        devchnNameObservable.set(mDevice.deviceNameObservable.get()
                + " - "
                + channelNameObservable.get()
                + connTypeString);
    }

    /**
     * Checks are ordered: wireless devices first, then MDVR analog channels, then NVR/MDVR ability
     * bits, then IPC, and every other device type gets main and sub only.
     */
    public List<RSDefine.StreamType> getSupportStreams() {
        List<RSDefine.StreamType> streams = new ArrayList<>();

        if (mDevice.isWirelessDevice()) {
            //wireless device, add main and sub stream
            streams.add(RSDefine.StreamType.MainStream);
            streams.add(RSDefine.StreamType.SubStream);
            return streams;
        }

        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR ||
                mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
            //NVR/MDVR

            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR &&
                    model.getChannelNO() < mDevice.getmAnalogChannelNum()) {
                // mdvr 模拟通道只返回主子码流
                streams.add(RSDefine.StreamType.MainStream);
                streams.add(RSDefine.StreamType.SubStream);
                return streams;
            }

            // A digital NVR/MDVR channel with no channel info yet gets an empty list.
            if (mChannelInfo == null) {
                return streams;
            }

            // Each stream type is present when the Abilities bit at its ordinal is set, e.g.
            // Abilities 5 (binary 101) adds the types with ordinals 0 and 2, in enum order.
            long abilities = mChannelInfo.optLong("Abilities");
            for (RSDefine.StreamType type : RSDefine.StreamType.values()) {
                long flag = 1 << type.ordinal();
                if ((abilities & flag) == flag) {
                    streams.add(type);
                }
            }

        } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            // IPC
            streams.add(RSDefine.StreamType.MainStream);
            streams.add(RSDefine.StreamType.SubStream);

            // IPC always offers main and sub; the mobile stream is added only when bit 6 of
            // PageControl2 is clear, e.g. PageControl2 0x40 drops it. Without a login response,
            // mobile is left out.
            JSONObject loginrsp = mDevice.getmLoginRsp();
            if (loginrsp != null) {
                long pageControl2 = loginrsp.optLong("PageControl2");
                long noMobileStreamBit = (pageControl2 >> 6) & 0x01;
                if (noMobileStreamBit == 0) {
                    // bt6为0 支持
                    streams.add(RSDefine.StreamType.MobileStream);
                }
            }
        } else {
            // DVR
            streams.add(RSDefine.StreamType.MainStream);
            streams.add(RSDefine.StreamType.SubStream);
        }

        return streams;
    }

    /**
     * Wireless devices and DVRs always return false. NVR and MDVR return false without channel
     * info or for one specific HighType/LowType pair. Every remaining case is decided by the
     * user's stream-setting right.
     */
    public boolean isSupportCustomStream() {
        // 外接摄像头返回不支持自定义码流
        if (mDevice.isWirelessDevice()) {
            return false;
        }

        if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR ||
                mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
            if (mChannelInfo == null) {
                return false;
            }
            int highType = mChannelInfo.optInt("HighType");
            int lowType = mChannelInfo.optInt("LowType");
            if (highType == 0x52530305 && lowType == 0x02120105) {
                return false;
            }
        } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR) {
            return false;
        }

        // 利用登录返回逻辑判断 用户码流设置权限
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }
        // Only bit 0 of UserSetRight is tested, e.g. 3 gives true and 2 gives false; a missing
        // field reads as 0.
        boolean bHasRigth = (loginRspJson.optLong("UserSetRight") & 0x01) == 1 ? true : false;
        boolean bflag = false;
        if (bHasRigth) {
            bflag = true;
        }
        return bflag;
    }

    /**
     * * 功能描述:change page stop video
     */
    public boolean isChangePageStopVideo() {
        return isChangePageStopVideo;
    }

    public void setChangePageStopVideo(boolean changePageStopVideo) {
        isChangePageStopVideo = changePageStopVideo;
    }

    /**
     * 功能描述:getDeviceKeyAndChannelKey
     */
    public String getDeviceKeyAndChannelKey() {
        // Produces "deviceKey,channelKey" from the two primary keys; throws if no device is
        // attached.
        String result;
        result = this.getmDevice().getModel().getPrimaryKey() + "," + this.getModel().getPrimaryKey();
        return result;

    }

    /**
     * Only recomputes the combined name, so it picks up the current device name and connection
     * tag.
     */
    public void setSelected() {
        updateDevchName();
    }

    /**
     * An offline channel or a missing login response always gives false. IPC needs bit 27 of
     * PageControl2. NVR and MDVR also need the channel's white-light ability bit, and every other
     * device type gets false.
     */
    public boolean isSupportFloodLight() {

        if (!isOnline.get()) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        long pageControl2 = loginRspJson.optLong("PageControl2");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            long floodLightBit = (pageControl2 >> 27) & 0x01;
            if (floodLightBit == 1) {
                return true;
            }
        } else if (deviceType == RSDefine.RSDeviceType.NVR || deviceType == RSDefine.RSDeviceType.MDVR) {

            // NVR  PageControl_2 BIT27=1并且 Abilities 白光灯位=1
            if (mChannelInfo == null) {
                return false;
            }

            // Example: PageControl2 with bit 27 set and the white-light Abilities bit set gives
            // true; either bit clear gives false.
            long bit27 = (pageControl2 >> 27) & 0x01;
            long bit15 = (getmChannelInfo().optLong("Abilities") >> RSDefine.ChannelAbility.ABILITY_TYPE_WHITE_LIGHT.getValue()) & 0x01;
            if (bit27 == 1 && bit15 == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * 功能描述: 是否支持警笛声、警示灯
     */
    public boolean isSupportAlert() {

        if (!isOnline.get()) {
            return false;
        }
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        long pageControl2 = loginRspJson.optLong("PageControl2");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            // IPC  PageControl_2 BIT28=1
            long alertBit = (pageControl2 >> 28) & 0x01;
            if (alertBit == 1) {
                return true;
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR || deviceType == RSDefine.RSDeviceType.NVR) {
            if (mChannelInfo == null) {
                return false;
            }

            long bit27 = (pageControl2 >> 27) & 0x01;
            long loudSpeakerBit = (mChannelInfo.optLong("Abilities") >> RSDefine.ChannelAbility.ABILITY_TYPE_LOUD_SPEAKER.getValue()) & 0x01;

            if (bit27 == 1 && loudSpeakerBit == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能描述: 是否为鱼眼设备
     */
    public boolean isFishEye() {

        if (!isOnline.get()) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        JSONObject fisheye_Json = loginRspJson.optJSONObject("FishEye");
        if (fisheye_Json == null) {
            return false;
        }

        int isFishEye = fisheye_Json.optInt("isFishEye");
        int fishEyeflag = fisheye_Json.optInt("fishEyeflag");
        if (deviceType == RSDefine.RSDeviceType.IPC) {
            // IPC isFishEye 不为0
            if (isFishEye != 0) {
                return true;
            }
        } else if (deviceType == RSDefine.RSDeviceType.NVR) {
            // NVR fisheye_json 返回不为NULL, fisheyeflag为1，并且 Abilities 鱼眼位=1
            if (mChannelInfo == null) {
                return false;
            }

            long abilities = getmChannelInfo().optLong("Abilities");
            if (fishEyeflag == 1 && ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 0x01) == 1) {
                return true;
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
            // MDVR
            if (mChannelInfo == null) {
                return false;
            }

            long abilities = getmChannelInfo().optLong("Abilities");
            int cn_num = loginRspJson.optInt("ChannelNum");
            // The analog channel count here comes from the login response field, not from
            // mDevice.getmAnalogChannelNum().
            int analogChNum = loginRspJson.optInt("AnalogChNum");

            // 通道号大于等于模拟通道个数，并且 Abilities 鱼眼位=1
            if (model.getChannelNO() >= analogChNum && ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_FISH_EYE.getValue()) & 0x01) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能描述: 是否支持设备双向通话
     */
    public boolean isChannelTalk() {

        if (!isOnline.get()) {
            return false;
        }
        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        int TalkMode = loginRspJson.optInt("TalkMode");
        if (TalkMode == 0) {
            return false;
        }

        int AudioNum = loginRspJson.optInt("AudioNum");
        if (TalkMode == 4) {
            if (AudioNum > model.getChannelNO()) {
                return true;
            }
        } else {
            if (deviceType == RSDefine.RSDeviceType.IPC) {
                return true;
            } else if (deviceType == RSDefine.RSDeviceType.NVR) {
                // NVR  channel Abilities 半双工位=1
                if (mChannelInfo == null) {
                    return false;
                }

                long abilities = getmChannelInfo().optLong("Abilities");
                boolean bHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 0x01) == 1 ? true : false;
                if (bHalf) {
                    return true;
                }
            } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
                // MDVR
                if (mChannelInfo == null) {
                    return false;
                }

                long abilities = getmChannelInfo().optLong("Abilities");
                int analogChNum = loginRspJson.optInt("AnalogChNum");
                boolean bHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 0x01) == 1 ? true : false;

                if (model.getChannelNO() >= analogChNum && bHalf) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 功能描述: 是否支持设备全双工通话
     */
    public boolean isFullDuplex() {

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        int TalkMode = loginRspJson.optInt("TalkMode");

        if (deviceType == RSDefine.RSDeviceType.IPC) {
            return false;
        } else if (deviceType == RSDefine.RSDeviceType.NVR) {
            // TalkMode为2或3 并且 Abilities 全双工位=1
            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            boolean bFull = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_FULL.getValue()) & 0x01) == 1 ? true : false;


            if (TalkMode == 2 || TalkMode == 3) {
                if (bFull) {
                    return true;
                }
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
            if (mChannelInfo == null) {
                return false;
            }

            long abilities = getmChannelInfo().optLong("Abilities");
            int analogChNum = loginRspJson.optInt("AnalogChNum");

            boolean bFull = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_FULL.getValue()) & 0x01) == 1 ? true : false;
            if (model.getChannelNO() >= analogChNum) {
                if (TalkMode == 2 || TalkMode == 3) {
                    if (bFull) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 功能描述:是否支持半双工
     */
    public boolean isHalfDuplex() {

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        int TalkMode = loginRspJson.optInt("TalkMode");
        if (deviceType == RSDefine.RSDeviceType.IPC) {
            return false;
        } else if (deviceType == RSDefine.RSDeviceType.NVR) {
            // TalkMode为1或3 并且 Abilities 半双工位=1

            if (mChannelInfo == null) {
                return false;
            }
            long abilities = getmChannelInfo().optLong("Abilities");
            boolean bHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 0x01) == 1 ? true : false;


            if (TalkMode == 1 || TalkMode == 3) {
                if (bHalf) {
                    return true;
                }
            }
        } else if (deviceType == RSDefine.RSDeviceType.MDVR) {
            if (mChannelInfo == null) {
                return false;
            }

            long abilities = getmChannelInfo().optLong("Abilities");
            int analogChNum = loginRspJson.optInt("AnalogChNum");
            boolean bHalf = ((abilities >> RSDefine.ChannelAbility.ABILITY_TYPE_TALK_HALF.getValue()) & 0x01) == 1 ? true : false;
            if (model.getChannelNO() >= analogChNum) {
                if (TalkMode == 1 || TalkMode == 3) {
                    if (bHalf) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 功能描述: 是否支持PTZ（云台控制）
     */
    public boolean isPtz() {
        if (!isOnline.get()) {
            return false;
        }

        if (mDevice.isWirelessDevice()) {
            return false;
        }

        RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
        JSONObject loginRspJson = mDevice.getmLoginRsp();
        if (loginRspJson == null) {
            return false;
        }

        int ptzhiddenflag = loginRspJson.optInt("PtzHiddenFlag");
        if (deviceType == RSDefine.RSDeviceType.IPC) {
            // IPC   ptzhiddenflag值为0
            if (ptzhiddenflag == 0) {
                return true;
            }
        } else {
            // NVR/MDVR  始终返回支持
            return true;
        }

        return false;
    }

    /**
     * This check and the three after it require a connected device, then defer to
     * checkChannelPermission with the field names for one right.
     */
    public boolean isHavePreviewPermission() {
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserPreview", "PreviewChannel", "PreviewChannel_EX");
    }

    public boolean isHaveRemotePlaybackPermission() {
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserPlayBack", "PlayBackChannel", "PlayBackChannel_EX");
    }

    public boolean isHavePTZPermission() {
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserPtzControl", "PtzControlChannel", "PtzControlChannel_EX");
    }

    public boolean isHaveBackupPermission() {
        if (!mDevice.isConnected.get()) {
            return false;
        }

        return checkChannelPermission("UserBackup", "BackupChannel", "BackupChannel_EX");
    }

    /**
     * First the overall right must be nonzero. Channels 0 to 31 then read their own bit of the
     * channel mask, e.g. channel 5 tests bit 5.
     */
    private boolean checkChannelPermission(String preKey, String channelKey, String channelExKey) {
        JSONObject loginrsp = mDevice.getmLoginRsp();
        if (loginrsp == null) {
            return false;
        }
        long userSetRight = loginrsp.optLong(preKey);
        // 权限值为0，即无该权限
        if (userSetRight == 0) {
            return false;
        }
        long prieviewChannel = loginrsp.optLong(channelKey);
        JSONArray jsonArray = loginrsp.optJSONArray(channelExKey);

        // 通道号小于 32 则读 channelKey 对应的位
        if (model.getChannelNO() < 32) {
            long bitPreview = (prieviewChannel >> model.getChannelNO()) & 0x01;
            if (bitPreview == 1) {
                return true;
            }
        } else {
            // 通道号大于等于 32 则看 channelExKey 数组
            if (jsonArray == null) {
                return false;
            }
            // 计算该通道所在数组的哪一项
            int i = (model.getChannelNO() - 32) / 32;
            // 计算该通道号在这一项里面具体bit位
            int bit = (model.getChannelNO() - 32) % 32;
            try {
                // An index past the array's end makes get throw JSONException, which is swallowed,
                // so the result is false.
                long previExt = Long.parseLong(jsonArray.get(i).toString());
                // 判断该通道对应bit位是否为1（0：无权限）
                long bitPreview = (previExt >> bit) & 0x01;
                if (bitPreview == 1) {
                    return true;
                }
            } catch (JSONException e) {
            }
        }
        return false;
    }

    /**
     * 功能描述: 判断设备或者通道是否支持智能通道参数设置
     */
    public boolean isSupportFaceParameter() {

        if (!ProductUtil.appConfig.isSupportIntelligence()) {
            return false;
        }

        if (mDevice != null) {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (RSDefine.RSDeviceType.IPC == deviceType) {
                return mDevice.checkIsSupportFaceParameter();
            } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                return checkIsChannelSupportFaceParameter();
            } else if (RSDefine.RSDeviceType.MDVR == deviceType && model.getChannelNO() >= mDevice.getmAnalogChannelNum()) {
                return checkIsChannelSupportFaceParameter();
            }
        }
        return false;
    }


    /**
     * 功能描述: 判断设备或者通道是否支持智能人脸目标检索
     */
    public boolean isSupportFaceObjectsSerach() {

        if (!ProductUtil.appConfig.isSupportIntelligence()) {
            return false;
        }

        if (mDevice != null) {
            RSDefine.RSDeviceType deviceType = mDevice.getmDeviceType();
            if (RSDefine.RSDeviceType.IPC == deviceType) {
                return mDevice.checkIsSupportFaceObjectsSearch();
            } else if (RSDefine.RSDeviceType.NVR == deviceType) {
                return checkIsChannelSupportFaceObjectsSearch();
            } else if (RSDefine.RSDeviceType.MDVR == deviceType && model.getChannelNO() >= mDevice.getmAnalogChannelNum()) {
                return checkIsChannelSupportFaceObjectsSearch();
            }
        }
        return false;
    }


    /**
     * 通道在 PageIntelligentChnExt 中 bit0 为1，并且 AbilitiesEx bit18 为1
     */
    private boolean checkIsChannelSupportFaceObjectsSearch() {
        // The device status is kept as a JSON string, so it is parsed again on every call; the
        // device-level support check must pass first.
        if (mDevice == null || model == null || !mDevice.checkIsSupportFaceObjectsSearch() || mDevice.getmMsgDevAllStatusReq() == null) {
            return false;
        }

        try {
            JSONObject devObj = new JSONObject(mDevice.getmMsgDevAllStatusReq());
            JSONArray array = devObj.optJSONArray("PageIntelligentChnExt");

            if (array != null) {
                // optInt gives 0 for an index past the array's end, so channels not listed read as
                // no access.
                int access = (array.optInt(model.getChannelNO()) >> 0) & 0x01;
                if (access != 0) {
                    if (mChannelInfo != null) {
                        int bit18 = (mChannelInfo.optInt("AbilitiesEx") >> 18) & 0x01;
                        return bit18 != 0;
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged and the method falls through to false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通道在 PageIntelligentChnExt 中 bit0 为1，并且 AbilitiesEx bit15 为1
     */
    private boolean checkIsChannelSupportFaceParameter() {
        // Same flow as the search check, but with the device's face-parameter support and bit 15
        // of AbilitiesEx.
        if (mDevice == null || model == null || !mDevice.checkIsSupportFaceParameter() || mDevice.getmMsgDevAllStatusReq() == null) {
            return false;
        }

        try {
            JSONObject devObj = new JSONObject(mDevice.getmMsgDevAllStatusReq());
            JSONArray array = devObj.optJSONArray("PageIntelligentChnExt");

            if (array != null) {
                int access = (array.optInt(model.getChannelNO()) >> 0) & 0x01;
                if (access != 0) {
                    if (mChannelInfo != null) {
                        int bit15 = (mChannelInfo.optInt("AbilitiesEx") >> 15) & 0x01;
                        return bit15 != 0;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 功能描述: pir  订阅/报警设置 的显示条件
     * <p>
     * NVR 通道 / MDVR 非模拟通道: Abilities 支持 PIR 且 AbilitiesEx BIT6 为0
     */
    public boolean isPirSubscribe() {
        if (mDevice != null && model != null) {
            if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.NVR) {
                if (mDevice.getmMsgDevAllStatusReq() != null && mChannelInfo != null) {
                    long pir_0 = getmChannelInfo().optLong("Abilities");
                    int pir_1 = mChannelInfo.optInt("AbilitiesEx");

                    // pir报警、通道是否支持传感器
                    return (((pir_0 >> RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 0x01) == 1 && (((pir_1 >> 6) & 0x01) == 0));
                }
            } else if (mDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {

                if (mDevice.getmMsgDevAllStatusReq() != null && mChannelInfo != null) {
                    // Reads AnalogChNum from the login response without a null check, so that
                    // response must exist on this path.
                    int analogChNum = mDevice.getmLoginRsp().optInt("AnalogChNum");
                    if (model.getChannelNO() >= analogChNum) {
                        long pir_0 = getmChannelInfo().optLong("Abilities");
                        int pir_1 = mChannelInfo.optInt("AbilitiesEx");

                        // pir报警、通道是否支持传感器
                        return (((pir_0 >> RSDefine.ChannelAbility.ABILITY_TYPE_PIR.ordinal()) & 0x01) == 1 && (((pir_1 >> 6) & 0x01) == 0));
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getItemType() {
        // Places channels at the first nested level of the expandable list, under their device
        // entries.
        return RSDefine.ExpandableLevel.EXPAND_LEVEL_1.ordinal();
    }

    /**
     * 功能描述:判断这个通道是否是外接（无线）设备
     */
    public boolean isChannelWireless() {
        // Tests the wire-free ability bit; an offline channel or one without channel info reports
        // false even if the bit was set earlier.
        if (isOnline.get() && mChannelInfo != null) {
            return ((getmChannelInfo().optLong("Abilities") >>
                    RSDefine.ChannelAbility.ABILITY_TYPE_SUPPROT_WIREFREE.getValue()) & 0x01) == 1;
        } else {
            return false;
        }

    }
}
