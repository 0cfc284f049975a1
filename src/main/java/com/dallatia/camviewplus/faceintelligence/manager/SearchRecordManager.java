/*
 * Runs a recording search over a time range on one channel and collects the segments it reports.
 * Callers set the range, stream type and record type through the setters, then call
 * searchRecordByDay. That method stops any earlier search, clears the collected list and starts a
 * new RSDaySearch with the shared playbackCallback. Each reported string is parsed into a segment
 * by processDayCallback. A null string is treated as the end: the search is stopped and a copy of
 * the list goes to the DaySrearchCallback given at construction.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.faceintelligence.facecallback.SimplePlaybackCallback;
import com.dallatia.camviewplus.functions.RSDaySearch;
import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRecordManager {
    private String beginTime;// 开始搜索时间
    private String endTime;// 结束搜索时间
    private RSDefine.StreamType streamType;// 码流
    private int recordType;// 录像类型
    private RSChannel rsChannel;
    /**
     * Replaced by each searchRecordByDay call, so stopDaySearch can only stop the latest search.
     */
    private RSDaySearch rsDaySearch;
    /**
     * May be null; the null end signal then stops the search and delivers nothing.
     */
    private DaySrearchCallback daySrearchCallback;
    /**
     * Segments build up across callbacks and a copy is passed to daySearchOver; each new search
     * clears the list before it starts.
     */
    private final ArrayList<VideoHourOfDayInfo> videoHourOfDayInfos = new ArrayList<>();

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * A null channel is accepted here, but each later searchRecordByDay then returns rs_fail until
     * setRsChannel supplies one.
     */
    public SearchRecordManager(DaySrearchCallback daySrearchCallback, RSChannel rsChannel) {
        this.daySrearchCallback = daySrearchCallback;
        this.rsChannel = rsChannel;
    }

    /**
     * Does nothing before the first search, because rsDaySearch is still null.
     */
    public void stopDaySearch() {
        if (rsDaySearch != null) {
            rsDaySearch.stopSearch();
        }
    }

    /**
     * Stopping first and then clearing keeps segments of an old search out of the new result.
     * Without a channel it returns rs_fail and starts nothing, but the list has still been
     * cleared. Otherwise it returns whatever startSearch reports.
     */
    public RSDefine.RSErrorCode searchRecordByDay() {
        stopDaySearch();
        videoHourOfDayInfos.clear();
        if (rsChannel == null) return RSDefine.RSErrorCode.rs_fail;

        rsDaySearch = new RSDaySearch();
        return rsDaySearch.startSearch(
                rsChannel,
                beginTime,
                endTime,
                streamType,
                recordType,
                false,
                playbackCallback);
    }


    /**
     * The Observable emits nothing. It only moves the call to processDayCallback into subscribe,
     * which subscribeOn makes run on the Android main thread.
     */
    PlaybackCallback playbackCallback = new SimplePlaybackCallback() {
        @Override
        public void day_callback(String data) {

            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    processDayCallback(data);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    };

    /**
     * Expects JSON whose values are strings, e.g. index "3", type "1", and time "A - B". The time
     * is split on " - ", and each half goes through TimeUtil.string2Millis to give the begin and
     * end of one VideoHourOfDayInfo.
     */
    private void processDayCallback(String data) {
        if (null == data) {
            stopDaySearch();
            if (daySrearchCallback != null) {
                daySrearchCallback.daySearchOver(new ArrayList<>(videoHourOfDayInfos));
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                long index = Long.parseLong(jsonObject.getString("index"));
                int type = Integer.parseInt(jsonObject.getString("type"));
                int size = Integer.parseInt(jsonObject.getString("size"));
                String time = jsonObject.getString("time");
                // A time with no " - " gives a one-element array, so splits[1] throws
                // ArrayIndexOutOfBoundsException. That is caught below, and the segment is dropped
                // while the search goes on.
                String[] splits = time.split(" - ");
                long beginTimeMillis = TimeUtil.string2Millis(splits[0]);
                long endTimeMillis = TimeUtil.string2Millis(splits[1]);
                videoHourOfDayInfos.add(new VideoHourOfDayInfo(index, type, beginTimeMillis, endTimeMillis));
            } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives every segment parsed since the last searchRecordByDay call, once the null end
     * signal arrives.
     */
    public interface DaySrearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfos);

    }
}
