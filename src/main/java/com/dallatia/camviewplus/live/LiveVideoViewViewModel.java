/*
 * Drives one live-video tile by binding an RSChannel, opening and closing an RSPreview stream for
 * it, and exposing Observable fields that the layout binds to. setRsChannel registers one shared
 * callback on the channel's and device's observables, so online, sleep, connection and name
 * changes start or stop play and update the overlays. preview() checks online state, sleep and
 * permission, picks a stream type, starts RSPreview with this object as its PreviewCallback, and
 * shows frames on a pooled OpenGLSurfaceView. Status strings from RSPreview are posted to mHandler
 * and parsed in processPreviewStreamStatus. A relay countdown can end play after PLAY_LIMIT_TIME
 * seconds, and a tools timer hides the toolbar after 5 s.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.functions.IStreamTypeInterface;
import com.dallatia.camviewplus.functions.RSPreview;
import com.dallatia.camviewplus.model.data.PreviewCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.ImageLoaderUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RecordUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As PreviewCallback, RSPreview reports stream status through preview_callback. The fish-eye and
 * stream-type interface methods are forwarded to the current rsPreview and return rs_fail while no
 * stream is open.
 */
public class LiveVideoViewViewModel implements PreviewCallback, IFishEyeInterface, IStreamTypeInterface {

    private static final String TAG = LiveVideoViewViewModel.class.getSimpleName();

    /**
     * Message codes for mHandler: stream status JSON from preview_callback, and the end of the
     * relay countdown.
     */
    public static final int HANDLE_MSG_LIVE_STREAM_STATUS = 0;
    public static final int HANDLE_MSG_RELAY_TIMER_STOP = 1;
    /**
     * Countdown length in seconds, since the relay task ticks every 1000 ms. For example, 600 / 60
     * = 10 and 600 % 60 = 0, so the tile name shows "[10:00]" at the start.
     */
    public static final int PLAY_LIMIT_TIME = 600;// 10min

    /**
     * This literal is also written by updateDeviceChannelName when no channel is bound.
     */
    public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<>("No channel.");
    public ObservableBoolean isCastConnected = new ObservableBoolean(false);

    public ObservableBoolean isShowTools = new ObservableBoolean(false);

    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableBoolean showRecordImageView = new ObservableBoolean(false);
    public final ObservableBoolean showPtzImageView = new ObservableBoolean(false);
    public final ObservableBoolean showResolutionImageView = new ObservableBoolean(false);
    public final ObservableBoolean showFishEyeView = new ObservableBoolean(false);
    public final ObservableBoolean showCastView = new ObservableBoolean(false);
    public final ObservableBoolean isFishEyeMode = new ObservableBoolean(false);
    /**
     * showPlayStatus and playStatus are always set together by showCurrentStatus and
     * hideCurrentStatus. mChannelStatusChangeCallback compares playStatus to the resource strings
     * to swap the offline and no-pair messages, so the text must match those strings exactly.
     */
    public final ObservableBoolean showPlayStatus= new ObservableBoolean(false);
    public final ObservableField<String> playStatus = new ObservableField<>("");

    public final ObservableBoolean showAlertView = new ObservableBoolean(false);
    public final ObservableBoolean showLightView = new ObservableBoolean(false);
    public final ObservableBoolean showStartView = new ObservableBoolean(false);
    public final ObservableBoolean showTalkView = new ObservableBoolean(false);
    /**
     * srcAlert also serves as state: onClickAlert compares it with ic_alertoff to decide whether
     * to ask for the alert on or off.
     */
    public final ObservableField<Integer> srcAlert = new ObservableField<>(R.drawable.ic_alertoff);
    public final ObservableField<Integer> srcLight = new ObservableField<>(R.drawable.ic_flashlightoff);
    /**
     * True only while the channel reports talking and is also online; see changeDevTalkStatus.
     */
    public final ObservableBoolean isDevTalking = new ObservableBoolean(false);

    /**
     * Target for the saved snapshot that showSleepStatus loads; it is set from outside through
     * setSleepIv.
     */
    private ImageView sleepIv;
    public final ObservableBoolean showSleepCapture = new ObservableBoolean(false);

    public final ObservableField<Boolean> showFaceView = new ObservableField<>(false);

    private boolean isSelected = false;
    private boolean isMaxSize = false;
    /**
     * isNeedOpenSound is the requested sound state. isOpenSound tracks whether sound is actually
     * open on the current rsPreview, so open and close are never sent twice.
     */
    private boolean isNeedOpenSound = false;
    private boolean isOpenSound = false;
    private int mPostion;

    private Context mContext;
    private RSChannel rsChannel; // 直播的通道
    /**
     * A non-null rsPreview means a stream is open. It is created in preview() and cleared in
     * stopPreview(), and most actions below return early while it is null.
     */
    private RSPreview rsPreview;
    private LiveVideoView mVideoView;
    /**
     * Seconds left in the relay countdown. Zero means no countdown is running, and the time suffix
     * is dropped from the tile name.
     */
    private int mRelayCount = 0;
    /**
     * 启用转发模式时的直播计时器, 计时完成停止直播。
     */
    private Timer mRelayTimer;
    /**
     * The task and its Timer are replaced together, because a cancelled Timer or TimerTask cannot
     * be scheduled again.
     */
    private TimerTask mRelayTimerTask;

    /**
     * 页面工具栏自动隐藏计时器
     */
    private Timer mToolsTimer;
    private TimerTask mToolsTimerTask;

    /**
     * videoView is the layout that receives the GL surface in startVideoViewRender and gives it up
     * in recycleGLSurfaceView.
     */
    public LiveVideoViewViewModel(Context context, LiveVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    public int getPostion() {
        return mPostion;
    }

    public void setPostion(int mPostion) {
        this.mPostion = mPostion;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The face button depends on selection, so it is recomputed each time selection changes.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        updateShowFaceView();
    }


    /**
     * Resets to false first, so a tile that is not selected or has no channel always hides the
     * face button. Otherwise the button shows when the channel supports face parameters or face
     * object search, and EVENT_TYPE_FACE is posted with this view model.
     */
    private void updateShowFaceView() {
        showFaceView.set(false);
        if(isSelected&&rsChannel != null) {
            boolean isSupportFaceParameter = rsChannel.isSupportFaceParameter();
            boolean isSupportFaceObjectSearch = rsChannel.isSupportFaceObjectsSerach();
            showFaceView.set(isSupportFaceParameter||isSupportFaceObjectSearch);
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_FACE,null);
        }
    }
    /**
     * Does nothing if the size is unchanged. Entering full window shows the tools and applies the
     * configured full-window stream type. Leaving it hides the tools and the alert and light
     * buttons, and a selected tile returns to switchStreamType's choice. That switch goes through
     * setStreamType, so the model's saved stream type is not overwritten.
     */
    public void setMaxSize(boolean isMaxSize) {

        if (this.isMaxSize == isMaxSize) {
            return;
        }

        this.isMaxSize = isMaxSize;

        if (isMaxSize) {
            showTools();
            setStreamType();
        } else {
            hideTools();
            showAlertView.set(false);
            showLightView.set(false);
            if (isSelected) {
                RSDefine.StreamType streamType = switchStreamType();

                try {
                    setStreamType(streamType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the full-window preference, falling back to the app config default, and compares it
     * with the MaxSizeStreamType ordinals. LastScenes reuses the stream type saved in the channel
     * model, and any saved value other than main or sub gives MobileStream. A preference that
     * matches none of the three branches changes nothing. changeStreamType returns rs_fail while
     * no stream is open.
     */
    private void setStreamType() {
        if (rsChannel == null) {
            return;
        }

        if (rsChannel.getModel() == null) {
            return;
        }

        int configStreamType = SharePreferenceUtil.getInt(mContext,
                "configMaxSizeStreamType", ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
        try {
            if (configStreamType == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {

                changeStreamType(RSDefine.StreamType.MainStream);

            } else if (configStreamType == RSDefine.MaxSizeStreamType.SubSize.ordinal()) {
                changeStreamType(RSDefine.StreamType.SubStream);

            } else if (configStreamType == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {

                if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MainStream.ordinal()) {
                    changeStreamType(RSDefine.StreamType.MainStream);

                } else if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.SubStream.ordinal()) {
                    changeStreamType(RSDefine.StreamType.SubStream);

                } else {
                    changeStreamType(RSDefine.StreamType.MobileStream);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the ordinal in the channel model, which is what LastScenes reads later. It needs
     * rsChannel and its model to be non-null.
     */
    private void updateChannelStreamType(RSDefine.StreamType streamType) {
        rsChannel.getModel().setStreamType(streamType.ordinal());
    }

    /**
     * Records the request even when nothing is playing. Sound is opened or closed right away only
     * while a stream exists.
     */
    public void setNeedOpenSound(boolean needOpenSound) {

        if (isNeedOpenSound == needOpenSound) {
            return;
        }

        isNeedOpenSound = needOpenSound;

        if (rsPreview == null) {
            return;
        }

        if (needOpenSound) {
            previewOpenSound();
        } else {
            previewCloseSound();
        }
    }

    public void setSleepIv(ImageView iv) {
        sleepIv = iv;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model.
     * Status from preview_callback and the end signal from the relay Timer thread are therefore
     * handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_MSG_LIVE_STREAM_STATUS:
                    String jsonStatus = (String) msg.obj;
                    try {
                        processPreviewStreamStatus(jsonStatus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HANDLE_MSG_RELAY_TIMER_STOP:
                    relayTimerOvered();
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Returns early once the stream is closed, so callbacks that arrive after stopPreview are
     * ignored. getString throws JSONException if "status" is missing, and mHandler catches it.
     * Statuses with no branch of their own go to CheckOpenStreamErrorUtil.
     */
    public void processPreviewStreamStatus(String jsonStatus) throws JSONException {
        if (rsPreview == null) {
            return;
        }

        RSLog.e("preview_callback", StringUtil.replaceAllBlank(jsonStatus) + "===" + "channelNo: " + rsChannel.getModel().getChannelNO());

        JSONObject js = new JSONObject(jsonStatus);
        String status = js.getString("status");

        // The first frame counts as a successful connection: the spinner goes away and, in relay
        // mode, the countdown starts.
        if (status.equals("network frame arrieved")) {// 第一次收到码流详细信息，认为连接成功
            hideProgress();

            if (ProductUtil.appConfig.isEnableRelayMode()) {
                startRelayTimer();
            }

        } else if (jsonStatus.contains("start open stream")) {
            // This case is matched on the raw JSON text with contains, not on the parsed status,
            // so the text may appear anywhere in the payload.
            showProgress();

        } else if (status.equals("open stream success")) {
            if (rsChannel != null && rsChannel.getModel() != null) {
                BuglyLog.i(TAG, "===>>  Open stream success channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().deviceNameObservable.get());
            } else {
                BuglyLog.i(TAG, "===>>  Open stream success ");
            }
        } else if (status.equals("open stream failed")) {
            BuglyLog.i(TAG, "===>>  Open stream failed!");
        } else if (status.equals("preivew closed")) {
            if (rsChannel != null && rsChannel.getModel() != null) {
                BuglyLog.i(TAG, "===>>  preivew closed channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().deviceNameObservable.get());
            } else {
                BuglyLog.i(TAG, "===>>  preivew closed");
            }

        } else {
            String errorInfo = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
            if (!errorInfo.isEmpty()) {
                // stopPlay clears the status text through hideCurrentStatus, so the error must be
                // shown after it.
                stopPlay();
                showCurrentStatus(errorInfo);
            }
        }
    }

    /**
     * Obtains a GL view from GLSurfaceViewPool only when the tile has none. It is added at index 0
     * so it sits behind the tile's other children, filling the parent. A positive session id shows
     * the surface and binds it. stopPreview passes 0, which hides the surface before the stream is
     * stopped.
     */
    public void startVideoViewRender(long seesionID) {
        long startLong = SystemClock.uptimeMillis();

        OpenGLSurfaceView openGLSurfaceView = mVideoView.getOpenGLSurfaceView();
        if (null == openGLSurfaceView) {
            openGLSurfaceView = GLSurfaceViewPool.obtain(mContext);
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mVideoView.addView(openGLSurfaceView, 0, mParams);
            mVideoView.setOpenGLSurfaceView(openGLSurfaceView);
        }

        if (seesionID > 0) {
            openGLSurfaceView.setVisibility(View.VISIBLE);
        } else {
            openGLSurfaceView.setVisibility(View.GONE);
        }
        openGLSurfaceView.SetPreviewID(seesionID);

        RSLog.e("RSGLSurfaceView", "startVideoViewRender Time:" + (SystemClock.uptimeMillis() - startLong));
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Does nothing for the same instance. Before switching, the shared callback is removed from
     * all nine observables of the old channel and device, so the old channel stops driving this
     * tile. It is then added to the same nine on the new channel. Binding null only resets the
     * name and overlays and does not stop the stream, which is why clear() calls stopPlay first.
     */
    public void setRsChannel(RSChannel rsChannel) {
        if (this.rsChannel == rsChannel) {
            return;
        }

        if (this.rsChannel != null) {
            this.rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);

            this.rsChannel.isFloodLightOn.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.isFloodAlertOn.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.isSleep.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.isDevTalking.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);

            this.rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }

        this.rsChannel = rsChannel;

        if (rsChannel == null) {
            updateDeviceChannelName();
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            updateDeviceChannelName();
            rsChannel.devchnNameObservable.addOnPropertyChangedCallback(mChannelStatusChangeCallback);

            rsChannel.isFloodLightOn.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.isFloodAlertOn.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.isSleep.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.isDevTalking.addOnPropertyChangedCallback(mChannelStatusChangeCallback);

            this.rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            this.rsChannel.getmDevice().mMsgDevAllStatusReq.addOnPropertyChangedCallback(mChannelStatusChangeCallback);

            // Initial talk and face state are derived now, because the callbacks fire only on
            // later changes.
            changeDevTalkStatus();
            updateShowFaceView();
        }
    }

    /**
     * Needs rsChannel to be non-null; both callers check this first.
     */
    private void changeDevTalkStatus() {
        if (rsChannel.isDevTalking.get() && rsChannel.isOnline.get()) {
            isDevTalking.set(true);
        } else {
            isDevTalking.set(false);
        }
    }

    /**
     * One callback serves every registered observable and dispatches by identity against the
     * current rsChannel's fields. A change that matches none of them does nothing.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (rsChannel == null) {
                return;
            }
            if (observable == rsChannel.devchnNameObservable) {
                updateDeviceChannelName();
            }
            if (observable == rsChannel.isFloodLightOn) {
                if (rsChannel.isFloodLightOn.get()) {
                    srcLight.set(R.drawable.ic_flashlighton);
                } else {
                    srcLight.set(R.drawable.ic_flashlightoff);
                }
            }
            if (observable == rsChannel.isFloodAlertOn) {
                if (rsChannel.isFloodAlertOn.get()) {
                    srcAlert.set(R.drawable.ic_alerton);
                } else {
                    srcAlert.set(R.drawable.ic_alertoff);
                }
            }
            if (observable == rsChannel.isSleep) {
                channelSleepStatusChange();
            }
            if (observable == rsChannel.isOnline) {
                channelOnlineStatusChange();
                updateShowFaceView();
            }
            // While connected, a wireless device's "offline" text becomes "no pair". After
            // disconnecting, "no pair" turns back into "offline". Any other status text is left
            // alone.
            if (observable == rsChannel.getmDevice().isConnected) {
                if (rsChannel.getmDevice().isConnected.get()) {
                    if (rsChannel.getmDevice().isWirelessDevice() && showPlayStatus.get() && playStatus.get().equals(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE))) {
                        playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                    }
                } else {
                    if (showPlayStatus.get() && playStatus.get().equals(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR))) {
                        playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                    }
                }
            }

            if (observable == rsChannel.isDevTalking) {
                changeDevTalkStatus();
            }
            // A new connection type refreshes the name. With a stream open and relay mode enabled,
            // it starts the countdown when the device needs relay limiting and stops it otherwise.
            if (observable == rsChannel.getmDevice().mConnectionType) {
                updateDeviceChannelName();
                if (rsPreview == null) {
                    return;
                }
                if (!ProductUtil.appConfig.isEnableRelayMode()) {
                    return;
                }
                if (rsChannel.getmDevice().isNeedRelayLimited()) {
                    startRelayTimer();
                } else {
                    stopRelayTimer();
                }

            }
            if (observable == rsChannel.getmDevice().mMsgDevAllStatusReq) {
                updateShowFaceView();
                RSLog.e(TAG,"========>>mMsgDevAllStatusReq ");
            }
        }
    };

    /**
     * Appends the remaining relay time as [mm:ss] only while playing, limited, counting and in
     * relay mode. For example, mRelayCount 125 gives 125 / 60 = 2 and 125 % 60 = 5, which shows
     * "[02:05]". The relay task calls this on the Timer thread every second.
     */
    private void updateDeviceChannelName() {
        if (rsChannel == null) {
            mSelectedChannelDevChName.set("No channel.");
            return;
        }

        if (rsPreview != null &&
                rsChannel.getmDevice().isNeedRelayLimited() &&
                mRelayCount != 0 &&
                ProductUtil.appConfig.isEnableRelayMode()) {
            mSelectedChannelDevChName.set((rsChannel.devchnNameObservable.get() + String.format("[%02d:%02d]", mRelayCount / 60, mRelayCount % 60)));
        } else {
            mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get());
        }
    }

    /**
     * On sleep, it posts EVENT_TYPE_CHANNEL_SLEEP with the channel number, stops play, then shows
     * the sleep overlay. The overlay must come after stopPlay, because stopPreview hides it. On
     * wake, it hides the overlay and starts play.
     */
    private void channelSleepStatusChange() {
        if (rsChannel.isSleep.get()) {
            EventBus.getDefault().post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_SLEEP, rsChannel.getModel().getChannelNO()));
            stopPlay();
            showSleepStatus();

        } else {
            hideSleepStatus();
            startPlay();
        }
    }

    /**
     * Coming online starts play only if nothing is open. Going offline stops any stream, shows the
     * offline text and hides the sleep overlay; the offline text is set after stopPlay, which
     * clears status.
     */
    private void channelOnlineStatusChange() {
        if (rsChannel.isOnline.get()) {
            if (rsPreview == null) {
                startPlay();
            }
        } else {
            if (rsPreview != null) {
                stopPlay();
            }
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            hideSleepStatus();
        }
    }

    /**
     * Every event carries this view model. The payload is attached only when it is not null, and
     * the event is posted on the default EventBus.
     */
    private void sendPreviewEvent(int actionType, Object object) {
        LiveVideoViewViewModelEvent viewModelEvent = null;
        if (object != null) {
            viewModelEvent = new LiveVideoViewViewModelEvent(actionType, this, object);
        } else {
            viewModelEvent =  new LiveVideoViewViewModelEvent(actionType, this);
        }

        EventBus.getDefault().post(viewModelEvent);
    }

    /**
     * Passes true, so a sleeping wireless channel shows the sleep overlay instead of streaming.
     */
    public void startPlay() {
        preview(true);
    }

    /**
     * Does nothing without a channel or with a stream already open. For a wireless device, offline
     * shows "no pair", and a sleeping channel blocks only when isResumePlay is true. For example,
     * startPlay on a sleeping channel shows the overlay, while onClickStart passes false and
     * streams anyway. Other devices check only online state, and every device then needs preview
     * permission.
     */
    private void preview(boolean isResumePlay) {
        if (rsChannel == null) {
            return;
        }

        if (rsPreview != null) {
            return;
        }

        hideCurrentStatus();
        hideSleepStatus();
        RSLog.e("channelStatus", "online:" + rsChannel.getModel().getChannelNO() + "," + rsChannel.isOnline.get());
        RSLog.e("channelStatus", "sleep:" + rsChannel.getModel().getChannelNO() + "," + rsChannel.isSleep.get());

        if (rsChannel.getmDevice().isWirelessDevice()) {
            if (!rsChannel.isOnline.get()) {
                showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                return;
            } else if (isResumePlay) {
                if (rsChannel.isSleep.get()){
                    showSleepStatus();
                    return;
                }
            }
        } else {
            if (!rsChannel.isOnline.get()) {
                showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
        }
        if (!rsChannel.isHavePreviewPermission()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        showProgress();
        // rsPreview is assigned before startPlay, so status callbacks fired during startPlay pass
        // preview_callback's null check.
        rsPreview = new RSPreview();
        RSDefine.StreamType streamType = switchStreamType();
        // In full window, the configured full-window type replaces the small-tile choice.
        if (isMaxSize) {
            streamType = streamTypeChange();
        }
        rsPreview.startPlay(rsChannel, streamType, this);
        startVideoViewRender(rsPreview.getSessionid());
        rsChannel.isPreviewPlaying.set(true);
        rsChannel.setChangePageStopVideo(false);
        sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_START_PLAY, null);
    }

    // 切换码流播放逻辑
    private RSDefine.StreamType switchStreamType() {

        // SubStream is the fallback: it is returned with no channel, with an offline channel, or
        // with an empty support list, which also shows "Stream type error.". Otherwise the
        // priority is SubStream, then MobileStream, then MainStream.
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (rsChannel == null) {
            return streamType;
        }

        if (rsChannel.isOnline.get()) {

            List<RSDefine.StreamType> supportedStreamType = rsChannel.getSupportStreams();

            if (supportedStreamType.size() > 0) {
                // 优先打开子码流
                if (supportedStreamType.contains(RSDefine.StreamType.SubStream)) {
                    streamType = RSDefine.StreamType.SubStream;
                } else if (supportedStreamType.contains(RSDefine.StreamType.MobileStream)) {
                    streamType = RSDefine.StreamType.MobileStream;
                } else {
                    streamType = RSDefine.StreamType.MainStream;
                }
            } else {
                showCurrentStatus("Stream type error.");
            }
        }

        return streamType;
    }


    /**
     * Picks the full-window stream from the preference. The MainSize and SubSize choices also
     * write that choice into the channel model if it differs. LastScenes maps the model's raw
     * values 0, 1 and 2 to Main, Sub and Mobile. Any other value, or a preference that matches
     * none of the three, keeps SubStream.
     */
    public RSDefine.StreamType streamTypeChange() {

        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (rsChannel == null) {
            return streamType;
        }
        int configStreamType = SharePreferenceUtil.getInt(mContext,
                "configMaxSizeStreamType", ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
        if (configStreamType == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
            streamType = RSDefine.StreamType.MainStream;

            if (rsChannel.getModel().getStreamType() != RSDefine.StreamType.MainStream.ordinal()) {
                updateChannelStreamType(streamType);
            }

        } else if (configStreamType == RSDefine.MaxSizeStreamType.SubSize.ordinal()) {
            streamType = RSDefine.StreamType.SubStream;

            if (rsChannel.getModel().getStreamType() != RSDefine.StreamType.SubStream.ordinal()) {
                updateChannelStreamType(streamType);
            }

        } else if (configStreamType == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
            if (rsChannel.getModel().getStreamType() == 0) {
                streamType = RSDefine.StreamType.MainStream;
            } else if (rsChannel.getModel().getStreamType() == 1) {
                streamType = RSDefine.StreamType.SubStream;
            } else if (rsChannel.getModel().getStreamType() == 2) {
                streamType = RSDefine.StreamType.MobileStream;
            }
        }
        return streamType;
    }
    /**
     * The order matters: stopPlay does nothing once the channel is null, so it must run before
     * setRsChannel(null). EVENT_TYPE_STOP_PLAY is posted last.
     */
    public void clear() {
        stopPlay();
        setRsChannel(null);

        sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_STOP_PLAY, null);
    }

    /**
     * Wireless devices take a snapshot before stopping, which the sleep overlay shows later.
     */
    public void stopPlay() {
        if (rsChannel == null) {
            return;
        }

        stopPreview(rsChannel.getmDevice().isWirelessDevice());
    }

    /**
     * Capture, stopping a recording and closing sound all need rsPreview, so they run before
     * rsPreview.stopPlay. The UI, the relay timer and the GL surface are then reset even when no
     * stream was open. relayTimerOvered passes false, so no snapshot is taken.
     */
    private void stopPreview(boolean sleepCapture) {

        if (rsPreview != null) {
            if (sleepCapture) {//关闭时记录图片
                previewSleepCapture();
            }
            previewStopRecord();
            previewCloseSound();
            startVideoViewRender(0L);
            rsPreview.stopPlay();
            rsPreview = null;
        }

        if (rsChannel != null) {
            rsChannel.isPreviewPlaying.set(false);
        }

        hideToolViews();
        hideProgress();
        hideCurrentStatus();
        hideSleepStatus();
        stopRelayTimer();
        recycleGLSurfaceView();
    }

    /**
     * The view is detached, returned to the pool and forgotten, so the next startVideoViewRender
     * obtains a surface again.
     */
    private void recycleGLSurfaceView() {
        if (null != mVideoView.getOpenGLSurfaceView()) {
            mVideoView.removeView(mVideoView.getOpenGLSurfaceView());
            GLSurfaceViewPool.recycle(mVideoView.getOpenGLSurfaceView());
            mVideoView.setOpenGLSurfaceView(null);
        }
    }

    /**
     * Unlike hideTools, this leaves isShowTools and the auto-hide timer untouched.
     */
    private void hideToolViews() {
        showFishEyeView.set(false);
        showCastView.set(false);
        showPtzImageView.set(false);
        showResolutionImageView.set(false);
        showTalkView.set(false);
    }

    private void previewOpenSound() {
        if (isOpenSound) {
            return;
        }

        if (rsPreview == null) {
            return;
        }
        rsPreview.openSound();
        isOpenSound = true;
    }

    private void previewCloseSound() {
        if (!isOpenSound) {
            return;
        }

        if (rsPreview == null) {
            return;
        }
        rsPreview.closeSound();
        isOpenSound = false;
    }

    /**
     * Writes to the wireless media path, the same path showSleepStatus loads. Returns the path
     * only on rs_success and null otherwise, including after a JSONException.
     */
    private String previewSleepCapture() {
        if (rsPreview == null) {
            return null;
        }

        String imageFilePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;
        try {
            ret = rsPreview.capture(imageFilePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ret == RSDefine.RSErrorCode.rs_success) {
            return imageFilePath;
        }
        return null;
    }

    /**
     * Uses the first entry of the media path array. Returns null with no stream or on any
     * non-success result.
     */
    public String previewCapture() {
        if (rsPreview == null) {
            return null;
        }

        String imageFilePath = AppUtil.getMediaFilePath(rsChannel, "IMAGE")[0];
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;
        try {
            ret = rsPreview.capture(imageFilePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ret == RSDefine.RSErrorCode.rs_success) {
            return imageFilePath;
        }
        return null;
    }


    /**
     * Passes both media paths to RecordUtil. Only success sets isRecording and shows the record
     * icon, and a toast reports either outcome.
     */
    public boolean previewStartRecord() {
        if (rsPreview == null) {
            return false;
        }

        String[] filePath = AppUtil.getMediaFilePath(rsChannel, "VIDEO");

        if (RecordUtil.INSTANCE.startRecord(rsPreview, filePath[0], filePath[1]) == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            rsChannel.isRecording.set(true);
            showRecordImageView();
            return true;
        } else {
            rsChannel.isRecording.set(false);
            ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
            return false;
        }

    }

    /**
     * Clears the recording flag and icon before stopping, so the UI resets even when saving fails.
     * With no stream or no recording, it does nothing.
     */
    public void previewStopRecord() {

        if (rsPreview == null) {
            return;
        }

        if (!rsChannel.isRecording.get()) {
            return;
        }

        rsChannel.isRecording.set(false);
        hideRecordImageView();

        if (RecordUtil.INSTANCE.stopRecord(rsPreview) == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
    }

    /**
     * Needs an open stream and a channel. PTZ, fish-eye, talk and cast icons are only turned on
     * here, while light and alert are set both ways. The resolution icon always shows, and the 5 s
     * auto-hide restarts on every call.
     */
    public void showTools() {
        if (rsPreview == null) {
            return;
        }

        if (rsChannel == null) {
            return;
        }

        isShowTools.set(true);

        if (rsChannel.isPtz()) {
            showPtzImageView.set(true);
        }

        if (rsChannel.isFishEye()) {
            showFishEyeView.set(true);
        }

        if (rsChannel.isChannelTalk()) {
            showTalkView.set(true);
        }

        if (rsChannel.getmDevice().isSupportGoogleHome()) {
            showCastView.set(true);
        }

        showResolutionImageView.set(true);

        //显示播放android的控制工具

        if (rsChannel.isSupportFloodLight()) {
            showLightView.set(true);
        } else {
            showLightView.set(false);
        }
        if (rsChannel.isSupportAlert()) {
            showAlertView.set(true);
        } else {
            showAlertView.set(false);
        }
        startToolsTimer();
    }

    /**
     * Leaves the alert and light buttons as they are; setMaxSize hides those. The tools timer also
     * calls this, from the Timer thread.
     */
    public void hideTools() {
        isShowTools.set(false);
        showFishEyeView.set(false);
        showCastView.set(false);
        showPtzImageView.set(false);
        showResolutionImageView.set(false);
        //隐藏android的控制工具
        showTalkView.set(false);
        stopToolsTimer();
    }

    /**
     * Stopping first nulls both fields, so a fresh Timer and task are made each time. A cancelled
     * Timer or an already scheduled TimerTask cannot be scheduled again. The first run after 5000
     * ms calls hideTools, which cancels the timer, so the 5000 ms period never repeats.
     */
    private void startToolsTimer() {
        stopToolsTimer();

        if (mToolsTimer == null) {
            mToolsTimer = new Timer();
        }

        if (mToolsTimerTask == null) {
            mToolsTimerTask = new TimerTask() {
                @Override
                public void run() {
                    hideTools();
                }
            };
        }

        mToolsTimer.schedule(mToolsTimerTask, 5000L, 5000L);
    }

    private void stopToolsTimer() {
        if (mToolsTimer != null) {
            mToolsTimer.cancel();
            mToolsTimer = null;
        }

        if (mToolsTimerTask != null) {
            mToolsTimerTask.cancel();
            mToolsTimerTask = null;
        }
    }

    /**
     * Starts only while playing on a device that needs relay limiting, and always restarts from
     * PLAY_LIMIT_TIME. Each tick refreshes the name, then counts down. When the count reaches 0,
     * the end is posted to mHandler, so the stream is stopped on the handler's thread and not the
     * Timer thread.
     */
    private void startRelayTimer() {
        if (rsPreview == null) {
            return;
        }

        if (rsChannel == null) {
            return;
        }

        if (!rsChannel.getmDevice().isNeedRelayLimited()) {
            return;
        }

        stopRelayTimer();

        mRelayCount = PLAY_LIMIT_TIME;
        if (mRelayTimer == null) {
            mRelayTimer = new Timer();
        }

        if (mRelayTimerTask == null) {
            mRelayTimerTask = new TimerTask() {
                @Override
                public void run() {
                    updateDeviceChannelName();
                    if (mRelayCount <= 0) {
                        return;
                    }
                    mRelayCount--;
                    if (mRelayCount == 0) {
                        Message msg = new Message();
                        msg.what = HANDLE_MSG_RELAY_TIMER_STOP;
                        msg.obj = null;
                        mHandler.sendMessage(msg);
                    }
                }
            };
        }

        mRelayTimer.schedule(mRelayTimerTask, 0, 1000L);
    }

    /**
     * Ends play without a snapshot, then shows the sleep overlay with its start button so the user
     * can restart by hand. The overlay comes after stopPreview because stopPreview hides it.
     */
    private void relayTimerOvered() {
        if (rsPreview == null) {
            return;
        }
        stopPreview(false);
        showSleepStatus();
    }

    /**
     * The count is zeroed first, so the closing updateDeviceChannelName drops the time suffix.
     */
    private void stopRelayTimer() {
        mRelayCount = 0;

        if (mRelayTimer != null) {
            mRelayTimer.cancel();
            mRelayTimer = null;
        }

        if (mRelayTimerTask != null) {
            mRelayTimerTask.cancel();
            mRelayTimerTask = null;
        }

        updateDeviceChannelName();
    }

    /**
     * Showing the spinner also hides the big start button, so the two never overlap.
     */
    private void showProgress() {
        if (showProgress.get()) {
            return;
        }
        showProgress.set(true);
        //开启时隐藏大图标
        showStartView.set(false);
    }

    private void hideProgress() {
        showProgress.set(false);
    }

    private void showCurrentStatus(String status) {
        showPlayStatus.set(true);
        playStatus.set(status);
    }

    private void hideCurrentStatus() {
        showPlayStatus.set(false);
        playStatus.set("");
    }

    /**
     * Also shows the start button, and loads the snapshot from the wireless media path that
     * previewSleepCapture writes.
     */
    private void showSleepStatus() {
        showSleepCapture.set(true);
        showStartView.set(true);

        String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
        ImageLoaderUtil.load(mContext, filePath, sleepIv);
    }

    private void hideSleepStatus() {
        showSleepCapture.set(false);
        showStartView.set(false);
    }

    private void showRecordImageView() {
        showRecordImageView.set(true);
    }

    private void hideRecordImageView() {
        showRecordImageView.set(false);
    }

    /**
     * Drops the status when no stream is open. Otherwise it hands the string to mHandler, so
     * processPreviewStreamStatus runs on the handler's thread.
     */
    @Override
    public void preview_callback(final String status) {
        if (rsPreview == null) {
            return;
        }

        Message msg = new Message();
        msg.what = HANDLE_MSG_LIVE_STREAM_STATUS;
        msg.obj = status;
        mHandler.sendMessage(msg);
    }

    public LiveVideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Without PTZ permission, only a toast is shown. Otherwise the tools are hidden and
     * EVENT_TYPE_PTZ is posted.
     */
    public void onClickPtz() {
        if (rsPreview != null) {
            if (!rsChannel.isHavePTZPermission()) {
                ToastUtils.showShort(R.string.LIVE_PTZ_NO_PERMISSION);
                return;
            }
            hideTools();
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_PTZ, null);
        }
    }

    public void onClickStreamStatus() {
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_STREAM, null);
        }
    }

    /**
     * The mode flips even with no stream open, but the event, carrying the new mode, is posted
     * only while playing.
     */
    public void onClickFishEye() {
        isFishEyeMode.set(!isFishEyeMode.get());
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_FISH_EYE, isFishEyeMode.get());
        }
    }

    public void onClickTalk() {
        if (rsPreview != null) {
            hideTools();
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_TALK, isFishEyeMode.get());
        }
    }

    /**
     * Asks for the opposite of what the icon shows. The icon itself changes only when the
     * channel's isFloodAlertOn changes.
     */
    public void onClickAlert() {
        if (rsPreview != null) {
            if (srcAlert.get() == R.drawable.ic_alertoff) {
                sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_ALERT, true);
            } else {
                sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_ALERT, false);
            }
        }
    }

    public void onClickLight() {
        if (rsPreview != null) {
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_LIGHT, null);
        }
    }

    /**
     * Passes false, so a sleeping wireless channel is started on the user's request.
     */
    public void onClickStart() {
        showStartView.set(false);
        this.preview(false);
    }

    /**
     * Needs only a bound channel, not an open stream, and sends the channel as the payload.
     */
    public void onClickCast() {
        if (rsChannel != null) {
            sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_CAST, rsChannel);
        }
    }

    public RSPreview getRsPreview() {
        return rsPreview;
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int streamType) {

        if (rsPreview == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return rsPreview.setFishEyeMode(streamType);
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String parameters) {
        if (rsPreview == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return rsPreview.fisheyePtzControl(parameters);
    }

    /**
     * Switches the live stream without saving the choice, and clears the status text first. It
     * returns rs_fail while no stream is open.
     */
    public RSDefine.RSErrorCode setStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (rsPreview == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        hideCurrentStatus();
        return rsPreview.changeStreamType(rsChannel, streamType);
    }

    /**
     * Saves the type into the channel model only after a successful switch, and only when the
     * full-window preference is not defaultScenes. For example, with SubSize configured, a
     * successful switch to MainStream stores MainStream's ordinal in the model.
     */
    @Override
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        //切换成功且非默认场景时，保存通道的码流类型
        RSDefine.RSErrorCode rsErrorCode = setStreamType(streamType);
        if (rsErrorCode == RSDefine.RSErrorCode.rs_success) {
            int configStreamType = SharePreferenceUtil.getInt(mContext,
                    "configMaxSizeStreamType", ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
            if (configStreamType != RSDefine.MaxSizeStreamType.defaultScenes.ordinal()) {
                updateChannelStreamType(streamType);
            }
        }
        return rsErrorCode;
    }

    public String getStreamType() {
        return "";
    }
}
