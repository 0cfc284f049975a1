/*
 * Declares the typed handle for the thumbnail activity layout. It exposes only the included
 * thumbnail layout's binding and a bindable viewmodel slot. Every inflate and bind overload
 * resolves to R.layout.activity_thumbnail through DataBindingUtil or ViewDataBinding.bind. The
 * overloads without a component argument pass the default component. The concrete subclass
 * supplies setViewmodel, and getViewmodel just returns the stored field, which is null until set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;

/**
 * Base binding for activity_thumbnail: the binding of the included thumbnail_layout, which gets
 * this binding's viewmodel.
 */
public abstract class ActivityThumbnailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding thumbnailLayout;
    @Bindable
    protected ThumbnailViewModel mViewmodel;

    protected ActivityThumbnailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding thumbnailLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailLayout = thumbnailLayout;
        // Registering the child lets this binding drive it. The subclass pushes the viewmodel into
        // it and runs its bindings from its own executeBindings.
        setContainedBinding(this.thumbnailLayout);
    }
    public abstract void setViewmodel(@Nullable ThumbnailViewModel viewmodel);

    @Nullable
    public ThumbnailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping activity_thumbnail to a subclass of this type.
        return (ActivityThumbnailBinding)android.databinding.DataBindingUtil.<ActivityThumbnailBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_thumbnail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return (ActivityThumbnailBinding)android.databinding.DataBindingUtil.<ActivityThumbnailBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_thumbnail, null, false, bindingComponent);
    }
    public static ActivityThumbnailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityThumbnailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_thumbnail layout for the cast to hold.
        return (ActivityThumbnailBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_thumbnail);
    }
}
