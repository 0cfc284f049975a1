/*
 * Represents one day cell of a calendar grid: it stores the cell's date, whether it belongs to the
 * shown month, its bounding rectangle, and three paints built in the constructor (black normal,
 * red flag/today, white selected). The draw method picks a paint from the select and today states
 * the caller has set. It positions the number with offsets dx and dy, computed once from the
 * normal paint's metrics. hitTest maps a touch point to this cell.
 */
package com.dallatia.camviewplus.customwidget.calview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dallatia.camviewplus.R;

public class Cell {
    protected Rect mBound = null;
    protected int mDayOfMonth = 1;//本月第几天
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    protected Paint mFlagPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);

    protected Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    //分别是计算好的原点横纵坐标
    int dx;
    int dy;
    /**
     * Radius in pixels of the flag dot; fixed at 2 by the constructor regardless of text size.
     */
    private int flagSize = 0;

    private boolean flag = false;
    protected boolean isToday = false;
    protected boolean isSelect = false;
    protected int year;
    protected int month;
    protected int mWhichMonth;//0代表本月，1代表下月，-1代表上月

    public Cell(int year, int month, int dayOfMonth, Rect bound, float textSize, Context context, int whichMonth) {
        this(year, month, dayOfMonth, bound, textSize, false, context, whichMonth);
    }

    public Cell(int year, int month, int dayOfMonth, Rect bound, float textSize, boolean isBold, Context context, int whichMonth) {
        this.year = year;
        this.month = month;
        mDayOfMonth = dayOfMonth;
        mWhichMonth = whichMonth;
        // The Rect is kept by reference, so later changes to it by the caller move or resize this
        // cell.
        mBound = bound;

        mPaint.setTextSize(textSize);
        mPaint.setColor(context.getResources().getColor(R.color.black));

        if (isBold) {
            mPaint.setFakeBoldText(true);
        }
        flagSize = 2;
        // The width is truncated to int before halving, so 31 px of text gives dx 15; subtracting
        // dx from centerX centres the number horizontally.
        dx = (int) mPaint.measureText(String.valueOf(mDayOfMonth)) / 2;

        // ascent() is negative, so this is half the text height: ascent -20 and descent 5 give dy
        // 12, and placing the baseline at centerY + dy centres the glyphs vertically.
        dy = (int) (-mPaint.ascent() + mPaint.descent()) / 2;

        mFlagPaint.setTextSize(textSize);
        mFlagPaint.setColor(context.getResources().getColor(R.color.red));

        if (isBold) {
            mFlagPaint.setFakeBoldText(true);
        }

        mSelectPaint.setTextSize(textSize);
        mSelectPaint.setColor(context.getResources().getColor(R.color.white));
        if (isBold) {
            mSelectPaint.setFakeBoldText(true);
        }
    }

    /**
     * 绘制cell到画布上
     */
    protected void draw(Canvas canvas) {
        // Within the shown month, selection wins over today; days of the previous or next month
        // always use the plain black paint, even if selected or today.
        if (mWhichMonth == 0) {//代表本月
            if (isSelect) {//被选中
                canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx, mBound.centerY() + dy, mSelectPaint);
            } else if (isToday) {//当天
                canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx, mBound.centerY() + dy, mFlagPaint);
            } else {
                canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx, mBound.centerY() + dy, mPaint);
            }
        } else {//代表上月或者下月
            canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx, mBound.centerY() + dy, mPaint);
        }
    }

    //当天
    protected void drawFlagText(Canvas canvas) {
        canvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx, mBound.centerY() + dy, mFlagPaint);
    }

    protected void drawFlag(Canvas canvas) {
        // The dot sits dy above the cell centre, so it appears above the day number; drawFlag uses
        // the black paint and drawColorFlag the red one.
        canvas.drawCircle(mBound.centerX(), mBound.centerY() - dy, flagSize, mPaint);
        flag = true;
    }

    protected void drawColorFlag(Canvas canvas) {
        canvas.drawCircle(mBound.centerX(), mBound.centerY() - dy, flagSize, mFlagPaint);
        flag = true;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }

    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }

    public boolean isToday() {
        return isToday;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * 获取cell所对应的日期 1-31
     */
    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    /**
     * 根据当前触屏的坐标判断是否位于当前cell的Bound区域内
     */
    public boolean hitTest(int x, int y) {
        // Rect.contains counts the left and top edges but not the right and bottom, so a point on
        // a shared border hits only one cell.
        return mBound.contains(x, y);
    }

    /**
     * 获取Cell区域
     */
    public Rect getBound() {
        return mBound;
    }

    @Override
    public String toString() {
        return String.valueOf(mDayOfMonth) + "(" + mBound.toString() + ")";
    }
}
