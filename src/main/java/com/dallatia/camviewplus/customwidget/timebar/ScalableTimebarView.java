/*
 * Maps time to x around a fixed cursor at the centre of the area to the right of mLeftOffset. xOf
 * places each time by its distance from the current time divided by millisPerPixel, which spreads
 * mHoursOnScreen hours across that area. Drawing, dragging and pinching all share this mapping, so
 * changing the current time scrolls the day under the cursor and changing the scale zooms around
 * it. The current time is clamped to the day that starts at mMostLeftTimeInMillisecond when it is
 * set, so set the day start before the current time.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's time line: recorded segments drawn in their record type's colour under a fixed cursor
 * that marks the current time. Dragging moves the day under the cursor (onBarMove while moving,
 * OnBarMoveFinish on release); pinching changes the scale.
 */
public class ScalableTimebarView extends View {
    /**
     * One day in milliseconds, 86 400 000. It sets the span of the tick loop and of the clamp.
     */
    private static final long ONE_DAY = 24 * 3600 * 1000L;
    private static final long ONE_HOUR = 3600 * 1000L;
    /**
     * Zoom limits: a pinch can show anything from one hour to a whole day across the bar.
     */
    private static final float MIN_HOURS_ON_SCREEN = 1f;
    private static final float MAX_HOURS_ON_SCREEN = 24f;

    private final List<VideoHourOfDayInfo> mVideoHourOfDayInfoList = new ArrayList<>();
    private long mMostLeftTimeInMillisecond;
    private long mCurrentTimeInMillisecond;
    /**
     * Pixels at the left that are excluded from the bar. Drawing is clipped to the right of this
     * strip, and the cursor is centred in the width that remains.
     */
    private int mLeftOffset;
    /**
     * Hours shown across the bar width. It is 6 by default and only a pinch changes it.
     */
    private float mHoursOnScreen = 6f;
    private OnBarMoveListener mOnBarMoveListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    /**
     * Set only when a drag actually moves the time, so a tap with no movement sends no
     * OnBarMoveFinish.
     */
    private boolean mMoved;

    public interface OnBarMoveListener {
        void onBarMove(long seconds);

        void OnBarMoveFinish(long seconds);
    }

    public ScalableTimebarView(Context context) {
        this(context, null);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Dividing by the scale factor zooms in when the fingers spread apart. From 6
                // hours, a factor of 2 gives 3 hours and a factor of 0.25 gives 24 hours; anything
                // beyond that is held within 1 to 24.
                mHoursOnScreen = Math.max(MIN_HOURS_ON_SCREEN, Math.min(MAX_HOURS_ON_SCREEN, mHoursOnScreen / detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        mOnBarMoveListener = listener;
    }

    public void setLeftOffset(int leftOffset) {
        mLeftOffset = leftOffset;
        invalidate();
    }

    /**
     * The caller's list is not kept; its items are copied into this view's own list, and null
     * simply empties the bar.
     */
    public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> list) {
        mVideoHourOfDayInfoList.clear();
        if (list != null) {
            mVideoHourOfDayInfoList.addAll(list);
        }
        invalidate();
    }

    public void setMostLeftTimeInMillisecond(long mostLeftTime) {
        mMostLeftTimeInMillisecond = mostLeftTime;
        invalidate();
    }

    public void setCurrentTimeInMillisecond(long currentTime) {
        // Clamped to the loaded day, so the cursor cannot leave that day even when a drag
        // overshoots.
        mCurrentTimeInMillisecond = clamp(currentTime);
        invalidate();
    }

    public long getCurrentTimeInMillisecond() {
        return mCurrentTimeInMillisecond;
    }

    private long clamp(long time) {
        // The upper limit is one second before the next day. For a day starting at S, the allowed
        // range is S to S + 86 399 000.
        return Math.max(mMostLeftTimeInMillisecond, Math.min(mMostLeftTimeInMillisecond + ONE_DAY - 1000, time));
    }

    private float millisPerPixel() {
        // The drawable width is at least 1, so an unmeasured view or an offset wider than the view
        // never gives a zero divisor.
        int width = Math.max(1, getWidth() - mLeftOffset);
        // For example, 6 hours over 1080 px is 21 600 000 / 1080 = 20 000 ms per pixel.
        return mHoursOnScreen * ONE_HOUR / width;
    }

    private float xOf(long time) {
        float cursorX = mLeftOffset + (getWidth() - mLeftOffset) / 2f;
        // For example, at 20 000 ms per pixel, a time one minute after the current time lands 3 px
        // to the right of the cursor.
        return cursorX + (time - mCurrentTimeInMillisecond) / millisPerPixel();
    }

    private int colorOf(int type) {
        // The checks run in order, so bit 2 wins over bit 4. Type 6 or 3 is red, type 4 is yellow,
        // exactly 1 is green, and any other value, such as 0 or 8, gets the rgb fallback.
        if ((type & 2) != 0) {
            return Color.RED;
        } else if ((type & 4) != 0) {
            return Color.YELLOW;
        } else if (type == 1) {
            return Color.GREEN;
        }
        return Color.rgb(255, 140, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 60 dp unless the parent's spec fixes or limits it; width takes
        // whatever size the spec gives.
        int height = resolveSize((int) (getResources().getDisplayMetrics().density * 60), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        canvas.save();
        // Clipping keeps segments, ticks and labels out of the left offset strip.
        canvas.clipRect(mLeftOffset, 0, getWidth(), height);
        canvas.drawColor(Color.DKGRAY);
        for (VideoHourOfDayInfo info : mVideoHourOfDayInfoList) {
            mPaint.setColor(colorOf(info.getType()));
            // Segments fill the lower half of the bar. Segments lying partly or fully outside the
            // visible range are still drawn, and the clip trims them.
            canvas.drawRect(xOf(info.getStartTimeInMillisecond()), height / 2f, xOf(info.getEndTimeInMillisecond()), height, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        // With more than 12 hours on screen, ticks are placed every two hours so the labels do not
        // crowd together.
        long step = mHoursOnScreen > 12 ? 2 * ONE_HOUR : ONE_HOUR;
        // The end is inclusive, so a final tick labelled 24:00 is drawn at the end of the day.
        for (long t = mMostLeftTimeInMillisecond; t <= mMostLeftTimeInMillisecond + ONE_DAY; t += step) {
            float x = xOf(t);
            canvas.drawLine(x, 0, x, height / 4f, mPaint);
            canvas.drawText(String.format("%02d:00", (t - mMostLeftTimeInMillisecond) / ONE_HOUR), x + 2, height / 2.5f, mPaint);
        }
        float cursorX = xOf(mCurrentTimeInMillisecond);
        mPaint.setColor(Color.CYAN);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(cursorX, 0, cursorX, height, mPaint);
        // Resets the stroke width so tick lines return to hairline width on the next draw.
        mPaint.setStrokeWidth(0);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so a pinch is tracked even while the switch
        // below handles the same events.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mMoved = false;
                // Stops a scrolling parent from taking over the horizontal drag; this is released
                // again on UP or CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // During a pinch the drag is skipped, but mLastX keeps following the finger so the
                // drag resumes from the latest position instead of jumping.
                if (event.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
                    mLastX = event.getX();
                    break;
                }
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                if (dx != 0) {
                    mMoved = true;
                    // Dragging to the right moves to earlier times. A dx of 30 px at 20 000 ms per
                    // pixel moves the current time back 600 000 ms, which is 10 minutes, before
                    // the clamp is applied.
                    setCurrentTimeInMillisecond(mCurrentTimeInMillisecond - (long) (dx * millisPerPixel()));
                    if (mOnBarMoveListener != null) {
                        // The value passed is the clamped current time in milliseconds.
                        mOnBarMoveListener.onBarMove(mCurrentTimeInMillisecond);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Finish is reported only after a real move, and it carries the final clamped
                // time.
                if (mMoved && mOnBarMoveListener != null) {
                    mOnBarMoveListener.OnBarMoveFinish(mCurrentTimeInMillisecond);
                }
                mMoved = false;
                break;
        }
        // Every event is consumed, so this view receives the whole gesture.
        return true;
    }
}
