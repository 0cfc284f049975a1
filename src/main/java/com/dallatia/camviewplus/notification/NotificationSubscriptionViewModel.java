/*
 * Builds the push-alarm subscription groups for one device and saves the user's edits back to it.
 * onResume reloads the groups through one of two paths. For DallaTia push devices, filters come
 * from the shared query repository or from a live query. For other devices, a push parameter JSON
 * comes from RSRemoteSetting. Both parsers fill mAlarmTypeParamMap, keyed by localized alarm
 * names, and levelDataList, which the expandable adapter shows. doSave reads the edited channel
 * lists back by the same keys and sends them either as a filter subscription or as a serialized
 * parameter bean through JniHandler.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.notification.gsonbean.AlarmTypeBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View model for the per-device push subscription screen. It builds one expandable group per alarm
 * type from the device's current settings and writes the edited groups back. It has two paths,
 * chosen by the device's push type: DallaTia push filters, or a JSON parameter set through the
 * native layer.
 */
public class NotificationSubscriptionViewModel {

    /**
     * Log tag used by doSavePush when it logs the HDD sub value and the outgoing parameter JSON.
     */
    private static final String TAG = NotificationSubscriptionViewModel.class.getSimpleName();
    private RSDevice mRSDevice;
    private Context mContext;

    private Gson mGson;

    /**
     * Holds all seven groups built by the last parse, including groups not shown in the list. Both
     * save methods look groups up by the same localized strings, so a key used here and a key used
     * there must come from the same string resource.
     */
    private HashMap<String, Level0ItemViewModel> mAlarmTypeParamMap = new HashMap<>();
    /**
     * The adapter is built over this exact list instance, so the parsers clear and refill it in
     * place. Assigning a new list would leave the adapter showing the old one.
     */
    public List<Level0ItemViewModel> levelDataList = new ArrayList<>();

    /**
     * Uses one layout for group headers (level 0) and one for channel or status rows (level 1).
     */
    public AlarmTypeSettingExpandableAdapter mExpandAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_level_0, R.layout.layout_level_1, levelDataList);

    /**
     * Shared singleton that stores query results per device primary key. initData reads the saved
     * filter JSON from it.
     */
    private static DallaTiaPushQueryResultRepostiory rsRepostiory = DallaTiaPushQueryResultRepostiory.INSTANCE;
    /**
     * Set only on the DallaTia path by initData. It stays null for other devices, or when the
     * repository had no entry, and doSaveDallaTiaPush does nothing while it is null.
     */
    private FilterBean filterBean;

    /**
     * Loads no data itself. The groups are only built when onResume calls initData, so the map and
     * list are empty until then.
     */
    public NotificationSubscriptionViewModel(Context context, RSDevice rsDevice, RXHandler mRXHandler) {
        mContext = context;
        mRSDevice = rsDevice;
        mGson = new Gson();
        initExpandAdapter();
    }

    /**
     * Leaves the context, device and Gson unset. initData, the parsers and the save methods all
     * dereference them, so only the other constructor yields a usable instance.
     */
    public NotificationSubscriptionViewModel() {}

    /**
     * Header clicks reach onItemClickListener through the child-click callback. The refresh here
     * runs while levelDataList is still empty.
     */
    private void initExpandAdapter() {
        mExpandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
        mExpandAdapter.notifyDataSetChanged();
    }


    /**
     * Runs a full reload each time the screen resumes. Both parsers clear the map and list first,
     * so edits not yet saved are replaced by the device's current settings.
     */
    public void onResume() {
        initData();

    }


    private void initData() {

        // Uses the same push-type test as doSave, so the format that is loaded is the format that
        // gets saved.
        if(mRSDevice.getModel().getPushType()==RSDefine.RSPushType.DallaTiaPush.getValue()){
            int channelCount = mRSDevice.getChannelList().size();
            DallaTiaPushQueryResultModel resultModel = rsRepostiory.getModelByDeviceKey(mRSDevice.getModel().getPrimaryKey());
            // With no repository entry the method returns before either parser runs, so the map,
            // the list and filterBean keep whatever the previous load left.
            if(resultModel == null) return;
            String filters = resultModel.getFilterBean();
            // A filter JSON already held by the repository is preferred. Otherwise the device is
            // queried and a filter bean is derived from the query result and the channel count.
            if(filters != null){
                filterBean = mGson.fromJson(filters,FilterBean.class);
            }else{
                com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean query = DallaTiaPushUtil.query(mRSDevice, false);
                filterBean = DallaTiaPushUtil.getSubscribeFilterBean(query,channelCount);
            }
            // filterBean is kept as a field because doSaveDallaTiaPush edits this same object and
            // sends it back. Any filter fields the screen does not touch therefore go out
            // unchanged.
            parseDallatiaPushResult(filterBean);
        }else{
            // The empty JSON object goes in as the extra request argument. The returned string is
            // handed unchanged to parseResult for Gson parsing.
            JSONObject jsonObject = new JSONObject();
            String strBuffer = RSRemoteSetting.getParameter(mRSDevice, SDKDefine.MessageType.MsgParamVVPush, SDKDefine.QUERY_ALL, jsonObject);
            parseResult(strBuffer);
        }



    }

    /**
     * Always builds all seven groups from the parsed bean but shows only some of them. For
     * example, a wireless device that supports intellect and has one PIR-subscribed channel shows
     * HDD, Motion, LowPower, Intellect and PIR. A wired device without intellect and no PIR
     * channel shows HDD, Motion and VideoLoss. IO is never shown on this path, yet it stays in the
     * map and doSavePush still sends its channels.
     */
    private void parseResult(String sRet) {
        mAlarmTypeParamMap.clear();
        levelDataList.clear();
        AlarmTypeBean levelItemViewModel = mGson.fromJson(sRet, AlarmTypeBean.class);

        // hdd
        Level0ItemViewModel HDDLevel0ItemData = generationHDDLevelItem(levelItemViewModel.getHddPush(), levelItemViewModel.getHddPushSub(), levelItemViewModel.getIntellect());
        // io
        Level0ItemViewModel IOLevel0ItemData = generationLevel1Item(levelItemViewModel.getIoAlarm(), mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        // LowPower
        Level0ItemViewModel LowPowerLevel0ItemData = generationLevel1Item(levelItemViewModel.getLowPower(), mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        // Motion 移动
        Level0ItemViewModel MotionLevel0ItemData = generationLevel1Item(levelItemViewModel.getMotionAlarm(), mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        // PIR
        Level0ItemViewModel PirAlarmItemData = generationLevel1PirItem(levelItemViewModel.getPirAlarm(), mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        // Smart
        Level0ItemViewModel SmartAlarmItemData = generationLevel1Item(levelItemViewModel.getSmartAlarm(), mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        // VideoLoss
        Level0ItemViewModel VideoLossItemData = generationLevel1Item(levelItemViewModel.getVideoLoss(), mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));


        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), HDDLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO), IOLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), LowPowerLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION), MotionLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), PirAlarmItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), SmartAlarmItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), VideoLossItemData);

        // 无线设备只提供 HDD 错误接收，移动侦测接收，低电量接收3种信号
        if(mRSDevice.isWirelessDevice()){
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        }else{
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));
        }


        if(mRSDevice.checkIsSupportIntellect()){
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        }

        // Shows the PIR group only when at least one channel passed the isPirSubscribe filter. An
        // empty group would have nothing to expand.
        if(PirAlarmItemData.hasSubItem()) {
            levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        }
    }

    /**
     * 解析RaySharp推送订阅结果
     * @param filterBean
     */
    private void parseDallatiaPushResult(FilterBean filterBean) {
        // On this path all seven groups are always shown, with no wireless, intellect or PIR check
        // as in parseResult. Each filter sub-object (IOAlarm, Motion, and so on) is dereferenced
        // for its Channel list, so none of them may be null.
        mAlarmTypeParamMap.clear();
        levelDataList.clear();

        Gson gson = new Gson();

        // hdd
        Level0ItemViewModel HDDLevel0ItemData = generationDallaTiaHDDLevelItem(filterBean);
        // io
        Level0ItemViewModel IOLevel0ItemData = generationLevel1Item(filterBean.IOAlarm.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        // LowBattery
        Level0ItemViewModel LowPowerLevel0ItemData = generationLevel1Item(filterBean.LowBattery.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        // Motion 移动
        Level0ItemViewModel MotionLevel0ItemData = generationLevel1Item(filterBean.Motion.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        // PIR
        Level0ItemViewModel PirAlarmItemData = generationLevel1Item(filterBean.PIRAlarm.Channel, mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        // Smart
        Level0ItemViewModel SmartAlarmItemData = generationLevel1Item(filterBean.Intellect.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        // VedioLoss
        Level0ItemViewModel VideoLossItemData = generationLevel1Item(filterBean.VideoLoss.Channel, mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));


        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD), HDDLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION), MotionLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO), IOLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER), LowPowerLevel0ItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR), PirAlarmItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT), SmartAlarmItemData);
        mAlarmTypeParamMap.put(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS), VideoLossItemData);



        // Fixed display order: HDD, Motion, IO, LowPower, PIR, Intellect, VideoLoss.
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD)));
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION)));
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO)));
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER)));
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR)));
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT)));
        levelDataList.add(mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)));

    }

    /**
     * Builds one group with one child row per device channel. The incoming list is stored as the
     * group's channel status. updateLevelSelectedType is called after all children are attached,
     * so it sees the complete set. If the device's channel list is null, the group gets no
     * children and its selected state is not updated.
     */
    private Level0ItemViewModel generationLevel1Item(List<Integer> channels, String levelName) {
        Level0ItemViewModel level0ItemData = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        level0ItemData.obserLevelName.set(levelName);
        level0ItemData.setChannelStatus(channels);
        if (mRSDevice != null) {
            List<RSChannel> rsChannelList = mRSDevice.getChannelList();
            if (rsChannelList != null) {
                for (int index = 0; index < rsChannelList.size(); index++) {
                    Level1ItemViewModel level1ItemData = new Level1ItemViewModel();
                    level1ItemData.setLevel0ItemViewModel(level0ItemData);
                    level1ItemData.setRsChannel(rsChannelList.get(index));
                    level0ItemData.addSubItem(level1ItemData);
                }
                level0ItemData.updateLevelSelectedType();
            }
        }
        return level0ItemData;
    }

    /**
     * Same as generationLevel1Item, but only channels whose isPirSubscribe is true get a row. Null
     * channel entries are skipped instead of attached.
     */
    private Level0ItemViewModel generationLevel1PirItem(List<Integer> channels, String levelName) {
        Level0ItemViewModel level0ItemData = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        level0ItemData.obserLevelName.set(levelName);
        level0ItemData.setChannelStatus(channels);
        if (mRSDevice != null) {
            List<RSChannel> rsChannelList = mRSDevice.getChannelList();
            if (rsChannelList != null) {
                for (int index = 0; index < rsChannelList.size(); index++) {
                    if (rsChannelList.get(index) != null && rsChannelList.get(index).isPirSubscribe()) {
                        Level1ItemViewModel level1ItemData = new Level1ItemViewModel();
                        level1ItemData.setLevel0ItemViewModel(level0ItemData);
                        level1ItemData.setRsChannel(rsChannelList.get(index));
                        level0ItemData.addSubItem(level1ItemData);
                    }
                }
                level0ItemData.updateLevelSelectedType();
            }
        }
        return level0ItemData;
    }

    /**
     * Chooses the save format with the same push-type test initData used to load, so the groups
     * saved match the format they were parsed from.
     */
    public void doSave() {
        if(mRSDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
            doSaveDallaTiaPush();
        }else{
            doSavePush();
        }
    }



    /**
     * Copies the edited groups into the filterBean loaded by initData and subscribes with it. The
     * HDD group's status list becomes the presence or absence of the storage sub-beans, and each
     * other group's channel list replaces the matching filter's Channel list.
     */
    public void doSaveDallaTiaPush() {
        // Nothing is sent unless the device is connected, still uses DallaTia push and its filters
        // have been loaded. In that case no toast is shown either.
        if(mRSDevice==null||!mRSDevice.isConnected.get() || mRSDevice.getModel().getPushType() != RSDefine.RSPushType.DallaTiaPush.getValue() || filterBean == null){
            return;
        }
        Level0ItemViewModel hddPushItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        Level0ItemViewModel IOAlarmItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
        Level0ItemViewModel brightenItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
        Level0ItemViewModel motionItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
        Level0ItemViewModel pirAlarmItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
        Level0ItemViewModel intellectItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
        Level0ItemViewModel videoLossItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
        ArrayList<Integer> alarmInArray = new ArrayList<>();


        // HDD
        List<Integer> hddPushSub = hddPushItemData.getChannelStatus();

        // All five storage filters are cleared before the loop, so a status unchecked in the UI
        // drops out of the filter. Only codes still in the HDD group's list get a fresh, empty
        // bean back.
        filterBean.StorageUnformatted =null;
        filterBean.StorageError=null;
        filterBean.StorageFull = null;
        filterBean.StorageNull = null;
        filterBean.StorageReadOnly = null;

        // Example: a status list holding the FULL and READONLY codes leaves only StorageFull and
        // StorageReadOnly non-null. A code matching none of the five constants is ignored, and a
        // duplicate code just assigns a new empty bean again.
        for (int i = 0;i< hddPushSub.size();i++){
            if(hddPushSub.get(i) == SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT){
                StorageUnformattedBean storageUnformattedBean = new StorageUnformattedBean();
                filterBean.StorageUnformatted = storageUnformattedBean;
            }
            if(hddPushSub.get(i) == SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR){
                StorageErrorBean storageErrorBean = new StorageErrorBean();
                filterBean.StorageError = storageErrorBean;
            }
            if(hddPushSub.get(i) == SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL){
                StorageFullBean storageFullBean = new StorageFullBean();
                filterBean.StorageFull = storageFullBean;
            }
            if(hddPushSub.get(i) == SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL){
                StorageNullBean storageNullBean = new StorageNullBean();
                filterBean.StorageNull = storageNullBean;
            }
            if(hddPushSub.get(i) == SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_READONLY){
                StorageReadOnlyBean storageReadOnlyBean = new StorageReadOnlyBean();
                filterBean.StorageReadOnly = storageReadOnlyBean;
            }
        }

        // IO
        filterBean.IOAlarm.Channel = IOAlarmItemData.getChannelStatus();
        // Motion
        filterBean.Motion.Channel = motionItemData.getChannelStatus();
        // PIRAlarm
        filterBean.PIRAlarm.Channel = pirAlarmItemData.getChannelStatus();
        // VedioLoss
        filterBean.VideoLoss.Channel = videoLossItemData.getChannelStatus();
        // LowBattery
        filterBean.LowBattery.Channel = brightenItemData.getChannelStatus();
        // Intellect
        filterBean.Intellect.Channel = intellectItemData.getChannelStatus();

        // subscribe reports success as a boolean, and that result alone picks the toast. The
        // filter is sent even if every list is empty.
        if(DallaTiaPushUtil.subscribe(mRSDevice,filterBean)){
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
        }else {
            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
        }

    }

    /**
     * Sends two strings to the native layer: a header JSON with the message type and SAVE_ALL, and
     * the body, an AlarmTypeBean serialized by Gson. This mirrors the QUERY_ALL read in initData.
     */
    public void doSavePush() {
        if (mRSDevice == null || !mRSDevice.isConnected.get()) {
            return;
        }
        try {
            JSONObject jsonIn = new JSONObject();
            jsonIn.put("message", SDKDefine.MessageType.MsgParamVVPush);
            jsonIn.put("type", SDKDefine.SAVE_ALL);
            Level0ItemViewModel hddPushItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
            Level0ItemViewModel IOAlarmItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_IO));
            Level0ItemViewModel brightenItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_LOWPOWER));
            Level0ItemViewModel motionItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_MOTION));
            Level0ItemViewModel pirAlarmItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR));
            Level0ItemViewModel intellectItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT));
            Level0ItemViewModel videoLossItemData = mAlarmTypeParamMap.get(mContext.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS));
            int hddPush = 0;
            int hddPushSub = 0;
            int smartAlarm = 0;
            // If the HDD group is missing, hddPush, hddPushSub and intellect all go out as 0. Only
            // the first entry of the HDD status list is sent as hddPushSub, which matches
            // generationHDDLevelItem storing a single value there. For example, a list of [x, y]
            // sends x.
            if (hddPushItemData != null) {
                hddPush = hddPushItemData.getHddPush();
                smartAlarm = hddPushItemData.getIntellect();
                if(hddPushItemData.getChannelStatus()!=null&&hddPushItemData.getChannelStatus().size()>0){
                    hddPushSub = hddPushItemData.getChannelStatus().get(0);
                }
            }
            RSLog.e(TAG, "================>> hddPushSub: " + hddPushSub);
            AlarmTypeBean alarmParamModel = new AlarmTypeBean();
            alarmParamModel.setHddPush(hddPush);
            alarmParamModel.setHddPushSub(hddPushSub);
            alarmParamModel.setIntellect(smartAlarm);

            // Unlike the HDD group, these groups are dereferenced without a null check. A save
            // therefore needs a prior parse that put every key into the map.
            alarmParamModel.setIoAlarm(IOAlarmItemData.getChannelStatus());
            alarmParamModel.setLowPower(brightenItemData.getChannelStatus());
            alarmParamModel.setMotionAlarm(motionItemData.getChannelStatus());
            alarmParamModel.setPirAlarm(pirAlarmItemData.getChannelStatus());

            // The Intellect group's channel list goes to the smartAlarm field. The intellect
            // scalar taken from the HDD group above goes to the separate intellect field.
            alarmParamModel.setSmartAlarm(intellectItemData.getChannelStatus());
            alarmParamModel.setVideoLoss(videoLossItemData.getChannelStatus());

            String paramsIn = mGson.toJson(alarmParamModel);
            RSLog.e(TAG, "===============>> buf: " + paramsIn.toString().trim());


            // The native call is addressed by the connection's device id. A return of 0 is treated
            // as success, and any other value shows the failure toast.
            int r = JniHandler.rs_set_param(mRSDevice.getmConnection().getDevice_id(), jsonIn.toString().trim(), paramsIn.toString().trim());
            if (r == 0) {
                ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
            } else {
                ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化 hdd level item
     */
    private Level0ItemViewModel generationHDDLevelItem(int hddPush, int hddPushSub, int smartAlarm) {
        // On this path the HDD group keeps the hddPushSub value as a one-element status list, and
        // it also stores all three scalars so that doSavePush can send them back. It always has
        // three status rows: unformatted, error and full.
        List<Integer> level1Arrays = new ArrayList<>();
        level1Arrays.add(hddPushSub);

        Level0ItemViewModel level0ItemData = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        level0ItemData.setChannelStatus(level1Arrays);
        level0ItemData.setHddPush(hddPush);
        level0ItemData.setHddPushSub(hddPushSub);
        level0ItemData.setIntellect(smartAlarm);
        level0ItemData.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));


        Level1ItemViewModel level1ItemData1 = new Level1ItemViewModel();
        level1ItemData1.setLevel0ItemViewModel(level0ItemData);
        level1ItemData1.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        // updateHDDObserFiled ties each row to one status code, which links the row to values in
        // the group's status list rather than to a device channel.
        level1ItemData1.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
        level0ItemData.addSubItem(level1ItemData1);

        Level1ItemViewModel level1ItemData2 = new Level1ItemViewModel();
        level1ItemData2.setLevel0ItemViewModel(level0ItemData);
        level1ItemData2.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level1ItemData2.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
        level0ItemData.addSubItem(level1ItemData2);

        Level1ItemViewModel level1ItemData3 = new Level1ItemViewModel();
        level1ItemData3.setLevel0ItemViewModel(level0ItemData);
        level1ItemData3.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level1ItemData3.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
        level0ItemData.addSubItem(level1ItemData3);

        level0ItemData.updateLevelSelectedType();
        return level0ItemData;
    }

    /**
     * 初始化 hdd level item
     */
    private Level0ItemViewModel generationDallaTiaHDDLevelItem(FilterBean filterBean) {

        // This is the reverse of the loop in doSaveDallaTiaPush: each storage filter that is not
        // null adds its code (2, 3, 4, 0, 6). For example, a filter with only StorageFull set
        // gives [4]. The two mappings must change together.
        List<Integer> level1Arrays = new ArrayList<>();
        // The group name is set before the status list is filled. The status list is built from
        // the filter's non-null storage beans in a fixed order.
        Level0ItemViewModel level0ItemData = new Level0ItemViewModel(mRSDevice.getModel().getPushType());
        level0ItemData.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD));
        if(filterBean.StorageUnformatted!=null){
            level1Arrays.add(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
        }
        if(filterBean.StorageError!=null){
            level1Arrays.add(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
        }
        if(filterBean.StorageFull!=null){
            level1Arrays.add(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
        }
        if(filterBean.StorageNull!=null){
            level1Arrays.add(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL);
        }
        if(filterBean.StorageReadOnly!=null){
            level1Arrays.add(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_READONLY);
        }
        level0ItemData.setChannelStatus(level1Arrays);

        // The five rows are attached in the order unformatted, error, null, full, read-only. This
        // differs from the order the codes were added to the status list above, so row position
        // and list position do not correspond.
        Level1ItemViewModel level1ItemData1 = new Level1ItemViewModel();
        level1ItemData1.setLevel0ItemViewModel(level0ItemData);
        level1ItemData1.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT));
        level1ItemData1.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
        level0ItemData.addSubItem(level1ItemData1);

        Level1ItemViewModel level1ItemData2 = new Level1ItemViewModel();
        level1ItemData2.setLevel0ItemViewModel(level0ItemData);
        level1ItemData2.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR));
        level1ItemData2.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
        level0ItemData.addSubItem(level1ItemData2);

        Level1ItemViewModel level1ItemData6 = new Level1ItemViewModel();
        level1ItemData6.setLevel0ItemViewModel(level0ItemData);
        level1ItemData6.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL));
        level1ItemData6.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL);
        level0ItemData.addSubItem(level1ItemData6);

        Level1ItemViewModel level1ItemData3 = new Level1ItemViewModel();
        level1ItemData3.setLevel0ItemViewModel(level0ItemData);
        level1ItemData3.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL));
        level1ItemData3.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
        level0ItemData.addSubItem(level1ItemData3);

        Level1ItemViewModel level1ItemData5 = new Level1ItemViewModel();
        level1ItemData5.setLevel0ItemViewModel(level0ItemData);
        level1ItemData5.obserLevelName.set(mContext.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY));
        level1ItemData5.updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_READONLY);
        level0ItemData.addSubItem(level1ItemData5);


        // Runs after all five rows are attached, so the header's selected state reflects the full
        // set of rows.
        level0ItemData.updateLevelSelectedType();
        return level0ItemData;
    }


    /**
     * Handles only clicks on a group header view. It toggles that group between expanded and
     * collapsed. Expansion is animated and collapse is not. Clicks that resolve to a non-header
     * item, or come with position -1, are ignored.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            switch (view.getId()) {
                case R.id.cl_level0_parent:
                    Object obj = baseQuickAdapter.getItem(position);
                    if (obj instanceof Level0ItemViewModel) {
                        boolean isExpand = ((Level0ItemViewModel) obj).isExpanded();
                        if (position != -1) {
                            if (isExpand) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
            }
        }
    };

}
