// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): a cast item's metadata.
package com.google.android.gms.cast;

import android.os.Bundle;

public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    private final int mediaType;
    private final Bundle values = new Bundle();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        values.putString(key, value);
    }
}
