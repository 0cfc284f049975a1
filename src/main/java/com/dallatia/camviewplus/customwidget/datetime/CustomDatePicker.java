/*
 * Builds and shows an AlertDialog holding a DatePicker and, when enabled, a 24-hour TimePicker,
 * bounded by a start and end time that the constructor parses once with the given format. The
 * setters only change fields that the next show call reads. updateTitle lets one instance be
 * reused for different fields, each with its own request code. On OK the picked date and time are
 * clamped into the range and passed as epoch milliseconds to the handler with the current request
 * code; Cancel reports nothing.
 */
package com.dallatia.camviewplus.customwidget.datetime;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date and time picker dialog limited to a start and end time; the picked time goes to the result
 * handler with the request code the picker was shown for.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(long timestamp, int requestResult);
    }

    private final Context mContext;
    private final SimpleDateFormat mFormat;
    private final ResultHandler mHandler;
    /**
     * Epoch milliseconds, used both as the pickers' bounds and as the clamp range in the OK
     * handler.
     */
    private long mStartTime;
    private long mEndTime;
    private String mTitle;
    private int mRequestCode;
    private boolean mShowTime;
    private boolean mIsLoop;
    private boolean mSupportAnimation = true;

    public CustomDatePicker(Context context, SimpleDateFormat format, String title, ResultHandler handler,
                            String startTime, String endTime, int requestCode) {
        mContext = context;
        mFormat = format;
        mTitle = title;
        mHandler = handler;
        mRequestCode = requestCode;
        try {
            mStartTime = format.parse(startTime).getTime();
            mEndTime = format.parse(endTime).getTime();
        } catch (ParseException e) {
            mStartTime = 0;
            mEndTime = Long.MAX_VALUE;
        }
    }

    public void showSpecificTime(boolean show) {
        mShowTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        mIsLoop = isLoop;
    }

    public void setSupportAnimation(boolean supportAnimation) {
        mSupportAnimation = supportAnimation;
    }

    public void updateTitle(String title, int requestCode) {
        mTitle = title;
        mRequestCode = requestCode;
    }

    /**
     * Opens at the given time, or now when it does not parse.
     */
    public void show(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(mFormat.parse(time).getTime());
        } catch (Exception e) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(mContext);
        datePicker.setMinDate(mStartTime);
        datePicker.setMaxDate(mEndTime);
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
        // unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        // The time picker is created even when hidden, so the OK handler can refer to it; its
        // values are ignored unless mShowTime is set.
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        if (mShowTime) {
            layout.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            mShowTime ? timePicker.getCurrentHour() : 0, mShowTime ? timePicker.getCurrentMinute() : 0, 0);
                    // Example: with a range of 08:00 to 18:00 on one day and no time picker,
                    // choosing that date gives midnight, which is before the start, so the start
                    // is reported; a pick of 20:00 becomes 18:00.
                    long timestamp = Math.max(mStartTime, Math.min(mEndTime, picked.getTimeInMillis()));
                    if (mHandler != null) mHandler.handle(timestamp, mRequestCode);
                })
                .create();
        // A value of 0 turns off the window's open and close animation.
        if (!mSupportAnimation && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.show();
    }
}
