/*
 * Hides the real text and background by making them transparent and removes the cursor, then draws
 * four square boxes across the width, putting a dot in the first mFilled of them. A length filter
 * and a numeric password input type hold entry to four digits. The dot count does not follow the
 * typed text by itself; the caller sets it through isClear.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A 4-digit code field drawn as four boxes; isClear(n) fills the first n boxes with a dot.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Number of boxes that show a dot, kept within 0..4 by isClear.
     */
    private int mFilled = 0;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.TRANSPARENT);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2);
        mBoxPaint.setColor(Color.GRAY);
        mDotPaint.setColor(Color.BLACK);
    }

    /**
     * Shows length entered digits as dots; 0 clears them all.
     */
    public void isClear(int length) {
        // Clamped to 0..4, so -1 draws no dots and 6 draws four; invalidate() then schedules
        // onDraw so the change appears.
        mFilled = Math.max(0, Math.min(length, CODE_LENGTH));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the EditText never paints its own text. Example: width
        // 400 and height 80 give cell 100, size 64 (0.8 × min(100, 80)) and top 8; box 0 spans x
        // 18..82 and its dot has radius about 10.7.
        float cell = getWidth() / (float) CODE_LENGTH;
        float size = Math.min(cell, getHeight()) * 0.8f;
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * cell + (cell - size) / 2;
            canvas.drawRect(left, top, left + size, top + size, mBoxPaint);
            if (i < mFilled) {
                canvas.drawCircle(left + size / 2, top + size / 2, size / 6, mDotPaint);
            }
        }
    }
}
