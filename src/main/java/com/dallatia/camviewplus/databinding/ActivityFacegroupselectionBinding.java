/*
 * Exposes the views of the group selection layout and one bindable view model. The binding is
 * built either by inflating activity_facegroupselection or by binding an existing view of that
 * layout. The inflate and bind overloads without a component pass the default DataBindingComponent
 * on to the fuller ones. The view model field is only read here, and setViewModel is left to a
 * concrete subclass. The toolbar is held as its own nested binding and is registered with this one
 * in the constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the group selection screen: the check-all bar, the toolbar and the group list.
 */
public abstract class ActivityFacegroupselectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout facegroupselectionCheckall;
    @NonNull
    public final android.widget.ImageView facegroupselectionIvCheckall;
    @NonNull
    public final android.support.v7.widget.RecyclerView facegroupselectionRecycler;
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facegroupselectionToolbar;
    @NonNull
    public final android.widget.TextView facegroupselectionTvCheckall;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel mViewModel;

    /**
     * Receives views a subclass has already resolved, in this parameter order. If the argument
     * order does not match, the wrong view ends up in a field.
     */
    protected ActivityFacegroupselectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout facegroupselectionCheckall
        , android.widget.ImageView facegroupselectionIvCheckall
        , android.support.v7.widget.RecyclerView facegroupselectionRecycler
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facegroupselectionToolbar
        , android.widget.TextView facegroupselectionTvCheckall
    ) {
        super(bindingComponent, root, localFieldCount);
        this.facegroupselectionCheckall = facegroupselectionCheckall;
        this.facegroupselectionIvCheckall = facegroupselectionIvCheckall;
        this.facegroupselectionRecycler = facegroupselectionRecycler;
        this.facegroupselectionToolbar = facegroupselectionToolbar;
        this.facegroupselectionTvCheckall = facegroupselectionTvCheckall;
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.facegroupselectionToolbar);
    }
    /**
     * Implemented by a concrete subclass. getViewModel reads only mViewModel, so it reflects a set
     * model only if the subclass stores the value there.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel getViewModel() {
        // Returns null until a view model has been stored.
        return mViewModel;
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_facegroupselection under root. With attachToRoot false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityFacegroupselectionBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facegroupselection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacegroupselectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent, so the returned root is not attached and has no parent layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityFacegroupselectionBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facegroupselection, null, false, bindingComponent);
    }
    public static ActivityFacegroupselectionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacegroupselectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from activity_facegroupselection.
        return (ActivityFacegroupselectionBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facegroupselection);
    }
}
