/*
 * Holds one slot's playback parameters: the channel, stream type and record type, the begin, end
 * and current time strings, the date part of the begin time, and a per-day search result object.
 * Every constructor derives the end time, date and day object from a time string through DateTime,
 * so that string must parse. Setting a different channel, stream type, record type or day clears
 * the day object's finished-search flag, so that day is searched again; setting the same value
 * keeps it.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

public class RemotePlaybackInfo {
    private String mBeginTime;
    private String mEndTime;
    private String mCurrentTime;
    private RSDefine.StreamType mStreamType;
    private RSChannel mChannel;
    private int mRecordType = -1;
    private VideoOneDayInfo mDaySearchResult;
    /**
     * Text of the begin time before its first space, or the whole string when it has no space.
     */
    private String mDate;

    public RemotePlaybackInfo(RSChannel rsChannel, String mBeginTime, RSDefine.StreamType mStreamType, int recordType) {
        this.mChannel = rsChannel;
        this.mBeginTime = mBeginTime;
        this.mEndTime = DateTime.endTimeStringFromDateTimeString(mBeginTime);
        this.mCurrentTime = this.mBeginTime;
        this.mStreamType = mStreamType;
        this.mRecordType = recordType;
        this.mDate = mBeginTime.split(" ")[0];
        DateTime date = DateTime.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(date.getYear(), date.getMonth(), date.getDay());
    }

    /**
     * Same as the first constructor, but resumes from currentTime instead of starting at the begin
     * time.
     */
    public RemotePlaybackInfo(RSChannel rsChannel, String mBeginTime, RSDefine.StreamType mStreamType, int recordType, String currentTime) {
        this.mChannel = rsChannel;
        this.mBeginTime = mBeginTime;
        this.mEndTime = DateTime.endTimeStringFromDateTimeString(mBeginTime);
        this.mCurrentTime = currentTime;
        this.mStreamType = mStreamType;
        this.mRecordType = recordType;
        this.mDate = mBeginTime.split(" ")[0];
        DateTime date = DateTime.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(date.getYear(), date.getMonth(), date.getDay());
    }

    public RemotePlaybackInfo(RSChannel rsChannel, RSDefine.StreamType mStreamType, int recordType, String currentTime) {
        this.mChannel = rsChannel;
        // Begin and end are derived from currentTime instead of being passed in.
        this.mBeginTime = DateTime.beginTimeStringFromDateTimeString(currentTime);
        this.mEndTime = DateTime.endTimeStringFromDateTimeString(currentTime);
        this.mCurrentTime = currentTime;
        this.mStreamType = mStreamType;
        this.mRecordType = recordType;
        this.mDate = mBeginTime.split(" ")[0];
        DateTime date = DateTime.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(date.getYear(), date.getMonth(), date.getDay());
    }

    public String getmDate() {
        return mDate;
    }

    public VideoOneDayInfo getmDaySearchResult() {
        // Rebuilt from the begin time when null.
        if(mDaySearchResult == null){
            DateTime date = DateTime.dataTimeFromString(mBeginTime);
            mDaySearchResult = new VideoOneDayInfo(date.getYear(), date.getMonth(), date.getDay());
        }
        return mDaySearchResult;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    public void setmBeginTime(String mBeginTime) {

        // The new time is parsed first, and nothing changes when parsing gives null. Otherwise
        // begin, end, current time and date all move to it. The day object is updated and marked
        // unfinished only when the year, month or day differ, so a change within the same day
        // keeps existing search results.
        DateTime date = DateTime.dataTimeFromString(mBeginTime);
        String mEndTime = DateTime.endTimeStringFromDateTimeString(mBeginTime);
        if (date == null) {
            return;
        }
        this.mBeginTime = mBeginTime;
        this.mEndTime = mEndTime;
        this.mCurrentTime = mBeginTime;
        this.mDate = mBeginTime.split(" ")[0];
        if(date.getYear() != getmDaySearchResult().getYear() || date.getMonth() != getmDaySearchResult().getMonth()
                || date.getDay() != getmDaySearchResult().getDay()){
            getmDaySearchResult().setYear(date.getYear());
            getmDaySearchResult().setMonth(date.getMonth());
            getmDaySearchResult().setDay(date.getDay());
            getmDaySearchResult().setmSearchOvered(false);
        }
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmCurrentTime() {
        return mCurrentTime;
    }

    public void setmCurrentTime(String mCurrentTime) {
        this.mCurrentTime = mCurrentTime;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    public void setmChannel(RSChannel mChannel) {
        // Compares by reference, so only a different channel object invalidates the day search.
        if(this.mChannel != mChannel){
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mChannel = mChannel;
    }

    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public void setmStreamType(RSDefine.StreamType mStreamType) {
        if(this.mStreamType != mStreamType){
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mStreamType = mStreamType;
    }

    public int getRecordType() {
        return mRecordType;
    }

    public void setRecordType(int mRecordType) {
        if(this.mRecordType != mRecordType){
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mRecordType = mRecordType;
    }
}
