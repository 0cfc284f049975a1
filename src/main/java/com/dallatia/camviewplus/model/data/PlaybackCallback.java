/*
 * Callbacks delivering string results for playback, month and day queries.
 */
package com.dallatia.camviewplus.model.data;

public interface PlaybackCallback {
    void playback_callback(String result);
    void month_callback(String result);
    void day_callback(String result);
}
