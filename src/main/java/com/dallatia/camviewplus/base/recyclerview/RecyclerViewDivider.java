/*
 * Item decoration that reserves a gap after each child of a linear RecyclerView and paints a
 * divider into it. The constructor decides the look: the two-argument form uses the theme's
 * listDivider drawable, and the four-argument form switches to a filled Paint of the given colour
 * and thickness. getItemOffsets and onDraw both read mDividerHeight, so the reserved gap and the
 * painted line match.
 */
package com.dallatia.camviewplus.base.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Line after each row of a linear list: the theme's list divider, or a solid colour of the given
 * thickness in pixels.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Paint mPaint;
    private Drawable mDivider;
    /**
     * Stays at 2 px when the theme drawable is missing or reports no positive intrinsic height,
     * for example a shape with no size, which reports -1.
     */
    private int mDividerHeight = 2;
    private final int mOrientation;

    public RecyclerViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider != null && mDivider.getIntrinsicHeight() > 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    /**
     * Runs the theme lookup first and then overrides the height; once mPaint is set, onDraw paints
     * the colour and skips the drawable.
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Vertical lists get the gap under each row, horizontal lists to its right; with a
            // height of 2, each row takes its own height plus 2 px, the last row included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                left = parent.getPaddingLeft();
                right = parent.getMeasuredWidth() - parent.getPaddingRight();
                // Starts below the row's bottom margin, which is where the reserved gap begins,
                // and spans the parent's width inside its padding.
                top = child.getBottom() + layoutParams.bottomMargin;
                bottom = top + mDividerHeight;
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
                left = child.getRight() + layoutParams.rightMargin;
                right = left + mDividerHeight;
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            } else if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
