/*
 * Draws the current progress number above the thumb position, after the normal seek bar drawing,
 * using a white anti-aliased 12 sp paint.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * A seek bar that shows its current value above the thumb.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Using scaledDensity makes the text size follow the user's font scale as well as the
        // screen density.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Maps progress linearly onto the padded track. For example, width 300, padding 10 on each
        // side, max 100 and progress 25 give 10 + 280 * 0.25 = 80. A max of 0 places the text at
        // the left padding.
        float x = getPaddingLeft() + (getMax() > 0 ? available * getProgress() / (float) getMax() : 0);
        // Putting the baseline at a y equal to the text size keeps the digits inside the top edge
        // of the view.
        canvas.drawText(String.valueOf(getProgress()), x, mTextPaint.getTextSize(), mTextPaint);
    }
}
