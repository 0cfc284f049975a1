/*
 * Typed holder for the views of the activity_albumfile layout: the confirm text, the picture
 * recycler and the included toolbar binding, held as final fields. The inflate overloads default
 * the binding component when it is absent and let DataBindingUtil create the concrete binding for
 * this layout id. The bind overloads wrap a view that was already inflated from the same layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for picking pictures from the album: toolbar, pictures and confirm.
 */
public abstract class ActivityAlbumfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView albumfileConfirm;
    @NonNull
    public final android.support.v7.widget.RecyclerView albumfileRecycler;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding albumfileToolbar;

    /**
     * The generated subclass passes in the views it found. setContainedBinding links the toolbar's
     * binding to this one, so later rebinds and lifecycle changes can reach the include.
     */
    protected ActivityAlbumfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView albumfileConfirm
        , android.support.v7.widget.RecyclerView albumfileRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding albumfileToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.albumfileConfirm = albumfileConfirm;
        this.albumfileRecycler = albumfileRecycler;
        this.albumfileToolbar = albumfileToolbar;
        setContainedBinding(this.albumfileToolbar);
    }
    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form only supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAlbumfileBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_albumfile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAlbumfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root comes back detached.
        return android.databinding.DataBindingUtil.<ActivityAlbumfileBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_albumfile, null, false, bindingComponent);
    }
    public static ActivityAlbumfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlbumfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast to this type assumes the view was inflated from activity_albumfile.
        return (ActivityAlbumfileBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_albumfile);
    }
}
