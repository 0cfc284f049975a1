/*
 * Declares the typed view handles for the activity_channelselection layout and the static entry
 * points that create or attach a binding for it. Both three-argument and one-argument inflate
 * forms fill in the default DataBindingComponent and delegate to the overload that calls
 * DataBindingUtil.inflate with this layout id. The bind forms do the same for a view that is
 * already inflated. The constructor receives views that a subclass has located, stores them, and
 * registers the toolbar binding as a child of this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for picking a channel: toolbar and channels.
 */
public abstract class ActivityChannelselectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView channelselectionRecycler;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so callers reach
     * the toolbar's own views through it.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding channelselectionToolbar;

    protected ActivityChannelselectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView channelselectionRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding channelselectionToolbar
    ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass shown
        // below passes 1.
        super(bindingComponent, root, localFieldCount);
        this.channelselectionRecycler = channelselectionRecycler;
        this.channelselectionToolbar = channelselectionToolbar;
        // Links the toolbar binding to this one as its container, so that a rebind started here
        // can reach the toolbar's pending work.
        setContainedBinding(this.channelselectionToolbar);
    }
    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return android.databinding.DataBindingUtil.<ActivityChannelselectionBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_channelselection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChannelselectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root gets no parent layout parameters and stays
        // detached.
        return android.databinding.DataBindingUtil.<ActivityChannelselectionBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_channelselection, null, false, bindingComponent);
    }
    public static ActivityChannelselectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChannelselectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the view against the activity_channelselection layout id; the
        // cast holds because that layout maps to this binding type.
        return (ActivityChannelselectionBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_channelselection);
    }
}
