/*
 * Declares the thumbnails-by-name screen's binding: public references to the confirm text, the
 * recycler and the nested toolbar binding, a viewModel slot, and static ways to build or attach
 * it. Every inflate overload ends in DataBindingUtil.inflate with layout
 * activity_faceshowthumbnailsbyname, and the overloads without a component use DataBindingUtil's
 * default component. The bind overloads attach to a view tree that already exists, and
 * setViewModel is left to the subclass, which must also schedule the rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Subclasses supply setViewModel and the rebinding logic, and this class only stores the views and
 * the variable.
 */
public abstract class ActivityFaceshowthumbnailsbynameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView faceshowthumbnailsbynameConfirm;
    @NonNull
    public final android.support.v7.widget.RecyclerView faceshowthumbnailsbynameRecycler;
    /**
     * The toolbar is held as a binding of its own, not as a view, because the layout includes
     * toolbar_layout.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding faceshowthumbnailsbynameToolbar;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel mViewModel;

    protected ActivityFaceshowthumbnailsbynameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView faceshowthumbnailsbynameConfirm
        , android.support.v7.widget.RecyclerView faceshowthumbnailsbynameRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding faceshowthumbnailsbynameToolbar
    ) {
        // localFieldCount tells the base class how many observable registrations the subclass will
        // use.
        super(bindingComponent, root, localFieldCount);
        this.faceshowthumbnailsbynameConfirm = faceshowthumbnailsbynameConfirm;
        this.faceshowthumbnailsbynameRecycler = faceshowthumbnailsbynameRecycler;
        this.faceshowthumbnailsbynameToolbar = faceshowthumbnailsbynameToolbar;
        // Registers the toolbar binding as a child, so it is tied to this binding as its parent.
        setContainedBinding(this.faceshowthumbnailsbynameToolbar);
    }
    /**
     * Implementations must store the value in mViewModel, since getViewModel reads that field.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel viewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root is used only as the parent. The result is added to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityFaceshowthumbnailsbynameBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceshowthumbnailsbynameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return android.databinding.DataBindingUtil.<ActivityFaceshowthumbnailsbynameBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname, null, false, bindingComponent);
    }
    public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaceshowthumbnailsbynameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view came from activity_faceshowthumbnailsbyname.
        return (ActivityFaceshowthumbnailsbynameBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_faceshowthumbnailsbyname);
    }
}
