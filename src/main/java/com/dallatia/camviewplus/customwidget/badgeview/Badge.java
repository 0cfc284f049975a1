package com.dallatia.camviewplus.customwidget.badgeview;

import android.view.View;

/**
 * A count drawn over a corner of a target view.
 */
public interface Badge {

    Badge bindTarget(View targetView);

    /**
     * Every setter returns this, so calls chain after bindTarget().
     */
    Badge setBadgeNumber(int badgeNum);

    Badge setExactMode(boolean isExact);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);
}
