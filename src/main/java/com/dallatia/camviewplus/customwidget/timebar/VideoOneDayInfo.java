package com.dallatia.camviewplus.customwidget.timebar;

import java.util.ArrayList;
import java.util.List;

/**
 * The day search result of one day: its segments and whether the search has finished. Marking it
 * unfinished drops the segments, so a new search starts from an empty list.
 */
public class VideoOneDayInfo {
    private int year;
    private int month;
    private int day;
    private boolean mSearchOvered;
    private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

    public VideoOneDayInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean ismSearchOvered() {
        return mSearchOvered;
    }

    public void setmSearchOvered(boolean searchOvered) {
        // Because false clears the list, fill it after marking the search unfinished, not before.
        if (!searchOvered) {
            videoHourOfDayInfoList.clear();
        }
        this.mSearchOvered = searchOvered;
    }

    /**
     * Returns the live list, so callers may add to it. setmSearchOvered(false) empties it for
     * every holder.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }
}
