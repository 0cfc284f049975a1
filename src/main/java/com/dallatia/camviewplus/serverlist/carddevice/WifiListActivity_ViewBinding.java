/*
 * Connects WifiListActivity's fields and click handler to views in its layout. The constructor
 * looks up each required view by id and assigns it to the activity field, and it routes taps on
 * the title menu image to the activity's onClick through a debouncing listener. unbind reverses
 * this by nulling the fields and removing the listener, and it refuses a second call.
 */
package com.dallatia.camviewplus.serverlist.carddevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class WifiListActivity_ViewBinding implements Unbinder {
    private WifiListActivity target;

    private View ivTitleMenuView;

    @UiThread
    public WifiListActivity_ViewBinding(WifiListActivity target) {
        // With no source view given, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WifiListActivity_ViewBinding(final WifiListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        // Kept so that unbind can detach the click listener later.
        ivTitleMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.wifi_lists, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiListActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of nulling fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.mListView = null;

        ivTitleMenuView.setOnClickListener(null);
        ivTitleMenuView = null;
    }
}
