/*
 * Shows the playback screen's one-time basic hint through DeviceTutorialView.show, centred because
 * no anchor is given.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

/**
 * One-time hint of the playback screen.
 */
public class RemotePlayBackTutorialView {

    private RemotePlayBackTutorialView() {
    }

    public static void showBasicTutorialView(BaseActivity activity) {
        // The null check guards the getString call, which runs before show.
        if (activity != null) {
            DeviceTutorialView.show(activity, "tutorial_playback_basic",
                    activity.getString(R.string.TUTORIAL_PLAYBACK_BASIC), null);
        }
    }
}
