/*
 * Declares the typed binding for the layout_level_1 row: a check box and a name label, plus a slot
 * for a Level1ItemViewModel. The root view has no public field here. setData is abstract, so the
 * subclass pushes the model into the views. The static inflate and bind overloads resolve through
 * DataBindingUtil against R.layout.layout_level_1, and the overloads without a component use the
 * default one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel;

public abstract class LayoutLevel1Binding extends android.databinding.ViewDataBinding {

    /**
     * Row model read by getData. In the shown subclass it is assigned only in setData, which also
     * marks it dirty; a direct write would not reach the views.
     */
    @Bindable
    protected Level1ItemViewModel mData;
    @NonNull
    public final CheckBox cbLevel1Check;
    @NonNull
    public final TextView tvLevel1Name;

    /**
     * localFieldCount tells the base class how many observable slots the subclass tracks. The
     * views are passed in already found, so they are stored as final.
     */
    protected LayoutLevel1Binding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, CheckBox cbLevel1Check,
            TextView tvLevel1Name) {
        super(bindingComponent, root, localFieldCount);
        this.cbLevel1Check = cbLevel1Check;
        this.tvLevel1Name = tvLevel1Name;
    }

    public abstract void setData(@Nullable Level1ItemViewModel data);
    @Nullable
    public Level1ItemViewModel getData() {
        return mData;
    }

    /**
     * Passing attachToRoot false lets the parent supply layout params without adding the row to
     * it.
     */
    @NonNull
    public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLevel1Binding>inflate(inflater, R.layout.layout_level_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the row is inflated detached and without parent layout params.
     */
    @NonNull
    public static LayoutLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLevel1Binding>inflate(inflater, R.layout.layout_level_1, null, false, bindingComponent);
    }
    public static LayoutLevel1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from layout_level_1.
     */
    public static LayoutLevel1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLevel1Binding)bind(bindingComponent, view, R.layout.layout_level_1);
    }
}
