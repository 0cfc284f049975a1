/*
 * Typed access to the views of the activity_channelpolicy layout: the recycler and the included
 * toolbar binding, stored as final fields. The inflate overloads supply the default binding
 * component when it is missing and let DataBindingUtil create the concrete class for this layout
 * id. The bind overloads attach a binding to a view already inflated from that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the policy configs of an advance group: toolbar and rows.
 */
public abstract class ActivityChannelpolicyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView channelpolicyRecycler;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding channelpolicyToolbar;

    /**
     * Takes the views mapped by the concrete binding. Marking the toolbar as contained lets this
     * binding push invalidation, pending checks, rebinds and the lifecycle owner down to the
     * include.
     */
    protected ActivityChannelpolicyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView channelpolicyRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding channelpolicyToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.channelpolicyRecycler = channelpolicyRecycler;
        this.channelpolicyToolbar = channelpolicyToolbar;
        setContainedBinding(this.channelpolicyToolbar);
    }
    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the full form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChannelpolicyBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_channelpolicy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChannelpolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return android.databinding.DataBindingUtil.<ActivityChannelpolicyBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_channelpolicy, null, false, bindingComponent);
    }
    public static ActivityChannelpolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChannelpolicyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_channelpolicy.
        return (ActivityChannelpolicyBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_channelpolicy);
    }
}
