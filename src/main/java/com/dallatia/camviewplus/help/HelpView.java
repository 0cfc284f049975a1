/*
 * An image view that sizes itself from its drawable. onMeasure takes the offered width and derives
 * the drawable's scale and aspect ratio. It also sets up a red, anti-aliased text paint scaled to
 * that width, then sets a height that keeps the aspect ratio.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;

public class HelpView extends AppCompatImageView {
    protected TextPaint textPaint;
    protected float scale;
    protected Context context;
    protected int textSize;
    protected float whRatio;

    public HelpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.textPaint = new TextPaint();
        this.context = context;
    }

    public HelpView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        initScaleData(width);
        // initScaleData must run first, because measureHeight reads the whRatio it sets.
        setMeasuredDimension(widthMeasureSpec, measureHeight(width));
    }

    protected void initScaleData(int width) {
        // Needs a drawable with a non-zero intrinsic width. For example, a width of 1080 and a
        // 540x300 drawable give scale 2.0 and a whRatio of about 0.556.
        scale = width / (float) (getDrawable().getIntrinsicWidth()) ;
        whRatio = getDrawable().getIntrinsicHeight() / (float) (getDrawable().getIntrinsicWidth());
        textPaint.setColor(Color.RED);
        textPaint.setAntiAlias(true);
        // A base size of 34 scaled by the width: with scale 2.0 this is 68.
        textSize = (int) (34 * scale);
        textPaint.setTextSize(textSize);
    }

    private int measureHeight(int width) {
        // Continuing the example, 1080 * (300 / 540) gives a height of 600.
        return (int) (width * whRatio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
