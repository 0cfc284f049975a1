package com.dallatia.camviewplus.customwidget.tutorialview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

/**
 * One-time hint over the whole window: a dimmed overlay with a message, placed under an anchor
 * view when there is one. A tap (or the back key, through the activity) removes it. Each hint is
 * shown once, remembered under its own key.
 */
public class DeviceTutorialView extends FrameLayout {

    private DeviceTutorialView(final BaseActivity activity, CharSequence message, View anchor) {
        super(activity);
        // Alpha 0xB3 is 179 of 255, about 70 percent black, leaving the screen faintly visible.
        setBackgroundColor(Color.parseColor("#B3000000"));
        // Consumes touches so nothing under the overlay reacts.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.removeTutorialView();
            }
        });

        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(16);
        messageView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            params.gravity = Gravity.TOP;
            // The message starts just below the anchor, e.g. window top 300 plus height 120 gives
            // a margin of 420.
            params.topMargin = location[1] + anchor.getHeight();
        } else {
            params.gravity = Gravity.CENTER;
        }
        addView(messageView, params);
    }

    /**
     * Shows the hint unless it was shown before or another hint is up.
     */
    static boolean show(BaseActivity activity, String key, CharSequence message, View anchor) {
        // Only one hint at a time; a refused hint is not marked shown, so it can appear later.
        if (activity == null || activity.isFinishing() || activity.getmTutorialView() != null) {
            return false;
        }
        Context context = activity.getApplicationContext();
        if (SharePreferenceUtil.getBoolean(context, key, false)) {
            return false;
        }
        activity.setmTutorialView(new DeviceTutorialView(activity, message, anchor));
        // Marked shown as soon as it is handed to the activity, even if it is dismissed at once.
        SharePreferenceUtil.setBoolean(context, key, true);
        return true;
    }

    /**
     * Hint on the first device row: long press for its actions, plus Google Home when the device
     * supports it.
     */
    public static void showDeviceListTutorialView(BaseActivity activity, View itemView, boolean isSupportGoogleHome) {
        if (activity == null) {
            return;
        }
        String message = activity.getString(R.string.TUTORIAL_DEVICE_LIST);
        if (isSupportGoogleHome) {
            message = message + "\n" + activity.getString(R.string.TUTORIAL_DEVICE_GOOGLE_HOME);
        }
        // The key is fixed, so this hint appears once overall, not once per device.
        show(activity, "tutorial_device_list", message, itemView);
    }

    public static void showServerListTutorialView(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        show(activity, "tutorial_server_list", activity.getString(R.string.TUTORIAL_SERVER_LIST), null);
    }
}
