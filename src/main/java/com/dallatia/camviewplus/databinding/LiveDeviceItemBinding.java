/*
 * Declares the view fields and the LiveDeviceItemViewModel variable for the live_device_item
 * layout, with static factories to inflate that layout or bind a view already inflated from it. A
 * subclass supplies setViewModel and the actual binding work. Every factory ends in
 * DataBindingUtil with R.layout.live_device_item and the default component unless one is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cbDev;
    @NonNull
    public final ImageView ivDeviceStatus;
    @NonNull
    public final LinearLayout rlDevice;
    @NonNull
    public final TextView tvDevice;
    @Bindable
    protected LiveDeviceItemViewModel mViewModel;

    /**
     * _localFieldCount sets how many observables the subclass can register. The four views come
     * already located.
     */
    protected LiveDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlDevice, TextView tvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlDevice = rlDevice;
        this.tvDevice = tvDevice;
    }

    public abstract void setViewModel(@Nullable LiveDeviceItemViewModel liveDeviceItemViewModel);

    @Nullable
    public LiveDeviceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root still supplies layout parameters, but the view is not
        // added to it.
        return (LiveDeviceItemBinding) DataBindingUtil.inflate(inflater, R.layout.live_device_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent, so the view is neither attached nor given a parent's layout parameters.
        return (LiveDeviceItemBinding) DataBindingUtil.inflate(inflater, R.layout.live_device_item, null, false, component);
    }

    public static LiveDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id makes the binding found for the view one of this layout's type, which the
        // cast relies on.
        return (LiveDeviceItemBinding) bind(component, view, R.layout.live_device_item);
    }
}
