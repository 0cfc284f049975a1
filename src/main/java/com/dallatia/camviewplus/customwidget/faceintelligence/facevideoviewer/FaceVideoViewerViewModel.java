/*
 * Holds playback state and controls for one face-video viewer. startPlayback first checks that the
 * channel's device is online and allows remote playback, then replaces any PlayBackManager. From
 * then on the manager reports back through playResultCallback, which toggles progress, status,
 * resolution and HD flags and asks the view to render. User actions such as speed changes, pause,
 * seek, capture, record, sound and stream change are refused or ignored until the manager reports
 * successful playback. Observable fields and ViewStates carry text and visibility to the bound
 * layout. The play mode string is the state that the speed and pause logic steps through.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.faceintelligence.manager.PlayBackManager;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.List;

public class FaceVideoViewerViewModel {

    private static final String TAG = FaceVideoViewerViewModel.class.getSimpleName();

    private final Context mContext;
    private final RXHandler rxHandler;
    public final ViewStates viewStates;
    private boolean selected;
    private PlayBackManager mPlayBackManager;
    private RSChannel rsChannel;
    /**
     * Holds the mode as last sent to setPlayModel. "stop" is set by restoreStatus and matches none
     * of the fast or slow branches.
     */
    private String mCurrentPlayMode = "normal";

    /**
     * Holds the status overlay text; showCurrentStatus sets it together with
     * viewStates.obserVisibiltyPlayStates.
     */
    public ObservableField<String> obserPlayStatues = new ObservableField<>("");
    /**
     * Holds the short speed label, such as x2 or 1/4, built by showPlaybackPlayMode.
     */
    public ObservableField<String> obserPlayMode = new ObservableField<>("");
    /**
     * True when the stream type at the last frameArrieved was the main stream; restoreStatus
     * clears it.
     */
    public ObservableField<Boolean> obserHDPlaying = new ObservableField<>(false);

    private FaceVideoViewerEventCallBack.PlayTimeCallback playTimeCallback;
    private FaceVideoViewerEventCallBack.SearchCallback searchCallBack;

    /**
     * Receives events from the current PlayBackManager; startPlay installs it on each new manager.
     */
    PlayBackManager.PlayResultCallback playResultCallback = new PlayBackManager.PlayResultCallback() {

        @Override
        public void startOpenStream() {
            showProgress(View.VISIBLE);
        }

        @Override
        public void frameArrieved() {
            // On the first decoded frame this requests the GL surface, hides status and progress,
            // decides on the resolution control, starts the timer if selected, and records whether
            // the main stream is playing.
            startVideoViewerRender();
            showCurrentStatus("", View.GONE);
            showProgress(View.GONE);
            checkShowResolution();
            startPlayTimeTimer();
            obserHDPlaying.set(RSDefine.StreamType.MainStream == mPlayBackManager.getStreamType());
        }

        @Override
        public void openStreamError(String status) {
            String statusMsg = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
            // If the util maps the code to an empty message, the display is left unchanged.
            // Otherwise the message is shown and normal mode is requested, which only takes effect
            // if the manager still reports success.
            if (!TextUtils.isEmpty(statusMsg)) {
                showCurrentStatus(statusMsg, View.VISIBLE);
                setPlayBackPlayMode("normal");
            }
        }

        @Override
        public void playbackEnd() {
            // At the end of recorded video the surface goes back to the pool through the view, and
            // the end message is shown in its place.
            stopVideoViewerRender();
            String msg = mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_END);
            showCurrentStatus(msg, View.VISIBLE);
        }

        @Override
        public void result(RSDefine.RSErrorCode searchResult, List<VideoHourOfDayInfo> dayInfos) {
            // Only a successful day search is handled; other codes are dropped. With no search
            // callback registered, an unknown-error message is shown instead of the day data.
            if (RSDefine.RSErrorCode.rs_success == searchResult) {
                RSLog.e(TAG, "Day search over!");
                if (searchCallBack != null) {
                    searchCallBack.daySearchOver(dayInfos);
                } else {
                    String statusMsg = mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_UNKNOWN_ERROR);
                    showCurrentStatus(statusMsg, View.VISIBLE);
                }
            }
        }

    };

    public FaceVideoViewerViewModel(Context mContext, RXHandler rxHandler) {
        this.mContext = mContext;
        this.rxHandler = rxHandler;
        this.viewStates = new ViewStates();
    }

    public void startPlayback(FacePlaybackInfo info, boolean isShared,
                              FaceVideoViewerEventCallBack.SearchCallback search,
                              FaceVideoViewerEventCallBack.PlayTimeCallback playTime) {
        // The callbacks are stored before the device checks, so they are replaced even when
        // startPlay refuses to start. A null info keeps the channel from the previous call.
        searchCallBack = search;
        playTimeCallback = playTime;
        if (info != null) {
            rsChannel = info.getmChannel();
        }
        startPlay(info, isShared);
    }

    private boolean isDevicelOnline() {
        // A missing channel or a missing device counts as offline.
        if (rsChannel == null) {
            return false;
        }
        if (rsChannel.getmDevice() == null) {
            return false;
        }
        return rsChannel.getmDevice().isConnected.get();
    }

    private boolean isHaveRemotePlaybackPermission() {
        if (rsChannel == null) {
            return false;
        }
        return rsChannel.isHaveRemotePlaybackPermission();
    }

    private void startPlay(FacePlaybackInfo info, boolean isShared) {
        // The checks run offline first, then permission. Each returns before the old manager is
        // touched, so a refused start leaves any current playback running.
        if (!isDevicelOnline()) {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE), View.VISIBLE);
            return;
        }
        if (!isHaveRemotePlaybackPermission()) {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION), View.VISIBLE);
            return;
        }
        if (mPlayBackManager != null) {
            mPlayBackManager.stopPlayBack();
        }

        // Releases the previous surface. A new one is requested only when frameArrieved fires for
        // the new session.
        stopVideoViewerRender();
        mPlayBackManager = new PlayBackManager(info, isShared);
        mPlayBackManager.setPlayResultCallback(playResultCallback);
        showProgress(View.VISIBLE);
        mPlayBackManager.startPlayback();
        // Applies only if the new manager already reports success. Otherwise setPlayBackPlayMode
        // logs and returns, leaving mCurrentPlayMode unchanged.
        setPlayBackPlayMode("normal");
    }

    private void showProgress(int visibility) {
        viewStates.obserVisibiltyProgress.set(visibility);
    }

    private void showCurrentStatus(String status, int visibility) {
        obserPlayStatues.set(status);
        viewStates.obserVisibiltyPlayStates.set(visibility);
    }

    private void showRecordImageView(int visibility) {
        viewStates.obserVisibiltyRecording.set(visibility);
    }

    private void setPlayBackPlayMode(String mode) {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }
        // The mode is stored before the manager call, so fast and slow step from the requested
        // mode even if setPlayModel fails. The label and pause flag change only on rs_success.
        mCurrentPlayMode = mode;

        RSDefine.RSErrorCode result = mPlayBackManager.setPlayModel(mode);
        if (RSDefine.RSErrorCode.rs_success == result) {
            showPlaybackPlayMode(mode, View.VISIBLE);
            checkPauseStatus();
        }
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return mPlayBackManager == null ? null : mPlayBackManager.getVideoHourOfDayInfoList();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (mPlayBackManager == null) {
            return;
        }

        // The play-time timer runs only for a selected viewer whose playback succeeded.
        if (mPlayBackManager.isPlaySuccessed()) {
            if (selected) {
                startPlayTimeTimer();
            } else {
                stopPlayTimeTimer();
            }
        }
    }

    private int mSourceWidth;
    private int mSourceHeight;
    private int[] mLocationInWindow;

    public void setLocation(int width, int height, int[] locationInWindow) {
        mSourceWidth = width;
        mSourceHeight = height;
        mLocationInWindow = locationInWindow;
    }

    private ObservableBoolean obserPause = new ObservableBoolean(false);

    public ObservableBoolean getObserPause() {
        return obserPause;
    }

    private void checkPauseStatus() {
        // Every mode other than normal counts as paused, fast speeds and stop included. For
        // example, "2 times faster" sets obserPause to true.
        obserPause.set(!mCurrentPlayMode.equals("normal"));
    }

    public void fast() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        // From normal, pause, single frame or any slower speed, fast jumps straight to x2. Faster
        // speeds then step x2, x4, x8, x16. At 16 times faster, or in stop, no branch matches and
        // nothing changes.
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

    public void slow() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        // Mirrors fast. From normal, pause, single frame or any faster speed it goes to 1/2, then
        // 1/4, 1/8 and 1/16. At 16 times slower, or in stop, nothing changes.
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

    public void singleFrame() {
        // Has no success check of its own, because setPlayBackPlayMode performs it.
        setPlayBackPlayMode("single frame");
    }

    private void showPlaybackPlayMode(String playmode, int visibility) {
        // Any unlisted mode, including the empty string that restoreStatus passes, yields an empty
        // label.
        String openText = "";

        if (playmode.equals("normal")) {
            openText = "x1";
        } else if (playmode.equals("pause")) {
            openText = "pause";
        } else if (playmode.equals("single frame")) {
            openText = "SingleFrame";
        } else if (playmode.equals("16 times slower")) {
            openText = "1/16";
        } else if (playmode.equals("8 times slower")) {
            openText = "1/8";
        } else if (playmode.equals("4 times slower")) {
            openText = "1/4";
        } else if (playmode.equals("2 times slower")) {
            openText = "1/2";
        } else if (playmode.equals("2 times faster")) {
            openText = "x2";
        } else if (playmode.equals("4 times faster")) {
            openText = "x4";
        } else if (playmode.equals("8 times faster")) {
            openText = "x8";
        } else if (playmode.equals("16 times faster")) {
            openText = "x16";
        }

        obserPlayMode.set(openText);
        viewStates.obserVisibiltyPlayModel.set(visibility);
    }

    private void startVideoViewerRender() {
        // Posted through rxHandler. FaceVideoViewer's consumer matches the action and attaches a
        // surface bound to getSessionid.
        rxHandler.subscribeAction(FaceIntelligenceDefine.ActionEventType.StartVideoViewerRender.getValue());
    }

    private void stopVideoViewerRender() {
        rxHandler.subscribeAction(FaceIntelligenceDefine.ActionEventType.StopVideoViewerRender.getValue());
    }

    private void startPlayTimeTimer() {
        // Any existing timer is stopped first. Unselected viewers, and viewers without a manager,
        // are left with no timer.
        stopPlayTimeTimer();
        if (!selected)
            return;

        if (mPlayBackManager == null) {
            return;
        }
        mPlayBackManager.startPlayTimeTimer(new PlayBackManager.GetCurrentTimeCallback() {
            @Override
            public void currentTime(String time) {
                // Each tick passes this view model along with the time string.
                playTimeCallback.currentPlayTimeCallback(FaceVideoViewerViewModel.this, time);
            }
        });
    }

    private void stopPlayTimeTimer() {
        if (mPlayBackManager == null) {
            return;
        }
        mPlayBackManager.stopPlayTimeTimer();
    }

    public long getSessionid() {
        // Returns -1 when there is no manager. FaceVideoViewer treats any id of 0 or less as no
        // session and hides its surface.
        if (mPlayBackManager == null) {
            return -1;
        }
        return mPlayBackManager.getSessionid();
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public FacePlaybackInfo getFacePlaybackInfo() {
        return mPlayBackManager == null ? null : mPlayBackManager.getFacePlaybackInfo();
    }

    public String getCurrentTime() {
        return mPlayBackManager == null ? "" : mPlayBackManager.getCurrentTime();
    }

    private void checkShowResolution() {
        // The resolution control appears only when the channel and device exist and the device
        // supports double-stream playback.
        if (rsChannel == null) {
            showResolution(View.GONE);
            return;
        }

        if (rsChannel.getmDevice() == null) {
            showResolution(View.GONE);
            return;
        }

        if (!rsChannel.getmDevice().isSupportDoubleStreamPlayback()) {
            showResolution(View.GONE);
            return;
        }

        showResolution(View.VISIBLE);
    }

    private void showResolution(int visibility) {
        viewStates.obserVisibiltyResolution.set(visibility);
    }

    public void playBackByTime(String time) {
        dragSeekByTime(time);
    }

    public void dragSeekByTime(String time) {
        // With no manager this does nothing. A failed seek resets the UI through restoreStatus,
        // which leaves the mode at stop.
        if (mPlayBackManager == null) {
            return;
        }
        RSDefine.RSErrorCode result = mPlayBackManager.dragSeekByTime(time);
        if (RSDefine.RSErrorCode.rs_success != result) {
            restoreStatus();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isRecording() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isRecording();
    }

    public boolean isOpenSound() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isOpenSound();
    }

    public void stopPlayBack() {
        if (mPlayBackManager != null) {
            mPlayBackManager.stopPlayBack();
        }
        // restoreStatus runs even with no manager, so the overlays are always reset.
        restoreStatus();
    }

    public boolean isPlaySuccessed() {
        if (mPlayBackManager == null) {
            return false;
        }
        return mPlayBackManager.isPlaySuccessed();
    }

    private void restoreStatus() {
        obserHDPlaying.set(false);
        // "stop" is in neither the fast nor the slow list. After a reset, only playOrPause or a
        // new startPlay gives the speed controls a mode to step from.
        mCurrentPlayMode = "stop";
        checkPauseStatus();
        showPlaybackPlayMode("", View.GONE);
        showCurrentStatus("", View.GONE);
        showProgress(View.GONE);
        showResolution(View.GONE);
        stopVideoViewerRender();
    }

    public String playBackCapture() {
        // Returns the saved image path, built from the first IMAGE path given by getMediaFilePath.
        // It returns an empty string when the viewer is unselected, playback has not succeeded, or
        // capture fails.
        if (!isSelected()) {
            Log.e(TAG, "No Selected!");
            return "";
        }

        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return "";
        }

        String[] paths = AppUtil.getMediaFilePath(rsChannel, "IMAGE");
        String imgPath = paths[0];
        if (RSDefine.RSErrorCode.rs_success != mPlayBackManager.capture(imgPath))
            imgPath = "";

        return imgPath;
    }

    public RSDefine.RSErrorCode playbackStopRecord() {
        // The recording indicator is hidden before any check, so it disappears even when stopping
        // fails or no manager exists.
        showRecordImageView(View.GONE);
        if (mPlayBackManager == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.stopRecord();
    }

    public RSDefine.RSErrorCode playbackStartRecord() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }

        String[] paths = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
        // Both the first and second VIDEO paths from getMediaFilePath are passed to startRecord.
        RSDefine.RSErrorCode result = mPlayBackManager.startRecord(paths[0], paths[1]);
        if (result == RSDefine.RSErrorCode.rs_success) {//录像成功才显示界面。
            showRecordImageView(View.VISIBLE);
        }
        return result;
    }

    public RSDefine.RSErrorCode playbackOpenSound() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return RSDefine.RSErrorCode.rs_fail;
        }

        RSDefine.RSErrorCode result = mPlayBackManager.openSound();
        return result;
    }

    public RSDefine.RSErrorCode playbackCloseSound() {
        // Closing sound, like stopping a recording, needs only a manager, not successful playback.
        if (mPlayBackManager == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return mPlayBackManager.closeSound();
    }

    public void onChangeStream() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        // obserHDPlaying is recomputed only in frameArrieved, so it shows the new stream type once
        // that callback fires again.
        mPlayBackManager.changeStreamType();
    }

    public void playOrPause() {
        if (!isPlaySuccessed()) {
            Log.e(TAG, "Play failed!");
            return;
        }

        // Any mode other than normal, including fast, slow, single frame and stop, resumes normal
        // speed and restarts the timer; normal pauses and stops it. The timer calls run whether or
        // not setPlayModel succeeds.
        if (!mCurrentPlayMode.equals("normal")) {
            setPlayBackPlayMode("normal");
            startPlayTimeTimer();
        } else {
            setPlayBackPlayMode("pause");
            stopPlayTimeTimer();
        }
    }

    /**
     * Returns the width from the last onMeasure while the viewer was selected; it is 0 until then,
     * and the position is null.
     */
    public int getSoureWidth() {
        return mSourceWidth;
    }

    public int getSoureHeight() {
        return mSourceHeight;
    }

    public int[] getSourcePosition() {
        return mLocationInWindow;
    }

    /**
     * Visibility values for the layout, each starting GONE. Within this class each is changed only
     * through the show helpers and restoreStatus.
     */
    public static class ViewStates {
        public final ObservableField<Integer> obserVisibiltyProgress = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyPlayStates = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyRecording = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyPlayModel = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserVisibiltyResolution = new ObservableField<>(View.GONE);
    }
}
