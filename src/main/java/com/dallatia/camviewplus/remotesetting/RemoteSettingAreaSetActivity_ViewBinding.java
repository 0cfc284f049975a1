/*
 * Links the area-set screen to its views: it looks up the preview view and attaches a debounced
 * click handler to the back icon that calls the activity's onClick, and unbind releases both
 * again.
 */
package com.dallatia.camviewplus.remotesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

/**
 * Provides unbinding from butterknife
 *
 */
public class RemoteSettingAreaSetActivity_ViewBinding implements Unbinder {
    private RemoteSettingAreaSetActivity target;

    private View view2131296632;

    @UiThread
    public RemoteSettingAreaSetActivity_ViewBinding(RemoteSettingAreaSetActivity target) {
        // Without an explicit root view, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemoteSettingAreaSetActivity_ViewBinding(final RemoteSettingAreaSetActivity target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vv_preview, "field 'mVideoView'", RemoteSettingVideoView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131296632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoteSettingAreaSetActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;

        // The listener is removed so the back icon stops calling into the released activity.
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
    }
}
