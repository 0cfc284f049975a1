/*
 * Holds typed references to the views of the face group list layout and creates or attaches the
 * binding. Each inflate overload without a component fills in the default DataBindingComponent and
 * ends in DataBindingUtil.inflate with R.layout.activity_facegroups. Each bind overload looks up
 * the binding of an already inflated view for that same layout id. The constructor takes views a
 * subclass has already resolved and registers the toolbar as a nested binding, so the toolbar is
 * rebound as part of this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the group list: toolbar, groups and the add button.
 */
public abstract class ActivityFacegroupsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView facegroupsAdd;
    @NonNull
    public final android.support.v7.widget.RecyclerView facegroupsRecycler;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facegroupsToolbar;

    protected ActivityFacegroupsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView facegroupsAdd
        , android.support.v7.widget.RecyclerView facegroupsRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facegroupsToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.facegroupsAdd = facegroupsAdd;
        this.facegroupsRecycler = facegroupsRecycler;
        this.facegroupsToolbar = facegroupsToolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests run through this binding and not on their own.
        setContainedBinding(this.facegroupsToolbar);
    }
    @NonNull
    public static ActivityFacegroupsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters and
        // the inflated view is not added to it.
        return android.databinding.DataBindingUtil.<ActivityFacegroupsBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facegroups, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacegroupsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means no container layout parameters, and the view is returned detached.
        return android.databinding.DataBindingUtil.<ActivityFacegroupsBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facegroups, null, false, bindingComponent);
    }
    public static ActivityFacegroupsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacegroupsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from activity_facegroups; the cast relies on the
        // view having come from that layout.
        return (ActivityFacegroupsBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facegroups);
    }
}
