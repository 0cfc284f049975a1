/*
 * Describes the activity_snapedfacesdetails layout as typed fields: a picture, three text controls
 * for previous, play and next, a RecyclerView and an included toolbar binding. It also holds a
 * FaceSnapedFacesDetailsViewModel variable and provides the usual inflate and bind entry points.
 * Those entry points resolve through DataBindingUtil or the base bind with
 * R.layout.activity_snapedfacesdetails. The subclass supplies the views through the protected
 * constructor and implements setViewModel, which must set mViewModel and schedule a rebind so that
 * the views follow the model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the details of one snap: picture, previous, play and next, and the info rows.
 */
public abstract class ActivitySnapedfacesdetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView snapedfacesdetailsNext;
    /**
     * Shows the drawable bound from the view model.
     */
    @NonNull
    public final android.widget.ImageView snapedfacesdetailsPicture;
    /**
     * A TextView used as a button; its clicks are routed to the view model's play action.
     */
    @NonNull
    public final android.widget.TextView snapedfacesdetailsPlay;
    @NonNull
    public final android.widget.TextView snapedfacesdetailsPrevious;
    @NonNull
    public final android.support.v7.widget.RecyclerView snapedfacesdetailsRecycler;
    /**
     * Nested binding for the included toolbar; its bindings run from this binding's pass.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding snapedfacesdetailsToolbar;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel mViewModel;

    protected ActivitySnapedfacesdetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView snapedfacesdetailsNext
        , android.widget.ImageView snapedfacesdetailsPicture
        , android.widget.TextView snapedfacesdetailsPlay
        , android.widget.TextView snapedfacesdetailsPrevious
        , android.support.v7.widget.RecyclerView snapedfacesdetailsRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding snapedfacesdetailsToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.snapedfacesdetailsNext = snapedfacesdetailsNext;
        this.snapedfacesdetailsPicture = snapedfacesdetailsPicture;
        this.snapedfacesdetailsPlay = snapedfacesdetailsPlay;
        this.snapedfacesdetailsPrevious = snapedfacesdetailsPrevious;
        this.snapedfacesdetailsRecycler = snapedfacesdetailsRecycler;
        this.snapedfacesdetailsToolbar = snapedfacesdetailsToolbar;
        // Makes this binding the container of the toolbar binding, so toolbar rebinds go through
        // this one.
        setContainedBinding(this.snapedfacesdetailsToolbar);
    }
    /**
     * Implementations store the model and request a rebind; getViewModel then returns the stored
     * value.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel viewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root supplies layout parameters; attachToRoot decides whether the tree is also added
        // to it.
        return android.databinding.DataBindingUtil.<ActivitySnapedfacesdetailsBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySnapedfacesdetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, leaving the caller to place the root view.
        return android.databinding.DataBindingUtil.<ActivitySnapedfacesdetailsBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails, null, false, bindingComponent);
    }
    public static ActivitySnapedfacesdetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySnapedfacesdetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already hold this layout's tree; the cast narrows the binding that the
        // base bind returns.
        return (ActivitySnapedfacesdetailsBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_snapedfacesdetails);
    }
}
