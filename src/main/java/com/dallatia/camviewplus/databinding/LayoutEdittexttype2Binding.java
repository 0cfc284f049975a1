/*
 * Gives typed access to the label and input views of the layout_edittexttype2 row and to its bound
 * EditTextType2ItemViewModel, and creates instances through DataBindingUtil. A subclass fills the
 * view fields in its constructor and assigns mData through setData, and getData returns it. The
 * inflate overloads without a component use DataBindingUtil's default one. The overloads without a
 * parent inflate detached, and bind wraps an existing view from the same layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for a multi-line edit row: label and input.
 */
public abstract class LayoutEdittexttype2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etCenter;
    @NonNull
    public final android.widget.TextView tvLeft;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel mData;

    /**
     * Subclasses pass the views found in the inflated tree. localFieldCount sets how many
     * observable fields the base class keeps listener slots for.
     */
    protected LayoutEdittexttype2Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etCenter
        , android.widget.TextView tvLeft
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCenter = etCenter;
        this.tvLeft = tvLeft;
    }
    /**
     * Implementations store the model, flag it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel getData() {
        return mData;
    }
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutEdittexttype2Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_edittexttype2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static LayoutEdittexttype2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutEdittexttype2Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_edittexttype2, null, false, bindingComponent);
    }
    public static LayoutEdittexttype2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from layout_edittexttype2.
     */
    public static LayoutEdittexttype2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEdittexttype2Binding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_edittexttype2);
    }
}
