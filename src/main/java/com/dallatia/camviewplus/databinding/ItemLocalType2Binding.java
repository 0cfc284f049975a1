/*
 * Declares the binding for the item_local_type2 row: three view fields, which a subclass
 * constructor fills, and a LocalItemModel slot whose setter that subclass supplies. The static
 * inflate and bind methods go through DataBindingUtil with this layout id. The overloads without a
 * component pass the default one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalType2Binding extends ViewDataBinding {

    /**
     * Shows the model's title text.
     */
    @NonNull
    public final TextView helpText;
    @NonNull
    public final LinearLayout llTabType2;
    /**
     * Its checked state and its touch and checked-change listeners follow the model.
     */
    @NonNull
    public final SwitchCompat localSwitch;
    /**
     * Returned by getModel; a subclass's setModel stores it and requests a rebind.
     */
    @Bindable
    protected LocalItemModel mModel;

    /**
     * _localFieldCount is how many observables the subclass may register; the three views arrive
     * already resolved from the mapped layout.
     */
    protected ItemLocalType2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView helpText, LinearLayout llTabType2, SwitchCompat localSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpText = helpText;
        this.llTabType2 = llTabType2;
        this.localSwitch = localSwitch;
    }
    public abstract void setModel(@Nullable LocalItemModel Model);
    @Nullable
    public LocalItemModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag straight to the inflater and casts the result to this
        // type.
        return (ItemLocalType2Binding)DataBindingUtil.<ItemLocalType2Binding>inflate(inflater, R.layout.item_local_type2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocalType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return (ItemLocalType2Binding)DataBindingUtil.<ItemLocalType2Binding>inflate(inflater, R.layout.item_local_type2, null, false, bindingComponent);
    }
    public static ItemLocalType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLocalType2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ItemLocalType2Binding)bind(bindingComponent, view, R.layout.item_local_type2);
    }

}
