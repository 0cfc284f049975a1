/*
 * Declares the typed view handles for the activity_facealarmoutsetting layout, a recycler and an
 * included toolbar, along with static factories that inflate or bind it. The shorter inflate and
 * bind overloads fill in the default DataBindingComponent and hand off to the full forms. Those
 * full forms call DataBindingUtil with this layout id. A subclass locates the views and passes
 * them to the constructor. The constructor stores them and makes the toolbar binding a child of
 * this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for a group's alarm outputs on one channel: toolbar and rows.
 */
public abstract class ActivityFacealarmoutsettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView facealarmoutsettingRecycler;
    /**
     * Typed as the toolbar's binding rather than a View, so its contents are reached through that
     * binding.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facealarmoutsettingToolbar;

    protected ActivityFacealarmoutsettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView facealarmoutsettingRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facealarmoutsettingToolbar
    ) {
        // The base class uses localFieldCount to size its observed-field table; the subclass below
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.facealarmoutsettingRecycler = facealarmoutsettingRecycler;
        this.facealarmoutsettingToolbar = facealarmoutsettingToolbar;
        // Sets this binding as the toolbar binding's container, tying the toolbar's rebinds to
        // this one.
        setContainedBinding(this.facealarmoutsettingToolbar);
    }
    @NonNull
    public static ActivityFacealarmoutsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds app-wide and may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacealarmoutsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root provides layout parameters; the view is added to it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityFacealarmoutsettingBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacealarmoutsettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacealarmoutsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
        return android.databinding.DataBindingUtil.<ActivityFacealarmoutsettingBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting, null, false, bindingComponent);
    }
    public static ActivityFacealarmoutsettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacealarmoutsettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding by the activity_facealarmoutsetting layout id; the cast is valid
        // because that layout maps to this type.
        return (ActivityFacealarmoutsettingBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facealarmoutsetting);
    }
}
