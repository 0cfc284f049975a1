/*
 * Exposes the image view of the thumbnail_item layout and its ThumbnailItemViewModel, and builds
 * instances from that layout through the data binding library's inflate and bind calls, which
 * return the concrete subclass. The image view is fixed at construction; afterwards only the view
 * model changes, through setViewmodel, which subclasses implement.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public abstract class ThumbnailItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivThumbnail;
    /**
     * The model last passed to setViewmodel; it is null until one is set, and getViewmodel returns
     * it unchanged.
     */
    @Bindable
    protected ThumbnailItemViewModel mViewmodel;

    protected ThumbnailItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
    }
    public abstract void setViewmodel(@Nullable ThumbnailItemViewModel viewmodel);

    @Nullable
    public ThumbnailItemViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no binding component pass the library's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ThumbnailItemBinding)android.databinding.DataBindingUtil.<ThumbnailItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.thumbnail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the returned root is not
        // attached to any container.
        return (ThumbnailItemBinding)android.databinding.DataBindingUtil.<ThumbnailItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.thumbnail_item, null, false, bindingComponent);
    }
    public static ThumbnailItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ThumbnailItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The thumbnail_item layout id tells the library how to map the given view's tagged
        // children into this binding.
        return (ThumbnailItemBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.thumbnail_item);
    }
}
