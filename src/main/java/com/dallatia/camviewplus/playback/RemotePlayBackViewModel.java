/*
 * View model for the remote playback screen, bound to layouts through observable fields and wired
 * to the grid, device list and timeline through callback interfaces. It tracks one selected video
 * cell in mVideoViewModel and sends snapshot, record, sound and speed actions to that cell, or to
 * the RSSyncPlayback singleton in sync mode. Side panels are toggled through showPage/hidePage,
 * and two java.util.Timer instances refresh the play time each second and hide the bottom toolbar
 * after five seconds. Output to the view goes out as RemotePlaybackViewModelEvent posts with
 * integer types, and input comes back through two EventBus subscribers that only receive after
 * registerEvent. The grid adapter must be set before most actions, because they dereference it
 * without a null check.
 */
package com.dallatia.camviewplus.playback;

import android.content.ClipData;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.DragShadowBuilder;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseObservable so data binding can observe it, and implements the list, drag, timebar,
 * record-type and grid callback interfaces so those components can call straight into it.
 */
public class RemotePlayBackViewModel extends BaseObservable implements DeviceChannelItemInterface, View.OnDragListener,
        ScalableTimebarView.OnBarMoveListener, RecordTypeItemInterface, RemotePlaybackGridAdapterInterface {
    private static final String TAG = "RemotePlayBackViewModel";
    /**
     * Page indices for showPage/hidePage. SHOW_FISHEYE is the only one that opens on top of the
     * current page instead of closing the others first.
     */
    private static final int SHOW_DEVICELIST = 0;
    private static final int SHOW_CALENDAR = 1;
    private static final int SHOW_RECORDTYPE = 2;
    private static final int SHOW_FISHEYE = 3;
    /**
     * Starts at -1. recordTypeItemClick ignores a repeat of the current value, and
     * startMonthSearch passes the value on to the adapter.
     */
    private int mRecordType = -1; // 录像类型
    /**
     * Seeded with the start of today. setCurrentPlayTime and onBarMove overwrite it, and
     * OnBarMoveFinish seeks to whatever it holds.
     */
    public final ObservableField<String> calendarDate = new ObservableField<>();
    /**
     * Month string that updateCalendarStatus passes to startMonthSearch when the calendar is
     * refreshed.
     */
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>();
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean(false);
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean(false);
    /**
     * Starts true. The auto-hide task sets it to false, and startShowLandToolsTimer does nothing
     * while it is false.
     */
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);
    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean(true);
    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);

    /**
     * Shows the 1-based page over the page count, e.g. pageIndexChanged(0, 3) gives "1/3".
     */
    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");
    /**
     * The currently selected grid cell. It stays null until the first selectedView call, which is
     * why most methods check it first.
     */
    public final ObservableField<RemotePlaybackVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    /**
     * Holds one of two drawables. ic_closeall marks active players and ic_playall marks cleared
     * ones. buildTimeBar and updateCalendarStatus use ic_playall to skip work on cleared players.
     */
    public final ObservableField<Integer> playSrcObservable = new ObservableField<>(R.drawable.ic_closeall);
    /**
     * When true, onSlow and onFast go to RSSyncPlayback and onFrame does nothing. onPlayOrPause
     * uses the adapter's isSyncPlay instead of this flag.
     */
    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    /**
     * Bitmask of days with recordings, where bit i is OR-ed in by addRecordDays.
     * setRecordDaysOfMonth replaces it and posts it as event 4.
     */
    private int mMonthSearchResult = 0;
    /**
     * Timeline refresh timer. A non-null mTimer means it is running, so startTimer will not start
     * a second one.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * One-shot auto-hide timer for the bottom toolbar. It is recreated on every restart because a
     * cancelled Timer cannot be scheduled again.
     */
    private Timer mLandToolsShowTimer = null;
    private TimerTask mLandToolsShowTask = null;
    /**
     * Volatile because the timeline timer thread reads it while the timebar drag callbacks write
     * it.
     */
    private volatile boolean isDragingTimeBar;
    /**
     * Single-view mode flag. It is applied as the max-size state of each newly selected cell and
     * gates tap handling in onSingleTap.
     */
    private boolean isShowOneView = false;
    private RemotePlaybackGridAdapter mRemotePlaybackGridAdapter;
    private RecordTypeAdapter mRecordTypeAdapter;
    /**
     * Set through setBottomToolBarTop and passed to SnapShotUtil as the final position.
     */
    private int bottomToolBarTop; // 保存截图时需要用到

    /**
     * Attached only to the selected cell's isFrameArrieved, and removed again when selection
     * moves. It starts the timeline timer once that cell reports a frame; changes of other
     * properties are filtered out by the identity check.
     */
    Observable.OnPropertyChangedCallback playStatusChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mVideoViewModel.get().isFrameArrieved && mVideoViewModel.get().isFrameArrieved.get()) {
                startTimer();
            }
        }
    };

    public void setBottomToolBarTop(int bottomToolBarTop) {
        this.bottomToolBarTop = bottomToolBarTop;
    }

    /**
     * Lets the owner replace the injected fisheye model. showFishEye uses whichever instance is
     * set last.
     */
    public void setmFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        mFishEyeViewModel = fishEyeViewModel;
    }

    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    SnapShotUtil mSnapShotUtil;

    /**
     * The constructor only seeds the date fields. The adapters, the injected fields and the
     * EventBus registration must be set up by the owner afterwards.
     */
    @Inject
    public RemotePlayBackViewModel() {
        String nowDayStart = TimeUtil.getNowDayStart();
        String nowYearMonth = TimeUtil.getNowYearMonth();
        calendarDate.set(nowDayStart);
        calendarDateOfMonth.set(nowYearMonth);
    }

    /**
     * Checked states for the toolbar buttons. isCheckRecod mirrors the selected channel's
     * recording flag and isCheckPause mirrors the cell's isPause. isCheckSound is the state that
     * onSound toggles and selectedView carries to each newly selected cell.
     */
    public final ObservableBoolean isCheckRecod = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSound = new ObservableBoolean(false);
    public final ObservableBoolean isCheckPause = new ObservableBoolean(false);

    public void setRemotePlaybackGridAdapter(RemotePlaybackGridAdapter remotePlaybackGridAdapter) {
        this.mRemotePlaybackGridAdapter = remotePlaybackGridAdapter;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter mRecordTypeAdapter) {
        this.mRecordTypeAdapter = mRecordTypeAdapter;
    }

    /**
     * Common gate for the toolbar actions: it returns false when there is no selected cell, the
     * cell has no channel, or the channel is not playing back.
     */
    private boolean isSelectedViewPlaying() {
        if (mVideoViewModel.get() == null) {
            return false;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            return false;
        }
        return mVideoViewModel.get().getRsChannel().isPlaybackPlaying.get();
    }

    /**
     * Needs a playing selected cell and the device permission checked with hasPermission(8). A
     * null path from playBackCapture means nothing is written, so no snapshot image is saved.
     */
    public void onSnapshot() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (!mVideoViewModel.get().getRsChannel().getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        String filePath = mVideoViewModel.get().playBackCapture();

        if (filePath != null) {
            saveSnapShot(filePath, mVideoViewModel.get().getVideoView());
        }
    }

    /**
     * Gathers the video view's size and its window location, then hands them with the toolbar top
     * to the SnapShotUtil builder. The view must already be laid out, or the size reads as zero.
     */
    private void saveSnapShot(String filePath, View videoView) {
        int width = videoView.getWidth();
        int height = videoView.getHeight();
        int finalPosition = this.bottomToolBarTop;
        int[] sourcePosition = new int[2];
        videoView.getLocationInWindow(sourcePosition);

        mSnapShotUtil.setFilePath(filePath)
                .setSourceWidth(width)
                .setSourceHeight(height)
                .setFinalPostion(finalPosition)
                .setSourcePosition(sourcePosition)
                .saveSnapShot();
    }

    /**
     * Toggles recording on the selected channel according to its isRecording flag. isCheckRecod is
     * not set here; it is refreshed through updateRecordStatus when event 5 arrives for this cell.
     */
    public void onRecord() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (!rsChannel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (rsChannel.isRecording.get()) {
            mVideoViewModel.get().playbackStopRecord();
        } else {
            if (!mVideoViewModel.get().playbackStartRecord()) {
                return;
            }
        }
    }

    /**
     * Falls back to unchecked when there is no selected cell or no channel.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckRecod.set(false);
            return;
        }
        RSChannel channel = mVideoViewModel.get().getRsChannel();
        if (channel == null) {
            isCheckRecod.set(false);
            return;
        }
        isCheckRecod.set(channel.isRecording.get());
    }

    /**
     * Only called from selectedView after mVideoViewModel has been set, so the cell itself is
     * assumed non-null here. Only the channel is null-checked.
     */
    private void updateTimerStatus() {
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            stopTimer();
            return;
        }
        if (rsChannel.isPlaybackPlaying.get()) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    private void updatePauseStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckPause.set(false);
            return;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            isCheckPause.set(false);
            return;
        }
        isCheckPause.set(mVideoViewModel.get().isPause.get());
    }

    /**
     * Refreshes the month marks only when players are active and the calendar is open. The mask is
     * cleared first so days from an earlier month or page do not linger.
     */
    private void updateCalendarStatus() {
        if (playSrcObservable.get() == R.drawable.ic_playall) {
            return;
        }
        if (!showCalendarObservable.get()) {
            return;
        }
        setRecordDaysOfMonth(0);
        startMonthSearch(calendarDateOfMonth.get());
    }

    /**
     * Flips the shared isCheckSound state and applies it to the selected cell, then restarts the
     * toolbar auto-hide countdown.
     */
    public void onSound() {
        RemotePlaybackVideoViewViewModel videoViewViewModel = mVideoViewModel.get();
        if (videoViewViewModel == null) {
            return;
        }
        RSChannel channel = videoViewViewModel.getRsChannel();
        if (channel == null) {
            return;
        }
        // Without the sound permission only the toast is shown.
        if (!channel.getmDevice().hasPermission(9)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        if (isCheckSound.get()) {
            isCheckSound.set(false);
        } else {
            isCheckSound.set(true);
        }
        videoViewViewModel.setNeedOpenSound(isCheckSound.get());

        startShowLandToolsTimer();
    }


    /**
     * The new type goes both to the type list, for highlighting, and to the grid adapter. Both
     * adapters must be set before this is called.
     */
    @Override
    public void recordTypeItemClick(int mRecordType) {
        if (this.mRecordType == mRecordType) {
            return;
        }
        this.mRecordType = mRecordType;
        mRecordTypeAdapter.setSelectedRecordType(mRecordType);
        mRemotePlaybackGridAdapter.setRecordType(mRecordType);

    }


    /**
     * Does nothing in sync mode, so a single-frame step only ever reaches the selected cell.
     */
    public void onFrame() {
        if (isSyncPlayObservable.get()) {
            return;
        }
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (isSyncPlayObservable.get()) {
            RSSyncPlayback.getInstance().onSyncSingleFrame();
        } else {
            mVideoViewModel.get().singleFrame();
        }
        startShowLandToolsTimer();
    }

    public void onSlow() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (isSyncPlayObservable.get()) {
            RSSyncPlayback.getInstance().onSyncSlow();
        } else {
            mVideoViewModel.get().slow();
        }
        startShowLandToolsTimer();
    }

    public void onFast() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (isSyncPlayObservable.get()) {
            RSSyncPlayback.getInstance().onSyncFast();
        } else {
            mVideoViewModel.get().fast();
        }
        startShowLandToolsTimer();
    }

    /**
     * Chooses the sync path from the grid adapter's isSyncPlay, not from isSyncPlayObservable as
     * onSlow and onFast do.
     */
    public void onPlayOrPause() {
        if (!isSelectedViewPlaying()) {
            return;
        }
        if (mRemotePlaybackGridAdapter.isSyncPlay()) {
            RSSyncPlayback.getInstance().onSyncPlayOrPause();
        } else {
            mVideoViewModel.get().playOrPause();
        }
        startShowLandToolsTimer();
    }

    /**
     * Acts as a toggle keyed on the icon. In the ic_closeall state it clears every player and
     * switches the icon. Otherwise it restores the icon, leaves alarm mode and has the adapter
     * rebuild its playback map.
     */
    public void onClear() {
        if (playSrcObservable.get() == R.drawable.ic_closeall) {
            playSrcObservable.set(R.drawable.ic_playall);
            mRemotePlaybackGridAdapter.cleanAllPlayers();
            startShowLandToolsTimer();
        } else {
            playSrcObservable.set(R.drawable.ic_closeall);
            mRemotePlaybackGridAdapter.setAlarm(false);
            mRemotePlaybackGridAdapter.replacePlaybackInfoMap();
        }
    }

    /**
     * Opening the list closes any other panel through showPage, stops the toolbar auto-hide timer
     * and posts event 3. Closing goes through hidePage, which restores the timeline.
     */
    public void showDevList() {
        if (!showDevListObservable.get()) {
            showPage(SHOW_DEVICELIST);
            showLandTools(false);
            sendPlayackViewModelEvent(3, null);
        } else {
            hidePage(SHOW_DEVICELIST);
        }
    }

    /**
     * Opening also refreshes the month marks through updateCalendarStatus before posting event 7.
     * showPage must run first, because updateCalendarStatus returns early while the calendar is
     * hidden.
     */
    public void showCalendarPanel() {
        if (!showCalendarObservable.get()) {
            showPage(SHOW_CALENDAR);
            showLandTools(false);
            updateCalendarStatus();
            sendPlayackViewModelEvent(7, null);
        } else {
            hidePage(SHOW_CALENDAR);
        }
    }

    public void showRecordTypePanel() {
        if (!showRecordTypeObservable.get()) {
            showPage(SHOW_RECORDTYPE);
            showLandTools(false);
        } else {
            hidePage(SHOW_RECORDTYPE);
        }
    }

    public void cleanAllPlayers() {
        mRemotePlaybackGridAdapter.cleanAllPlayers();
    }

    /**
     * Loads one channel into the selected cell's grid position and clears alarm mode. Nothing
     * happens when either argument is null.
     */
    private void playByOneChannel(RemotePlaybackVideoViewViewModel remotePlaybackVideoViewViewModel, RemotePlaybackInfo remotePlaybackInfo) {
        if (remotePlaybackVideoViewViewModel != null && remotePlaybackInfo != null) {
            remotePlaybackInfo.getmChannel();
            mRemotePlaybackGridAdapter.setAlarm(false);
            mRemotePlaybackGridAdapter.insertData(remotePlaybackVideoViewViewModel.getPostion(), remotePlaybackInfo);
        }
    }

    /**
     * An empty list is ignored and null entries are skipped. Each remaining channel starts at the
     * beginning of today with filter -1 and a stream chosen per device, and the whole grid content
     * is replaced in non-alarm mode.
     */
    public void playByChannels(List<RSChannel> channelList) {
        if (channelList.size() <= 0) {
            return;
        }
        String nowDayStart = TimeUtil.getNowDayStart();
        List<RemotePlaybackInfo> remotePlaybackInfoList = new ArrayList<RemotePlaybackInfo>();
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i) != null) {
                remotePlaybackInfoList.add(new RemotePlaybackInfo(channelList.get(i), nowDayStart, getStreamType(channelList.get(i).getmDevice()), -1));
            }
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.replaceListData(remotePlaybackInfoList);
    }

    /**
     * Like playByChannels, but the day and the alarm time both come from time, the filter is
     * passed through and alarm mode is on. Entries are not null-checked, so a null channel throws
     * when its device is read.
     */
    public void playByChannelsAndTime(List<RSChannel> channelList, long time, int filter) {

        if (channelList.size() <= 0) {
            return;
        }
        String nowDayStart = TimeUtil.getAlarmDateStart(time);
        String alarmTime = TimeUtil.getAlarmDate(time);
        List<RemotePlaybackInfo> remotePlaybackInfoList = new ArrayList<RemotePlaybackInfo>();
        for (int i = 0; i < channelList.size(); i++) {
            remotePlaybackInfoList.add(new RemotePlaybackInfo(channelList.get(i), nowDayStart, getStreamType(channelList.get(i).getmDevice()), filter, alarmTime));
        }
        mRemotePlaybackGridAdapter.setAlarm(true);
        mRemotePlaybackGridAdapter.replaceListData(remotePlaybackInfoList);
    }

    // 不支持双码流回放的设备使用主码流
    private RSDefine.StreamType getStreamType(RSDevice device) {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (!device.isSupportDoubleStreamPlayback()) {
            streamType = RSDefine.StreamType.MainStream;
        }
        return streamType;
    }

    /**
     * Plays every channel of the device. playByChannels ignores a device with no channels.
     */
    private void playByDevice(RSDevice device) {
        List<RSChannel> remotePlaybackInfoList = new ArrayList<>();
        for (RSChannel channel : device.getChannelList()) {
            remotePlaybackInfoList.add(channel);
        }
        playByChannels(remotePlaybackInfoList);
    }

    /**
     * A channel that is already playing back is ignored. Otherwise it is loaded into the selected
     * cell at the start of today, and the icon returns to the active-player state.
     */
    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        if (channel == null) {
            return;
        }
        if (channel.isPlaybackPlaying.get()) {
            return;
        }
        String nowDayStart = TimeUtil.getNowDayStart();
        playByOneChannel(mVideoViewModel.get(), new RemotePlaybackInfo(channel, nowDayStart, getStreamType(device), -1));
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    @Override
    public void channelPairClick(RSDevice device, RSChannel channel) {

    }

    @Override
    public void channelItemLongClick(View view, RSChannel channel) {

    }

    /**
     * Appends midnight so that playback of the chosen day starts from its first second.
     */
    public void startPlayBackFromCalendar(String dataOfDay) {
        mRemotePlaybackGridAdapter.setPlayTime(dataOfDay + " 00:00:00");
    }

    /**
     * Picks the displayed time. It defaults to the start of today; when the selected cell has no
     * channel it uses calendarDate, and when the channel is playing it uses the cell's current
     * time. A null current time aborts the update entirely. Both the timer thread and the main
     * thread call this.
     */
    private void setCurrentPlayTime() {
        String srcTime = TimeUtil.getNowDayStart();
        long seconds = TimeUtil.string2Millis(srcTime);
        if (mVideoViewModel.get() != null) {
            RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
            if (rsChannel == null) {
                srcTime = calendarDate.get();
                seconds = TimeUtil.string2Millis(srcTime);
            } else if (rsChannel.isPlaybackPlaying.get()) {
                srcTime = mVideoViewModel.get().getCurrentTime();
                if (srcTime == null) {
                    return;
                }
                seconds = TimeUtil.string2Millis(srcTime);
            }
        }
        calendarDate.set(srcTime);

        String endTime = TimeUtil.getNowDayStart();
        if (mVideoViewModel.get() != null) {
            RemotePlaybackVideoViewViewModel viewModel = mVideoViewModel.get();
            if (viewModel.getCurrentTime() == null || "".equals(viewModel.getCurrentTime())) {
                endTime = TimeUtil.getNowDayStart();
            } else {
                // Keeps the date part before the first space and appends midnight, so the second
                // value posted is the start of the day being played.
                endTime = viewModel.getCurrentTime().split(" ")[0] + " 00:00:00";
            }
        }
        long end = TimeUtil.string2Millis(endTime);
        // Posts event 2 with both millisecond values joined by a colon, e.g.
        // "<current>:<dayStart>".
        sendPlayackViewModelEvent(2, seconds + ":" + end);
    }

    /**
     * A show request is ignored while any panel or the fisheye view is open, so the toolbar does
     * not auto-hide over them. A hide request only cancels the countdown.
     */
    public void showLandTools(boolean show) {
        if (show) {
            if (showCalendarObservable.get() || showDevListObservable.get() || isShowFishEye.get() || showRecordTypeObservable.get()) {
                return;
            }
            startShowLandToolsTimer();
        } else {
            stopShowLandToolsTimer();
        }
    }

    /**
     * Restarts the countdown from zero. After 5000 ms the task hides the toolbar and cancels its
     * own timer, so despite the period it runs at most once per start.
     */
    private void startShowLandToolsTimer() {
        stopShowLandToolsTimer();
        if (!showBottomToolLayoutObservable.get()) {
            return;
        }

        if (mLandToolsShowTimer == null) {
            mLandToolsShowTimer = new Timer();
        }
        if (mLandToolsShowTask == null) {
            mLandToolsShowTask = new TimerTask() {
                @Override
                public void run() {
                    showBottomToolLayoutObservable.set(false);
                    stopShowLandToolsTimer();
                }
            };
        }
        mLandToolsShowTimer.schedule(mLandToolsShowTask, 5000, 5000);
    }

    private void stopShowLandToolsTimer() {
        if (mLandToolsShowTimer != null) {
            mLandToolsShowTimer.cancel();
            mLandToolsShowTimer = null;
        }
        if (mLandToolsShowTask != null) {
            mLandToolsShowTask.cancel();
            mLandToolsShowTask = null;
        }
    }

    /**
     * Seeks the selected cell to the given time string and does nothing when no cell is selected.
     */
    public void dragStopToPlay(String dragTime) {
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().dragSeekByTime(dragTime);
        }
    }


    /**
     * Uses the selected cell's day search result only when players are active and that search has
     * finished. In every other case it builds an empty day for today. It then posts the hour list
     * as event 1 and refreshes the play time.
     */
    private void buildTimeBar() {
        VideoOneDayInfo oneDayInfo = null;
        if (mVideoViewModel.get() != null && playSrcObservable.get() == R.drawable.ic_closeall) {
            RemotePlaybackInfo remotePlaybackInfo = mVideoViewModel.get().getmRemotePlaybackInfo();
            if (remotePlaybackInfo == null) {
                oneDayInfo = null;
            } else if (remotePlaybackInfo.getmDaySearchResult().ismSearchOvered()) {
                oneDayInfo = remotePlaybackInfo.getmDaySearchResult();
            }
        }
        if (oneDayInfo == null) {
            DateTime dateTime = DateTime.dataTimeFromString(TimeUtil.getNowDayStart());
            oneDayInfo = new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        }
        sendPlayackViewModelEvent(1, oneDayInfo.getVideoHourOfDayInfoList());
        setCurrentPlayTime();
    }

    /**
     * Clicks on null or disconnected devices are ignored. A connected device fills the grid with
     * all of its channels.
     */
    @Override
    public void deviceItemClick(RSDevice device, int position) {
        if (device == null || !device.isConnected.get()) {
            return;
        }

        playByDevice(device);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    public int getmMonthSearchResult() {
        return mMonthSearchResult;
    }

    /**
     * Toggles expansion of connected devices only, posting event 5 with the position when
     * expanding and event 6 when collapsing.
     */
    @Override
    public void devCheckClick(RSDevice device, int position) {
        if (device == null) {
            return;
        }
        if (!device.isConnected.get()) {
            return;
        }
        device.setExpanded(!device.isExpanded());
        if (device.isExpanded()) {
            sendPlayackViewModelEvent(5, position);
        } else {
            sendPlayackViewModelEvent(6, position);
        }
    }

    /**
     * A disconnect always collapses the device. A connect expands it automatically only when the
     * repository holds exactly one device.
     */
    @Override
    public void deviceStatusChanged(RSDevice device, int position) {
        if (device == null) {
            return;
        }
        if (!device.isConnected.get()) {
            device.setExpanded(false);
            sendPlayackViewModelEvent(6, position);
        } else {
            if (DeviceRepostiory.INSTANCE.getList().size() == 1) {
                device.setExpanded(true);
                sendPlayackViewModelEvent(5, position);
            }
        }
    }

    @Override
    public void deviceItemLongClick(View view, RSDevice device) {

    }

    /**
     * Accepts every drag event without acting on it.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        return true;
    }

    /**
     * 拖动到某个view上
     */

    public boolean deviceLongClicked(View v) {
        ClipData data = ClipData.newPlainText("device", "device");
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            v.startDragAndDrop(data, new DragShadowBuilder(v), null, 0);
        } else {
            v.startDrag(data, new DragShadowBuilder(v), null, 0);
        }
        return false;
    }

    /**
     * Does nothing when already running. Otherwise it refreshes the play time every second after a
     * one-second delay, skipping ticks while the timebar is being dragged.
     */
    private void startTimer() {
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isDragingTimeBar) {
                    setCurrentPlayTime();
                }
            }
        };
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Only searches while the calendar is open. The mask is cleared before the adapter search, and
     * results come back through event 1 and are merged by addRecordDays.
     */
    public void startMonthSearch(String dateOfMonth) {
        if (!showCalendarObservable.get()) {
            return;
        }
        setRecordDaysOfMonth(0);
        mRemotePlaybackGridAdapter.startMonthSearch(dateOfMonth, mRecordType);
    }

    public void setRecordDaysOfMonth(int bits) {
        mMonthSearchResult = bits;
        sendPlayackViewModelEvent(4, mMonthSearchResult);
    }


    /**
     * Marks the drag so timer ticks do not overwrite calendarDate, and stops the timer. The timer
     * stays off until startTimer runs again, on event 2 or on a new frame callback.
     */
    @Override
    public void onBarMove(long seconds) {
        isDragingTimeBar = true;  //过滤自动更新时间轴
        calendarDate.set(TimeUtil.millis2String(seconds));
        startShowLandToolsTimer();
        stopTimer();
    }

    /**
     * Seeks to calendarDate as last set by onBarMove, not to the seconds argument, and only then
     * clears the drag flag.
     */
    @Override
    public void OnBarMoveFinish(long seconds) {
        dragStopToPlay(calendarDate.get());
        isDragingTimeBar = false;  //过滤自动更新时间轴
    }

    /**
     * A null obj selects the constructor without data, so events that carry no payload use the
     * shorter form.
     */
    private void sendPlayackViewModelEvent(int eventType, Object obj) {
        RemotePlaybackViewModelEvent event = (obj == null) ? new RemotePlaybackViewModelEvent(eventType, this) : new RemotePlaybackViewModelEvent(eventType, this, obj);
        EventBus.getDefault().post(event);
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the posting thread. Type 2 removes the channel in the event data from the grid, and
     * posts before the adapter is set are dropped.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {
        if (mRemotePlaybackGridAdapter == null) {
            return;
        }
        int type = event.getEventType();
        Object object = event.getData();
        if (type == 2) {
            RSChannel rsChannel = (RSChannel) object;
            mRemotePlaybackGridAdapter.removeChannel(rsChannel);
        }

    }

    /**
     * Event types: 0 rebuilds the timebar, and 2 and 3 start or stop the timer and rebuild it. All
     * three apply only when the event's object is the selected cell. Type 1 merges month bits,
     * type 4 refreshes the pause state for any cell, type 5 refreshes the record state for the
     * selected cell, and type 6 toggles fisheye using Boolean data.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        int eventType = event.getEventType();
        Object object = event.getObject();
        Object data = event.getData();
        if (eventType == 0) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            if (object != mVideoViewModel.get()) {
                return;
            }
            buildTimeBar();
        } else if (eventType == 1) {
            addRecordDays((Integer) data);
        } else if (eventType == 2) {
            if (mVideoViewModel.get() == object) {
                startTimer();
                buildTimeBar();
            }
        } else if (eventType == 3) {
            if (mVideoViewModel.get() == object) {
                stopTimer();
                buildTimeBar();
            }
        } else if (eventType == 4) {
            updatePauseStatus();
        } else if (eventType == 5) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            if (mVideoViewModel.get() != object) {
                return;
            }
            updateRecordStatus();
        } else if (eventType == 6) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            showFishEye((Boolean) data);
        }

    }

    /**
     * ORs bits 0 to 30 of bits into the running mask and reposts it, so bit 31 is never copied.
     * Example: a mask of 0b0010 plus 0b0101 gives 0b0111.
     */
    private void addRecordDays(int bits) {
        for (int i = 0; i < 31; i++) {
            if (((bits >> i) & 1) != 0) {
                mMonthSearchResult |= 1 << i;
            }
        }
        setRecordDaysOfMonth(mMonthSearchResult);
    }

    /**
     * Event 8 is posted before the page changes. Showing needs a selected cell: it connects the
     * fisheye model to that cell, overlays the fisheye page, stops the toolbar countdown and hides
     * the cell's tools.
     */
    public void showFishEye(boolean show) {
        sendPlayackViewModelEvent(8, show);
        if (show) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
            showPage(SHOW_FISHEYE);
            showLandTools(false);
            mVideoViewModel.get().hideTools();
        } else {
            hidePage(SHOW_FISHEYE);
        }
    }

    /**
     * The fisheye page only raises its own flag. Any other index first clears every panel and the
     * timeline, then opens the requested one, and an unmatched index brings back the timeline.
     */
    private void showPage(int index) {
        if (index == SHOW_FISHEYE) {
            isShowFishEye.set(true);
        } else {
            showDevListObservable.set(false);
            showCalendarObservable.set(false);
            showRecordTypeObservable.set(false);
            showTimeLineObservable.set(false);
            isShowFishEye.set(false);
            if (index == SHOW_DEVICELIST) {
                showDevListObservable.set(true);
            } else if (index == SHOW_CALENDAR) {
                showCalendarObservable.set(true);
            } else if (index == SHOW_RECORDTYPE) {
                showRecordTypeObservable.set(true);
            } else {
                showTimeLineObservable.set(true);
            }
        }
    }

    /**
     * The index is not used: every panel closes and the timeline is shown again.
     */
    private void hidePage(int index) {
        showDevListObservable.set(false);
        showCalendarObservable.set(false);
        showRecordTypeObservable.set(false);
        isShowFishEye.set(false);
        showTimeLineObservable.set(true);
    }

    /**
     * Reselecting the current cell is a no-op. Otherwise the frame callback and the selection,
     * max-size and sound states move from the old cell to the new one, and the timebar, pause,
     * record and timer states are recomputed for it.
     */
    @Override
    public void selectedView(RemotePlaybackVideoViewViewModel remotePlaybackVideoViewViewModel) {
        if (mVideoViewModel.get() == remotePlaybackVideoViewViewModel) {
            return;
        }

        // With the toolbar visible this stops its countdown. With it hidden,
        // startShowLandToolsTimer sees it hidden and schedules nothing.
        showLandTools(!showBottomToolLayoutObservable.get());

        RemotePlaybackVideoViewViewModel videoViewViewModel = mVideoViewModel.get();
        if (videoViewViewModel != null) {
            videoViewViewModel.isFrameArrieved.removeOnPropertyChangedCallback(playStatusChangedCallback);
            videoViewViewModel.setSelected(false);
            videoViewViewModel.setMaxSize(false);
            videoViewViewModel.setNeedOpenSound(false);
        }
        mVideoViewModel.set(remotePlaybackVideoViewViewModel);
        mVideoViewModel.get().setSelected(true);
        mVideoViewModel.get().setMaxSize(isShowOneView);
        mVideoViewModel.get().setNeedOpenSound(isCheckSound.get());
        mVideoViewModel.get().isFrameArrieved.addOnPropertyChangedCallback(playStatusChangedCallback);

        buildTimeBar();
        updatePauseStatus();
        updateRecordStatus();
        updateTimerStatus();
    }

    /**
     * Page changes also refresh the calendar marks, which updateCalendarStatus skips unless the
     * calendar is open.
     */
    @Override
    public void pageIndexChanged(int index, int pageCount) {
        mTitleText.set((index + 1) + "/" + pageCount);
        updateCalendarStatus();
    }

    /**
     * Set when the split mode changes and consumed by the next onSingleTap in single-view mode.
     */
    private boolean isDoubleClick = false;

    /**
     * Repeats of the current mode are ignored. A real change arms isDoubleClick and resizes the
     * selected cell.
     */
    @Override
    public void onSplitChangeed(boolean isOneView) {
        if (isShowOneView == isOneView) {
            return;
        }
        isDoubleClick = true;
        isShowOneView = isOneView;
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().setMaxSize(isShowOneView);
        }
    }

    /**
     * Taps only toggle the cell's tools in single-view mode; in grid mode they are ignored.
     */
    @Override
    public void onSingleTap() {
        if (mVideoViewModel.get() != null) {
            if (isShowOneView) {
                if (isDoubleClick) {//单点和双点同时响应，在这里过滤一次
                    isDoubleClick = false;
                    return;
                } else {
                    if (mVideoViewModel.get().isShowTools.get()) {
                        mVideoViewModel.get().hideTools();
                    } else {
                        mVideoViewModel.get().showTools();
                    }
                }
            }
        }
    }

    Calendar startTime = Calendar.getInstance();
}
