/*
 * Typed holder for the views of the activity_aiaddfaces layout: the picture, the recycler and the
 * included toolbar binding, exposed as final fields that the constructor sets once. The inflate
 * overloads fill in the default binding component when none is given and pass the layout id to
 * DataBindingUtil, which builds the concrete binding. The bind overloads attach a binding to a
 * view that was already inflated from this layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the info form of a new face: toolbar, rows and the picture.
 */
public abstract class ActivityAiaddfacesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView aiaddfacesPicture;
    @NonNull
    public final android.support.v7.widget.RecyclerView aiaddfacesRecycler;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding aiaddfacesToolbar;

    /**
     * The concrete binding calls this with the views it mapped from the layout. Registering the
     * toolbar as a contained binding ties the included layout's binding to this one, and the
     * subclass relies on that when it forwards invalidation, pending checks and rebinds to the
     * toolbar.
     */
    protected ActivityAiaddfacesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView aiaddfacesPicture
        , android.support.v7.widget.RecyclerView aiaddfacesRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding aiaddfacesToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.aiaddfacesPicture = aiaddfacesPicture;
        this.aiaddfacesRecycler = aiaddfacesRecycler;
        this.aiaddfacesToolbar = aiaddfacesToolbar;
        setContainedBinding(this.aiaddfacesToolbar);
    }
    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAiaddfacesBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_aiaddfaces, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAiaddfacesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ActivityAiaddfacesBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_aiaddfaces, null, false, bindingComponent);
    }
    public static ActivityAiaddfacesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAiaddfacesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must come from activity_aiaddfaces.
        return (ActivityAiaddfacesBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_aiaddfaces);
    }
}
