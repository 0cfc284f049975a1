/*
 * Turns Bugly crash reporting on or off and stores the same flag under the "enableBugly"
 * preference key.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyUtil {

    public static void enableBugly(Context context, boolean enable) {
        CrashReport.enableBugly(enable);

        if (enable) {
            SharePreferenceUtil.setBoolean(context, "enableBugly", true);
        } else {
            SharePreferenceUtil.setBoolean(context, "enableBugly", false);
        }
    }

}
