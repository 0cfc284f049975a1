/*
 * Exposes the list view of the thumbnail_layout layout, its included toolbar binding and its
 * ThumbnailViewModel, and builds instances from that layout through the data binding library.
 * Unlike the list, toolbarLayout is itself a binding for the included toolbar layout, and the
 * toolbar's views are reached through it. The views are fixed at construction; setViewmodel is
 * implemented by subclasses.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;

public abstract class ThumbnailLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView thumbnailList;
    /**
     * A nested binding, not a view; its root is the included toolbar.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;
    /**
     * The model last passed to setViewmodel; it is null until one is set.
     */
    @Bindable
    protected ThumbnailViewModel mViewmodel;

    protected ThumbnailLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView thumbnailList
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailList = thumbnailList;
        this.toolbarLayout = toolbarLayout;
        // Links the nested toolbar binding to this one, so the library treats it as contained here
        // and routes its rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewmodel(@Nullable ThumbnailViewModel viewmodel);

    @Nullable
    public ThumbnailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no binding component use the library's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ThumbnailLayoutBinding)android.databinding.DataBindingUtil.<ThumbnailLayoutBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.thumbnail_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, which leaves the root unattached.
        return (ThumbnailLayoutBinding)android.databinding.DataBindingUtil.<ThumbnailLayoutBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.thumbnail_layout, null, false, bindingComponent);
    }
    public static ThumbnailLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ThumbnailLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The thumbnail_layout id tells the library how to map the view's children, including the
        // toolbar include.
        return (ThumbnailLayoutBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.thumbnail_layout);
    }
}
