/*
 * Declares the view fields and the LiveChannelItemViewModel variable for the live_channel_item
 * layout, and offers static factories that inflate that layout or bind an existing view of it.
 * Subclasses supply setViewModel. Every factory ends in DataBindingUtil with
 * R.layout.live_channel_item, using the default component when none is given.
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
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

public abstract class LiveChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPair;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final ImageView tvChannelStatus;
    @Bindable
    protected LiveChannelItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The four views
     * arrive already located.
     */
    protected LiveChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivPair, LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPair = ivPair;
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
        this.tvChannelStatus = tvChannelStatus;
    }

    public abstract void setViewModel(@Nullable LiveChannelItemViewModel liveChannelItemViewModel);

    @Nullable
    public LiveChannelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root still supplies layout parameters, but the view is not
        // added to it.
        return (LiveChannelItemBinding) DataBindingUtil.inflate(inflater, R.layout.live_channel_item, root, attachToRoot, component);
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent at all, so the view is neither attached nor given a parent's layout
        // parameters.
        return (LiveChannelItemBinding) DataBindingUtil.inflate(inflater, R.layout.live_channel_item, null, false, component);
    }

    public static LiveChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing the layout id makes the binding found for the view one of this layout's type,
        // which the cast relies on.
        return (LiveChannelItemBinding) bind(component, view, R.layout.live_channel_item);
    }
}
