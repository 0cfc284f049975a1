/*
 * Declares the typed handles for the activity_facegroupmodify layout, a recycler and an included
 * toolbar, and static methods that inflate or bind it. The shorter overloads add the default
 * DataBindingComponent and forward to the full ones. The full ones call DataBindingUtil with this
 * layout id. The constructor keeps the views a subclass supplies and registers the toolbar binding
 * as a child of this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for editing one group: toolbar and its rows.
 */
public abstract class ActivityFacegroupmodifyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView facegroupmodifyRecycler;
    /**
     * Typed as the toolbar's binding, so the toolbar's own views are reached through it.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facegroupmodifyToolbar;

    protected ActivityFacegroupmodifyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView facegroupmodifyRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facegroupmodifyToolbar
    ) {
        // The base class sizes its observed-field table from localFieldCount; the subclass passes
        // 1.
        super(bindingComponent, root, localFieldCount);
        this.facegroupmodifyRecycler = facegroupmodifyRecycler;
        this.facegroupmodifyToolbar = facegroupmodifyToolbar;
        // Sets this binding as the toolbar binding's container so the two are rebound together.
        setContainedBinding(this.facegroupmodifyToolbar);
    }
    @NonNull
    public static ActivityFacegroupmodifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupmodifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root gives layout parameters; the view is added to it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityFacegroupmodifyBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facegroupmodify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacegroupmodifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupmodifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, no parent layout parameters apply and nothing is attached.
        return android.databinding.DataBindingUtil.<ActivityFacegroupmodifyBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facegroupmodify, null, false, bindingComponent);
    }
    public static ActivityFacegroupmodifyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacegroupmodifyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks the view up by the activity_facegroupmodify layout id; the cast holds because that
        // layout maps to this type.
        return (ActivityFacegroupmodifyBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facegroupmodify);
    }
}
