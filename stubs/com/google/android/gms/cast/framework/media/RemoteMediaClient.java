// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): the media control of a cast session; keeps what it was asked to play.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Listener> listeners = new ArrayList<>();
    private MediaInfo mediaInfo;

    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * This only stores the item. Nothing is sent, autoplay is ignored and no listener is called.
     */
    public void load(MediaInfo mediaInfo, boolean autoplay) {
        this.mediaInfo = mediaInfo;
    }

    public void stop() {
        mediaInfo = null;
    }
}
