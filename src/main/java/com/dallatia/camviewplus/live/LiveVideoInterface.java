/*
 * Notifies a listener which video cell's view model was selected.
 */
package com.dallatia.camviewplus.live;

public interface LiveVideoInterface {
    void videoViewSelected(LiveVideoViewViewModel model);
}
