/*
 * Returns the device's Android release string and model name from android.os.Build.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

public class SystemUtil {
    public SystemUtil() {
    }

    public static String getSystemVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel()
    {
        return Build.MODEL;
    }
}
