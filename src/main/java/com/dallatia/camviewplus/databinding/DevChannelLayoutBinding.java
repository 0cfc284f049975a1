/*
 * Holds typed references to the device-channel panel's views and the LiveViewModel bound to them,
 * plus static helpers that inflate or bind the dev_channel_layout resource. Subclasses supply the
 * views through the constructor and implement setViewmodel, which stores the model in mViewmodel
 * and refreshes the views. getViewmodel reads that field back. Every inflate and bind overload
 * reaches DataBindingUtil with the same layout id, using the default binding component when none
 * is given.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class DevChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnFaceIntelligence;
    @NonNull
    public final ImageView btnPlayback;
    @NonNull
    public final ExpandableListView expandList;
    @NonNull
    public final LinearLayout llDevStatus;
    @NonNull
    public final RelativeLayout rlDev;
    @NonNull
    public final RelativeLayout rlDevLayout;
    @NonNull
    public final TextView tvSelDev;
    /**
     * Marked bindable so that a change of view model can be announced with notifyPropertyChanged
     * to anything observing this binding.
     */
    @Bindable
    protected LiveViewModel mViewmodel;
    /**
     * _localFieldCount is the number of observable fields the concrete binding registers; the
     * eight views are assigned once here and are final.
     */
    protected DevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView btnFaceIntelligence, ImageView btnPlayback, ExpandableListView expandList, LinearLayout llDevStatus, RelativeLayout rlDev, RelativeLayout rlDevLayout, TextView tvSelDev) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFaceIntelligence = btnFaceIntelligence;
        this.btnPlayback = btnPlayback;
        this.expandList = expandList;
        this.llDevStatus = llDevStatus;
        this.rlDev = rlDev;
        this.rlDevLayout = rlDevLayout;
        this.tvSelDev = tvSelDev;
    }
    /**
     * Left abstract so the concrete binding can register the model for change tracking and
     * schedule a rebind whenever it is set.
     */
    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);
    @Nullable
    public LiveViewModel getViewmodel() {
        // Returns null until setViewmodel has been called, or after it was called with null.
        return mViewmodel;
    }
    @NonNull
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so any adapters installed there take
        // part in binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated panel is added to root; the cast holds because this
        // layout id maps to this binding type.
        return (DevChannelLayoutBinding) DataBindingUtil.<DevChannelLayoutBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.dev_channel_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, leaving it to the caller to add the view to
        // a container.
        return (DevChannelLayoutBinding) DataBindingUtil.<DevChannelLayoutBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.dev_channel_layout, null, false, bindingComponent);
    }
    public static DevChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DevChannelLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view, which must be the root of a dev_channel_layout inflation.
        return (DevChannelLayoutBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.dev_channel_layout);
    }
}
