// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): keeps the session listeners; no session ever starts.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();

    /**
     * The session class is ignored, and listeners are never called because no session starts.
     */
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add(listener);
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }
}
