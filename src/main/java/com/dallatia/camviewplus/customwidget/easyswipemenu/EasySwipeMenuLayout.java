/*
 * Lays out the content and overlay children inside the row and places the menus just outside it:
 * the left menu past the left edge and the right menu past the right edge. It reveals them by
 * scrolling the whole view horizontally. A positive scrollX shows the right menu and a negative
 * one the left, clamped to each menu's measured width, which counts as zero when that direction is
 * disabled. onInterceptTouchEvent takes a gesture from the children once it turns horizontal
 * beyond the touch slop, onTouchEvent follows the finger, and on release settle animates through
 * the Scroller while computeScroll applies each step. The down point, last x and dragging flag are
 * shared between the two touch handlers.
 */
package com.dallatia.camviewplus.customwidget.easyswipemenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.dallatia.camviewplus.R;

/**
 * Row whose content can be swiped aside to uncover a menu: swiping left uncovers the right menu
 * and swiping right the left menu. The children are named by the contentView, leftMenuView and
 * rightMenuView attributes (without contentView the first child is the content); other children
 * lie over the content. A release past fraction of a menu's width opens it, and a tap on the
 * content of an open row closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private final int mContentViewResId;
    private final int mLeftViewResId;
    private final int mRightViewResId;
    private boolean mCanLeftSwipe;
    private final boolean mCanRightSwipe;
    /**
     * The share of a menu's width that a drag must pass on release to open that menu; it defaults
     * to 0.3.
     */
    private final float mFraction;

    private View mContentView;
    private View mLeftView;
    private View mRightView;

    /**
     * Drives the 200 ms settle animation, which computeScroll reads frame by frame.
     */
    private final Scroller mScroller;
    /**
     * The distance a finger must move before a movement counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set by either touch handler once the slop is passed; cleared on ACTION_DOWN in
     * onInterceptTouchEvent and on release in onTouchEvent.
     */
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, defStyleAttr, 0);
        mContentViewResId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID);
        mLeftViewResId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, View.NO_ID);
        mRightViewResId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID);
        mCanLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        mCanRightSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true);
        mFraction = a.getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f);
        a.recycle();
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
    }

    /**
     * Rescanned on every measure so the fields follow the current children. The NO_ID checks keep
     * children without an id from matching an attribute that was left unset.
     */
    private void findChildren() {
        mContentView = null;
        mLeftView = null;
        mRightView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && id == mLeftViewResId) {
                mLeftView = child;
            } else if (id != View.NO_ID && id == mRightViewResId) {
                mRightView = child;
            } else if (id != View.NO_ID && id == mContentViewResId) {
                mContentView = child;
            }
        }
        // The first-child fallback applies only when the contentView attribute is unset; if it is
        // set but no child matches, the content stays null and isOnContent returns false.
        if (mContentView == null && mContentViewResId == View.NO_ID && getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Menus are skipped here, so the row's size comes only from the content and overlays.
            if (child.getVisibility() == GONE || child == mLeftView || child == mRightView) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The menus take the row's height.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu != null && menu.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
                // A fixed width is used exactly; match_parent and wrap_content, which are negative
                // constants, are measured unspecified, so the menu takes its own width.
                int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                menu.measure(widthSpec, menuHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child == mLeftView) {
                // Sits just left of the padding edge, out of sight until scrollX goes negative.
                child.layout(left - child.getMeasuredWidth(), top, left, top + child.getMeasuredHeight());
            } else if (child == mRightView) {
                // Starts where the content area ends, and comes into view as scrollX goes
                // positive.
                child.layout(right, top, right + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                // Every other child goes to the top-left corner at the padding plus its margins;
                // gravity is not applied.
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    private int getLeftMenuWidth() {
        // The left menu is uncovered by swiping right, so it depends on mCanRightSwipe; a width of
        // 0 blocks scrolling that way in the clamp and in settle.
        return mCanRightSwipe && mLeftView != null && mLeftView.getVisibility() != GONE ? mLeftView.getMeasuredWidth() : 0;
    }

    private int getRightMenuWidth() {
        return mCanLeftSwipe && mRightView != null && mRightView.getVisibility() != GONE ? mRightView.getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Stops a running settle so the finger picks the row up where it is.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // The movement must pass the slop and be more horizontal than vertical; vertical
                // movement is left to the children and ancestors.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Keeps the ancestors from intercepting the rest of the gesture once it is a
                    // horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row only closes it.
                if (getScrollX() != 0 && isOnContent(ev)) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOnContent(MotionEvent ev) {
        // Children's bounds are in unscrolled coordinates, so scrollX is added. Example: with the
        // row open by 200 px, a tap at x 50 maps to 250, which lies inside the content.
        float x = ev.getX() + getScrollX();
        return mContentView != null && x >= mContentView.getLeft() && x <= mContentView.getRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Claims the down event so the moves and the release come here even when no child
                // took them.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // A finger moving left lowers x and raises scrollX, uncovering the right menu.
                    int scrollX = getScrollX() + (int) (mLastX - ev.getX());
                    // Example: with a 150 px left menu and a 200 px right menu, scrollX is held
                    // between -150 and 200.
                    scrollTo(Math.max(-getLeftMenuWidth(), Math.min(getRightMenuWidth(), scrollX)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap on the content of an open row only closes it.
                if (!mDragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && getScrollX() != 0 && isOnContent(ev)) {
                    smoothScrollTo(0);
                    return true;
                }
                mDragging = false;
                // A cancel settles too, so an interrupted gesture does not leave the row half
                // open.
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        int scrollX = getScrollX();
        // Example: with a 200 px right menu and a fraction of 0.3, the threshold is 60; a release
        // at 70 opens the menu to 200, while a release at 50 returns to 0.
        if (scrollX > 0 && scrollX > getRightMenuWidth() * mFraction) {
            smoothScrollTo(getRightMenuWidth());
        } else if (scrollX < 0 && -scrollX > getLeftMenuWidth() * mFraction) {
            smoothScrollTo(-getLeftMenuWidth());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        // The distance is measured from the current position, so the animation starts where the
        // finger left the row.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // This stays true while the animation runs; invalidate schedules the next frame, which
        // calls computeScroll again until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // The generate and check overrides together make every child carry MarginLayoutParams, so
        // the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
