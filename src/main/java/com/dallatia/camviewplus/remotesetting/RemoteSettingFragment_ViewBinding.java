/*
 * Links the remote setting fragment to its title bar and device list views. The menu icon is bound
 * as a field and gets a debounced click handler that calls onClick, and unbind clears every field
 * and that listener.
 */
package com.dallatia.camviewplus.remotesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

/**
 * Provides unbinding from butterknife
 *
 */
public class RemoteSettingFragment_ViewBinding implements Unbinder {
    private RemoteSettingFragment target;

    private View view2131296692;

    @UiThread
    public RemoteSettingFragment_ViewBinding(final RemoteSettingFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the view is cast after it is
        // found.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        // The recycler is optional, so this field stays null when the layout lacks it, while the
        // other three lookups fail if their view is absent.
        target.mDeviceRecycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'mDeviceRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteSettingFragment target = this.target;
        // Unbinding twice throws because target is nulled on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.mDeviceRecycler = null;

        // Dropping the listener stops menu clicks from reaching the released fragment.
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
    }
}
