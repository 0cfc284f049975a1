// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
