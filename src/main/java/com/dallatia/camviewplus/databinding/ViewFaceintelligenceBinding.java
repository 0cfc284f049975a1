/*
 * Abstract binding for the view_faceintelligence layout. It exposes its close ImageView and two
 * RecyclerViews as public final fields and holds one bindable variable, the viewmodel. The
 * subclass implements setViewmodel and performs the actual binding. The static inflate and bind
 * overloads follow the usual pattern: each ends in DataBindingUtil with
 * R.layout.view_faceintelligence, and the default component is used when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the face panel: close button, tab bar and item list.
 */
public abstract class ViewFaceintelligenceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView faceintellgenceRecyclerToolbar;
    /**
     * The subclass attaches a click listener here that calls the viewmodel's onClose.
     */
    @NonNull
    public final android.widget.ImageView faceintelligenceClose;
    /**
     * Reached by id only; no binding expression touches it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView faceintelligenceRecycler;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel mViewmodel;

    /**
     * The view arguments arrive in the order the subclass pulls them from its mapped array, namely
     * slots 2, 1 and 3. They are stored unchanged.
     */
    protected ViewFaceintelligenceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView faceintellgenceRecyclerToolbar
        , android.widget.ImageView faceintelligenceClose
        , android.support.v7.widget.RecyclerView faceintelligenceRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        this.faceintellgenceRecyclerToolbar = faceintellgenceRecyclerToolbar;
        this.faceintelligenceClose = faceintelligenceClose;
        this.faceintelligenceRecycler = faceintelligenceRecycler;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind. It does not
     * apply anything immediately.
     */
    public abstract void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel viewmodel);
    @Nullable
    public com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel getViewmodel() {
        // Returns the last value passed to setViewmodel, or null if none has been set.
        return mViewmodel;
    }
    @NonNull
    public static ViewFaceintelligenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFaceintelligenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only measured against
        // it.
        return android.databinding.DataBindingUtil.<ViewFaceintelligenceBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.view_faceintelligence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFaceintelligenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFaceintelligenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return android.databinding.DataBindingUtil.<ViewFaceintelligenceBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.view_faceintelligence, null, false, bindingComponent);
    }
    public static ViewFaceintelligenceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewFaceintelligenceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from view_faceintelligence.
        return (ViewFaceintelligenceBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.view_faceintelligence);
    }
}
