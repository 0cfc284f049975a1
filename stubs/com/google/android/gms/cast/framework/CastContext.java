// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): the shared cast context; with no cast receivers its state stays NO_DEVICES_AVAILABLE.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        // This value is fixed; the Play services CastContext reports the current cast state.
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }
}
