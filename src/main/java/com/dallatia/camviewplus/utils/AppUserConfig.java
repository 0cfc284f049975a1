/*
 * Holds two app-wide settings in mutable statics that getProperties reloads from the bundled
 * appConfig.properties asset. If the asset can't be read, the error is printed and the defaults
 * apply: P2P off and four playback videos.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.util.Properties;

public class AppUserConfig {
    public static boolean SUPPORT_TUTK_P2P = false;

    public static int PLAYBACK_VIDEO_NUM = 4;

    public static void getProperties(Context context) {
        Properties props = new Properties();
        try {
            AssetManager asset = context.getAssets();
            InputStream in = asset.open("appConfig.properties");
            props.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SUPPORT_TUTK_P2P = Boolean.parseBoolean(props.getProperty("SUPPORT_TUTK_P2P", "0"));
        // This parse sits outside the try, so a non-numeric value throws NumberFormatException to
        // the caller.
        PLAYBACK_VIDEO_NUM = Integer.parseInt(props.getProperty("PLAYBACK_VIDEO_NUM", "4"));
    }
}
