/*
 * Wraps one stored device record, its channel list and a live connection. login creates a
 * connection that reports status strings and alarm messages through the two callbacks. The
 * callbacks are queued onto a Handler and parsed into observable fields that observers bind to.
 * When the status is "success", the login response JSON is kept and used to set the device type,
 * name, push registration and channel objects, with changes saved through the DAO helpers. The
 * capability and permission queries test bit flags in that stored response, so they only give
 * meaningful answers after a successful login.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.ConnectionType;
import com.dallatia.camviewplus.model.data.RSDefine.ExpandableLevel;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSDevice extends BaseDeviceExpandableItem<RSChannel> implements DeviceCallback {

    /**
     * Each permission constant is a bit position in the login response's UserSetRight value, which
     * hasPermission tests; for example PERMISSION_AUDIO (9) checks bit 9.
     */
    public static final int PERMISSION_PARAMETER = 0;
    public static final int PERMISSION_MANAGE_DISK = 1;
    public static final int PERMISSION_REMOTE_LOGIN = 2;
    public static final int PERMISSION_MAINTAIN = 3;
    public static final int PERMISSION_LOG_SEARCH = 4;
    public static final int PERMISSION_CRUISE_CONTROL = 5;
    public static final int PERMISSION_SEQ_CONTROL = 6;
    public static final int PERMISSION_MANUAL_RECORD = 7;
    public static final int PERMISSION_MANUAL_CAPTURE = 8;
    public static final int PERMISSION_AUDIO = 9;

    /**
     * Changed only through setConnected, which also updates every channel's isOnline flag when the
     * value flips.
     */
    public final ObservableBoolean isConnected = new ObservableBoolean(false);

    // 登录返回的参数
    private JSONObject mLoginRsp = null;
    /**
     * Stays DVR until updateDeviceInfos derives the real type from HighType. The type decides
     * whether the device counts as connected on the "success" status or only on a later
     * MsgRemoteCHStatusReq.
     */
    private RSDefine.RSDeviceType mDeviceType = RSDeviceType.DVR;

    /**
     * Read from AnalogChNum at login; updateChannelObjs uses it to split MDVR channel names into
     * analog and IP ranges.
     */
    private int mAnalogChannelNum;
    /**
     * Taken from bit 11 of PageControl at login; before any login it reports true.
     */
    private Boolean isSupportDoubleStreamRecord = true;

    /**
     * Switched by the "relay mode" and "p2p mode" statuses and reset to normal by login and
     * logout; isNeedRelayLimited reads it.
     */
    public final ObservableField<ConnectionType> mConnectionType = new ObservableField<>(ConnectionType.CONNECTION_NORMAL);

    /**
     * Non-null from a login attempt that was not refused until logout; the status and alarm
     * handlers ignore every callback while it is null.
     */
    private RSConnection mConnection;
    /**
     * Holds the localized text for the latest connection status, chosen in
     * processConnectionStatus.
     */
    public final ObservableField<String> mConnectionState = new ObservableField<>("");

    private static final String TAG = RSDevice.class.getSimpleName();

    // 设备信息
    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    public final ObservableField<Boolean> pushOnObservable = new ObservableField<>(false);

    public JSONObject getmLoginRsp() {
        return mLoginRsp;
    }

    public DeviceModel getModel() {
        return model;
    }

    /**
     * Copies the stored name into its observable and maps pushOn to a boolean, where only 1 counts
     * as on; model must not be null.
     */
    public void setModel(DeviceModel model) {
        this.model = model;
        this.deviceNameObservable.set(this.model.getDevName());
        this.pushOnObservable.set(model.getPushOn() == 1);
    }

    private DeviceModel model;

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    /**
     * Keeps the given list itself, so later additions and removals by updateChannelObjs show up in
     * the caller's list as well.
     */
    public void setChannelList(List<RSChannel> channelList) {
        this.channelList = channelList;
    }

    /**
     * Returns early when the state is unchanged, so channel flags are only touched on a real
     * transition. A disconnect marks every channel offline. A connect marks channels online only
     * for device types other than MDVR and NVR.
     */
    private void setConnected(boolean isConnected) {
        if (this.isConnected.get() == isConnected) {
            return;
        }
        this.isConnected.set(isConnected);

        for (RSChannel channel : this.channelList) {
            if (!isConnected) {
                channel.isOnline.set(false);
            } else {
                if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                    // Do nothing, mdvr或nvr设备有单独的通道状态验证
                } else {
                    channel.isOnline.set(true);
                }
            }
        }
    }



    public RSDevice() {
    }

    public RSDevice(DeviceModel model) {
        setModel(model);
    }


    /**
     * Wraps the status string as message 0, so parsing happens on the Handler's thread rather than
     * the caller's.
     */
    @Override
    public void connction_callback_process(String msg) {
        Message message = new Message();
        message.what = 0;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    /**
     * Packs the type and payload into a Bundle under message 1; the Handler unpacks them by the
     * same keys.
     */
    @Override
    public void alarm_callback_process(String type, String param) {
        Message message = new Message();
        message.what = 1;

        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("param", param);
        message.obj = data;

        mHandler.sendMessage(message);
    }

    public RSDeviceType getmDeviceType() {
        return this.mDeviceType;
    }

    /**
     * Returns success at once when a connection already exists, so repeated calls never start a
     * second login. Otherwise it returns the code from startLogin.
     */
    public RSErrorCode login() {
        if (mConnection != null) {
            return RSErrorCode.rs_success;
        }
        // The connection type is reset before each fresh attempt, so a relay or P2P mode left over
        // from an earlier session does not carry into the new one.
        setConnectionType(ConnectionType.CONNECTION_NORMAL);
        // The connection is kept before startLogin returns. If JSON parsing fails, it stays set,
        // and later login calls return success until logout; a refused login drops it.
        mConnection = new RSConnection();
        try {
            RSErrorCode code = mConnection.startLogin(this);
            if (RSErrorCode.rs_success != code) mConnection = null;
            return code;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RSErrorCode.rs_parse_json_error;
    }

    /**
     * With an active connection, it stops the connection and clears the field so late callbacks
     * are ignored. It then marks the device offline and posts device event 0. It returns success
     * and resets the connection type even when there is no connection.
     */
    public RSErrorCode logout() {
        if (mConnection != null) {
            BuglyLog.i(TAG, "===>>  logout dev: " + this.deviceNameObservable.get());
            mConnection.startLogout();
            mConnection = null;
            setConnected(false);
            sendDeviceEvent(0, null);
        }
        setConnectionType(ConnectionType.CONNECTION_NORMAL);
        return RSErrorCode.rs_success;
    }

    public ConnectionType getConnectionType() {
        return this.mConnectionType.get();
    }

    private void setConnectionType(RSDefine.ConnectionType type) {
        if (this.mConnectionType.get() == type) return;
        this.mConnectionType.set(type);
    }

    /**
     * Expects a JSON object with a "status" string; if the key is missing, getString throws and
     * the Handler only prints the error. The checks are separate ifs, but one status string can
     * match only one of them.
     */
    private void processConnectionStatus(String msg) throws JSONException {
        if (mConnection == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject(msg);
        String status = jsonObject.getString("status");
        RSLog.e("connect", this.model.getDevName() + " " + status);

        // Of all the statuses handled here, only "close" marks the device disconnected; the error
        // statuses change only the displayed text.
        if ("close".equals(status)) {
            setConnected(false);
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_CLOSE));
        }
        if ("force close brower".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTING));
        }
        if ("unknown error".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR));
        }
        if ("force change password".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTING));
        }
        if ("user logined".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED));
        }
        if ("user or password error".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR));
        }
        if ("user no right".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION));
        }
        if ("connecting".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTING));
        }

        if ("max user".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX));
        }
        if ("ip filter".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTING));
        }
        if ("user disabled".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTING));
        }
        if ("forbidden ip".equals(status)) {
            this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL));
        }
        // The mode statuses change only the connection type and leave the state text as it was.
        if ("relay mode".equals(status)) {
            setConnectionType(ConnectionType.CONNECTION_RELAY);
        }
        if ("p2p mode".equals(status)) {
            setConnectionType(ConnectionType.CONNECTION_P2P);
        }
        if ("success".equals(status)) {

            // mLoginRsp must be set before updateDeviceInfos runs, because that method returns
            // without doing anything when it is null.
            String loginRsp = mConnection.getLoginRsp();
            mLoginRsp = new JSONObject(loginRsp);

            // 处理设备信息, 更新通道对象
            updateDeviceInfos();

            // NVR and MDVR devices are not marked connected here; that happens when their first
            // MsgRemoteCHStatusReq arrives in processAlarm.
            if (mDeviceType != RSDeviceType.NVR && mDeviceType != RSDeviceType.MDVR) {
                setConnected(true);
                this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTED));
            }

        }

    }

    /**
     * Dispatches on the alarm type string; types not listed fall through and are ignored, as is
     * every alarm that arrives after logout.
     */
    private void processAlarm(String type, String alarm) throws JSONException {
        if (mConnection == null) {
            return;
        }

        RSLog.e(TAG, "=====process alarm type: " + type);

        // The payload is an array indexed by channel number. For example, with 4 entries and
        // channels 0 to 7, only channels 0 to 3 get new info. Other device types ignore the
        // message entirely.
        if (type.equals("MsgRemoteCHStatusReq")) {
            // MDVR和NVR有此消息
            JSONArray jsonArray = new JSONArray(alarm);
            int chCount = jsonArray.length();

            if (mDeviceType == RSDeviceType.MDVR || mDeviceType == RSDeviceType.NVR) {
                setConnected(true);
                this.mConnectionState.set(StringUtil.getStringByResId(R.string.SERVERLIST_CONNECTED));

                for (RSChannel channels : this.channelList) {
                    if (channels.getModel().getChannelNO() < chCount) {
                        channels.setmChannelInfo((JSONObject) jsonArray.get(channels.getModel().getChannelNO()));
                    }
                }
            }

        } else if (type.equals("MsgDevStatReport")) {
            // Channel is used as a position in channelList, not matched against channel numbers;
            // values out of range are ignored.
            JSONObject jsonObject = new JSONObject(alarm);
            int ch = jsonObject.getInt("Channel");
            if (ch >= 0 && ch < this.channelList.size()) {
                this.channelList.get(ch).updateChannelInfo(jsonObject);
            }
        } else if (type.equals("MsgDevAllStatusReq")) {
            // These three payloads are stored as raw strings in observables, and observers parse
            // them.
            this.mMsgDevAllStatusReq.set(alarm);
        } else if (type.equals("FtpUpgradeTest")) {
            // 不处理
        } else if (type.equals("MsgFtpUpgradeAlarm")) {
            this.mMsgFtpUpgradeAlarm.set(alarm);
        } else if (type.equals("MsgDevParamChangeReport")) {
            this.mMsgDevParamChangeReport.set(alarm);
        } else if (type.equals(" RSSDKChannelStatus")) {
            // 不处理
        } else if (type.equals("RSSDKAlarmStatus")) {
            // 不处理
        } else if (type.equals("MsgDevPreviewChangeReport")) { // 其中包含识别报警灯报警状态
            updateFloodLightStatus(alarm);
        } else if (type.equals("MsgChNameChange")) {
            // optInt gives 0 when chn is missing, and optString gives an empty string when Name is
            // missing, which the empty check below rejects.
            JSONObject devNameObj = new JSONObject(alarm);
            int chIndex = devNameObj.optInt("chn");
            String name = devNameObj.optString("Name");
            if (name == null) {
                return;
            }

            if (name.isEmpty()) {
                return;
            }

            // chn is treated as a list position, in the same way as MsgDevStatReport.
            if (chIndex < 0 || chIndex >= this.channelList.size()) {
                return;
            }

            this.channelList.get(chIndex).updateChannelName(name);

        } else if (type.equals("MsgDevNameChange")) {
            // A new name is saved to the database, and the alarm records matched by the current
            // push ID are updated to it.
            JSONObject devNameObj = new JSONObject(alarm);
            String name = devNameObj.optString("Name");
            if (name == null) {
                return;
            }

            if (name.isEmpty()) {
                return;
            }

            this.model.setDevName(name);
            this.deviceNameObservable.set(name);
            GreenDaoHelper.getDeviceModelDao().update(this.model);

            AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(this.model.getDevName(), this.model.getPushID());

        } else if (type.equals("MsgVLossAlarm")) {
            // Each entry carries ch and state. Entries with an index out of range are skipped, and
            // the rest of the array is still processed.
            if (alarm == null) {
                return;
            }

            JSONArray jsonArray = new JSONArray(alarm);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject videoLossObj = (JSONObject) jsonArray.get(i);
                int chIndex = videoLossObj.optInt("ch");
                int lossStatus = videoLossObj.optInt("state");

                if (chIndex < 0 || chIndex >= this.channelList.size()) {
                    continue;
                }

                this.channelList.get(chIndex).updateVideoLossStatus(lossStatus);
            }

        }
    }

    /**
     * All three keys are read with getInt, so a missing key throws before any channel is touched.
     * For both flags, the value 1 means on and any other value means off.
     */
    private void updateFloodLightStatus(String status) throws JSONException {
        JSONObject floodLightObj = new JSONObject(status);
        int ch = floodLightObj.getInt("chn");
        int alarmSwitch = floodLightObj.getInt("AudioAlarmSwitch");
        int floodLightMode = floodLightObj.getInt("FloodLightMode");
        if (ch >= 0 && ch < this.channelList.size()) {
            RSChannel channel = this.channelList.get(ch);
            if (floodLightMode == 1) {
                channel.isFloodLightOn.set(true);
            } else {
                channel.isFloodLightOn.set(false);
            }
            if (alarmSwitch == 1) {
                channel.isFloodAlertOn.set(true);
            } else {
                channel.isFloodAlertOn.set(false);
            }
        }
    }

    /**
     * Reads device type, push type, name, analog count and dual-record support from the login
     * response and saves them before resizing the channel list. updateChannelObjs needs
     * mDeviceType and mAnalogChannelNum already set to name MDVR channels. For example,
     * PageControl 0x800 has bit 11 set, so dual-stream recording is supported.
     */
    private void updateDeviceInfos() throws JSONException {
        if (mLoginRsp == null) return;

        int mHighType = mLoginRsp.getInt("HighType");
        this.mDeviceType = RSDeviceType.valueOf((mHighType >> 40) & 0xF);
        this.model.setPushType(mLoginRsp.getInt("PushType"));
        this.model.setDevName(mLoginRsp.getString("DeviceName"));
        this.deviceNameObservable.set(this.model.getDevName());
        this.mAnalogChannelNum = mLoginRsp.getInt("AnalogChNum");
        int isSupportDualRecord = (mLoginRsp.getInt("PageControl") >> 11) & 1;
        this.isSupportDoubleStreamRecord = isSupportDualRecord == 1;
        GreenDaoHelper.getDeviceModelDao().update(this.model);
        updateChannelObjs(mLoginRsp.getInt("ChannelNum"));

        boolean isReNotification = false;

        // The push ID comes from MacAddr for two push types and from p2pId for the other two; any
        // other push type keeps the stored ID.
        String oldPushID = model.getPushID();
        if (model.getPushType() == RSPushType.BaiDuPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
        } else if (model.getPushType() == RSPushType.GCMPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
        } else if (model.getPushType() == RSPushType.DallaTiaPush.getValue()) {
            model.setPushID(mLoginRsp.getString("MacAddr"));
        } else if (model.getPushType() == RSPushType.TutkPush.getValue()) {
            model.setPushID(mLoginRsp.getString("p2pId"));
        }
        // When a previous non-empty push ID differs from the new one, an event with open 0 is
        // posted for the old ID. The ID is then re-subscribed below even if push is off.
        if (!TextUtils.isEmpty(oldPushID) && !oldPushID.equals(model.getPushID())) {
            //  如果PushID发生变化，需要将老的注销，并重新订阅
            isReNotification = true;

            Bundle bundle = new Bundle();
            bundle.putInt("PushType", model.getPushType());
            bundle.putString("pushID", oldPushID);
            bundle.putLong("PrimaryKey", model.getPrimaryKey());
            bundle.putInt("open", 0);
            RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
        }
        // The subscribe event with open 1 is posted after a 5 second delay. Its bundle is built
        // when the timer fires, so it carries the model's values at that moment.
        if (model.getPushOn() == 1 || isReNotification) {
            RxTimerUtil.timer(5 * 1000L, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PushType", model.getPushType());
                    bundle.putString("pushID", model.getPushID());
                    bundle.putLong("PrimaryKey", model.getPrimaryKey());
                    bundle.putInt("open", 1);
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
                }
            });
        }

        //  如果设备名称发生变化，更新对应报警信息的设备名称
        AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(this.model.getDevName(), this.model.getPushID());
    }

    /**
     * Posts to the default EventBus. In this class, type 0 follows logout, type 1 follows a
     * channel-list resize, and type 2 is sent for each removed channel, with that channel as the
     * payload.
     */
    private void sendDeviceEvent(int eventType, Object obj) {
        RSDeviceEvent event;
        if (obj != null) {
            event = new RSDeviceEvent(eventType, this, obj);
        } else {
            event = new RSDeviceEvent(eventType, this);
        }

        EventBus.getDefault().post(event);
    }

    /**
     * Reconciles the channel list with the count the device reports; nothing is posted when the
     * sizes already match. Shrinking deletes every channel whose number is at or above the count,
     * from both the list and the database.
     */
    private void updateChannelObjs(int chCount) {
        if (this.channelList.size() == chCount) {
            return;
        }

        if (this.channelList.size() > chCount) {
            Iterator<RSChannel> iterator = this.channelList.iterator();
            while (iterator.hasNext()) {
                RSChannel channel = iterator.next();
                if (channel.getModel().getChannelNO() >= chCount) {
                    // 从当前集合中去除
                    sendDeviceEvent(2, channel);
                    GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
                    iterator.remove();
                }
            }
        } else if (this.channelList.size() < chCount) {

            // New channels are numbered from the current size up, which assumes the existing
            // channels are numbered 0 to size-1. For example, growing from 4 to 8 adds channels 4
            // to 7, named Channel05 to Channel08.
            for (int i = this.channelList.size(); i < chCount; i++) {

                String name = String.format("Channel%02d", i + 1);
                // On MDVR with 4 analog channels, i = 3 gives Channel04, and i = 4 gives IP
                // Channel01, because the IP numbering restarts after the analog range.
                if (mDeviceType == RSDefine.RSDeviceType.MDVR) {
                    if (i < this.mAnalogChannelNum) {
                        name = String.format("Channel%02d", i + 1);
                    } else {
                        name = String.format("IP Channel%02d", i + 1 - this.mAnalogChannelNum);
                    }
                }

                ChannelModel channel = new ChannelModel();
                channel.setChannelNO(i);
                channel.setChannelName(name);
                channel.setDeviceKey(this.model.getPrimaryKey());
                RSChannel channelObj = new RSChannel(channel);
                channelObj.setmDevice(this);
                // Each new ChannelModel is inserted into the database before its wrapper joins the
                // list, and it is linked to this device through the device's primary key.
                GreenDaoHelper.getDaoSession().insert(channel);
                this.channelList.add(channelObj);
            }

        }

        sendDeviceEvent(1, null);
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this device. All status and alarm processing therefore runs in order on that
     * thread. A JSON error is printed, and the message is dropped.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    String connectionStatus = (String) msg.obj;
                    try {
                        processConnectionStatus(connectionStatus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    Bundle msgData = (Bundle) msg.obj;
                    String type = msgData.getString("type");
                    String alarm = msgData.getString("param");
                    try {
                        processAlarm(type, alarm);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    public int getmAnalogChannelNum() {
        return mAnalogChannelNum;
    }

    public RSConnection getmConnection() {
        return mConnection;
    }

    /**
     * A linear search by database key; returns null when no channel matches.
     */
    public RSChannel getChannelByPrimaryKey(long primaryKey) {
        for (RSChannel channel : this.channelList) {
            if (channel.getModel().getPrimaryKey() == primaryKey) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Matches the stored channel number, not the list position that the alarm handlers index by;
     * returns null when no channel matches.
     */
    public RSChannel getChannelByNo(int channelNO) {
        for (RSChannel channel : this.channelList) {
            if (channel.getModel().getChannelNO() == channelNO) {
                return channel;
            }
        }
        return null;
    }


    /**
     * Raw alarm payloads saved by processAlarm; each stays an empty string until its first message
     * arrives.
     */
    public ObservableField<String> mMsgDevAllStatusReq = new ObservableField<>("");
    public ObservableField<String> mMsgDevParamChangeReport = new ObservableField<>("");
    public ObservableField<String> mMsgFtpUpgradeAlarm = new ObservableField<>("");
    public ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);

    /**
     * Only channels that are online at the time receive the talk flag; offline channels keep their
     * previous value.
     */
    public void setDevTalkStatus(boolean isDeviceTalking) {
        this.isDeviceTalkingState.set(isDeviceTalking);
        for (RSChannel channelObj : this.channelList) {
            if (channelObj.isOnline.get()) {
                channelObj.isDevTalking.set(isDeviceTalking);
            }
        }
    }

    public boolean isSupportDoubleStreamPlayback() {
        return this.isSupportDoubleStreamRecord;
    }

    /**
     * Rebuilds the array in list order from each channel's stored info, rather than returning the
     * last raw message.
     */
    public JSONArray getmMsgRemoteCHStatusReq() {
        JSONArray jsonArray = new JSONArray();
        for (RSChannel channels : this.channelList) {
            JSONObject channelInfo = channels.getmChannelInfo();
            jsonArray.put(channelInfo);
        }

        return jsonArray;

    }

    public String getmMsgDevAllStatusReq() {
        return this.mMsgDevAllStatusReq.get();
    }

    /*************** 设备属性相关 ***************/

    public boolean isWirelessDevice() {

        // Reports false while disconnected or before a login response. Otherwise it tests bit 3 of
        // ControlBit2, for example 8 gives true. optLong reads a missing key as 0.
        if (!isConnected.get()) {
            return false;
        }
        if (mLoginRsp == null) {
            return false;
        }
        long baseControlBit2 = mLoginRsp.optLong("ControlBit2");
        int bit3 = (int) ((baseControlBit2 >> 3) & 1L);

        return bit3 != 0;
    }

    public boolean checkChannelSupportFloodLight() {
        for (RSChannel channel : this.channelList) {
            if (channel.isSupportFloodLight()) {
                return true;
            }
        }
        return false;
    }

    /***
     * 是否支持智能识别
     */
    public boolean checkIsSupportIntellect() {
        if (mLoginRsp != null) {
            // Both bit 3 and bit 5 must be set. For example, 0x28 gives true, while 0x08 gives
            // false.
            long pageControl = mLoginRsp.optLong("PageControl");
            long bit3 = (pageControl >> 3) & 1;
            long bit5 = (pageControl >> 5) & 1;
            if (bit3 == 1 && bit5 == 1) {
                return true;
            }
        }
        return false;
    }

    /***
     * 是否支持缩略图
     */
    public boolean checkIsSupportThumbnail() {
        if (mLoginRsp != null) {
            // Tests bit 4, so a value such as 16 (0x10) gives true; a missing key reads as 0.
            long scaledSupport = mLoginRsp.optLong("PageControl2");
            long bit4 = (scaledSupport >> 4) & 1;
            if (bit4 == 1) {
                return true;
            }
        }
        return false;
    }

    /***
     * 是否支持Google Home
     */
    public boolean isSupportGoogleHome() {
        // The app configuration must allow the feature before bit 3 of ControlBit is considered.
        if (!ProductUtil.appConfig.isEnableGoogleHome()) return false;
        if (mLoginRsp != null) {
            long supportGoogleHome = mLoginRsp.optLong("ControlBit");
            long bit3 = (supportGoogleHome >> 3) & 1;
            if (bit3 == 1) {
                return true;
            }
        }
        return false;
    }

    /***
     * 是否支持人脸参数
     */
    public boolean checkIsSupportFaceParameter() {
        if (!ProductUtil.appConfig.isSupportIntelligence()) return false;

        if (mLoginRsp != null) {
            // Tests bit 7 of the first array element. A missing array or element reads as 0, which
            // gives false.
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            int controlBit0 = controlBitArray == null ? 0 : controlBitArray.optInt(0);
            return ((controlBit0 >> 7) & 1) != 0;
        }
        return false;
    }

    /***
     * 是否支持人脸检索
     */
    public boolean checkIsSupportFaceObjectsSearch() {
        if (!ProductUtil.appConfig.isSupportIntelligence()) return false;

        if (mLoginRsp != null) {
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            // Tests bit 0 of the second array element, with the same fallback to 0 when the array
            // or element is missing.
            int controlBit1 = controlBitArray == null ? 0 : controlBitArray.optInt(1);
            return ((controlBit1 >> 0) & 1) != 0;
        }
        return false;
    }

    /***
     * 是否支持PushJson配置
     */
    public boolean checkIsSupportPushJsonParameter() {
        if (mLoginRsp != null) {
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            // Tests bit 13 of the first element, for example 8192 (0x2000).
            int controlBit0 = controlBitArray == null ? 0 : controlBitArray.optInt(0);
            return ((controlBit0 >> 13) & 1) != 0;
        }
        return false;
    }

    /***
     * 是否支持报警安排时间
     */
    public boolean checkIsSupportAlarmSchedule() {
        if (mLoginRsp != null) {
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            // Tests bit 15 of the first element, for example 32768 (0x8000).
            int controlBit0 = controlBitArray == null ? 0 : controlBitArray.optInt(0);
            return ((controlBit0 >> 15) & 1) != 0;
        }
        return false;
    }

    /**
     * Expansion state for the expandable list; a device row always reports level 0.
     */
    private boolean isExpanded = false;

    @Override
    public boolean isExpanded() {
        return this.isExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    @Override
    public int getLevel() {
        return ExpandableLevel.EXPAND_LEVEL_0.ordinal();
    }

    /**
     * 是否支持设备对讲
     */
    public boolean isSupportDeviceTalk() {
        // A connected IPC always supports talk. Any other device needs DualtalkShowTag 1, except
        // when TalkMode is 4 and AudioNum is above 0. For example, tag 1, mode 4 and audio 2 gives
        // false, while tag 1, mode 4 and audio 0 gives true.
        if (!isConnected.get()) {
            return false;
        }

        RSDeviceType mDeviceType = getmDeviceType();

        if (RSDeviceType.IPC == mDeviceType) {
            return true;
        }

        int mDualtalkShowTag = mLoginRsp.optInt("DualtalkShowTag");
        int mTalkMode = mLoginRsp.optInt("TalkMode");
        int mAudioNum = mLoginRsp.optInt("AudioNum");

        // tag为1，TalkMode为4（通道半双工类型），Audionum大于0的时候不支持设备对讲
        if (mDualtalkShowTag == 1 && mTalkMode == 4 && mAudioNum > 0) {
            return false;
        }

        if ((mDualtalkShowTag == 1)) {
            return true;
        } else {
            return false;
        }
    }


    /***
     * 是否支持云激活
     */
    public boolean checkIsSupportCouldActive() {
        if (mLoginRsp != null) {
            JSONArray controlBitArray = mLoginRsp.optJSONArray("ControlBitArray");
            // Tests bit 1 of the second ControlBitArray element; a missing array or element gives
            // false.
            int controlBit1 = controlBitArray == null ? 0 : controlBitArray.optInt(1);
            return ((controlBit1 >> 1) & 1) != 0;
        }
        return false;
    }

    /**
     * Tests the bit of UserSetRight at the permission's position; it is false while disconnected
     * or before a login response. For example, 0x201 grants PERMISSION_PARAMETER (bit 0) and
     * PERMISSION_AUDIO (bit 9).
     */
    public boolean hasPermission(int permission) {
        if (!isConnected.get()) {
            return false;
        }
        if (mLoginRsp == null) {
            return false;
        }
        long userSetRight = mLoginRsp.optLong("UserSetRight");
        int bit = (int) ((userSetRight >> permission) & 1L);
        return bit == 1;
    }

    /**
     * Returns true only for an address of at least 3 characters, with no dot, starting with "RSV",
     * not exactly 20 characters long, and currently in relay mode. For example, "RSV12345" over
     * relay gives true. The model's address must not be null.
     */
    public boolean isNeedRelayLimited() {
        String address = model.getAddress();
        if (address.length() < 3) {
            return false;
        }

        if (address.contains(".")) {
            return false;
        }

        String sub = address.substring(0, 3);
        boolean superAdmin = sub.equals("RSV") && address.length() != 20;

        if (superAdmin) {
            if (mConnectionType.get()  == ConnectionType.CONNECTION_RELAY)
                return true;
        }

        return false;
    }

    /***
     * 是否支持FTP升级
     */
    public boolean isSupportFTPUpdate() {
        // The value stays -1 while disconnected or when the key is missing, so only a reported
        // value of exactly 1 gives true.
        int value = -1;
        if (getmLoginRsp() != null && isConnected.get()) {
            try {
                value = getmLoginRsp().getInt("RemoteFtpUpgradeSupport");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value == 1;
    }

    public boolean isSupportIOAlarm() {
        boolean isSupport = false;
        if (getmLoginRsp() != null) {
            try {
                // Unlike the FTP check, this does not require a live connection. A missing
                // AlarmOutNum is logged and gives false.
                int value = getmLoginRsp().getInt("AlarmOutNum");
                if (value > 0) {
                    isSupport = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isSupport;
    }


}
