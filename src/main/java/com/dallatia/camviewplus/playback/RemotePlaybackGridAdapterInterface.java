/*
 * Listener for the grid adapter's split change (isSingle is true for a one-pane split), pane
 * selection, page change and single tap.
 */
package com.dallatia.camviewplus.playback;

public interface RemotePlaybackGridAdapterInterface {
    void onSplitChangeed(boolean isSingle);
    void selectedView(RemotePlaybackVideoViewViewModel viewModel);
    void pageIndexChanged(int newPageIndex, int oldPageIndex);
    void onSingleTap();
}
