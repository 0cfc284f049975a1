/*
 * Wraps a decelerating Scroller for RSGridView page moves: startScroll starts a move, and the
 * caller polls computeOffset each frame and reads getCurrX until it returns false.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Page scroll of RSGridView: a smooth move animates, any other move lands at once.
 */
public class RSGridViewScroller {

    private static final int SMOOTH_DURATION = 300;

    private final Scroller mScroller;

    public RSGridViewScroller(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
    }

    public void startScroll(int startX, int startY, int dx, int dy, boolean smooth) {
        // A running scroll is stopped first so only the new move is reported.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        // With zero duration, the first computeOffset call returns true and jumps straight to the
        // end position.
        mScroller.startScroll(startX, startY, dx, dy, smooth ? SMOOTH_DURATION : 0);
    }

    public boolean computeOffset() {
        return mScroller.computeScrollOffset();
    }

    public int getCurrX() {
        return mScroller.getCurrX();
    }
}
