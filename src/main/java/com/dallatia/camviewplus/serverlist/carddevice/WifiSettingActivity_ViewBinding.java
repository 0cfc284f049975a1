/*
 * Connects WifiSettingActivity's fields and two click targets to views in its layout. The
 * constructor looks up each required view by id and casts it into the activity field. Taps on the
 * title menu image and on the next button both go to the activity's single onClick through
 * debouncing listeners. unbind nulls every field and detaches both listeners, and it throws if the
 * bindings were already cleared.
 */
package com.dallatia.camviewplus.serverlist.carddevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class WifiSettingActivity_ViewBinding implements Unbinder {
    private WifiSettingActivity target;

    private View ivTitleMenuView;
    /**
     * Both clickable views are kept so that unbind can remove their listeners.
     */
    private View wsNextButtonView;

    @UiThread
    public WifiSettingActivity_ViewBinding(WifiSettingActivity target) {
        // Without a source view, ids are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiSettingActivity_ViewBinding(final WifiSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        ivTitleMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        // The next button shares the activity's onClick with the menu image, and onClick tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.ws_next_button, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, R.id.ws_next_button, "field 'nextBtn'", Button.class);
        wsNextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list is bound without a click listener here; the activity's wifiListClick sets its
        // row handler.
        target.connnectWifiList = Utils.findRequiredViewAsType(source, R.id.ws_wifi_info, "field 'connnectWifiList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind call hits the check above and throws.
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.nextBtn = null;
        target.connnectWifiList = null;

        // Removing the listeners stops taps from reaching an activity whose fields are now null.
        ivTitleMenuView.setOnClickListener(null);
        ivTitleMenuView = null;
        wsNextButtonView.setOnClickListener(null);
        wsNextButtonView = null;
    }
}
