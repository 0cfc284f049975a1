/*
 * Typed access to the views of R.layout.activity_card_device: the confirm check box, the next
 * button and the included toolbar binding. The static inflate methods default the binding
 * component and ask DataBindingUtil to build the concrete binding for this layout. The bind
 * methods return the binding for a view that was already inflated from it.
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
import android.widget.Button;
import android.widget.CheckBox;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.activity_card_device: the Wi-Fi camera guide with its confirm box and next button.
 */
public abstract class ActivityCardDeviceBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cubeCheck;
    @NonNull
    public final Button cubeNext;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * The concrete binding calls this with its mapped views. The toolbar is registered as a
     * contained binding so that invalidation and lifecycle changes can be passed down to it.
     */
    protected ActivityCardDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox cubeCheck, Button cubeNext, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cubeCheck = cubeCheck;
        this.cubeNext = cubeNext;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    @NonNull
    public static ActivityCardDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the implementation from the layout id and returns it typed.
        return (ActivityCardDeviceBinding) DataBindingUtil.<ActivityCardDeviceBinding>inflate(inflater, R.layout.activity_card_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is returned unattached because no parent is given.
        return (ActivityCardDeviceBinding) DataBindingUtil.<ActivityCardDeviceBinding>inflate(inflater, R.layout.activity_card_device, null, false, bindingComponent);
    }

    public static ActivityCardDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_card_device for the cast to hold.
        return (ActivityCardDeviceBinding) bind(bindingComponent, view, R.layout.activity_card_device);
    }
}
