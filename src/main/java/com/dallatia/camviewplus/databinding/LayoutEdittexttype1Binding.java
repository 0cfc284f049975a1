/*
 * Gives typed access to the views of the layout_edittexttype1 row and to its bound
 * EditTextType1ItemViewModel, and creates instances through DataBindingUtil. A subclass sets the
 * view fields once in the constructor. Only the subclass's setData assigns mData, and getData
 * reads it back. The inflate overloads without a component pass DataBindingUtil's default
 * component. The overloads without a parent inflate detached, with a null root and attachToRoot
 * false. bind wraps a view that is already inflated from the same layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for an edit row: label, one-line input, right text and icon.
 */
public abstract class LayoutEdittexttype1Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etCenter;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel mData;

    /**
     * Subclasses pass views already found in the inflated tree. localFieldCount is the number of
     * observable fields the subclass watches, and the base class sizes its listener slots from it.
     */
    protected LayoutEdittexttype1Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etCenter
        , android.widget.ImageView ivRight
        , android.widget.TextView tvLeft
        , android.widget.TextView tvRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etCenter = etCenter;
        this.ivRight = ivRight;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
     * clears what the views show.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel getData() {
        return mData;
    }
    /**
     * Uses the default component so callers with no custom DataBindingComponent can inflate under
     * a parent. Whether the row is added to root depends on attachToRoot.
     */
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutEdittexttype1Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_edittexttype1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The null root and false attach flag mean the returned binding's root view has no parent
     * until the caller adds it.
     */
    @NonNull
    public static LayoutEdittexttype1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutEdittexttype1Binding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_edittexttype1, null, false, bindingComponent);
    }
    public static LayoutEdittexttype1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from layout_edittexttype1. Passing a view from
     * another layout does not return a binding of this type.
     */
    public static LayoutEdittexttype1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutEdittexttype1Binding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_edittexttype1);
    }
}
