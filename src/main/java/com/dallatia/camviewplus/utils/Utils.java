package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public class Utils {

    private static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data for the application.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the key is not set.
     */
    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = getMetaData(context);
        // Bundle.getString also gives null when the key holds a value that is not a string, such
        // as a number written in the manifest.
        return metaData == null ? null : metaData.getString(metaKey);
    }

    /**
     * Returns 0 when the key is not set.
     */
    public static int getMetaIntValue(Context context, String metaKey) {
        Bundle metaData = getMetaData(context);
        // 0 is also returned for a key set to 0 or to a value that is not an int, so a missing key
        // cannot be told apart from these.
        return metaData == null ? 0 : metaData.getInt(metaKey);
    }
}
