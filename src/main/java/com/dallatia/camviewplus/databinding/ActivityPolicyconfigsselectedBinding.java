/*
 * Declares the activity_policyconfigsselected binding's view references, a RecyclerView and the
 * included toolbar binding, and static ways to create it. Inflate calls without a component use
 * DataBindingUtil.getDefaultComponent(). All creation paths name the
 * activity_policyconfigsselected layout, and DataBindingUtil chooses the concrete class from that
 * id.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for picking a group policy: toolbar and policies.
 */
public abstract class ActivityPolicyconfigsselectedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView policyconfigsselectedRecycler;
    /**
     * Typed as a binding rather than a view because the toolbar is an included layout with its own
     * binding.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding policyconfigsselectedToolbar;

    protected ActivityPolicyconfigsselectedBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView policyconfigsselectedRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding policyconfigsselectedToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.policyconfigsselectedRecycler = policyconfigsselectedRecycler;
        this.policyconfigsselectedToolbar = policyconfigsselectedToolbar;
        // Setting this as the toolbar's container routes its rebind requests through this binding.
        setContainedBinding(this.policyconfigsselectedToolbar);
    }
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new layout is added to root; the returned binding is
        // the same either way.
        return android.databinding.DataBindingUtil.<ActivityPolicyconfigsselectedBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_policyconfigsselected, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPolicyconfigsselectedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller gets a detached hierarchy to place itself.
        return android.databinding.DataBindingUtil.<ActivityPolicyconfigsselectedBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_policyconfigsselected, null, false, bindingComponent);
    }
    public static ActivityPolicyconfigsselectedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPolicyconfigsselectedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind works on a view already inflated from this layout; the id lets DataBindingUtil
        // match it to the right binding class.
        return (ActivityPolicyconfigsselectedBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_policyconfigsselected);
    }
}
