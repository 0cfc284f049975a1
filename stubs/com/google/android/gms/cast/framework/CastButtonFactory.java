// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): with no cast receivers the route button stays hidden.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.view.View;

public final class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        // The button is always hidden, unlike Play services, which wires it to the cast route
        // selector.
        button.setVisibility(View.GONE);
    }
}
