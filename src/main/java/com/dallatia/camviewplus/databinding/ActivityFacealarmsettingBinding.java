/*
 * Declares the typed handles for the activity_facealarmsetting layout, a recycler plus an included
 * toolbar, and the static ways to inflate or bind it. The shorter overloads supply the default
 * DataBindingComponent and forward to the full forms. The full forms call DataBindingUtil with
 * this layout id. A subclass finds the views and passes them to the constructor. The constructor
 * keeps them and makes the toolbar binding a child of this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for a group's alarm linkage on one channel: toolbar and rows.
 */
public abstract class ActivityFacealarmsettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView facealarmsettingRecycler;
    /**
     * Holds the toolbar's binding rather than a bare view, so the toolbar's contents are accessed
     * through it.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facealarmsettingToolbar;

    protected ActivityFacealarmsettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView facealarmsettingRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facealarmsettingToolbar
    ) {
        // localFieldCount fixes the size of the base class's observed-field table; 1 is passed
        // below.
        super(bindingComponent, root, localFieldCount);
        this.facealarmsettingRecycler = facealarmsettingRecycler;
        this.facealarmsettingToolbar = facealarmsettingToolbar;
        // Makes this binding the toolbar binding's container, so the toolbar is refreshed
        // alongside this one.
        setContainedBinding(this.facealarmsettingToolbar);
    }
    @NonNull
    public static ActivityFacealarmsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used, and it may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacealarmsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Whether the view joins root depends on attachToRoot; root still supplies layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityFacealarmsettingBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facealarmsetting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacealarmsettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacealarmsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means no parent layout parameters and no attachment.
        return android.databinding.DataBindingUtil.<ActivityFacealarmsettingBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facealarmsetting, null, false, bindingComponent);
    }
    public static ActivityFacealarmsettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacealarmsettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves by the activity_facealarmsetting layout id; the cast relies on that layout
        // mapping to this type.
        return (ActivityFacealarmsettingBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facealarmsetting);
    }
}
