/*
 * Shows one month at a time: a header row with previous and next arrows around a year-month title,
 * above a drawn grid of day cells. The outer layout owns all the state (the shown year and month,
 * the marks bitmask and the selected day), and the inner MonthView reads that state on each draw.
 * MonthView rebuilds its cells from the state in onDraw and hit-tests those same cells on touch. A
 * month change goes through changeMonth, which wraps the year, clears the selection and redraws,
 * while setMonthData only swaps the marks and redraws.
 */
package com.dallatia.camviewplus.customwidget.calview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar: a header to step between months and a grid of days. Days whose bit is set in
 * the month data (bit i for day i+1) carry a mark; a tapped day and a month change are reported
 * to the OnCalendarListener (months counted from 1).
 */
public class CalendarLayout extends LinearLayout {

    public interface OnCalendarListener {
        void onDayClick(int year, int month, int day, boolean bHasPlayBackData);

        void onMonthChanged(int year, int month);
    }

    /**
     * Optional; every callback site checks for null, so with no listener taps and month changes
     * simply go unreported.
     */
    private OnCalendarListener mListener;
    private final TextView mTitle;
    private final MonthView mMonthView;
    private int mYear;
    /**
     * Held from 1 to 12; it is turned into Calendar's 0-based month only where a Calendar is set
     * or compared.
     */
    private int mMonth;
    /**
     * changeMonth leaves this as it is, so the previous month's marks stay on the new grid until
     * setMonthData is called again, for example from onMonthChanged.
     */
    private int mMonthData;
    /**
     * 0 means no day is selected, since day numbers start at 1.
     */
    private int mSelectedDay;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        mMonth = now.get(Calendar.MONTH) + 1;

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView prev = headerText(context, "<");
        mTitle = headerText(context, "");
        TextView next = headerText(context, ">");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        // Weights of 1, 2 and 1 give the title half of the header width and each arrow a quarter.
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMonthView = new MonthView(context);
        // 240 dp in pixels; the grid splits it into seven rows of about 34 dp each.
        int height = (int) (getResources().getDisplayMetrics().density * 240);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        updateTitle();
    }

    private TextView headerText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.black));
        int padding = (int) (getResources().getDisplayMetrics().density * 10);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        mListener = listener;
    }

    public void setMonthData(int monthData) {
        mMonthData = monthData;
        mMonthView.invalidate();
    }

    /**
     * Example: mMonth 1 with step -1 gives 0, which wraps to 12 of the previous year; mMonth 12
     * with step 1 wraps to 1 of the next year.
     */
    private void changeMonth(int step) {
        mMonth += step;
        if (mMonth < 1) {
            mMonth = 12;
            mYear--;
        } else if (mMonth > 12) {
            mMonth = 1;
            mYear++;
        }
        // Without this reset, the selected day number would stay highlighted on the same number in
        // the new month.
        mSelectedDay = 0;
        updateTitle();
        mMonthView.invalidate();
        if (mListener != null) {
            mListener.onMonthChanged(mYear, mMonth);
        }
    }

    private void updateTitle() {
        mTitle.setText(String.format("%d-%02d", mYear, mMonth));
    }

    /**
     * Example: mMonthData 5 (binary 101) marks days 1 and 3; hasData(3) shifts right by 2, leaving
     * 1 in the lowest bit.
     */
    private boolean hasData(int day) {
        return ((mMonthData >> (day - 1)) & 1) != 0;
    }

    private class MonthView extends View {
        private final Paint mWeekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mSelectBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Cell> mCells = new ArrayList<>();

        MonthView(Context context) {
            super(context);
            mWeekPaint.setColor(getResources().getColor(R.color.black));
            mWeekPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
            mWeekPaint.setTextAlign(Paint.Align.CENTER);
            mSelectBgPaint.setColor(Color.rgb(0, 120, 215));
        }

        /**
         * The grid is 7 columns by 7 rows, with row 0 left free for the weekday names, so days
         * fill rows 1 to 6.
         */
        private void buildCells() {
            mCells.clear();
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / 7f;
            Calendar calendar = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            calendar.set(mYear, mMonth - 1, 1);
            // DAY_OF_WEEK is 1 for Sunday, so Sunday is column 0. Example: a month starting on
            // Wednesday gives 3, and day 10 lands at index 12, which is column 5 of row 2.
            int firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= days; day++) {
                int index = firstColumn + day - 1;
                int left = (int) (index % 7 * cellWidth);
                int top = (int) ((index / 7 + 1) * cellHeight);
                Rect bound = new Rect(left, top, (int) (left + cellWidth), (int) (top + cellHeight));
                Cell cell = new Cell(mYear, mMonth, day, bound, mWeekPaint.getTextSize(), getContext(), 0);
                cell.setToday(today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) + 1 == mMonth
                        && today.get(Calendar.DAY_OF_MONTH) == day);
                cell.setSelect(day == mSelectedDay);
                mCells.add(cell);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Cells are rebuilt on every draw so they follow the current size, month and
            // selection; touches hit-test the cells from the last draw.
            buildCells();
            float cellWidth = getWidth() / 7f;
            // getShortWeekdays is indexed by Calendar.SUNDAY (1) through SATURDAY (7) and leaves
            // index 0 unused, hence i + 1.
            String[] weekDays = new DateFormatSymbols().getShortWeekdays();
            for (int i = 0; i < 7; i++) {
                // The baseline sits at a tenth of the height, inside the first row, which takes a
                // seventh.
                canvas.drawText(weekDays[i + 1], cellWidth * i + cellWidth / 2, getHeight() / 10f, mWeekPaint);
            }
            for (Cell cell : mCells) {
                if (cell.isSelect()) {
                    Rect bound = cell.getBound();
                    // The circle is drawn before the cell so the day's own drawing stays on top;
                    // its radius is half the cell's shorter side.
                    canvas.drawCircle(bound.centerX(), bound.centerY(), Math.min(bound.width(), bound.height()) / 2f, mSelectBgPaint);
                }
                cell.draw(canvas);
                if (hasData(cell.getDayOfMonth())) {
                    cell.drawColorFlag(canvas);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the release acts; the true returned below for every event keeps ACTION_DOWN
            // consumed, so the ACTION_UP reaches this view at all.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (Cell cell : mCells) {
                    if (cell.hitTest((int) event.getX(), (int) event.getY())) {
                        // The loop stops at the first hit; the cells come from one grid and do not
                        // overlap, so at most one can match.
                        mSelectedDay = cell.getDayOfMonth();
                        invalidate();
                        if (mListener != null) {
                            mListener.onDayClick(mYear, mMonth, mSelectedDay, hasData(mSelectedDay));
                        }
                        break;
                    }
                }
            }
            return true;
        }
    }
}
