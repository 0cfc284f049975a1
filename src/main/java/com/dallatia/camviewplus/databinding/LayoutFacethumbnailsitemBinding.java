/*
 * Declares the views and model field shared by the face thumbnail item layout's bindings, plus
 * static factories that either inflate that layout or attach to an existing view. Each factory
 * passes DataBindingUtil.getDefaultComponent() when no component is given.
 * LayoutFacethumbnailsitemBindingImpl supplies setData and the view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for one face thumbnail with its check box.
 */
public abstract class LayoutFacethumbnailsitemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox facethumbnailsitemCheckbox;
    /**
     * Final and set once in the constructor from views found in the inflated layout.
     */
    @NonNull
    public final android.widget.ImageView facethumbnailsitemImage;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel mData;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already cast by the subclass's constructor.
     */
    protected LayoutFacethumbnailsitemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox facethumbnailsitemCheckbox
        , android.widget.ImageView facethumbnailsitemImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.facethumbnailsitemCheckbox = facethumbnailsitemCheckbox;
        this.facethumbnailsitemImage = facethumbnailsitemImage;
    }
    /**
     * LayoutFacethumbnailsitemBindingImpl's version stores the model, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel data);
    /**
     * Returns the last model passed to setData, or null before any call.
     */
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel getData() {
        return mData;
    }
    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the returned root is not added to root, which then only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFacethumbnailsitemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static LayoutFacethumbnailsitemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFacethumbnailsitemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem, null, false, bindingComponent);
    }
    public static LayoutFacethumbnailsitemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from layout_facethumbnailsitem rather than inflating a new
     * one.
     */
    public static LayoutFacethumbnailsitemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFacethumbnailsitemBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_facethumbnailsitem);
    }
}
