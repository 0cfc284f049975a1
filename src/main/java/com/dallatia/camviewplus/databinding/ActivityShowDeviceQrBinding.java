/*
 * Describes the activity_show_device_qr layout as typed fields, an ImageView, a TextView and an
 * included toolbar binding. It also gives static inflate and bind entry points that all resolve
 * through DataBindingUtil or the base bind with R.layout.activity_show_device_qr. Overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.activity_show_device_qr: a device's QR image and the address under it.
 */
public abstract class ActivityShowDeviceQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView showDeviceQrImg;
    @NonNull
    public final TextView showDeviceQrText;
    /**
     * Nested binding for the included toolbar; its bindings are run by this binding's pass.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivityShowDeviceQrBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView showDeviceQrImg, TextView showDeviceQrText, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showDeviceQrImg = showDeviceQrImg;
        this.showDeviceQrText = showDeviceQrText;
        this.toolbarLayout = toolbarLayout;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root supplies layout parameters, and attachToRoot decides whether the tree is also
        // added to it.
        return (ActivityShowDeviceQrBinding) DataBindingUtil.<ActivityShowDeviceQrBinding>inflate(inflater, R.layout.activity_show_device_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowDeviceQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the returned root view.
        return (ActivityShowDeviceQrBinding) DataBindingUtil.<ActivityShowDeviceQrBinding>inflate(inflater, R.layout.activity_show_device_qr, null, false, bindingComponent);
    }

    public static ActivityShowDeviceQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowDeviceQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already hold this layout's tree; the cast narrows the binding that the
        // base bind returns.
        return (ActivityShowDeviceQrBinding) bind(bindingComponent, view, R.layout.activity_show_device_qr);
    }
}
