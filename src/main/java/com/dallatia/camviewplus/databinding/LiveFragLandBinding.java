/*
 * Declares the typed binding for the live_frag_land layout. It gives public handles to the root
 * constraint layout, the frame and two included layout bindings, holds the bindable view model
 * field, and provides static entry points that inflate or bind that layout. A concrete subclass
 * supplies setViewmodel and the rebinding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragLandBinding extends ViewDataBinding {
    @NonNull
    public final LiveToolLandNavBinding bottomToolbar;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final FrameLayout frameLive;
    @NonNull
    public final DevChannelLayoutBinding rlDevChannelLayout;

    /**
     * Holds the view model last passed to setViewmodel. getViewmodel returns it, and it is null
     * until one is set.
     */
    @Bindable
    protected LiveViewModel mViewmodel;

    protected LiveFragLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LiveToolLandNavBinding bottomToolbar
        , ConstraintLayout constraint
        , FrameLayout frameLive
        , DevChannelLayoutBinding rlDevChannelLayout
    ) {
        // setContainedBinding links each included binding to this one, so rebind requests from
        // that child are routed through this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        setContainedBinding(this.bottomToolbar);
        this.constraint = constraint;
        this.frameLive = frameLive;
        this.rlDevChannelLayout = rlDevChannelLayout;
        setContainedBinding(this.rlDevChannelLayout);
    }

    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

    @Nullable
    public LiveViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil. A null root with
        // attachToRoot false is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveFragLandBinding)DataBindingUtil.<LiveFragLandBinding>inflate(inflater, R.layout.live_frag_land, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params that a container would supply are not
        // applied to the root.
        return (LiveFragLandBinding)DataBindingUtil.<LiveFragLandBinding>inflate(inflater, R.layout.live_frag_land, null, false, bindingComponent);
    }
    public static LiveFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LiveFragLandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // live_frag_land.
        return (LiveFragLandBinding)bind(bindingComponent, view, R.layout.live_frag_land);
    }
}
