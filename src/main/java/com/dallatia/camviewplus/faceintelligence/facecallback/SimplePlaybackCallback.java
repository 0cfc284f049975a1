package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.model.data.PlaybackCallback;

/**
 * Playback callback with empty handlers, so users override only the reply they wait for.
 */
public class SimplePlaybackCallback implements PlaybackCallback {
    /**
     * Each handler is empty, so a playback, month or day reply that no subclass overrides is
     * dropped.
     */
    @Override
    public void playback_callback(String result) {
    }

    @Override
    public void month_callback(String result) {
    }

    @Override
    public void day_callback(String result) {
    }
}
