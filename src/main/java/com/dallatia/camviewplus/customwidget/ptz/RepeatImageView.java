/*
 * Turns a held touch into a series of listener calls. ACTION_DOWN records the start time, resets
 * the count and posts mRepeater, which reports and then re-posts itself every mInterval while the
 * view stays pressed. ACTION_UP or ACTION_CANCEL removes the pending runnable and sends the single
 * -1 report. A nonzero mStartTime marks a press that has not yet been closed.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An image button that reports repeatedly while it is held: repeatcount 0 on the press, then
 * 1, 2, ... every interval, and -1 once on release.
 */
public class RepeatImageView extends AppCompatImageView {
    private long mStartTime;
    private int mRepeatCount;
    /**
     * The 500 ms default applies until setRepeatListener supplies another interval.
     */
    private long mInterval = 500;
    private RepeatListener mListener;

    public interface RepeatListener {
        void onRepeat(View v, long duration, int repeatcount);
    }

    private Runnable mRepeater = new Runnable() {
        @Override
        public void run() {
            doRepeat(false);
            // Ends the chain once the view is no longer pressed; on release, removeCallbacks
            // normally cancels the pending run first.
            if (isPressed()) {
                postDelayed(this, mInterval);
            }
        }
    };

    public RepeatImageView(Context context) {
        super(context);
    }

    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRepeatListener(RepeatListener listener, long interval) {
        mListener = listener;
        mInterval = interval;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                mStartTime = SystemClock.uptimeMillis();
                mRepeatCount = 0;
                // Posted rather than run directly, so the count-0 report comes on the next pass of
                // the message loop, with a duration close to zero.
                post(mRepeater);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mRepeater);
                // Skips the -1 report for a release that has no open press, because mStartTime is
                // set back to 0 after the first report.
                if (mStartTime != 0) {
                    doRepeat(true);
                    mStartTime = 0;
                }
                setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }

    private void doRepeat(boolean last) {
        long now = SystemClock.uptimeMillis();
        if (mListener != null) {
            // The duration is measured from the press and the count is post-incremented. For
            // example, a 1200 ms hold with a 500 ms interval reports 0, 1 and 2 at about 0, 500
            // and 1000 ms, then -1 on release.
            mListener.onRepeat(this, now - mStartTime, last ? -1 : mRepeatCount++);
        }
    }
}
