/*
 * Drives a playback screen for face, body, vehicle or all-target snapshot search results, pairing
 * a pager of snapshot thumbnails with a video player view model and a timebar. The constructor
 * picks a result manager from the search type flag, reloads stored search results by callback key
 * and builds one pager item per snapshot. onResume subscribes to RxBus playback-by-time events and
 * starts playing the current snapshot; onStop stops playback, drops the pending detail callback
 * and disposes the subscription. update asks the device for missing images by UUID, and
 * dataCallback merges the replies into the manager's stored list and refreshes the matching pager
 * items. Player events become Intents sent through rxHandler to update the timebar, while player
 * buttons forward to the player and then copy its state into ViewStatus.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerEventCallBack;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.DateTime;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the timebar drag listener and as both viewer callbacks; startPlayback is always handed
 * this object for the search and play-time callbacks, so day search results and play times come
 * back here.
 */
public class FaceThumbnailsPlayViewModel implements ScalableTimebarView.OnBarMoveListener, FaceVideoViewerEventCallBack.SearchCallback, FaceVideoViewerEventCallBack.PlayTimeCallback {
    private static final String TAG = FaceThumbnailsPlayViewModel.class.getSimpleName();
    /*
    工具
     */
    private final AIHelper mAIHelper;
    /**
     * Used only by onSnapshot to animate and save a captured frame.
     */
    private final SnapShotUtil snapShotUtil;
    private final Context mContext;

    /**
     * Shared singleton that stores JSON by key, holds the current device and channel, supplies the
     * date format and tracks registered detail callbacks.
     */
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    /**
     * 播放器
     */
    public FaceVideoViewerViewModel faceViewerViewModel;
    /**
     * 观察者  状态
     */
    public final ViewStatus viewStatus;

    /**
     * 观察者  PagerIndicator
     */
    public ObservableField<String> obserPagerIndicator = new ObservableField<>("");

    /**
     * 观察者  TimebarDate
     */
    public final ObservableField<String> calendarDate = new ObservableField<>();

    /**
     * totalCount 搜索到的抓拍总数
     */
    private int totalCount;

    /**
     * One pager view model per snapshot, built in manager order, so index i here and index i in
     * the manager's stored list name the same snapshot; updateItem depends on that.
     */
    private final List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();

    /**
     * 每页显示长度
     */
    public static final int PAGELIMTRCOUNT = 3;

    /**
     * Backed by dataList; initDataList passes the rebuilt list again through setNewDatas.
     */
    public BasePagerAdapter mPagerAdapter;
    /**
     * 当前点击的Pager下标
     */
    public int currPosition;

    /**
     * Created on each onResume and disposed on onStop, so events are handled only while the page
     * is visible.
     */
    private Disposable mDisposable;

    /**
     * 按照id搜索结果的处理类
     */
    private final GetSnapedFacesResultManager snapedFacesResultManager;

    /*
    RX 事件分发
     */
    private final RXHandler rxHandler;
    /*
    快照动画的目标控件
     */
    private View targetView;
    /*
    时间轴是否发生了拖动事件
     */
    private boolean isDragingTimeBar;


    /**
     * 按照id搜索抓拍 回调，包含大图、背景图
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback item) {
            // Unregisters itself before handling the reply; stopPlay makes the same call so a
            // reply to a request still pending when the page stops is dropped.
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null) {
                // Hides the progress bar that getSnapedFacesByUUid showed before sending the
                // request.
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            processGetSnapedFacesByIdCallback(item);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback item) {
            // Object-type reply for body, vehicle and all-target searches; handled the same way as
            // the face reply above.
            intelligenceUtil.removeFaceParamCallbackParam(this);
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            processGetSnapedObjectsCallback(item);
        }
    };

    /**
     * Must be called before onResume for playback to start, because startPlay returns early while
     * this is null.
     */
    public void setFaceViewerViewModel(FaceVideoViewerViewModel faceViewerViewModel) {
        this.faceViewerViewModel = faceViewerViewModel;
    }

    /**
     * Reads the JSON stored under the key and parses it; putJson writes the matching value, so
     * results can be saved and later rebuilt from the key.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String jsonCallbackkey) {
        String jsonstring = intelligenceUtil.getJsonValue(jsonCallbackkey);
        return intelligenceUtil.fromJson(jsonstring, SnapedObjsInfoTempCallback.class);
    }

    /**
     * Order matters: mContext is assigned before createManager uses it, and initPagerAdapter runs
     * before initDataList because initDataList calls setNewDatas on the adapter.
     */
    public FaceThumbnailsPlayViewModel(Context context, SnapShotUtil shotUtil, int searchTypeFlage, String callbackKey, int currPosition, RXHandler rxHandler) {
        this.mContext = context;
        this.snapShotUtil = shotUtil;
        this.currPosition = currPosition;
        this.rxHandler = rxHandler;
        viewStatus = new ViewStatus();
        snapedFacesResultManager = createManager(searchTypeFlage);
        mAIHelper = new AIHelper(intelligenceUtil);

        // 初始化 pageAdapter
        initPagerAdapter();
        // 按照搜索类型初始化 DataList 和 Pager
        initDataList(callbackKey);
    }

    /**
     * 初始化rx bus 订阅
     */
    private void initRXBus() {
        // Events are received on an io thread and handled on the main thread; only
        // AIPlaybackByTime events carrying an Integer snapshot index are acted on.
        mDisposable = RxBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
            @Override
            public void accept(ActionEvent event) throws Exception {
                if (RSDefine.ActionEventType.AIPlaybackByTime == event.getEventType() && faceViewerViewModel != null && event.getObject() instanceof Integer) {
                    int index = (Integer) event.getObject();
                    // The event's integer is a manager index, used to find the channel the
                    // snapshot was taken on.
                    int chn = snapedFacesResultManager.getChn(index);
                    // Without a device (the face session released) the snapshot's channel is
                    // unknown, so the event is ignored.
                    if (intelligenceUtil.getDevice() == null) return;
                    RSChannel currentRsChannel = intelligenceUtil.getDevice().getChannelByNo(chn);
                    // A snapshot on a different channel needs a new playback session, so full
                    // playback info is rebuilt; on the same channel the running playback only
                    // seeks to the snapshot time.
                    if (faceViewerViewModel.getRsChannel() != currentRsChannel) {
                        FacePlaybackInfo facePlaybackInfo = getFacePlaybackInfo(index);
                        faceViewerViewModel.startPlayback(facePlaybackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
                    } else {
                        long startTime = snapedFacesResultManager.getStartTime(index);
                        // Start times are stored in seconds: a start time of 1000 becomes
                        // 1,000,000 ms, the timezone offset is added and the sum is formatted with
                        // the shared date format.
                        String str = TimeUtil.millis2String(startTime * 1000 + TimeUtil.getTimezoneOffset(), FaceIntelligenceUtil.INSTANCE.getDateFormat());
                        faceViewerViewModel.playBackByTime(str);
                    }
                }
            }
        });
    }

    /**
     * 初始化Pager Adapter
     */
    private void initPagerAdapter() {
        // The adapter holds the same dataList instance, so later changes to the list reach it.
        mPagerAdapter = new BasePagerAdapter<>(dataList, R.layout.layout_pager_thumbnails, 6);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Unknown flags leave the manager null, which turns initDataList, startPlay, update,
     * getSnapedFacesByUUid, updateItem and putJson into no-ops.
     */
    private GetSnapedFacesResultManager createManager(int searchTypeFlage) {
        GetSnapedFacesResultManager manager = null;
        switch (searchTypeFlage) {
            //按id搜脸  回调
            case 1282:
                // Only the face-by-id and all-faces flags get face managers; the body, vehicle and
                // all-target flags share the object manager and differ only in the search type
                // passed.
                manager = new AIGetSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
                break;
            //按id搜 人体 回调
            case 1283:
                manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody);
                break;
            //按id搜汽车  回调
            case 1284:
                manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle);
                break;
            //搜全部目标  回调
            case 1285:
                manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
                break;
            //搜全部人脸  回调
            case 1286:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
                break;
        }
        return manager;
    }

    /**
     * 根据搜索类型 从intelligenceUtil 获取回调后的jsonstring
     * 通过snapedFacesResultManager 初始化dataList 做为pager的datasource
     *
     * @param callbackKey getSnapedObjs的回调key
     */
    private void initDataList(String callbackKey) {
        if (snapedFacesResultManager != null) {
            // Loads the stored search results into the manager before any pager items are
            // generated from it.
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(callbackKey));
        }

        if (snapedFacesResultManager == null) {
            return;
        }

        // Cleared first so a rebuild replaces the items instead of appending duplicates.
        dataList.clear();
        dataList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnailsPagerData(snapedFacesResultManager));
        mPagerAdapter.setNewDatas(dataList);
    }

    public void onResume() {
        // The subscription is made before playback starts so playback-by-time events sent after
        // playback begins are not missed.
        initRXBus();
        startPlay();
    }

    public void onStop() {
        // Stopping playback first and then disposing the bus subscription keeps a late event from
        // restarting playback on a stopped page.
        stopPlay();
        releaseRXbus();
    }


    private void releaseRXbus() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 页面不可见 回放器Stop，从manager中移除回调方法
     */
    private void stopPlay() {
        // Drops the detail reply callback so a reply that arrives after the page stops does not
        // update hidden views.
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        //回放退出
        if (faceViewerViewModel != null) {
            faceViewerViewModel.stopPlayBack();
        }
    }

    /**
     * 页面可见， 回放器start，播放当前选中的那副图片
     */
    private void startPlay() {
        if (faceViewerViewModel == null)
            return;

        if (snapedFacesResultManager == null)
            return;

        // Reuses the player's existing playback info so returning to the page resumes the same
        // session; only a fresh player is started at currPosition.
        FacePlaybackInfo facePlaybackInfo = faceViewerViewModel.getFacePlaybackInfo();
        if (facePlaybackInfo == null) {
            facePlaybackInfo = getFacePlaybackInfo(currPosition);
        }
        faceViewerViewModel.startPlayback(facePlaybackInfo, true, FaceThumbnailsPlayViewModel.this, FaceThumbnailsPlayViewModel.this);
    }

    /**
     * 根据下标返回播放参数，获取不到设备时使用 intelligenceUtil 的通道
     */
    private FacePlaybackInfo getFacePlaybackInfo(int index) {
        // Start time is in seconds and the channel number picks the channel on the current device.
        long startTime = snapedFacesResultManager.getStartTime(index);
        int chn = snapedFacesResultManager.getChn(index);

        RSChannel mRSChannel = intelligenceUtil.getRsChannel();

        RSChannel currentRsChannel = mRSChannel;
        // Without a device the shared util's channel is used instead of the snapshot's own
        // channel.
        if (intelligenceUtil.getDevice() != null) {
            currentRsChannel = intelligenceUtil.getDevice().getChannelByNo(chn);
        }

        // Converted to milliseconds once here, so date and time below both use milliseconds.
        startTime = startTime * 1000;
        // date is the start of the snapshot's day and endDatetime the end of that day, so the
        // search covers the whole day while time points at the snapshot itself.
        String date = TimeUtil.getAlarmDateStart(startTime);
        String time = TimeUtil.millis2String(startTime + TimeUtil.getTimezoneOffset(), intelligenceUtil.getDateFormat());
        String endDatetime = DateTime.endTimeStringFromDateTimeString(date);
        return new FacePlaybackInfo(currentRsChannel, date, endDatetime, getStreamType(currentRsChannel.getmDevice()), -1, time);
    }

    /**
     * Uses the sub stream when the device supports double-stream playback, otherwise falls back to
     * the main stream.
     */
    private RSDefine.StreamType getStreamType(RSDevice device) {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (!device.isSupportDoubleStreamPlayback()) {
            streamType = RSDefine.StreamType.MainStream;
        }
        return streamType;
    }

    /**
     * Its top edge is the final position of the snapshot animation; with no target view set, 0 is
     * used.
     */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    //播放状态

    /**
     * 根据播放状态更新 录像按钮
     */
    private void updateRecordStatus() {
        // With no player, the record button is shown as not selected.
        if (faceViewerViewModel == null) {
            viewStatus.obserRecordSelected.set(false);
            return;
        }
        viewStatus.obserRecordSelected.set(faceViewerViewModel.isRecording());
    }


    /**
     * 根据播放状态更新 声音按钮
     */
    private void updateOpenSoundStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserAudioSelected.set(false);
            return;
        }
        viewStatus.obserAudioSelected.set(faceViewerViewModel.isOpenSound());
    }

    /**
     * 根据播放状态更新 按钮
     */
    private void updatePauseStatus() {
        if (faceViewerViewModel == null) {
            viewStatus.obserPause.set(false);
            return;
        }
        // Copies the player's pause flag once; it is refreshed only when a control method calls
        // this again.
        viewStatus.obserPause.set(faceViewerViewModel.getObserPause().get());
    }


    /**
     * 开始快照动画
     */
    private void startSnapShotAnimation(String filePath, int sourceWidth, int sourceHeight, int finalPostion, int[] sourcePosition) {
        // Builder setters are chained and saveSnapShot is called last, after all parameters are
        // set.
        snapShotUtil.setFilePath(filePath)
                .setSourceWidth(sourceWidth)
                .setSourceHeight(sourceHeight)
                .setFinalPostion(finalPostion)
                .setSourcePosition(sourcePosition)
                .saveSnapShot();
    }


    /**
     * 构建TimeBar
     */
    private void buildTimeBar(List<VideoHourOfDayInfo> datas) {
        //需要跟新 服务器的数据源
        timeBarRecordDataChange(datas);
        // An empty time makes timeBarPlayTimeChange fall back to the start of today.
        timeBarPlayTimeChange(faceViewerViewModel == null ? "" : faceViewerViewModel.getCurrentTime());
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        // Returns null rather than an empty list when no player is attached.
        return faceViewerViewModel == null ? null : faceViewerViewModel.getVideoHourOfDayInfoList();
    }

    /**
     * 通知TimeBarView去更新播放时间信息
     */
    private void timeBarPlayTimeChange(final String time) {
        // With no rxHandler nothing is sent and calendarDate is not updated.
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                    long currentMill;
                    // A non-empty time is used as the current position; otherwise the start of
                    // today is used for both the position and the shown date.
                    if (!TextUtils.isEmpty(time)) {
                        currentMill = TimeUtil.string2Millis(time);
                        calendarDate.set(time);
                    } else {
                        currentMill = TimeUtil.string2Millis(TimeUtil.getNowDayStart());
                        calendarDate.set(TimeUtil.getNowDayStart());
                    }

                    // The part before the first space is kept and midnight is appended, so a time
                    // ending in 13:45:10 gives the same day at 00:00:00 as the timebar's left
                    // edge.
                    String dayStart = !TextUtils.isEmpty(time) ? time.split(" ")[0] + " 00:00:00" : TimeUtil.getNowDayStart();

                    JSONObject object = new JSONObject();
                    // Both values are milliseconds: CurrentTime is the play position and
                    // MostLeftTime the start of its day.
                    object.put("CurrentTime", currentMill);
                    object.put("MostLeftTime", TimeUtil.string2Millis(dayStart));

                    Intent intent = new Intent();
                    intent.setAction(FaceIntelligenceDefine.ActionEventType.event_type_play_time_change.getValue());
                    intent.putExtra("timeBarPlayTime", object.toString());
                    //notify main activity to notify timebarView
                    e.onNext(intent);
                }
            });
        }
    }

    /**
     * 通知TimeBarView更新服务器录像数据源
     */
    public void timeBarRecordDataChange(final List<VideoHourOfDayInfo> datas) {
        if (rxHandler != null) {
            rxHandler.subscribe(new ObservableOnSubscribe<Intent>() {
                @Override
                public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                    // Copies the list into an ArrayList before serializing it to JSON for the
                    // Intent extra.
                    ArrayList<VideoHourOfDayInfo> currentDatas = new ArrayList<>();
                    currentDatas.addAll(datas);
                    String s = intelligenceUtil.toJson(currentDatas);
                    Intent intent = new Intent();
                    intent.setAction(FaceIntelligenceDefine.ActionEventType.event_type_record_data_change.getValue());
                    intent.putExtra("timeBarVideoHourOfDayInfoList", s);
                    //notify main activity to notify timebarView
                    e.onNext(intent);
                }
            });
        }
    }

    /**
     * 以 startIndex 为中心，请求 limit 范围内缺少图片的抓拍
     *
     * @param startIndex 中心下标
     * @param limit      长度
     */
    public void update(int startIndex, int limit) {
        // currPosition is saved even when no manager exists, so startPlay later uses the newest
        // position.
        this.currPosition = startIndex;
        if (snapedFacesResultManager == null)
            return;
        totalCount = snapedFacesResultManager.getCount();
        List<Long> idList = new ArrayList<>();
        // Integer division centers the window: startIndex 5 with limit 3 checks indexes 4 to 6,
        // and limit 4 checks 3 to 7, so an even limit covers limit plus one items.
        int left = startIndex - limit / 2;
        int right = startIndex + limit / 2;
        for (int i = left; i <= right; i++) {
            // A snapshot that already has a background, face or object image is skipped, so only
            // items with no image at all are requested.
            if (!TextUtils.isEmpty(snapedFacesResultManager.getBackground(i)) ||
                    !TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(i)) ||
                    !TextUtils.isEmpty(snapedFacesResultManager.getObjectImage(i))) {
                continue;
            }
            idList.add(snapedFacesResultManager.getUUId(i));
        }
        // No request and no progress bar when every item in the window already has an image.
        if (idList.size() > 0) {
            getSnapedFacesByUUid(idList);
        }
    }

    /**
     * 按照uuid取背景、大图
     *
     * @param idList 所有取背景的List
     */
    public void getSnapedFacesByUUid(List<Long> idList) {
        if (snapedFacesResultManager == null) {
            return;
        }
        if (rxHandler != null) {
            // The progress bar is shown before the request; it is hidden here on failure or by
            // dataCallback when the reply arrives.
            rxHandler.subscribeAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
        }
        RSDefine.RSErrorCode rsErrorCode = snapedFacesResultManager.getSnapedFacesByUUid(mAIHelper, idList, dataCallback);
        // Any code other than rs_success means the request was not sent, so no reply will hide the
        // progress bar and it is hidden here with an error toast.
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            if (rxHandler != null) {
                rxHandler.subscribeAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            }
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }


    /**
     * 处理按id获取的大图、背景，更新对应的视图
     *
     * @param item 回调数据
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback item) {
        // A null item or null data is treated as a failed request and shows the same error toast
        // as a failed result.
        if (item != null && item.getData() != null) {
            //获取详情失败
            if (item.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            List<SnapedObjInfoBean> recvList = item.getData().getSnapedObjInfo();
            if (recvList == null) {
                return;
            }

            // Without stored results there is nothing to merge the reply into, so it is ignored.
            if (snapedFacesResultManager.getDateBean() == null) {
                return;
            }

            List<SnapedObjInfoBean> preList = snapedFacesResultManager.getDateBean().getSnapedObjInfo();


            // For each received entry, the first stored entry with the same UUID gets its
            // background and object image copied, its pager item is refreshed, and the inner loop
            // stops; null entries on either side are skipped.
            for (int s = 0; s < recvList.size(); s++) {
                SnapedObjInfoBean recv = recvList.get(s);
                if (recv == null) {
                    continue;
                }

                for (int i = 0; i < preList.size(); i++) {
                    SnapedObjInfoBean pre = preList.get(i);
                    if (pre == null) {
                        continue;
                    }
                    if (recv.getUUId() != pre.getUUId()) {
                        continue;
                    }
                    pre.setBackground(recv.getBackground());
                    pre.setObjectImage(recv.getObjectImage());
                    //找到数据，更新视图，跳出
                    updateItem(i);
                    break;
                }
            }
        } else {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
    }

    /**
     * 更新指定下标的Pager
     *
     * @param index 下标
     */
    public void updateItem(int index) {
        // index must be a valid dataList position; both the list and the manager are read at that
        // index.
        if (snapedFacesResultManager == null) {
            return;
        }

        if (dataList == null) {
            return;
        }

        FaceThumbnailsPagerViewModel pagerViewModel = dataList.get(index);
        if (pagerViewModel == null) {
            return;
        }

        // Same seconds-to-formatted-time conversion as the playback paths, so the pager label
        // matches the player's time format.
        String time = TimeUtil.millis2String(snapedFacesResultManager.getStartTime(index) * 1000 + TimeUtil.getTimezoneOffset(), intelligenceUtil.getDateFormat());
        String backgroundImage = snapedFacesResultManager.getBackground(index);
        // Falls back to the object image when no background was received, so body and vehicle
        // results still show a picture.
        if (TextUtils.isEmpty(backgroundImage)) {
            backgroundImage = snapedFacesResultManager.getObjectImage(index);
        }
        // The base64 text is decoded to bytes and then to a Bitmap; decodeByteArray returns null
        // when the bytes are not an image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(EncodeUtils.base64Decode(backgroundImage), 0, EncodeUtils.base64Decode(backgroundImage).length);

        // Setting the observables is enough for bound views to refresh this pager item.
        pagerViewModel.obserBitmap.set(bitmap);
        pagerViewModel.obserTime.set(time);
    }


    /**
     * 处理大图 回调
     *
     * @param item 回调对象
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback item) {
        // Same merge as the object reply, but over face entries and copying the face image instead
        // of the object image.
        if (item != null && item.getData() != null) {
            //获取详情失败
            if (item.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }

            List<SnapedFaceInfoBean> recvList = item.getData().getSnapedFaceInfo();
            if (recvList == null) {
                return;
            }
            if (snapedFacesResultManager.getDateBean() == null) {
                return;
            }
            // Face replies match stored face entries by UUID and refresh the pager item at the
            // matching stored index.
            List<SnapedFaceInfoBean> preList = snapedFacesResultManager.getDateBean().getSnapedFaceInfo();
            for (int s = 0; s < recvList.size(); s++) {
                SnapedFaceInfoBean recv = recvList.get(s);
                if (recv == null) {
                    continue;
                }
                for (int i = 0; i < preList.size(); i++) {
                    SnapedFaceInfoBean pre = preList.get(i);
                    if (pre == null) {
                        continue;
                    }
                    if (recv.getUUId() != pre.getUUId()) {
                        continue;
                    }
                    pre.setBackground(recv.getBackground());
                    pre.setFaceImage(recv.getFaceImage());
                    //更新视图
                    updateItem(i);
                    //找到数据，更新视图，跳出
                    break;
                }
            }
        } else {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
    }

    /**
     * 将回调数据转存为json，返回存储的key
     *
     * @return callbcakKey
     */
    public String putJson() {
        // The key is fixed, so each call overwrites the previous save; it is returned even when
        // nothing is stored so callers always get a usable key.
        final String key = "AI_getSnapedObjects";
        if (snapedFacesResultManager == null) {
            return key;
        }
        // Saves the manager's current results, including images merged in by earlier replies, so a
        // later construction with this key rebuilds the same list.
        String jsonSearchTimeTempCallback = intelligenceUtil.toJson(snapedFacesResultManager.getSnapedObjsInfoTempCallback());
        intelligenceUtil.putJosn(key, jsonSearchTimeTempCallback);
        return key;
    }

    ///////////////////////////////////////////////以下为回放器操作指令///////////////////////////////////////////////

    //单帧
    public void onFrame() {
        // Each player control does nothing without a player and refreshes the pause flag
        // afterward, since stepping or changing speed can change whether playback is paused.
        if (faceViewerViewModel == null) {
            return;
        }
        faceViewerViewModel.singleFrame();
        updatePauseStatus();
    }

    //慢速
    public void onSlow() {
        if (faceViewerViewModel == null) {
            return;
        }
        faceViewerViewModel.slow();
        updatePauseStatus();
    }

    //快速
    public void onFast() {
        if (faceViewerViewModel == null) {
            return;
        }
        faceViewerViewModel.fast();
        updatePauseStatus();
    }

    //播放/暂停
    public void onPlayOrPause() {
        if (faceViewerViewModel == null) {
            return;
        }
        faceViewerViewModel.playOrPause();
        updatePauseStatus();
    }

    //快照
    public void onSnapshot() {
        if (faceViewerViewModel == null) {
            return;
        }
        // An empty path means the capture failed; the error is logged and no animation runs.
        String filePath = faceViewerViewModel.playBackCapture();
        if (TextUtils.isEmpty(filePath)) {
            Log.e(TAG, "Snapedshot failed!");
            return;
        }
        // The animation starts from the player's source size and position and ends at the target
        // view's top edge.
        startSnapShotAnimation(filePath, faceViewerViewModel.getSoureWidth(), faceViewerViewModel.getSoureHeight(), targetView == null ? 0 : targetView.getTop(), faceViewerViewModel.getSourcePosition());
    }

    //录像
    public void onRecord() {
        if (faceViewerViewModel == null) {
            return;
        }

        // Recording is toggled: stopping reports save success or failure, while starting shows a
        // toast only on success.
        if (faceViewerViewModel.isRecording()) {
            RSDefine.RSErrorCode rsErrorCode = faceViewerViewModel.playbackStopRecord();
            if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            }
        } else {
            RSDefine.RSErrorCode rsErrorCode = faceViewerViewModel.playbackStartRecord();
            if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
                ToastUtils.showShort(R.string.PLAYBACK_START);
            }
        }
        // Refreshed after either branch so the button matches the player's recording state.
        updateRecordStatus();
    }

    //声音
    public void onSound() {
        if (faceViewerViewModel == null) {
            return;
        }
        // Sound is toggled from the player's current state and the button is then refreshed from
        // the player.
        if (faceViewerViewModel.isOpenSound()) {
            faceViewerViewModel.playbackCloseSound();
        } else {
            faceViewerViewModel.playbackOpenSound();
        }

        updateOpenSoundStatus();
    }

    /**
     * Shows the thumbnails and hides the tools, the reverse of what onVideoTap does when it shows
     * the tools.
     */
    public void onShowPager() {
        viewStatus.obserLandViewPagerVisibility.set(true);
        viewStatus.obserLandToolBarVisibility.set(false);
    }

    /**
     * A tap on the landscape video shows or hides its tools and date; shown, they take the place
     * of the thumbnails.
     */
    public void onVideoTap() {
        boolean show = !viewStatus.obserLandToolBarVisibility.get();
        viewStatus.obserLandToolBarVisibility.set(show);
        // Hiding the tools does not bring the thumbnails back; onShowPager does that.
        if (show) viewStatus.obserLandViewPagerVisibility.set(false);
    }

    @Override
    public void onBarMove(long moveTime) {
        // While this flag is set, currentPlayTimeCallback ignores play times so the running player
        // does not overwrite the dragged position.
        isDragingTimeBar = true;
        calendarDate.set(TimeUtil.millis2String(moveTime));
    }

    @Override
    public void OnBarMoveFinish(long moveFinishTime) {
        // Clears the drag flag, then seeks the player to the formatted release time that
        // calendarDate now holds.
        isDragingTimeBar = false;
        calendarDate.set(TimeUtil.millis2String(moveFinishTime));
        if (faceViewerViewModel != null) {
            faceViewerViewModel.dragSeekByTime(calendarDate.get());
        }
    }

    @Override
    public void daySearchOver(List<VideoHourOfDayInfo> datas) {
        // A finished day search rebuilds the timebar's recording data and its current play
        // position.
        buildTimeBar(datas);
    }

    @Override
    public void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String time) {
        //仅在未拖动时间轴且为当前选中的播放器时更新
        if (!isDragingTimeBar && faceViewerViewModel == faceVideoViewerViewModel && faceViewerViewModel.isSelected()) {
            // Also updates calendarDate, so the shown date follows playback while the timebar is
            // not being dragged.
            timeBarPlayTimeChange(time);
        }

    }

    /**
     * Observable flags for the view; each starts false and is changed only by the methods above.
     */
    public static class ViewStatus {
        public ObservableField<Boolean> obserLandViewPagerVisibility = new ObservableField<>(false);
        public ObservableField<Boolean> obserLandToolBarVisibility = new ObservableField<>(false);
        public ObservableField<Boolean> obserRecordSelected = new ObservableField<>(false);
        public ObservableField<Boolean> obserAudioSelected = new ObservableField<>(false);
        public ObservableField<Boolean> obserPause = new ObservableField<>(false);
    }
}
