/*
 * Plays back recorded video for one channel. A day search for recordings runs first, and a
 * playback session starts from the stored current time only when that search returns segments.
 * Status messages from the playback layer arrive as JSON, are moved to the main thread and are
 * turned into PlayResultCallback events. A 500 ms timer polls the playback position, stores it in
 * the shared FacePlaybackInfo, and stops the running tasks once the position passes the end of the
 * last found segment. The nested PlaybackStatus wraps FacePlaybackInfo: the playing and recording
 * flags live on its RSChannel, while the sound flag stays in PlaybackStatus.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.SimplePlaybackCallback;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RecordUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import static com.dallatia.camviewplus.utils.TimeUtil.getAlarmDate;
import static com.dallatia.camviewplus.utils.TimeUtil.string2Millis;

public class PlayBackManager {
    /**
     * Null until the first successful search starts play; most operations return rs_fail while it
     * is null. stopPlay leaves the object in place, so after the first start it stays non-null.
     */
    private RSPlayback rsPlayback;

    /**
     * A new manager is built for each search, and the previous one's day search is stopped first.
     */
    private SearchRecordManager searchRecordManager;

    private PlayResultCallback playResultCallback;
    private GetCurrentTimeCallback getCurrentTimeCallback;
    /**
     * One-shot fallback to main stream: it is cleared on the first empty search result, so the
     * main-stream retry happens at most once per manager.
     */
    private boolean autoMainStream;
    private Timer playTimeTimer;
    private TimerTask playTimeTask;
    private PlaybackStatus mPlaybackStatus;

    /**
     * The playback layer calls back on its own thread, so the work is wrapped in an Observable
     * subscribed on the Android main thread. Nothing is ever emitted; only the side effect of
     * processPlaybackStreamStatus matters.
     */
    PlaybackCallback playbackCallback = new SimplePlaybackCallback() {
        @Override
        public void playback_callback(final String param) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {//切换到主线程
                    processPlaybackStreamStatus(param);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    };

    public PlayBackManager(FacePlaybackInfo playbackInfo, boolean autoMainStream) {
        this.mPlaybackStatus = new PlaybackStatus(playbackInfo);
        this.autoMainStream = autoMainStream;
    }


    /**
     * Events are ignored until a playback object exists. JSON without a "status" key throws
     * JSONException, which is printed and otherwise dropped.
     */
    public void processPlaybackStreamStatus(String json) {
        if (rsPlayback == null) {
            return;
        }
        RSLog.e("PlayBackManager", StringUtil.replaceAllBlank(json));
        try {
            JSONObject jsonObject = new JSONObject(json);
            final String status = jsonObject.getString("status");
            if (status.equals("network frame arrieved")) {//帧接收
                if (playResultCallback != null) {
                    playResultCallback.frameArrieved();
                }
            } else if (json.contains("start open stream")) {//开始连接

            } else if (status.equals("open stream success")) {//开流成功
                BuglyLog.i("PlayBackManager", "===>>  Open stream successfully!");
                if (playResultCallback != null) {
                    playResultCallback.startOpenStream();
                }
            } else if (status.equals("open stream failed")) {//开流失败
                BuglyLog.i("PlayBackManager", "===>>  Open stream failed!");
            } else if (status.equals("preivew closed") || status.equals("record no data")) {

            } else {
                // Any status not listed above tears down playback before the raw status string is
                // reported to the listener.
                stopPlayBack();
                if (playResultCallback != null) {
                    playResultCallback.openStreamError(status);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops the stream but keeps the RSPlayback instance, and clears the channel's playing flag.
     */
    private void stopPlay() {
        if (rsPlayback != null) {
            rsPlayback.stopPlay();
        }
        if (mPlaybackStatus != null) {
            mPlaybackStatus.setPlaySuccessed(false);
        }
    }

    /**
     * Side tasks (search, recording, sound, position timer) are stopped before the stream itself
     * is closed.
     */
    public void stopPlayBack() {
        stopTask();
        stopPlay();
    }

    /**
     * Leaves the stream open; it is used alone when the position or a drag passes the last
     * recorded segment.
     */
    private void stopTask() {
        stopDaySearch();
        stopRecord();
        closeSound();
        stopPlayTimeTimer();
    }

    /**
     * A drag past the end stops the side tasks but does not close the stream.
     */
    private void stopPlayBackByDragTime() {
        stopTask();
    }

    //开始回放
    private RSErrorCode startPlay() {
        if (mPlaybackStatus == null) {
            return RSErrorCode.rs_fail;
        }
        // Each start replaces the instance; startPlayback has already stopped the previous one
        // before searching.
        rsPlayback = new RSPlayback();
        RSErrorCode errorCode = rsPlayback.startPlay(mPlaybackStatus.getRSChannel(), mPlaybackStatus.getCurrTime(),
                mPlaybackStatus.getmEndTime(), mPlaybackStatus.getStreamType(), mPlaybackStatus.getRecordType(), false, playbackCallback, null);
        // The channel's playing flag mirrors whether the start call returned rs_success.
        mPlaybackStatus.setPlaySuccessed(RSErrorCode.rs_success == errorCode);
        return errorCode;
    }

    //停止按天查询
    private void stopDaySearch() {
        if (searchRecordManager != null) {
            searchRecordManager.stopDaySearch();
        }
        if (mPlaybackStatus != null) {
            // Marked as over even when no search was running.
            mPlaybackStatus.setDaySearchOver(true);
        }
    }

    /**
     * Stops everything, then searches the day; the callback below decides whether playback starts.
     */
    public void startPlayback() {
        stopPlayBack();
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> info) {//搜寻按天搜索结果回调
                RSErrorCode res = RSErrorCode.rs_fail;
                // Example: autoMainStream true, stream SubStream, empty result. The flag is
                // cleared, the stream is set to MainStream and the same search is repeated. This
                // pass still stores the empty list and reports rs_fail, so result fires once more
                // when the retry finishes. If the stream is already MainStream, no retry happens.
                if (info == null || info.size() == 0) {//沒有數據  切換到主碼流重新尋找
                    if (autoMainStream) {
                        autoMainStream = false;
                        if (!(StreamType.MainStream == mPlaybackStatus.getStreamType())) {
                            Log.e("TAG", "@@@@@@@@@@@@@@@@@@@@@@@  切换主码流搜索!");
                            mPlaybackStatus.setStreamType(StreamType.MainStream);
                            // Passing this reuses the same callback, so the repeat search goes
                            // through the same start logic.
                            searchRecordByDay(this);
                        }
                    }
                } else {
                    //开始回放
                    res = startPlay();
                }
                // Stored whether or not playback started; a null or empty result empties the
                // stored list.
                setVideoHourOfDayInfoList(info);
                if (playResultCallback != null) {
                    // Reports the stored list from the day search result rather than info, so the
                    // value is null when FacePlaybackInfo has no day search result.
                    playResultCallback.result(res, mPlaybackStatus.getVideoHourOfDayInfoList());
                }
            }
        });
    }


    private void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setVideoHourOfDayInfoList(videoHourOfDayInfoList);
    }

    //开始按天查询
    private RSErrorCode searchRecordByDay(SearchRecordManager.DaySrearchCallback daySrearchCallback) {
        if (mPlaybackStatus == null) {
            return RSErrorCode.rs_fail;
        }
        if(searchRecordManager!=null) {
            searchRecordManager.stopDaySearch();
        }
        searchRecordManager = new SearchRecordManager(daySrearchCallback, mPlaybackStatus.getRSChannel());
        searchRecordManager.setBeginTime(mPlaybackStatus.getmBeginTime());
        searchRecordManager.setEndTime(mPlaybackStatus.getmEndTime());
        searchRecordManager.setRecordType(mPlaybackStatus.getRecordType());
        searchRecordManager.setStreamType(mPlaybackStatus.getStreamType());
        return searchRecordManager.searchRecordByDay();
    }

    /**
     * Null-tolerant wrapper: accessors return false, "", null, 0, or true for isDaySearchOver when
     * the info, channel or day search result is missing.
     */
    static class PlaybackStatus {
        private FacePlaybackInfo playbackInfo;
        private boolean isOpenSound;
        /**
         * Holds the last play mode the playback layer accepted, observable for data binding;
         * starts as "".
         */
        ObservableField<String> obserCurrPlayModel=new ObservableField<>("");

        public PlaybackStatus(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }

        public FacePlaybackInfo getPlaybackInfo() {
            return playbackInfo;
        }

        /**
         * Reads the flag stored on the RSChannel, so any holder of the same channel sees the same
         * playing state.
         */
        public boolean isPlaySuccessed() {
            if (playbackInfo == null) {
                return false;
            }
            if(getRSChannel()==null){
                return false;
            }
            return getRSChannel().isPlaybackPlaying.get();
        }

        public void setPlaySuccessed(boolean playSuccess) {
            if (playbackInfo == null) {
                return;
            }
            if(getRSChannel()==null){
                return;
            }
            getRSChannel().isPlaybackPlaying.set(playSuccess);
        }

        public RSChannel getRSChannel(){
            if(playbackInfo==null){
                return null;
            }
            return playbackInfo.getmChannel();
        }

        public void setPlayModel(String playModel) {
            obserCurrPlayModel.set(playModel);
        }

        public void setPlaybackInfo(FacePlaybackInfo playbackInfo) {
            this.playbackInfo = playbackInfo;
        }

        public String getmBeginTime() {
            return playbackInfo == null ? "" : playbackInfo.getmBeginTime();
        }

        public String getCurrTime() {
            return playbackInfo == null ? "" : playbackInfo.getmCurrentTime();
        }

        public String getmEndTime() {
            return playbackInfo == null ? "" : playbackInfo.getmEndTime();
        }

        public StreamType getStreamType() {
            return playbackInfo == null ? null : playbackInfo.getmStreamType();
        }

        public int getRecordType() {
            return playbackInfo == null ? 0 : playbackInfo.getRecordType();
        }

        public void setStreamType(StreamType streamType) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmStreamType(streamType);
        }

        /**
         * The info is silently dropped when there is no day search result or no list to append to.
         */
        public void addVideoHourOfDayInfo(VideoHourOfDayInfo info) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().add(info);
        }

        public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
            if (playbackInfo == null) return null;
            if (playbackInfo.getmDaySearchResult() == null) {
                return null;
            }
            return playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList();
        }

        public void setDaySearchOver(boolean searchOvered) {
            if (playbackInfo == null) {
                return;
            }
            if (playbackInfo.getmDaySearchResult() == null) {
                return;
            }
            playbackInfo.getmDaySearchResult().setmSearchOvered(searchOvered);
        }

        public boolean isDaySearchOver() {
            // No info or no day search result counts as a finished search.
            if (playbackInfo == null) return true;
            if (playbackInfo.getmDaySearchResult() == null) {
                return true;
            }
            return playbackInfo.getmDaySearchResult().ismSearchOvered();
        }

        public void setCurrentTime(String currentTime) {
            if (playbackInfo == null) {
                return;
            }
            playbackInfo.setmCurrentTime(currentTime);
        }

        public void setRecording(boolean recording) {
            if (playbackInfo == null) {
                return;
            }
            if(getRSChannel()==null){
                return;
            }
            getRSChannel().isRecording.set(recording);
        }

        public boolean isRecording() {
            if (playbackInfo == null) {
                return false;
            }
            if(getRSChannel()==null){
                return false;
            }
            return getRSChannel().isRecording.get();
        }

        /**
         * Unlike the playing and recording flags, the sound state is kept only in this object.
         */
        public void setOpenSound(boolean openSound) {
            this.isOpenSound = openSound;
        }

        public boolean isOpenSound() {
            return isOpenSound;
        }

        /**
         * Copies into the existing list in place (clear, then addAll), so code holding that list
         * sees the change. If no list exists, nothing is stored; null only empties the list.
         */
        public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if(getVideoHourOfDayInfoList()==null) return;
            getVideoHourOfDayInfoList().clear();
            if (videoHourOfDayInfoList != null) {
                getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);
            }
        }
    }


    /**
     * Null when no status exists.
     */
    public RSDefine.StreamType getStreamType() {
        return mPlaybackStatus == null ? null : mPlaybackStatus.getStreamType();
    }

    private void setStreamType(StreamType streamType) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setStreamType(streamType);
    }

    //设置播放模式
    public RSErrorCode setPlayModel(String model) {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        RSErrorCode res = rsPlayback.setPlayMode(model);
        if (RSErrorCode.rs_success == res && mPlaybackStatus != null) {
            mPlaybackStatus.setPlayModel(model);
        }
        return res;
    }


    /**
     * Replaces any running timer. Ticks run on the Timer's background thread, not the main thread,
     * and each tick may end playback through getCurrentTime.
     */
    public void startPlayTimeTimer(GetCurrentTimeCallback getCurrentTimeCallback) {
        this.getCurrentTimeCallback = getCurrentTimeCallback;
        stopPlayTimeTimer();
        playTimeTask = new TimerTask() {
            @Override
            public void run() {
                String currTime = getCurrentTime();
                if (PlayBackManager.this.getCurrentTimeCallback != null) {
                    PlayBackManager.this.getCurrentTimeCallback.currentTime(currTime);
                }
            }
        };
        playTimeTimer = new Timer();
        // No initial delay, then every 500 ms, so about two position updates per second.
        playTimeTimer.schedule(playTimeTask, 0, 500);
        RSLog.e("TAG", "Start get current time!");
    }

    /**
     * Can be called when nothing is scheduled; the null checks make it a no-op then.
     */
    public void stopPlayTimeTimer() {
        RSLog.e("TAG", "Stop get current time!");
        if (playTimeTimer != null) {
            playTimeTimer.cancel();
            playTimeTimer = null;
        }
        if (playTimeTask != null) {
            playTimeTask.cancel();
            playTimeTask = null;
        }
    }


    /**
     * Returns "" before playback starts. Besides reading the position, it stores it and may stop
     * the tasks and fire playbackEnd.
     */
    public String getCurrentTime() {
        String currTime = "";
        if (rsPlayback == null) {
            currTime = "";
        } else {
            currTime = rsPlayback.getCurrentTime();
        }
        setCurrentTime(currTime);
        return currTime;
    }

    /**
     * Parses positions in year-month-day hour:minute:second form, for comparison with segment end
     * times.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Treats the last list entry's end time as the end of recorded time. Example: with end time U,
     * a position parsed to U+1 ms stops the tasks, stores getAlarmDate(U) instead and fires
     * playbackEnd; a position equal to U is stored unchanged. An empty time stores nothing.
     */
    private void setCurrentTime(String currentTime) {
        if (mPlaybackStatus == null) {
            return;
        }
        if (getVideoHourOfDayInfoList() == null || getVideoHourOfDayInfoList().size() <= 0) return;
        List<VideoHourOfDayInfo> list = getVideoHourOfDayInfoList();
        if (list == null || list.size() <= 0) return;
        VideoHourOfDayInfo lastInfo = list.get(list.size() - 1);
        if (lastInfo == null) return;
        long until = lastInfo.getEndTimeInMillisecond();
        if (TextUtils.isEmpty(currentTime)) {
            return;
        }
        // 播放时间超过最后一段录像的结束时间时结束回放
        if (string2Millis(currentTime, simpleDateFormat) > until) {
            // stopTask also cancels the position timer, so no later tick reaches this branch
            // again.
            stopTask();
            String strAlarmTime = getAlarmDate(until);
            mPlaybackStatus.setCurrentTime(strAlarmTime);
            if (playResultCallback != null) {
                playResultCallback.playbackEnd();
            }
        } else {
            mPlaybackStatus.setCurrentTime(currentTime);
        }
    }

    public boolean isPlaySuccessed() {
        return mPlaybackStatus == null ? false : mPlaybackStatus.isPlaySuccessed();
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        // Gives an empty list when there is no status, but null when the status has no day search
        // result.
        return mPlaybackStatus == null ? new ArrayList<VideoHourOfDayInfo>() : mPlaybackStatus.getVideoHourOfDayInfoList();
    }

    /**
     * Playback events for the UI. result can fire twice during the main-stream fallback, and
     * openStreamError receives the raw status text.
     */
    public interface PlayResultCallback {
        void playbackEnd();

        void openStreamError(final String warn);

        void result(final RSErrorCode errorCode, final List<VideoHourOfDayInfo> info);

        void startOpenStream();

        void frameArrieved();
    }

    /**
     * Called from the timer thread, with "" before playback starts.
     */
    public interface GetCurrentTimeCallback {
        void currentTime(String currentTime);
    }


    /**
     * -1 when no playback object exists yet.
     */
    public long getSessionid() {
        if (rsPlayback == null) {
            return -1;
        }
        return rsPlayback.getSessionid();
    }


    public FacePlaybackInfo getFacePlaybackInfo() {
        return mPlaybackStatus == null ? null : mPlaybackStatus.getPlaybackInfo();
    }


    /**
     * rs_fail when there is no playback object or when the capture call throws JSONException.
     */
    public RSErrorCode capture(final String capturePath) {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        } else {
            try {
                return rsPlayback.capture(capturePath);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return RSErrorCode.rs_fail;
    }

    /**
     * Refuses while already recording; the channel's recording flag is set only when RecordUtil
     * returns rs_success.
     */
    public RSErrorCode startRecord(String savePath, String fileName) {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        if (isRecording()) {//正在录像中
            Log.e("PlayBackManager", "In recording!");
            return RSErrorCode.rs_fail;
        }
        RSErrorCode errorCode = RecordUtil.INSTANCE.startRecord(rsPlayback, savePath, fileName);
        setRecording(RSErrorCode.rs_success == errorCode);
        return errorCode;
    }

    /**
     * The flag is cleared before anything else, even when there is no playback object, so a failed
     * stop never leaves it set.
     */
    public RSErrorCode stopRecord() {
        if (!isRecording()) {//没在录像中
            Log.e("PlayBackManager", "Failed,no record!");
            setRecording(false);
            return RSErrorCode.rs_fail;
        }
        setRecording(false);
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        return RecordUtil.INSTANCE.stopRecord(rsPlayback);
    }

    /**
     * Writes the channel's isRecording field through the status.
     */
    public void setRecording(boolean recording) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setRecording(recording);
    }

    public boolean isRecording() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isRecording();
    }

    public void setOpenSound(boolean openSound) {
        if (mPlaybackStatus == null) {
            return;
        }
        mPlaybackStatus.setOpenSound(openSound);
    }

    public boolean isOpenSound() {
        if (mPlaybackStatus == null) {
            return false;
        }
        return mPlaybackStatus.isOpenSound();
    }

    /**
     * Refuses when the sound is already marked open; the flag then follows the result of the
     * native call.
     */
    public RSErrorCode openSound() {
        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        if (isOpenSound()) {
            Log.e("PlaybackManager", "The sound was opened!");
            return RSErrorCode.rs_fail;
        }
        RSErrorCode errorCode = rsPlayback.openSound();
        setOpenSound(RSErrorCode.rs_success == errorCode);
        return errorCode;
    }

    /**
     * When the flag is already off, this returns rs_fail without calling the playback layer, so
     * the call inside stopTask is harmless when the sound was never opened. Otherwise the flag is
     * cleared before closing.
     */
    public RSErrorCode closeSound() {
        if (!isOpenSound()) {
            Log.e("PlaybackManager", "Sound no open!");
            setOpenSound(false);
            return RSErrorCode.rs_fail;
        }
        setOpenSound(false);

        if (rsPlayback == null) {
            return RSErrorCode.rs_fail;
        }
        return rsPlayback.closeSound();
    }

    /**
     * Toggles the stream: MainStream becomes SubStream, and anything else (SubStream or null)
     * becomes MainStream. The new type is stored before searching, so it stays switched even when
     * the search finds nothing and no switch is made. The raw info, not the stored list, is
     * reported.
     */
    public void changeStreamType() {
        StreamType type = StreamType.MainStream;
        final StreamType destType = (StreamType.MainStream == getStreamType() ? StreamType.SubStream : type);
        setStreamType(destType);//设置新的播放码流type
        searchRecordByDay(new SearchRecordManager.DaySrearchCallback() {
            @Override
            public void daySearchOver(List<VideoHourOfDayInfo> info) {
                RSErrorCode res = RSErrorCode.rs_fail;
                // The running stream is switched only when segments were found and a playback
                // object exists.
                if (info != null && info.size() > 0 && rsPlayback != null) {
                    try {
                        res = rsPlayback.changeStreamType(getStreamType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                setVideoHourOfDayInfoList(info);
                if (playResultCallback != null) {
                    playResultCallback.result(res, info);
                }
            }
        });
    }

    /**
     * Rejects an empty time or a missing segment list. A time past the last segment's end stops
     * the side tasks and fails. Otherwise the seek happens only while the channel is marked as
     * playing.
     */
    public RSErrorCode dragSeekByTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return RSErrorCode.rs_fail;
        }
        VideoHourOfDayInfo lastInfo = null;
        List<VideoHourOfDayInfo> list = getVideoHourOfDayInfoList();
        if (list != null && list.size() > 0) {
            lastInfo = list.get(list.size() - 1);
        }
        if (lastInfo == null) {
            return RSErrorCode.rs_fail;
        }
        long until = lastInfo.getEndTimeInMillisecond();
        if (string2Millis(time, simpleDateFormat) > until) {//拖拽超过了此视频段结束时间
            stopPlayBackByDragTime();
            return RSErrorCode.rs_fail;
        }
        if (isPlaySuccessed() && rsPlayback != null) {
            // The position timer is stopped before seeking, and nothing here restarts it, so the
            // caller must call startPlayTimeTimer again.
            stopPlayTimeTimer();
            return rsPlayback.dragSeekByTime(time);
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    /**
     * Holds a single listener; setting a new one replaces the old one.
     */
    public void setPlayResultCallback(PlayResultCallback playResultCallback) {
        this.playResultCallback = playResultCallback;
    }
}
