/*
 * Entry points for the live screen's one-time hints. Each public method pairs its own preference
 * key with a string resource and hands both to DeviceTutorialView.show with no anchor, so the
 * message is centred.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * One-time hints of the live screen.
 */
public class LiveTutorialView {

    /**
     * Only static helpers here; the class is never instantiated.
     */
    private LiveTutorialView() {
    }

    public static void showBasicTutorialView(BaseActivity activity) {
        show(activity, "tutorial_live_basic", R.string.TUTORIAL_LIVE_BASIC);
    }

    public static void showLiveDeviceTutorialView(BaseActivity activity) {
        show(activity, "tutorial_live_device", R.string.TUTORIAL_LIVE_DEVICE);
    }

    public static void showPTZTutorialView(BaseActivity activity) {
        show(activity, "tutorial_live_ptz", R.string.TUTORIAL_LIVE_PTZ);
    }

    public static void showFishEyesTutorialView(BaseActivity activity) {
        show(activity, "tutorial_live_fisheye", R.string.TUTORIAL_LIVE_FISHEYE);
    }

    /**
     * A null activity is skipped here because getString needs it. Whether the hint was already
     * shown is checked later, in DeviceTutorialView.show.
     */
    private static void show(BaseActivity activity, String key, int messageRes) {
        if (activity != null) {
            DeviceTutorialView.show(activity, key, activity.getString(messageRes), null);
        }
    }
}
