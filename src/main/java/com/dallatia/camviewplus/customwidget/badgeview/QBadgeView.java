/*
 * Wraps its target on bind: the target leaves its parent and returns inside a BadgeContainer
 * frame, at the same index and with the same layout params, and this view is laid over it at full
 * size. Each setter stores its value, invalidates and returns the badge so calls can be chained.
 * onDraw builds the text, sizes a pill around it from the text paint's metrics and places it in
 * the corner the gravity names. BadgeContainer measures the frame to the target's own size.
 */
package com.dallatia.camviewplus.customwidget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Draws the badge over its target: the target is moved into a frame that also holds this view.
 * A count of 0 hides the badge; outside exact mode counts above 99 read "99+".
 */
public class QBadgeView extends View implements Badge {

    private int mBadgeNumber;
    private boolean mExact;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    /**
     * Turns the dp sizes (10 for text, 3 for padding) into pixels; for example, at density 2 the
     * text is 20 px.
     */
    private final float mDensity;

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * mDensity);
        mTextPaint.setFakeBoldText(true);
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewParent parent = targetView.getParent();
        // A target already wrapped by an earlier bind is not wrapped again; the old badge views
        // leave the same frame and this one is added.
        if (parent instanceof BadgeContainer) {
            // A badge bound earlier is replaced by this one.
            BadgeContainer container = (BadgeContainer) parent;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (parent instanceof ViewGroup) {
            // Reached only when the target sits in a ViewGroup; a target with no parent gets no
            // frame, and the badge stays detached.
            ViewGroup targetParent = (ViewGroup) parent;
            // Index and params are read before removal, so the frame takes the target's exact slot
            // and layout rules in the old parent.
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            if (targetParent instanceof RelativeLayout) {
                // Siblings may be placed relative to the target's id.
                container.setId(targetView.getId());
            }
            targetParent.addView(container, index, targetParams);
            // The target goes in before the badge, so the badge draws on top.
            container.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        mExact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    private String getBadgeText() {
        // Zero or negative counts give empty text, which onDraw treats as hidden.
        if (mBadgeNumber <= 0) {
            return "";
        }
        // For example, 150 reads "99+" normally and "150" in exact mode, while 99 reads "99"
        // either way.
        return !mExact && mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getBadgeText();
        if (text.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float padding = 3 * mDensity;
        // The pill is the text height plus 3 dp and never narrower than it is tall, so a single
        // digit gives a circle.
        float height = textHeight + padding;
        float width = Math.max(height, mTextPaint.measureText(text) + 2 * padding);
        // Resolves START and END into LEFT and RIGHT for the layout direction; anything but LEFT
        // goes to the right edge, and anything but BOTTOM goes to the top.
        int gravity = Gravity.getAbsoluteGravity(mBadgeGravity, getLayoutDirection());
        float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : getWidth() - width;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - height : 0;
        mBadgeRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBackgroundPaint);
        // Centres the glyphs vertically: ascent is negative, so subtracting half of ascent plus
        // descent puts the baseline below the rectangle's centre.
        canvas.drawText(text, mBadgeRect.centerX(), mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    /**
     * Takes the size the target would have had in its old place; the badge covers the target.
     */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }

        /**
         * Measures the target with the specs the old parent passes and the badge at exactly the
         * target's size, so the frame takes the size the target would have had; with no target it
         * falls back to normal frame measuring.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View targetView = null;
            View badgeView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof QBadgeView) {
                    badgeView = child;
                } else {
                    targetView = child;
                }
            }
            if (targetView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            targetView.measure(widthMeasureSpec, heightMeasureSpec);
            if (badgeView != null) {
                badgeView.measure(MeasureSpec.makeMeasureSpec(targetView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(targetView.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
        }
    }
}
