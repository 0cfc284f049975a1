package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObserver;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * What RSGridView asks of its adapter: the grid shape and paging, the cell views, and what a
 * gesture on a cell (tap, double tap, drag, close) does.
 */
public interface RSGridAdapterInterface {

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getTotalPage();

    int getRowCount();

    int getColCount();

    int getCurPageIndex();

    int getSelectedPos();

    int getmShowView();

    View getView(int position, View convertView, ViewParent parent);

    void exchangeView(int fromPos, int toPos);

    /**
     * Receives the new page index first and the previous one second.
     */
    void pageIndexChanged(int newIndex, int prePageIndex);

    void selectedViewChanged(int pos);

    /**
     * Paired with willShowView: one for a cell about to leave the screen, one for a cell about to
     * appear.
     */
    void willReleaseView(int position);

    void willShowView(int position);

    boolean onDoubleTap(int position);

    void onSingleTap();

    boolean closePlayView(int position);

    boolean canInterceptTouchEvent(int position);

    boolean dragEventProcess(int position, DragEvent event);
}
