/*
 * Describes the activity_selection layout as typed fields, a RecyclerView and an included toolbar
 * binding, and gives static ways to get an instance: inflate a new view tree or bind to one
 * already inflated. Every inflate and bind overload ends in DataBindingUtil or the base bind with
 * R.layout.activity_selection. The shorter overloads fill in the default DataBindingComponent. The
 * concrete subclass fills the fields through the protected constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for picking one of a list of texts: toolbar and texts.
 */
public abstract class ActivitySelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView selectionRecycler;
    /**
     * The toolbar is a nested binding, not a view, so its own bindings run from this binding's
     * pass.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding selectionToolbar;

    protected ActivitySelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView selectionRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding selectionToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectionRecycler = selectionRecycler;
        this.selectionToolbar = selectionToolbar;
        // Makes this binding the container of the toolbar binding, linking the two so the
        // toolbar's rebinds go through this one.
        setContainedBinding(this.selectionToolbar);
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root is used for layout parameters, and attachToRoot decides whether the new tree is
        // also added to it.
        return android.databinding.DataBindingUtil.<ActivitySelectionBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return android.databinding.DataBindingUtil.<ActivitySelectionBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_selection, null, false, bindingComponent);
    }
    public static ActivitySelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already hold this layout's tree; the base bind returns the binding for it
        // and the cast narrows the type.
        return (ActivitySelectionBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_selection);
    }
}
