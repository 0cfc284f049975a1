/*
 * Callbacks the live grid adapter sends its host: selection, single taps, single-view layout
 * toggles and page changes.
 */
package com.dallatia.camviewplus.live;

public interface LiveGridAdapterInterface {
    void selectedView(LiveVideoViewViewModel model);

    void onSingleTap();

    void onSplitChangeed(boolean singleSplite,boolean isNeedNotify);

    void pageIndexChanged(int oldPageIndex,int newPageIndex);
}
