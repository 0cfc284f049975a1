/*
 * Holds the device list and included toolbar of activity_online_device, together with a bindable
 * OnlineSearchModel. The binding is built by inflating that layout or by binding a view already
 * inflated from it. The overloads without a component use the default DataBindingComponent, and
 * the remaining ones call DataBindingUtil and cast. setOnlinemodel is left to a concrete subclass,
 * and getOnlinemodel returns whatever is held in mOnlinemodel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;

/**
 * Binding for R.layout.activity_online_device: the included toolbar and the list of devices found on the LAN.
 */
public abstract class ActivityOnlineDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView onlineRecycview;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * Read by getOnlinemodel, and null until a model is stored.
     */
    @Bindable
    protected OnlineSearchModel mOnlinemodel;

    protected ActivityOnlineDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView onlineRecycview, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineRecycview = onlineRecycview;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar as a nested binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLayout);
    }

    /**
     * Implemented by a concrete subclass. getOnlinemodel reads only mOnlinemodel, so it reflects a
     * set model only if the subclass stores it there.
     */
    public abstract void setOnlinemodel(@Nullable OnlineSearchModel onlinemodel);

    @Nullable
    public OnlineSearchModel getOnlinemodel() {
        return mOnlinemodel;
    }

    @NonNull
    public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit cast repeats what the type argument already gives. With attachToRoot false,
        // the view stays detached from root.
        return (ActivityOnlineDeviceBinding) DataBindingUtil.<ActivityOnlineDeviceBinding>inflate(inflater, R.layout.activity_online_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnlineDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent gives the view no container layout parameters.
        return (ActivityOnlineDeviceBinding) DataBindingUtil.<ActivityOnlineDeviceBinding>inflate(inflater, R.layout.activity_online_device, null, false, bindingComponent);
    }

    public static ActivityOnlineDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnlineDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from activity_online_device.
        return (ActivityOnlineDeviceBinding) bind(bindingComponent, view, R.layout.activity_online_device);
    }
}
