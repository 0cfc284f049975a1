package com.dallatia.camviewplus.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Paints the status bar with a drawable: the window draws under a transparent status bar, a view
 * of status-bar height carrying the drawable is laid on top, and the content keeps clear of it.
 */
public class StatusBarUtil {

    /**
     * The tag lets later calls find and reuse the same view, rather than stacking a new one on
     * each call.
     */
    private static final String FAKE_STATUS_BAR_TAG = "statusbarutil_fake_status_bar_view";

    public static void setDrawable(Activity activity, Drawable drawable) {
        setTranslucentForActivity(activity, drawable, true);
    }

    /**
     * With show false the bar view is hidden and the content may use the whole height, as in
     * landscape full screen.
     */
    public static void setTranslucentForActivity(Activity activity, Drawable drawable, boolean show) {
        paintStatusBar(activity, drawable, show);
        // The first child of android.R.id.content is the activity's own layout root. A screen
        // without one is skipped.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            // fitsSystemWindows pads the root by the status-bar inset, keeping the content below
            // the painted view. Clip-to-padding stops children from drawing into that strip.
            root.setFitsSystemWindows(show);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
            // The flag changed after insets may already have been sent, so they are asked for
            // again for the padding to take effect.
            root.requestApplyInsets();
        }
    }

    /**
     * For the drawer host: the drawer itself spans the whole window, while its main content (the
     * first child) keeps clear of the status bar when it is shown.
     */
    public static void setDrawableNoTranslucentForDrawerLayout(Activity activity, DrawerLayout drawerLayout,
                                                              Drawable drawable, boolean show) {
        paintStatusBar(activity, drawable, show);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            // The content root gets no padding, so the drawer can cover the whole window,
            // including the status-bar area.
            root.setFitsSystemWindows(false);
        }
        if (drawerLayout != null) {
            drawerLayout.setFitsSystemWindows(false);
            View main = drawerLayout.getChildAt(0);
            if (main != null) {
                // Only the drawer's main content is padded, and only when the bar view is shown.
                main.setFitsSystemWindows(show);
                if (main instanceof ViewGroup) {
                    ((ViewGroup) main).setClipToPadding(true);
                }
                main.requestApplyInsets();
            }
        }
    }

    private static void paintStatusBar(Activity activity, Drawable drawable, boolean show) {
        Window window = activity.getWindow();
        // The translucent flag would draw a system scrim over the bar view. Drawing system bar
        // backgrounds is needed for setStatusBarColor to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar. LAYOUT_STABLE keeps the
        // insets the same when the bars hide and show.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        View fakeStatusBar = decorView.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeStatusBar == null) {
            fakeStatusBar = new View(activity);
            fakeStatusBar.setTag(FAKE_STATUS_BAR_TAG);
            // Added on top of the decor view's children, so it draws over the content. Its height
            // is read once, when it is created.
            decorView.addView(fakeStatusBar, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        fakeStatusBar.setBackground(drawable);
        // Hidden when drawable is null, even if show is true.
        fakeStatusBar.setVisibility(show && drawable != null ? View.VISIBLE : View.GONE);
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no status_bar_height dimen. The bar view then has no height.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
