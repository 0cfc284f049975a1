package com.dallatia.camviewplus.customwidget.timebar;

/**
 * One recorded segment found by a day search: its index and record type, and its begin and end
 * in milliseconds.
 */
public class VideoHourOfDayInfo {
    private long index;
    /**
     * Bit flags read by ScalableTimebarView: bit 2 is red, bit 4 is yellow, and exactly 1 is
     * green.
     */
    private int type;
    private long startTimeInMillisecond;
    /**
     * Uses the same time base as the timebar's left time.
     */
    private long endTimeInMillisecond;

    public VideoHourOfDayInfo(long index, int type, long startTimeInMillisecond, long endTimeInMillisecond) {
        this.index = index;
        this.type = type;
        this.startTimeInMillisecond = startTimeInMillisecond;
        this.endTimeInMillisecond = endTimeInMillisecond;
    }

    public int getType() {
        return type;
    }

    public long getStartTimeInMillisecond() {
        return startTimeInMillisecond;
    }

    public long getEndTimeInMillisecond() {
        return endTimeInMillisecond;
    }
}
