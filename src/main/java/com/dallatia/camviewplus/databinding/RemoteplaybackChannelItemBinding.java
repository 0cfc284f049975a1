/*
 * Declares the view fields and factory methods for the remote playback channel item layout,
 * leaving model-to-view updates to a subclass that implements setViewModel. Every inflate and bind
 * overload goes through DataBindingUtil with layout id remoteplayback_channel_item. The object
 * returned is therefore the binding created for that layout, cast to this type.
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

import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public abstract class RemoteplaybackChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final ImageView tvChannelStatus;
    /**
     * This field is returned as is by getViewModel and stays null until a setViewModel
     * implementation assigns it.
     */
    @Bindable
    protected RemotePlaybackChannelItemViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots. The three
     * views arrive already found in the inflated tree and are stored unchanged.
     */
    protected RemoteplaybackChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rlChannel
        , TextView tvChannel
        , ImageView tvChannelStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
        this.tvChannelStatus = tvChannelStatus;
    }
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel ViewModel);
    @Nullable
    public com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses the app-wide default DataBindingComponent, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot is passed through: with true the row is added to root, and with false root
        // only supplies layout params.
        return (RemoteplaybackChannelItemBinding)android.databinding.DataBindingUtil.<RemoteplaybackChannelItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.remoteplayback_channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching are used here, so the caller has to add the root view to a
        // container itself.
        return (RemoteplaybackChannelItemBinding)android.databinding.DataBindingUtil.<RemoteplaybackChannelItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.remoteplayback_channel_item, null, false, bindingComponent);
    }
    public static RemoteplaybackChannelItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RemoteplaybackChannelItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from remoteplayback_channel_item, since that
        // layout id selects the binding that is created.
        return (RemoteplaybackChannelItemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.remoteplayback_channel_item);
    }
}
