/*
 * Drives one remote-playback tile: it opens a recorded-video stream for the bound channel through
 * RSPlayback, renders it on a pooled OpenGL surface, and exposes observable flags and strings that
 * the view binds to. Status, day-search and month-search callbacks are posted as messages to
 * mHandler and handled there, so state changes happen on the handler's looper thread.
 * startPlayBack and stopPlayBack bracket every session, and seek, record-type and stream changes
 * either stop and restart it or switch the stream in place. A day search runs with each start to
 * fill the timeline, and an optional ten-minute countdown ends relay-limited sessions. Other
 * components learn of starts, stops, search results, mode and recording changes through EventBus
 * events carrying numeric codes.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.functions.RSDaySearch;
import com.dallatia.camviewplus.functions.RSMonthSearch;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.functions.RSThumbnails;
import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RecordUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RemotePlaybackVideoViewViewModel implements PlaybackCallback, IFishEyeInterface, SyncPlayStatusCallback {
    private static final String TAG = RemotePlaybackVideoViewViewModel.class.getSimpleName();
    /**
     * Message codes for mHandler. The first three carry the raw JSON callback string in msg.obj,
     * and the relay stop code carries null.
     */
    public static final int HANDLE_MSG_PLAYBACK_STREAM_STATUS = 0;
    public static final int HANDLE_MSG_PLAYBACK_MONTH_SEARCH = 1;
    public static final int HANDLE_MSG_PLAYBACK_DAY_SEARCH = 2;
    public static final int HANDLE_MSG_RELAY_TIMER_STOP = 3;

    private Context mContext;
    private RemotePlaybackVideoView mVideoView;
    private RSChannel rsChannel;
    private RSPlayback rsPlayback;
    private RSThumbnails rsThumbnails;
    private int mPostion;
    public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<>("No channel.");
    /**
     * Holds the last status string received in processPlaybackStreamStatus, exactly as sent,
     * including error statuses.
     */
    public String remotePlayBackStatus = "";
    private RemotePlaybackInfo mRemotePlaybackInfo = null;
    private RSMonthSearch mMonthSearch = null;
    private RSDaySearch mDaySearch = null;
    /**
     * Bit mask of the days in the searched month that have recordings. Bit n is set for day n+1,
     * so day 1 sets 1 and day 5 sets 16.
     */
    private int mRecordDaysOfMonth = 0;
    /**
     * Holds the current play mode as one of the mode strings passed to setPlayBackPlayMode, and
     * "stop" whenever no session is running. fast, slow and playOrPause step from this value.
     */
    private String mCurrentPlayMode = "stop";
    /**
     * 这里只是记录设置的声音开关状态
     */
    private boolean isNeedOpenSound = false;
    /**
     * Records whether sound is actually open on the current RSPlayback, as opposed to the
     * requested setting above. It gates openSound and closeSound so each is called once per
     * change.
     */
    private boolean isOpenSound = false;
    private boolean isSelected = false;
    /**
     * Seconds left in the relay countdown. A value of 0 means no countdown is running, which also
     * drops the time suffix from the channel label.
     */
    private int mRelayCount = 0;
    private boolean isMaxSize = false;
    private boolean isSyncPlay = false;


    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableBoolean showRecordImageView = new ObservableBoolean(false);
    public final ObservableBoolean showResolutionImageView = new ObservableBoolean(false);
    public final ObservableBoolean showFishEyeView = new ObservableBoolean(false);
    public final ObservableBoolean isFishEyeMode = new ObservableBoolean(false);
    public final ObservableBoolean showPlayStatus = new ObservableBoolean(false);
    public final ObservableField<String> playStatus = new ObservableField<>("");
    public final ObservableBoolean isPause = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackHDPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isShowPlaybackStream = new ObservableBoolean(false);
    public final ObservableBoolean showPlayMode = new ObservableBoolean(false);
    public final ObservableField<String> playModeString = new ObservableField<>("normal");
    public ObservableBoolean isShowTools = new ObservableBoolean(false);
    public final ObservableBoolean showStartView = new ObservableBoolean(false);
    public final ObservableBoolean isFrameArrieved = new ObservableBoolean(false);

    /**
     * Relay session limit in seconds: 600, which the label first shows as [10:00].
     */
    public static final int PLAY_LIMIT_TIME = 10 * 60;
    private TimerTask mRelayTimerTask;
    private Timer mRelayTimer;
    private TimerTask mToolsTimerTask;
    private Timer mToolsTimer;

    public int getPostion() {
        return mPostion;
    }

    public void setPostion(int index) {
        this.mPostion = index;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel channel) {
        // Listeners are detached from the previous channel first, so its name or connection
        // changes no longer touch this tile.
        if (rsChannel != null) {
            rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
        this.rsChannel = channel;
        // With no channel, the label falls back to "No channel." and both the status overlay and
        // the sleep view are cleared.
        if (channel == null) {
            updateDeviceChannelName();
            hideCurrentStatus();
            hideSleepStatus();
        } else {
            updateDeviceChannelName();
            rsChannel.devchnNameObservable.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            hideCurrentStatus();
        }
    }

    public RemotePlaybackInfo getmRemotePlaybackInfo() {
        return mRemotePlaybackInfo;
    }

    private void setmRemotePlaybackInfo(RemotePlaybackInfo mRemotePlaybackInfo) {
        this.mRemotePlaybackInfo = mRemotePlaybackInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setMaxSize(boolean maxSize) {
        // Only a real change acts. Entering max size shows the tools, with their 5-second
        // auto-hide, and leaving it hides them; neither happens without a bound channel.
        if (isMaxSize == maxSize) return;
        isMaxSize = maxSize;
        if (rsChannel == null) return;
        if (isMaxSize) {
            showTools();
        } else {
            hideTools();
        }
    }

    public void setNeedOpenSound(boolean needOpenSound) {
        // The setting is kept even when nothing is playing, and startPlayBack applies it to the
        // next session.
        if (isNeedOpenSound == needOpenSound) return;
        isNeedOpenSound = needOpenSound;
        if (rsPlayback == null) return;
        if (isNeedOpenSound) {
            playbackOpenSound();
        } else {
            playbackCloseSound();
        }
    }

    public RemotePlaybackVideoViewViewModel(Context context, RemotePlaybackVideoView videoView) {
        this.mContext = context;
        this.mVideoView = videoView;
    }

    /**
     * 监听回放设备和频道的状态变化
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Name changes only refresh the label. Connection-type changes also refresh it, and
            // while a session runs with relay mode enabled they start or cancel the ten-minute
            // countdown, depending on whether the device now needs the relay limit.
            if (rsChannel == null) return;
            if (sender == rsChannel.devchnNameObservable) {
                updateDeviceChannelName();
            }

            if (sender == rsChannel.getmDevice().mConnectionType) {
                updateDeviceChannelName();
                if (rsPlayback == null) {
                    return;
                }
                if (!ProductUtil.appConfig.isEnableRelayMode()) return;
                if (rsChannel.getmDevice().isNeedRelayLimited()) {
                    startRelayTimer();
                } else {
                    stopRelayTimer();
                }
            }
        }
    };

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each case parses the JSON posted by a callback; on a parse error the trace is
            // printed, the message is dropped and state stays as it was. The day case also catches
            // NumberFormatException and ArrayIndexOutOfBoundsException, which come from a
            // non-numeric index or type, or from a time without the " - " separator.
            super.handleMessage(msg);
            String params;
            switch (msg.what) {
                case HANDLE_MSG_PLAYBACK_STREAM_STATUS:
                    params = (String) msg.obj;
                    try {
                        processPlaybackStreamStatus(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HANDLE_MSG_PLAYBACK_MONTH_SEARCH:
                    params = (String) msg.obj;
                    try {
                        processMonthSearch(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HANDLE_MSG_PLAYBACK_DAY_SEARCH:
                    params = (String) msg.obj;
                    try {
                        processDaySearch(params);
                    } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    break;
                case HANDLE_MSG_RELAY_TIMER_STOP:
                    relayTimerOvered();

                    break;
            }
        }
    };

    public void processPlaybackStreamStatus(String params) throws JSONException {
        // Statuses that arrive after stopPlayBack has cleared rsPlayback are ignored.
        if (rsPlayback == null) return;
        RSLog.i(TAG, "playback_callback, param: " + StringUtil.replaceAllBlank(params));

        JSONObject object = new JSONObject(params);

        String status = object.getString("status");
        remotePlayBackStatus = status;
        // isFrameArrieved is true only while the latest status is the frame-arrival one; any other
        // status clears it.
        if (status.equals("network frame arrieved")) {
            isFrameArrieved.set(true);
        } else {
            isFrameArrieved.set(false);
        }
        if (status.equals("network frame arrieved")) {
            hideProgress();
            hideCurrentStatus();
            // Each frame-arrival status restarts the relay countdown from 600 seconds, provided
            // relay mode is enabled and the device needs the limit.
            if (ProductUtil.appConfig.isEnableRelayMode()) {
                startRelayTimer();
            }
        } else if (params.contains("start open stream")) {
            showProgress();
        } else if (status.equals("open stream success")) {
            if (rsChannel != null) {
                if (rsChannel.getModel() != null) {
                    BuglyLog.i(TAG, "===>> playback  open stream success channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().deviceNameObservable.get());
                }
            }
        } else if (status.equals("open stream failed")) {
            // A recording in progress is stopped when the stream fails to open or when it is
            // closed.
            if (rsChannel.isRecording.get()) {
                playbackStopRecord();
            }
            BuglyLog.i(TAG, "===>>  Open stream failed!");
        } else if (status.equals("preivew closed")) {
            if (rsChannel != null) {
                if (rsChannel.getModel() != null) {
                    BuglyLog.i(TAG, "===>> playback preivew closed channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().deviceNameObservable.get());
                }
            }

            if (rsChannel.isRecording.get()) {
                playbackStopRecord();
            }
        } else if (status.equals("record no data")) {
            // no data is not treated as an error
        } else {
            // Any other status is mapped to a message by CheckOpenStreamErrorUtil. An empty result
            // means the status is not an error and is ignored; otherwise the session is stopped
            // and the message is shown over the tile.
            String errorMsg = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
            if (!errorMsg.isEmpty()) {
                stopPlayBack();
                showCurrentStatus(errorMsg);
            }
        }
    }

    public void processMonthSearch(String params) throws JSONException {
        // A null payload marks the end of the month search, and the collected mask is posted as
        // event 1.
        if (params == null) {
            searchMontchOver();
            return;
        }
        if (mRemotePlaybackInfo == null) return;
        JSONObject object = new JSONObject(params);
        String s = object.getString("day");
        if (s == null) return;
        // Days are numbered from 1, so day "12" sets bit 11 (value 2048). Because of the OR, a
        // repeated day leaves the mask unchanged.
        mRecordDaysOfMonth |= (1 << (Integer.parseInt(s) - 1));

    }

    public void processDaySearch(String params) throws JSONException {
        if (rsPlayback == null) return;
        // A null payload marks the end of the day search, which searchDayOver handles.
        if (params == null) {
            searchDayOver();
            return;
        }
        JSONObject object = new JSONObject(params);
        long index = Long.parseLong(object.getString("index"));
        int type = Integer.parseInt(object.getString("type"));
        String time = object.getString("time");
        // The time field holds a start and an end joined by " - ". Each half is parsed to
        // milliseconds with TimeUtils.string2Millis, and the record becomes one segment of the
        // day's timeline.
        String[] split = time.split(" - ");

        long startTime = TimeUtils.string2Millis(split[0]);
        long endTime = TimeUtils.string2Millis(split[1]);
        VideoHourOfDayInfo videoHourOfDayInfo = new VideoHourOfDayInfo(index, type, startTime, endTime);

        // Parsing happens before this check, so a malformed entry throws even when no playback
        // info is held.
        if (mRemotePlaybackInfo == null) return;
        mRemotePlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().add(videoHourOfDayInfo);
    }

    public void startVideoViewRender(long sessionID) {
        // The surface is taken lazily from GLSurfaceViewPool and added at child index 0, so it
        // draws beneath the tile's other children.
        OpenGLSurfaceView glSurfaceView = mVideoView.getOpenGLSurfaceView();
        if (glSurfaceView == null) {
            glSurfaceView = GLSurfaceViewPool.obtain(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoView.addView(glSurfaceView, 0, params);
            mVideoView.setOpenGLSurfaceView(glSurfaceView);
        }

        // Session id 0 blanks the view: the surface is hidden and given preview id 0, as
        // stopPlayBack does before stopping the stream.
        if (sessionID > 0) {
            glSurfaceView.setVisibility(View.VISIBLE);
        } else {
            glSurfaceView.setVisibility(View.GONE);
        }

        glSurfaceView.SetPreviewID(sessionID);
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }


    private void sendPlayackEvent(int eventType, Object data) {
        // Event codes used here: 0 day search found records, 1 month mask ready, 2 playback
        // started, 3 paused, 4 pause state checked, 5 recording started or stopped, 6 fisheye
        // toggled with its new flag.
        RemotePlaybackVideoViewViewModelEvent event;
        if (data != null) {
            event = new RemotePlaybackVideoViewViewModelEvent(eventType, this, data);
        } else {
            event = new RemotePlaybackVideoViewViewModelEvent(eventType, this);
        }
        EventBus.getDefault().post(event);
    }



    public void startPlayBack(RemotePlaybackInfo remotePlaybackInfo, boolean needOpenAudio) {
        // The info is stored before the connection and permission checks, so onClickStart and
        // later changes can retry with it even when this attempt only shows a status.
        if (rsChannel == null) return;
        if (remotePlaybackInfo == null) return;
        hideCurrentStatus();
        hideSleepStatus();
        mRemotePlaybackInfo = remotePlaybackInfo;
        if(!rsChannel.getmDevice().isConnected.get()){
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        if (!rsChannel.isHaveRemotePlaybackPermission()) {
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }
        showProgress();
        // A new RSPlayback is made for each session. This view model is passed twice, as the
        // playback callback and as the sync status callback.
        rsPlayback = new RSPlayback();

        // Devices without dual-stream playback always get the main stream, and the info is updated
        // so that the HD flag below matches.
        if (!rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
            remotePlaybackInfo.setmStreamType(RSDefine.StreamType.MainStream);
        }
        // Playback opens at the info's current time, which getCurrentTime updates from the stream,
        // so a restart can resume where the last session was.
        rsPlayback.startPlay(rsChannel, remotePlaybackInfo.getmCurrentTime(),
                remotePlaybackInfo.getmEndTime(), remotePlaybackInfo.getmStreamType(),
                remotePlaybackInfo.getRecordType(), isSyncPlay, this,this);
        startVideoViewRender(rsPlayback.getSessionid());
        rsChannel.isPlaybackPlaying.set(true);
        rsChannel.setChangePageStopVideo(false);
        // The day search that fills the timeline runs until a search has been marked over.
        // searchDayOver marks it over only when records were found, so an empty result is searched
        // again on the next start.
        if (!remotePlaybackInfo.getmDaySearchResult().ismSearchOvered()) {
            searchRecordByDay(remotePlaybackInfo.getmBeginTime(), remotePlaybackInfo.getmEndTime(), remotePlaybackInfo.getmStreamType(), remotePlaybackInfo.getRecordType(), needOpenAudio);
        }
        // In sync play the shared mode from RSSyncPlayback is shown; setPlayBackPlayMode does not
        // send it to this stream in that case.
        if (isSyncPlay) {
            setPlayBackPlayMode(RSSyncPlayback.getInstance().getSyncPlayMode());
        } else {
            setPlayBackPlayMode("normal");
        }
        if (isNeedOpenSound) {
            playbackOpenSound();
        }
        if (mRemotePlaybackInfo.getmStreamType() == RSDefine.StreamType.MainStream) {
            isPlaybackHDPlaying.set(true);
        } else {
            isPlaybackHDPlaying.set(false);
        }
        sendPlayackEvent(2, null);
    }

    /**
     * 暂停回放
     */
    public void  pausePlayback() {
        // This ends the session fully through stopPlayBack, so resuming needs startPlayBack again.
        // Event 3 carries this view model as its data.
        stopPlayBack();
        sendPlayackEvent(3, this);
    }

    public void clearPlayback() {
        // Stopping runs first, while the channel is still bound, so its playing and recording
        // flags are cleared on that channel before it is detached.
        pausePlayback();
        setRsChannel(null);
        setmRemotePlaybackInfo(null);
    }

    private void stopPlayBack() {
        // Sound and recording are closed before rsPlayback is stopped and cleared, because
        // playbackCloseSound and playbackStopRecord return at once when rsPlayback is null. The
        // info then falls back to the sub stream for the next start.
        stopDaySearch();
        stopMonthSearch();
        if (rsChannel != null)
            rsChannel.isPlaybackPlaying.set(false);
        if (rsPlayback != null) {
            if (isOpenSound) {
                playbackCloseSound();
            }
            if (rsChannel.isRecording.get()) {
                playbackStopRecord();
            }
            startVideoViewRender(0);
            rsPlayback.stopPlay();
            rsPlayback = null;
            mRemotePlaybackInfo.setmStreamType(RSDefine.StreamType.SubStream);
        }
        // All overlays are then reset, the countdown is cancelled and the surface goes back to the
        // pool, whether or not a session was open.
        mCurrentPlayMode = "stop";
        checkPauseStatus();
        hidePlaybackPlayMode();
        hideCurrentStatus();
        hideProgress();
        hideSleepStatus();
        stopRelayTimer();
        recycleGLSurfaceView();
    }

    private void recycleGLSurfaceView() {
        // Clearing the reference makes the next startVideoViewRender obtain a surface from the
        // pool again.
        OpenGLSurfaceView glSurfaceView = mVideoView.getOpenGLSurfaceView();
        mVideoView.removeView(glSurfaceView);
        GLSurfaceViewPool.recycle(mVideoView.getOpenGLSurfaceView());
        mVideoView.setOpenGLSurfaceView(null);
    }

    /**
     * 回访抓图
     */
    public String playBackCapture() {
        if (rsPlayback == null) return null;
        // Index 0 of the media path pair is the file path. The path is returned only when capture
        // reports rs_success; a JSONException leaves rs_fail, so null is returned.
        String[] mediaFilePath = AppUtil.getMediaFilePath(rsChannel, "IMAGE");
        String filePath = mediaFilePath[0];
        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            errorCode = rsPlayback.capture(filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            return filePath;
        } else {
            return null;
        }
    }

    public boolean playbackStartRecord() {
        // Returns true and marks the channel as recording only on rs_success. A failure shows a
        // toast and changes nothing else. Index 1 of the media path pair is the file name.
        if (rsPlayback == null) return false;
        String[] mediaFilePath = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
        String filePath = mediaFilePath[0];
        String fileName = mediaFilePath[1];
        RSDefine.RSErrorCode recordResult = RecordUtil.INSTANCE.startRecord(rsPlayback, filePath, fileName);
        if (recordResult == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            rsChannel.isRecording.set(true);
            showRecordImageView();
            sendPlayackEvent(5, null);
            return true;
        }
        ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
        return false;
    }


    public void playbackStopRecord() {
        if (rsPlayback == null) {
            return;
        }
        // The recording flag is cleared before stopRecord runs, so the tile shows not-recording
        // whether or not the file was saved.
        if (!rsChannel.isRecording.get()) {
            return;
        }
        rsChannel.isRecording.set(false);
        hideRecordImageView();
        RSDefine.RSErrorCode ret = RecordUtil.INSTANCE.stopRecord(rsPlayback);
        if (ret == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
        } else {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        }
        sendPlayackEvent(5, null);
    }

    /**
     * 切换回放录像的类型
     */
    public void playbackChangeRecordType(int recordType) {
        // An active session is stopped before the record type changes. Playback then restarts with
        // needOpenAudio true, which lets the day search ask for a switch to the main stream.
        if (mRemotePlaybackInfo == null) {
            return;
        }

        if (rsPlayback != null) {
            stopPlayBack();
        }
        mRemotePlaybackInfo.setRecordType(recordType);
        startPlayBack(mRemotePlaybackInfo, true);
    }

    /**
     * 切换时间处理
     */
    public void playbackChangePlayTime(String newTime) {
        // The new time is stored as the begin time, which startPlayBack passes to the day search.
        // The stream itself opens at the info's current time.
        if (mRemotePlaybackInfo == null) return;

        if (rsPlayback != null) {
            stopPlayBack();
        }
        mRemotePlaybackInfo.setmBeginTime(newTime);

        // stopPlayBack reset the stream to sub, so single-stream devices are set back to main
        // here.
        if(rsChannel != null && rsChannel.getmDevice() != null && !rsChannel.getmDevice().isSupportDoubleStreamPlayback()){
            mRemotePlaybackInfo.setmStreamType(RSDefine.StreamType.MainStream);
        }
        startPlayBack(mRemotePlaybackInfo, true);
    }

    /**
     * 打开声音
     */
    public void playbackOpenSound() {
        // Both guards make repeated calls harmless. With no session the request is dropped and
        // isOpenSound stays false.
        if (isOpenSound) return;
        if (rsPlayback == null) return;
        rsPlayback.openSound();
        isOpenSound = true;
    }

    /**
     * 关闭声音
     */
    public void playbackCloseSound() {
        // This mirrors playbackOpenSound: sound is closed only when it is open on a live session.
        if (!isOpenSound) return;
        if (rsPlayback == null) return;
        rsPlayback.closeSound();
        isOpenSound = false;
    }

    /**
     * 显示回放模式
     */
    private void showPlaybackPlayMode(String mode) {
        // Maps device mode strings to short labels; for example, "4 times slower" becomes "1/4".
        // An unrecognised mode shows an empty label but still turns the mode display on.
        String resultMode = "";
        if (mode.equals("normal")) {
            resultMode = "x1";
        } else if (mode.equals("pause")) {
            resultMode = "pause";
        } else if (mode.equals("single frame")) {
            resultMode = "SingleFrame";
        } else if (mode.equals("16 times slower")) {
            resultMode = "1/16";
        } else if (mode.equals("8 times slower")) {
            resultMode = "1/8";
        } else if (mode.equals("4 times slower")) {
            resultMode = "1/4";
        } else if (mode.equals("2 times slower")) {
            resultMode = "1/2";
        } else if (mode.equals("2 times faster")) {
            resultMode = "x2";
        } else if (mode.equals("4 times faster")) {
            resultMode = "x4";
        } else if (mode.equals("8 times faster")) {
            resultMode = "x8";
        } else if (mode.equals("16 times faster")) {
            resultMode = "x16";
        }
        showPlayMode.set(true);
        playModeString.set(resultMode);
    }

    /**
     * 隐藏回放模式
     */
    private void hidePlaybackPlayMode() {
        showPlayMode.set(false);
        playModeString.set("");
    }

    /**
     * 获取播放时间
     */
    public String getCurrentTime() {
        // A non-empty time from the stream is copied into the info so that a later restart resumes
        // from it. The stream's value is returned either way.
        if (rsPlayback == null) {
            return null;
        }

        if (mRemotePlaybackInfo != null && !TextUtils.isEmpty(rsPlayback.getCurrentTime())
                && rsPlayback.getCurrentTime() != null) {
            mRemotePlaybackInfo.setmCurrentTime(rsPlayback.getCurrentTime());
        }
        return rsPlayback.getCurrentTime();
    }

    /**
     * 快进
     */
    public void fast() {
        // Steps up one speed per call. Normal, paused, single-frame or any slower mode jumps to
        // 2x, and later calls go to 4x, 8x and 16x. At 16x, or when stopped, nothing changes.
        if (mCurrentPlayMode.equals("normal")
                || mCurrentPlayMode.equals("pause")
                || mCurrentPlayMode.equals("single frame")
                || mCurrentPlayMode.equals("16 times slower")
                || mCurrentPlayMode.equals("8 times slower")
                || mCurrentPlayMode.equals("4 times slower")
                || mCurrentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("2 times faster");
        } else if (mCurrentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("4 times faster");
        } else if (mCurrentPlayMode.equals("4 times faster")) {
            setPlayBackPlayMode("8 times faster");
        } else if (mCurrentPlayMode.equals("8 times faster")) {
            setPlayBackPlayMode("16 times faster");
        }
    }

    /**
     * 慢退
     */
    public void slow() {
        // Steps down in the same way. Normal, paused, single-frame or any faster mode jumps to
        // 1/2, and later calls go to 1/4, 1/8 and 1/16. At 1/16, or when stopped, nothing changes.
        if (mCurrentPlayMode.equals("normal")
                || mCurrentPlayMode.equals("pause")
                || mCurrentPlayMode.equals("single frame")
                || mCurrentPlayMode.equals("16 times faster")
                || mCurrentPlayMode.equals("8 times faster")
                || mCurrentPlayMode.equals("4 times faster")
                || mCurrentPlayMode.equals("2 times faster")) {
            setPlayBackPlayMode("2 times slower");
        } else if (mCurrentPlayMode.equals("2 times slower")) {
            setPlayBackPlayMode("4 times slower");
        } else if (mCurrentPlayMode.equals("4 times slower")) {
            setPlayBackPlayMode("8 times slower");
        } else if (mCurrentPlayMode.equals("8 times slower")) {
            setPlayBackPlayMode("16 times slower");
        }
    }

    /**
     * 单帧
     */
    public void singleFrame() {
        // This goes through setPlayBackPlayMode, so it is ignored when no session is open.
        setPlayBackPlayMode("single frame");
    }

    /**
     * 播放/暂停
     */
    public void playOrPause() {
        // Any mode other than normal, including a fast or slow speed, returns to normal; only
        // normal goes to pause.
        if (!mCurrentPlayMode.equals("normal")) {
            setPlayBackPlayMode("normal");
        } else {
            setPlayBackPlayMode("pause");
        }
    }

    /**
     * 设置播放模式
     */
    public void setPlayBackPlayMode(String mode) {
        // With no session the mode is not stored. In sync play the mode is only recorded and
        // displayed, not sent to this stream, and onSyncPlayStatusChanged routes sync status
        // through here.
        if (rsPlayback == null) {
            return;
        }
        mCurrentPlayMode = mode;
        if (!isSyncPlay) {
            rsPlayback.setPlayMode(mode);
        }
        showPlaybackPlayMode(mode);
        checkPauseStatus();
    }

    public void checkPauseStatus() {
        // isPause is set true exactly when the mode is "normal", so after stopPlayBack, where the
        // mode is "stop", it reads false. Event 4 is posted on every call, whether or not the
        // value changed.
        boolean lastStatus = isPause.get();
        boolean currentStatus = mCurrentPlayMode.equals("normal");
        if (currentStatus != isPause.get()) {
            isPause.set(currentStatus);
        }
        sendPlayackEvent(4, null);
    }

    public void showTools() {
        // The stream toggle is offered only for devices with dual-stream playback while playback
        // info is held. The fisheye control appears only during a session on a fisheye channel.
        // The tools hide themselves after 5 seconds.
        isShowTools.set(true);
        if (rsChannel != null && mRemotePlaybackInfo != null && rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
            isShowPlaybackStream.set(true);
        }
        if (rsPlayback != null) {
            if(rsChannel.isFishEye()){
                showFishEyeView.set(true);
            }
        }
        startToolsTimer();
    }

    public void hideTools() {
        // This also cancels the auto-hide timer.
        isShowTools.set(false);
        isShowPlaybackStream.set(false);
        showFishEyeView.set(false);
        stopToolsTimer();
    }

    private void startToolsTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so both are cancelled and
        // recreated on each start. The task fires after 5 seconds, and its hideTools call cancels
        // the timer, so the 5-second period never repeats.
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

        mToolsTimer.schedule(mToolsTimerTask, 5000, 5 * 1000);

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

    public void showSleepStatus() {
        showStartView.set(true);
    }

    public void hideSleepStatus() {
        showStartView.set(false);
    }

    public void onClickStart() {
        // Restarts from the stored info after the relay limit has put the tile to sleep.
        // needOpenAudio true allows a main-stream retry if the day search finds nothing.
        hideSleepStatus();
        startPlayBack(mRemotePlaybackInfo, true);
    }


    private void startRelayTimer() {
        // Only a running session on a device that needs the relay limit is counted. Each call
        // cancels any running countdown and starts again from 600 seconds.
        if (rsPlayback == null) {
            return;
        }
        if (!rsChannel.getmDevice().isNeedRelayLimited()) return;

        stopRelayTimer();
        mRelayCount = PLAY_LIMIT_TIME;

        if (mRelayTimer == null) {
            mRelayTimer = new Timer();
        }

        if (mRelayTimerTask == null) {
            mRelayTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs once a second on the timer thread, starting at once, so the label first
                    // shows [10:00] and then counts down. When the count reaches 0, the stop is
                    // posted to mHandler rather than done here, and later ticks only refresh the
                    // label.
                    updateDeviceChannelName();

                    // 倒计时
                    if (mRelayCount <= 0) {
                        return;
                    }
                    mRelayCount--;
                    if (mRelayCount == 0) {

                        Message message = new Message();
                        message.what = HANDLE_MSG_RELAY_TIMER_STOP;
                        message.obj = null;
                        mHandler.sendMessage(message);
                    }
                }
            };
        }

        mRelayTimer.schedule(mRelayTimerTask, 0, 1 * 1000);

    }

    private void relayTimerOvered() {
        // The message can arrive after the session has already ended, in which case nothing is
        // done. Otherwise playback stops and the start view is shown for a manual restart.
        if (rsPlayback == null) {
            return;
        }
        stopPlayBack();
        showSleepStatus();
    }

    private void stopRelayTimer() {
        // Zeroing the count first makes the updateDeviceChannelName call at the end show the plain
        // name.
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

    private void updateDeviceChannelName() {
        if (rsChannel == null) {
            mSelectedChannelDevChName.set("No channel.");
            return;
        }
        // The countdown suffix appears only during a session, on a relay-limited device, with
        // relay mode enabled and time left. For example, 75 seconds left gives the name followed
        // by [01:15].
        if (rsPlayback == null || !rsChannel.getmDevice().isNeedRelayLimited() || mRelayCount == 0 || !ProductUtil.appConfig.isEnableRelayMode()) {
            mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get());
            return;
        }
        String timeString = String.format("[%02d:%02d]", (mRelayCount / 60), (mRelayCount % 60));
        mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get() + timeString);
    }

    public void searchRecordByMonth(String time, RSDefine.StreamType streamType, int recordType) {
        if (rsChannel == null) return;
        if (mRemotePlaybackInfo == null) return;
        // Any earlier month search is stopped and the mask reset, so days from a previous month do
        // not carry over.
        stopMonthSearch();
        mMonthSearch = new RSMonthSearch();
        mRecordDaysOfMonth = 0;
        mMonthSearch.startSearch(rsChannel, time, streamType, recordType, this);
    }

    public void stopMonthSearch() {
        if (mMonthSearch == null) return;
        mMonthSearch.stopSearch();
        mMonthSearch = null;
    }

    public void searchRecordByDay(String startTime, String endTime, RSDefine.StreamType streamType, int recordType, boolean needOpenAudio) {
        if (rsChannel == null) return;
        RSLog.e("startPlayback", "channel:" + rsChannel.devchnNameObservable.get());
        if (mRemotePlaybackInfo == null) return;
        // The result is marked not over before a new search begins. The main-stream switch flag is
        // set only when the stream is not already main and needOpenAudio is true, and
        // searchDayOver reads it if nothing is found.
        stopDaySearch();
        mRemotePlaybackInfo.getmDaySearchResult().setmSearchOvered(false);
        mDaySearch = new RSDaySearch();
        if (streamType != RSDefine.StreamType.MainStream && needOpenAudio) {
            mDaySearch.setNeedSwitchToMainStream(true);
        }

        mDaySearch.startSearch(rsChannel, startTime, endTime, streamType, recordType, false, this);
    }

    public void stopDaySearch() {
        if (mDaySearch == null) return;
        mDaySearch.stopSearch();
        mDaySearch = null;
    }

    public void dragSeekByTime(String time) {
        if (rsPlayback == null) return;
        rsPlayback.dragSeekByTime(time);
    }

    public void showProgress() {
        if (showProgress.get()) return;
        showProgress.set(true);
    }

    public void hideProgress() {
        showProgress.set(false);
    }

    public void showCurrentStatus(String status) {
        showPlayStatus.set(true);
        playStatus.set(status);
    }

    public void hideCurrentStatus() {
        showPlayStatus.set(false);
        playStatus.set("");
    }

    public void showRecordImageView() {
        showRecordImageView.set(true);
    }

    public void hideRecordImageView() {
        showRecordImageView.set(false);
    }

    @Override
    public void playback_callback(String params) {
        // Callbacks that arrive with no matching active object are dropped. The rest are posted as
        // messages so that processing runs on mHandler's looper thread, and the handlers check
        // state again because it may change before the message runs.
        if (rsPlayback == null) return;
        Message message = new Message();
        message.what = HANDLE_MSG_PLAYBACK_STREAM_STATUS;
        message.obj = params;
        mHandler.sendMessage(message);
    }

    @Override
    public void month_callback(String params) {
        if (mMonthSearch == null) return;
        Message message = new Message();
        message.what = HANDLE_MSG_PLAYBACK_MONTH_SEARCH;
        message.obj = params;
        mHandler.sendMessage(message);
    }

    @Override
    public void day_callback(String params) {
        if (mDaySearch == null) return;
        Message message = new Message();
        message.what = HANDLE_MSG_PLAYBACK_DAY_SEARCH;
        message.obj = params;
        mHandler.sendMessage(message);
    }

    /**
     * 搜索日历结束
     */
    private void searchDayOver() {
        if (mDaySearch == null) return;
        // The switch flag is read before stopDaySearch clears mDaySearch. If records were found,
        // the search is marked over and event 0 is posted. If none were found and the search asked
        // for the main stream, playbackChangeStream toggles the stream and searches again with
        // needOpenAudio false, so this retry happens at most once. Otherwise playback stops and
        // the no-video message is shown.
        boolean needOpenAudio = mDaySearch.isNeedSwitchToMainStream();
        stopDaySearch();
        if (mRemotePlaybackInfo == null) return;
        int size = mRemotePlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size();
        if (size > 0) {
            mRemotePlaybackInfo.getmDaySearchResult().setmSearchOvered(true);
            sendPlayackEvent(0, null);
        } else {
            if (needOpenAudio) {
                playbackChangeStream();
            } else {
                stopPlayBack();
                showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO));
            }
        }
    }

    /**
     * 搜索月历结束
     */
    private void searchMontchOver() {
        // Posts the accumulated mask; for example, records on days 1 and 3 give 5.
        stopMonthSearch();
        sendPlayackEvent(1, new Integer(mRecordDaysOfMonth));
    }

    public RemotePlaybackVideoView getVideoView() {
        return mVideoView;
    }

    public void playbackChangeStream() {
        if (mRemotePlaybackInfo == null) return;
        // The new type is the opposite of the HD flag, not of the stored type. Marking the search
        // not over makes the check below always true, so a new day search runs with each switch.
        // With no session, playback starts fresh; otherwise the running stream switches in place.
        // The tools auto-hide timer restarts in both cases.
        RSDefine.StreamType streamType = mRemotePlaybackInfo.getmStreamType();
        RSDefine.StreamType newStreamType;
        if (isPlaybackHDPlaying.get()) {
            newStreamType = RSDefine.StreamType.SubStream;
        } else {
            newStreamType = RSDefine.StreamType.MainStream;
        }
        isPlaybackHDPlaying.set(!isPlaybackHDPlaying.get());
        mRemotePlaybackInfo.setmStreamType(newStreamType);
        mRemotePlaybackInfo.getmDaySearchResult().setmSearchOvered(false);
        if (rsPlayback == null) {
            startPlayBack(mRemotePlaybackInfo, false);
        } else {
            try {
                if (!mRemotePlaybackInfo.getmDaySearchResult().ismSearchOvered()) {
                    searchRecordByDay(mRemotePlaybackInfo.getmBeginTime(), mRemotePlaybackInfo.getmEndTime(), mRemotePlaybackInfo.getmStreamType(), mRemotePlaybackInfo.getRecordType(), false);
                }
                rsPlayback.changeStreamType(newStreamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        startToolsTimer();
    }

    public void onClickFishEye() {
        // The flag toggles even when nothing plays, but event 6 with the new value is posted only
        // during a session.
        isFishEyeMode.set(!isFishEyeMode.get());
        if (rsPlayback != null) {
            sendPlayackEvent(6, isFishEyeMode.get());
        }
    }

    public RSPlayback getRsPlayback() {
        return rsPlayback;
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int fisheyeMode) {
        // Both fisheye calls return rs_fail when no session is open.
        if (rsPlayback == null) return RSDefine.RSErrorCode.rs_fail;
        return rsPlayback.setFishEyeMode(fisheyeMode);
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String params) {
        if (rsPlayback == null) return RSDefine.RSErrorCode.rs_fail;
        return rsPlayback.fisheyePtzControl(params);
    }

    public void setSyncPlay(boolean syncPlay) {
        // Takes effect at the next startPlayBack, which passes it to startPlay and picks the
        // initial mode from it.
        isSyncPlay = syncPlay;
    }

    @Override
    public void onSyncPlayStatusChanged(String playStatus) {
        // Sync status strings are used directly as play modes.
        setPlayBackPlayMode(playStatus);
    }

}
