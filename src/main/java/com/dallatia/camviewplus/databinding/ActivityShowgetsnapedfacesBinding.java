/*
 * Describes the activity_showgetsnapedfaces layout as typed fields, a RecyclerView and an included
 * toolbar binding. It also gives static inflate and bind entry points that all resolve through
 * DataBindingUtil or the base bind with R.layout.activity_showgetsnapedfaces. Shorter overloads
 * fill in the default DataBindingComponent. The concrete subclass fills the fields through the
 * protected constructor, and the toolbar becomes a child binding whose work runs within this
 * one's.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the search result list: toolbar and one row per snap.
 */
public abstract class ActivityShowgetsnapedfacesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView showgetsnapedfacesRecycler;
    /**
     * The toolbar is a nested binding rather than a view, so its bindings run from this binding's
     * pass.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding showgetsnapedfacesToolbar;

    protected ActivityShowgetsnapedfacesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView showgetsnapedfacesRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding showgetsnapedfacesToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.showgetsnapedfacesRecycler = showgetsnapedfacesRecycler;
        this.showgetsnapedfacesToolbar = showgetsnapedfacesToolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.showgetsnapedfacesToolbar);
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root supplies layout parameters; with attachToRoot true the new tree is also added
        // to it.
        return android.databinding.DataBindingUtil.<ActivityShowgetsnapedfacesBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShowgetsnapedfacesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the caller to place the
        // returned root view.
        return android.databinding.DataBindingUtil.<ActivityShowgetsnapedfacesBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces, null, false, bindingComponent);
    }
    public static ActivityShowgetsnapedfacesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowgetsnapedfacesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already contain this layout's tree; the cast narrows the binding that the
        // base bind returns.
        return (ActivityShowgetsnapedfacesBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_showgetsnapedfaces);
    }
}
