/*
 * Wires DeviceAddActivity's annotated fields to views found under a root view and routes the three
 * clickable views to the activity's onClick. The constructor looks up each view by id, casts it to
 * the field's type and assigns it. unbind later clears those fields and detaches the listeners,
 * and it may run only once.
 */
package com.dallatia.camviewplus.deviceedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;

public class DeviceAddActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind is detected.
     */
    private DeviceAddActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners.
     */
    private View view2131296692;
    private View view2131296693;
    private View view2131297131;

    @UiThread
    public DeviceAddActivity_ViewBinding(DeviceAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceAddActivity_ViewBinding(final DeviceAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted text names the field and method
        // in that error message.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        view2131296692 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to the
        // activity's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
        target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
        view2131296693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers need no stored reference, so lookup and cast happen in one
        // call.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_device, "field 'saveDeviceTv' and method 'onClick'");
        target.saveDeviceTv = Utils.castView(view, R.id.tv_save_device, "field 'saveDeviceTv'", TextView.class);
        view2131297131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.devPassword = Utils.findRequiredViewAsType(source, R.id.dev_password, "field 'devPassword'", PasswordView.class);
        target.mPortEt = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mPortEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceAddActivity target = this.target;
        // A second unbind call fails here, because target was already nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the activity stop holding views after unbinding.
        target.titleMenuImg = null;
        target.titleNextImg = null;
        target.titleBarTv = null;
        target.saveDeviceTv = null;
        target.ivTitle = null;
        target.llTitle = null;
        target.devPassword = null;
        target.mPortEt = null;

        // Each listener is detached before its stored view reference is dropped.
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131297131.setOnClickListener(null);
        view2131297131 = null;

    }
}
