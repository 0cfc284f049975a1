/*
 * Declares the four views and factory methods for the remote playback device item layout, with the
 * model held in mViewModel and setViewModel left to a subclass. Every inflate and bind overload
 * resolves to DataBindingUtil with layout remoteplayback_device_item. Overloads without a
 * DataBindingComponent pass the default one, so the overloads differ only in parent handling and
 * component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;

public abstract class RemoteplaybackDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cbDev;
    @NonNull
    public final ImageView ivDeviceStatus;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvDevice;
    /**
     * This field is returned unchanged by getViewModel and stays null until a setViewModel
     * implementation assigns it.
     */
    @Bindable
    protected RemotePlayBackDeviceItemViewModel mViewModel;

    /**
     * The four views come from the inflated tree, already found by the caller, and are stored in
     * declaration order. _localFieldCount goes to the base class as the number of observable
     * slots.
     */
    protected RemoteplaybackDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView cbDev
        , ImageView ivDeviceStatus
        , LinearLayout rlChannel
        , TextView tvDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.tvDevice = tvDevice;
    }
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel ViewModel);
    @Nullable
    public com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RemoteplaybackDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the app has set none, and that null is passed on
        // as is.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot is passed through: with true the row is added to root, and with false root
        // only supplies layout params.
        return (RemoteplaybackDeviceItemBinding)android.databinding.DataBindingUtil.<RemoteplaybackDeviceItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.remoteplayback_device_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackDeviceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching are used here, so the caller has to add the root view to a
        // container itself.
        return (RemoteplaybackDeviceItemBinding)android.databinding.DataBindingUtil.<RemoteplaybackDeviceItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.remoteplayback_device_item, null, false, bindingComponent);
    }
    public static RemoteplaybackDeviceItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RemoteplaybackDeviceItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from remoteplayback_device_item, since that
        // layout id selects the binding that is created.
        return (RemoteplaybackDeviceItemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.remoteplayback_device_item);
    }
}
