/*
 * Backs the record playback screen and delegates the actual playback to
 * RecordPlayVideoViewViewModel. On top of that it keeps seek bar progress, the pause and speed
 * state, the sound toggle, auto-hiding controls in landscape, and thumbnails shown while dragging.
 * Two java.util.Timer tasks run off the main thread and send messages to mHandler, which writes
 * the observable fields. One polls the playback position every 200 ms; the other hides the control
 * layout once, after 5 s. Progress counts milliseconds from the file's begin time, and the
 * injected videoViewModel and filePath must be set before any play call.
 */
package com.dallatia.camviewplus.file;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSThumbnails;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class RecordPlayViewModel extends BaseObservable implements LocalThumbnailCallback{
    @Inject public RecordPlayVideoViewViewModel videoViewModel;
    @Inject String filePath;
    @Inject SnapShotUtil mSnapShotUtil;

    private long beginTimeStamp;
    private long endTimeStamp;
    private int playSpeedLevel;
    private View finalView;
    private int bottomBarTop;

    public ObservableBoolean isPort = new ObservableBoolean();
    public final ObservableBoolean isPause = new ObservableBoolean(false);
    public final ObservableBoolean isOpenSound = new ObservableBoolean(false);
    public final ObservableInt progress = new ObservableInt();
    public final ObservableInt progressMax = new ObservableInt();
    public final ObservableField<String> currentDate = new ObservableField<>();
    public final ObservableBoolean isShowPlayLayout = new ObservableBoolean(true);
    private Timer mSbTimer;
    private TimerTask mSbTimerTask;
    private static final int UPDATE_PLAY_UI = 1;
    private static final int COMPLETE_PLAY = 2;
    private static final int HIDE_PLAY_LAYOUT = 3;
    /**
     * Shared by every instance and set to GMT in each constructor, so all shown dates are
     * formatted as GMT.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Static, so the last value set applies to every instance. It is passed to
     * BitmapUtil.getBitmap when the default thumbnail is first built.
     */
    private static int phoneYear = 0;

    private Timer mLayoutTimer;
    private TimerTask mLayoutTimerTask;

    private RSThumbnails rsThumbnails;

    public ObservableField<Bitmap> thumbnail = new ObservableField<>();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case UPDATE_PLAY_UI:
                    long millis = (long) msg.obj;
                    currentDate.set(TimeUtil.millis2String(millis, DATE_FORMAT));
                    progress.set((int) (millis - beginTimeStamp));
                    break;
                case COMPLETE_PLAY:
                    progress.set(progressMax.get());
                    break;
                case HIDE_PLAY_LAYOUT:
                    isShowPlayLayout.set(false);
                    break;
            }
        }
    };

    public RecordPlayViewModel() {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        rsThumbnails = new RSThumbnails();
    }

    public void setPhoneYear(int phoneYear){
        RecordPlayViewModel.phoneYear = phoneYear;
    }

    /**
     * Sound state is applied again because each start opens a new session. The speed level is
     * reset to 0 (normal), and the hide timer runs only when not in portrait.
     */
    public void startPlay() {
        videoViewModel.startPlay(filePath);
        if (isOpenSound.get()){
            videoViewModel.openSound();
        }else {
            videoViewModel.closeSound();
        }
        progress.set(0);
        isPause.set(false);
        setFileTime();
        playSpeedLevel = 0;

        startSbTimer();
        if (!isPort.get()){
            startLayoutTimer();
        }
    }

    public void stopPlay(){
        stopSbTimer();
        if (!isPort.get()){
            stopLayoutTimer();
        }

        videoViewModel.closeSound();
        videoViewModel.stopPlay();
    }

    public void pauseRender(){
        videoViewModel.pauseRender();
    }

    public void resumeRender(){
        videoViewModel.resumeRender();
    }

    /**
     * Setting the seek bar max 500 ms short of the full span: begin 1,000,000 and end 1,060,000
     * give a max of 59,500. If both times come back 0, the max is -500.
     */
    private void setFileTime() {
        long[] fileTime = videoViewModel.getFileTime(filePath);
        beginTimeStamp = fileTime[0];
        endTimeStamp = fileTime[1];
        currentDate.set(TimeUtil.millis2String(beginTimeStamp, DATE_FORMAT));
        progressMax.set((int) (endTimeStamp - beginTimeStamp - 500));
    }

    /**
     * When nothing is playing the file restarts from the beginning; otherwise this toggles between
     * "pause" and "normal", stopping or restarting the position polling to match.
     */
    public void playOrPause() {
        if(!videoViewModel.isPlaying.get()){
            startPlay();
        }else {
            if(!isPause.get()) {
                videoViewModel.switchPlayMode("pause");
                stopSbTimer();
            }else {
                videoViewModel.switchPlayMode("normal");
                startSbTimer();
            }
            isPause.set(!isPause.get());
        }
    }

    /**
     * Unlike playOrPause, this leaves the progress timer running.
     */
    public void pausePlay(){
        if(videoViewModel.isPlaying.get()) {
            videoViewModel.switchPlayMode("pause");
            isPause.set(true);
        }
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped and rebuilt.
     * The first tick comes after 100 ms, then one every 200 ms.
     */
    private void startSbTimer(){
        stopSbTimer();
        if(mSbTimer == null){
            mSbTimer = new Timer();
        }
        if(mSbTimerTask == null){
            mSbTimerTask = new TimerTask() {
                @Override
                public void run() {
                    updateProgress();
                }
            };
        }
        mSbTimer.schedule(mSbTimerTask, 100, 200);
    }

    private void stopSbTimer(){
        if (mSbTimer != null){
            mSbTimer.cancel();
            mSbTimer = null;
        }
        if (mSbTimerTask != null){
            mSbTimerTask.cancel();
            mSbTimerTask = null;
        }
    }

    /**
     * Runs on the timer thread. Once playback has ended it stops its own timer and asks the
     * handler to fill the bar; a position of 0 is logged and skipped.
     */
    private void updateProgress(){
        if(!videoViewModel.isPlaying.get()){
            stopSbTimer();
            Message msg = new Message();
            msg.what = COMPLETE_PLAY;
            mHandler.sendMessage(msg);
        }else {
            long millis = videoViewModel.getCurrentTimeMillisecond();
            if (millis != 0) {
                Message msg = new Message();
                msg.what = UPDATE_PLAY_UI;
                msg.obj = millis;
                mHandler.sendMessage(msg);
            }else {
                RSLog.e("cTimeStamp", "error>>>>>>");
            }
        }
    }

    /**
     * The level ranges from -4 to 4, with 0 meaning normal. Stepping up from -1 gives 0, which is
     * moved to 1, so normal is skipped and the result is "2 times faster". isPause is set so the
     * next playOrPause sends "normal".
     */
    public void fastPlay() {
        if (!videoViewModel.isPlaying.get()) return;
        playSpeedLevel++;
        if (playSpeedLevel == 0) playSpeedLevel = 1;
        if (playSpeedLevel > 4) playSpeedLevel = 4;
        isPause.set(true);
        startSbTimer();
        switchSpeed(playSpeedLevel);
    }

    /**
     * Mirror of fastPlay: stepping down from 1 lands on -1 ("2 times slower"), and the level stops
     * at -4 ("16 times slower").
     */
    public void slowPlay() {
        if (!videoViewModel.isPlaying.get()) return;
        playSpeedLevel--;
        if (playSpeedLevel == 0) playSpeedLevel = -1;
        if (playSpeedLevel < -4) playSpeedLevel = -4;
        isPause.set(true);
        startSbTimer();
        switchSpeed(playSpeedLevel);
    }

    public void singleFramePlay() {
        if (!videoViewModel.isPlaying.get()) return;
        // Marking it as paused makes the next playOrPause switch back to "normal".
        isPause.set(true);//do not play
        videoViewModel.switchPlayMode("single frame");
    }

    /**
     * Maps a level to the mode string the session expects; a level outside -4..4 sends no request
     * but is still logged.
     */
    private void switchSpeed(int playSpeedLevel) {
        switch (playSpeedLevel) {
            case -4:
                videoViewModel.switchPlayMode("16 times slower");
                break;
            case -3:
                videoViewModel.switchPlayMode("8 times slower");
                break;
            case -2:
                videoViewModel.switchPlayMode("4 times slower");
                break;
            case -1:
                videoViewModel.switchPlayMode("2 times slower");
                break;
            case 0:
                videoViewModel.switchPlayMode("normal");
                break;
            case 1:
                videoViewModel.switchPlayMode("2 times faster");
                break;
            case 2:
                videoViewModel.switchPlayMode("4 times faster");
                break;
            case 3:
                videoViewModel.switchPlayMode("8 times faster");
                break;
            case 4:
                videoViewModel.switchPlayMode("16 times faster");
                break;
        }
        RSLog.e("play_speed", playSpeedLevel + "");
    }

    public void capture(){
        FileItemData fileItemData = new FileItemData(filePath);
        // The capture file name comes from the device and channel keys and names of the recorded
        // file, each followed by "%^%".
        String tag = fileItemData.devicePKey.get() + "%^%" + fileItemData.deviceName.get() + "%^%" + fileItemData.channelPKey.get() + "%^%" + fileItemData.channelName.get() + "%^%";
        final String fileName = AppUtil.getMediaFilePath(tag,"IMAGE");
        String str = videoViewModel.capture(fileName);

        // On success, SnapShotUtil gets the video view's size, its position in the window and
        // bottomBarTop, and then saves the snapshot.
        if (str != null) {
            RecordPlayVideoView videoView = videoViewModel.getVideoView();
            int videoViewWidth = videoView.getWidth();
            int videoViewHeight = videoView.getHeight();
            int[] videoViewPos = new int[2];
            videoView.getLocationInWindow(videoViewPos);
            mSnapShotUtil.setFilePath(str)
                    .setSourceWidth(videoViewWidth)
                    .setSourceHeight(videoViewHeight)
                    .setFinalPostion(bottomBarTop)
                    .setSourcePosition(videoViewPos)
                    .saveSnapShot();
        }else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    public void soundOpenOrClose() {
        if (isOpenSound.get()) {
            videoViewModel.closeSound();
        } else {
            videoViewModel.openSound();
        }
        isOpenSound.set(!isOpenSound.get());
    }

    public String getCurrentTime() {
        return videoViewModel.getCurrentTime();
    }

    /**
     * Seeking can restart playback, so a paused player is put back into "pause" afterwards.
     */
    public void dragSeekByTime(String time) {
        videoViewModel.dragSeekByTime(time);
        if (isPause.get()) {
            videoViewModel.switchPlayMode("pause");
            isPause.set(true);
        }
    }

    public void startLayoutTimer() {
        stopLayoutTimer();
        if (mLayoutTimer == null) {
            mLayoutTimer = new Timer();
        }
        if (mLayoutTimerTask == null) {
            mLayoutTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = HIDE_PLAY_LAYOUT;
                    mHandler.sendMessage(msg);
                }
            };
        }
        // Runs once after 5000 ms and is not repeated.
        mLayoutTimer.schedule(mLayoutTimerTask, 5000);
    }

    public void stopLayoutTimer() {
        if (mLayoutTimer != null) {
            mLayoutTimer.cancel();
            mLayoutTimer = null;
        }

        if (mLayoutTimerTask != null) {
            mLayoutTimerTask.cancel();
            mLayoutTimerTask = null;
        }
    }

    /**
     * Toggles the controls; showing them restarts the 5 s hide countdown.
     */
    public void showPlayLayout() {
        isShowPlayLayout.set(!isShowPlayLayout.get());
        if (isShowPlayLayout.get()) {
            startLayoutTimer();
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        // Only user drags count. The bar value is turned into an absolute time for the date label
        // and the thumbnail source: with begin 1,000,000, progress 30,000 gives 1,030,000.
        if (!fromUser) return;
        RSLog.e("localPlay", "progress change>>>>>>>>>>>>>>>>>>>>>>");
        long timeStamp = beginTimeStamp + progress;
        currentDate.set(TimeUtil.millis2String(timeStamp, DATE_FORMAT));
        rsThumbnails.inputLocalPlaybackTime(timeStamp);
    }

    /**
     * Static because the static thumbnail binding adapter has to read it.
     */
    private static boolean isDraggingTimeBar = false;

    /**
     * Polling stops so the timer does not overwrite the dragged position. The landscape hide timer
     * also stops, and thumbnail decoding starts with this object as its callback.
     */
    public void onStartTrackingTouch(SeekBar seekBar){
        RSLog.e("localPlay", "progress start>>>>>>>>>>>>>>>>>>>>>>");
        isDraggingTimeBar = true;
        stopSbTimer();
        if (!isPort.get()){
            stopLayoutTimer();
        }
        rsThumbnails.startLocalPlayBackThumbnails(filePath,this);
    }

    public void onStopTrackingTouch(SeekBar seekBar){
        RSLog.e("localPlay", "progress stop>>>>>>>>>>>>>>>>>>>>>>");
        // The seek target is begin time plus bar value, formatted in the same GMT pattern passed
        // to dragSeekByTime.
        long times = beginTimeStamp + seekBar.getProgress();
        String date = TimeUtil.millis2String(times, DATE_FORMAT);
        // With playback stopped, the file is started first and then seeked; otherwise the seek is
        // followed by restarted polling, a fresh hide timer and a cleared pause flag.
        if(!videoViewModel.isPlaying.get()){
            startPlay();
            videoViewModel.dragSeekByTime(date);
        }else {
            videoViewModel.dragSeekByTime(date);
            startSbTimer();
            startLayoutTimer();
            isPause.set(false);
        }

        // Clears the speed label, since a seek ends in normal playback or a restart.
        videoViewModel.playModeString.set("");

        // Dragging ends before the thumbnail is reset, so the binding adapter shows the default
        // image.
        isDraggingTimeBar = false;
        rsThumbnails.stopLocalPlaybackThumbnails();
        if (defaultBitmap == null){
            defaultBitmap = BitmapUtil.getBitmap(R.drawable.ic_thumbnails,phoneYear);
        }
        thumbnail.set(defaultBitmap);
    }

    public void setFinalView(View finalView) {
        this.finalView = finalView;
    }

    public void setBottomBarTop(int bottomBarTop) {
        this.bottomBarTop = bottomBarTop;
    }

    /**
     * Built once on first use and shared by all instances.
     */
    private static Bitmap defaultBitmap = null;

    /**
     * A real thumbnail is shown only while the bar is being dragged and a bitmap exists; in every
     * other case the default image is used.
     */
    @BindingAdapter("thumbnail")
    public static void setImageViewThumbnail(ImageView imageView,Bitmap bitmap){
        if (bitmap != null && isDraggingTimeBar){
            imageView.setImageBitmap(bitmap);
        }else {
            if (defaultBitmap == null){
                defaultBitmap = BitmapUtil.getBitmap(R.drawable.ic_thumbnails,phoneYear);
            }
            imageView.setImageBitmap(defaultBitmap);
        }
    }

    @Override
    public void playlocal_thumbnails_callback(final byte[] data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                thumbnail.set(ConvertUtils.bytes2Bitmap(data));
            }
        });
    }
}
