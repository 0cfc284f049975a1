/*
 * Keeps the paging and layout state for a grid of tiles: how many tiles a page shows, the matching
 * rows and columns, the current page, the selected tile and the page total. setmShowView records
 * the old tile count, stores the new one and recomputes rows and columns through resetSplitMode.
 * resetCurPageIndex then derives the current page from the selected position. Observers registered
 * on the shared DataSetObservable are told of changes by notifyDataSetChanged. The tap and view
 * hooks do nothing here, and subclasses may override them.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class RSBaseGridAdapter implements RSGridAdapterInterface {

    /**
     * Holds the observers that notifyDataSetChanged calls; getmDataSetObservable hands out this
     * same instance.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Tiles per page, which is the split mode; 4 matches the default 2x2 rows and columns below.
     */
    private int mShowView = 4;
    /**
     * Tile count before the last real change made through setmShowView; it starts equal to
     * mShowView.
     */
    private int mPreShowView = 4;

    private int mRowConut = 2;

    private int mColCount = 2;

    /**
     * Zero-based index of the page shown; it changes through pageIndexChanged and
     * resetCurPageIndex.
     */
    protected int mCurrentPageIndex = 0;

    /**
     * Position of the selected tile counted across all pages, not within one page.
     */
    protected int mSelectedPosition = 0;

    /**
     * resetCurPageIndex only ever raises this value.
     */
    protected int mTotalPageCount = 1;

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getTotalPage() {
        return mTotalPageCount;
    }

    @Override
    public int getRowCount() {
        return mRowConut;
    }

    @Override
    public int getColCount() {
        return mColCount;
    }

    @Override
    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public int getSelectedPos() {
        return mSelectedPosition;
    }

    @Override
    public void exchangeView(int fromPos, int toPos) {

    }

    @Override
    public void pageIndexChanged(int newIndex, int prePageIndex) {
        // Only the new index is stored; prePageIndex is ignored here.
        mCurrentPageIndex = newIndex;
    }

    @Override
    public void selectedViewChanged(int pos) {
        mSelectedPosition = pos;
    }

    /**
     * Notify data set changed.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    @Override
    public int getmShowView() {
        return mShowView;
    }

    /**
     * Sets the m show view.
     *
     * @param mShowView the mShowView to set
     */
    public void setmShowView(int mShowView) {
        // Returning early on an equal value keeps mPreShowView holding the count from before the
        // last actual change.
        if(this.mShowView == mShowView)
            return;
        // The old count must be saved before it is overwritten.
        mPreShowView = this.mShowView;
        this.mShowView = mShowView;
        // Rows and columns follow the new count, but the current page is not recomputed here.
        resetSplitMode(mShowView);
    }

    public int getPreShowView() {
        return mPreShowView;
    }

    public void setPreShowView(int mPreShowView) {
        this.mPreShowView = mPreShowView;
    }

    /**
     * Reset cur page index.
     */
    public void resetCurPageIndex() {
        // Integer division gives the page, so selected position 5 with 4 tiles per page is page 1;
        // a tile count of 0 would throw ArithmeticException.
        mCurrentPageIndex = (mSelectedPosition / mShowView);
        // The total grows to include the computed page, so page 1 with a total of 1 raises the
        // total to 2.
        if (mCurrentPageIndex >= mTotalPageCount) {
            mTotalPageCount = mCurrentPageIndex + 1;
        }
    }

    @Override
    public void willReleaseView(int posisiton) {
    }

    @Override
    public void willShowView(int position) {

    }

    @Override
    public boolean onDoubleTap(int position) {
        // The default reports the double tap as handled.
        return true;
    }

    @Override
    public void onSingleTap() {

    }

    /**
     * Gets the m data set observable.
     *
     * @return the mDataSetObservable
     */
    public DataSetObservable getmDataSetObservable() {
        return mDataSetObservable;
    }

    /**
     * Reset split mode.
     *
     * @param splitMode the split mode
     */
    public void resetSplitMode(int splitMode) {
        // 6 and 8 tiles are laid out on 3x3 and 4x4 grids
        if (splitMode == 1) {
            // Any split mode not listed leaves rows and columns unchanged.
            mColCount = 1;
            mRowConut = 1;
        } else if (splitMode == 4) {
            mColCount = 2;
            mRowConut = 2;
        } else if (splitMode == 9) {
            mColCount = 3;
            mRowConut = 3;
        } else if (splitMode == 16) {
            mColCount = 4;
            mRowConut = 4;
        } else if (splitMode == 6) {
            mColCount = 3;
            mRowConut = 3;
        } else if (splitMode == 8) {
            mColCount = 4;
            mRowConut = 4;
        }
    }

}
