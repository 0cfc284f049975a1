// A stand-in for the Baidu push SDK's PushSettings (not served): keeps the debug switch.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushSettings {

    static boolean debugMode;

    public static void enableDebugMode(Context context, boolean debugEnabled) {
        // The flag is only stored here; the SDK turns on its log output.
        debugMode = debugEnabled;
    }
}
