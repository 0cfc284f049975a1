package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * One remote playback thumbnail: its picture file, its time (milliseconds and text), the hour it
 * is grouped under, the length of the recording it belongs to, and whether it is the playing time.
 */
public class ThumbnailsItemData extends BaseObservable {
    public final ObservableField<String> path = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> timeSize = new ObservableField<>();
    public final ObservableField<String> createHour = new ObservableField<>();
    /**
     * Starts false; callers set it on the thumbnail at the playing time.
     */
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    /**
     * Kept as a number beside the text time, so callers can compare or seek without parsing the
     * string.
     */
    private long timeInMillis;

    public ThumbnailsItemData(String path, long timeInMillis, String time, String createHour, String timeSize) {
        this.path.set(path);
        this.timeInMillis = timeInMillis;
        this.time.set(time);
        this.createHour.set(createHour);
        this.timeSize.set(timeSize);
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
