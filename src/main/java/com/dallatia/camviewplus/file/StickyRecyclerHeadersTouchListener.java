package com.dallatia.camviewplus.file;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;

/**
 * Passes a tap on a sticky header drawn by the decoration to that header: to its group check box
 * when the tap is on it, otherwise to the header view.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector mTapDetector;
    private final RecyclerView mRecyclerView;
    private final FileListRecyclerDecoration mDecor;

    public StickyRecyclerHeadersTouchListener(final RecyclerView recyclerView, final FileListRecyclerDecoration decor) {
        mRecyclerView = recyclerView;
        mDecor = decor;
        // Headers are drawn by the decoration and are not child views, so taps are detected here
        // and hit-tested against the decoration.
        mTapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = mDecor.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // The header view is taken from the decoration for that position, because it is
                // not attached to the list.
                View header = mDecor.getHeader(mRecyclerView, position);
                View checkGroup = header.findViewById(R.id.iv_selected_group);
                // A tap inside the group check box clicks it. A tap anywhere else on the header
                // clicks the whole header.
                if (mDecor.findHeaderClickView(checkGroup, (int) e.getX(), (int) e.getY())) {
                    checkGroup.performClick();
                } else {
                    header.performClick();
                }
                // Consumes the tap so the item under the header does not get it.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        if (mTapDetector.onTouchEvent(e)) {
            return true;
        }
        // A touch that starts on a header is kept from the item under it.
        return e.getAction() == MotionEvent.ACTION_DOWN
                && mDecor.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) != RecyclerView.NO_POSITION;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        // After intercepting, later events arrive here and must reach the detector so it can see
        // the tap end.
        mTapDetector.onTouchEvent(e);
    }

    /**
     * Requests not to intercept are ignored.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
