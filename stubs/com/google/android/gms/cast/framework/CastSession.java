// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): a session with a cast receiver.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
