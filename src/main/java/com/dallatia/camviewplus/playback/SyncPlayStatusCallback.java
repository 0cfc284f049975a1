/*
 * Single-method callback that gives a listener a current-time string on sync-play status changes.
 */
package com.dallatia.camviewplus.playback;

public interface SyncPlayStatusCallback {
    void onSyncPlayStatusChanged(String currentTime);
}
