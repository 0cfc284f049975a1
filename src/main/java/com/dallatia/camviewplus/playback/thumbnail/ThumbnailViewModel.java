/*
 * Drives the thumbnail screen. setupRecyclerView creates the adapter over the shared item list.
 * startThumbnails clamps a two-hour window to the day and starts RSThumbnails. The device's
 * callbacks are moved to the main thread, where each picture is inserted in time order and the
 * playing picture is marked at the end. A tap stops the fetch and finishes the activity with the
 * picked time as the result.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.JniCallback;
import com.dallatia.camviewplus.functions.RSThumbnails;
import com.dallatia.camviewplus.model.data.ThumbnailsItemData;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.utils.TimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the device for the thumbnails of one channel's recordings within an hour either side of
 * the playing time and lists them in time order; picking one returns its time as the result
 * "time".
 */
public class ThumbnailViewModel extends BaseObservable implements ThumbnailItemInterface, JniCallback {
    /**
     * One hour in milliseconds (3,600,000); the window reaches this far on each side of
     * mCurrentTime.
     */
    private static final long HALF_WINDOW = 3600 * 1000L;

    private final Activity mActivity;
    private final long mCurrentTime;
    /**
     * This is the adapter's backing list, so every insert here must be followed by a notify for
     * the grid to show it.
     */
    private final List<ThumbnailsItemData> mItemDataList = new ArrayList<>();
    /**
     * Device callbacks arrive off the main thread; posting through this handler keeps changes to
     * the list and views on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ThumbnailsListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private RSThumbnails mRSThumbnails;
    /**
     * The day's recordings, used to find the length of the recording each thumbnail falls in.
     */
    private List<VideoHourOfDayInfo> mRecords = new ArrayList<>();

    public ThumbnailViewModel(Activity activity, long currentTime) {
        mActivity = activity;
        mCurrentTime = currentTime;
    }

    /**
     * Must be called before any thumbnail arrives, because addItem uses mAdapter and
     * markPlayingItem uses mRecyclerView.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        mAdapter = new ThumbnailsListAdapter(mActivity, R.layout.thumbnail_item, mItemDataList, this);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.setAdapter(mAdapter);
        mRecyclerView = recyclerView;
    }

    public void startThumbnails(RemotePlaybackInfo playbackInfo) {
        // Stops any earlier run so only one RSThumbnails is active. The list is not cleared, so
        // items from an earlier run remain.
        stopThumbnails();
        mRecords = new ArrayList<>(playbackInfo.getmDaySearchResult().getVideoHourOfDayInfoList());
        long dayStart = TimeUtil.string2Millis(playbackInfo.getmBeginTime());
        long dayEnd = TimeUtil.string2Millis(playbackInfo.getmEndTime());
        // Example: a playing time of 10:30 in a day running 00:00 to 23:59:59 gives 09:30 to
        // 11:30. At 00:20 the start is clamped to 00:00.
        long begin = Math.max(dayStart, mCurrentTime - HALF_WINDOW);
        long end = Math.min(dayEnd, mCurrentTime + HALF_WINDOW);

        // The clamped times go into a new RemotePlaybackInfo rather than into the object the
        // caller passed.
        RemotePlaybackInfo window = new RemotePlaybackInfo(playbackInfo.getmChannel(), TimeUtil.millis2String(begin),
                playbackInfo.getmStreamType(), playbackInfo.getRecordType());
        window.setmEndTime(TimeUtil.millis2String(end));
        mRSThumbnails = new RSThumbnails();
        mRSThumbnails.startPlayBackThumbnails(window, this, false);
    }

    /**
     * Does nothing when no run is active, so it can be called more than once.
     */
    public void stopThumbnails() {
        if (mRSThumbnails != null) {
            mRSThumbnails.stopPlayBackThumbnails();
            mRSThumbnails = null;
        }
    }

    /**
     * Called by the device for each picture written, with its {"file name", "time"}.
     */
    @Override
    public void setParam(int length, final String result) {
        // The result is parsed later on the main thread. If the JSON is malformed, the error is
        // printed and that picture is skipped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(result);
                    addItem(object.getString("file name"), object.getString("time"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setParam(byte[] data) {
    }

    /**
     * Called by the device with null once all pictures are written.
     */
    @Override
    public void setParam(String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                markPlayingItem();
            }
        });
    }

    /**
     * Finds the recording that contains the picture's time to show its duration. It then inserts
     * the item after every item with an equal or earlier time, so the list stays sorted and
     * pictures with equal times keep their arrival order.
     */
    private void addItem(String path, String time) {
        long millis = TimeUtil.string2Millis(time);
        String timeSize = "";
        for (VideoHourOfDayInfo record : mRecords) {
            if (record.getStartTimeInMillisecond() <= millis && millis <= record.getEndTimeInMillisecond()) {
                // Example: a recording from 10:00:00 to 10:12:05 lasts 725 seconds, shown as
                // 00:12:05. With no matching recording the duration stays empty.
                long seconds = (record.getEndTimeInMillisecond() - record.getStartTimeInMillisecond()) / 1000;
                timeSize = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
                break;
            }
        }
        // Takes the text after the first space as the clock time. Its first two characters give
        // the hour label, so 10:12:05 becomes 10:00.
        String clock = time.split(" ")[1];
        ThumbnailsItemData item = new ThumbnailsItemData(path, millis, clock, clock.substring(0, 2) + ":00", timeSize);
        int position = 0;
        // Example: with items at 10:00 and 10:05, a new 10:05 picture goes in at index 2, after
        // the existing 10:05 item.
        while (position < mItemDataList.size() && mItemDataList.get(position).getTimeInMillis() <= millis) {
            position++;
        }
        mItemDataList.add(position, item);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The last thumbnail at or before the playing time is marked and scrolled to.
     */
    private void markPlayingItem() {
        // The whole list is scanned and, since it is sorted ascending, the last match is the
        // latest picture not after mCurrentTime. If every picture is later than mCurrentTime,
        // nothing is marked or scrolled.
        int playing = -1;
        for (int i = 0; i < mItemDataList.size(); i++) {
            if (mItemDataList.get(i).getTimeInMillis() <= mCurrentTime) {
                playing = i;
            }
        }
        if (playing < 0) {
            return;
        }
        mItemDataList.get(playing).isPlaying.set(true);
        mRecyclerView.scrollToPosition(playing);
    }

    @Override
    public void thumbnailItemClick(ThumbnailsItemData data) {
        // Stops the device fetch before returning the picked time to the caller.
        stopThumbnails();
        Intent intent = new Intent();
        intent.putExtra("time", data.getTimeInMillis());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
