/*
 * Typed holder for the about_item layout, exposing a LinearLayout tab and its TextView as final
 * fields plus a bindable AboutItemModel that subclasses apply through setViewmodel. Every static
 * inflate and bind overload ends in DataBindingUtil with the about_item layout id, and uses the
 * default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemModel;

public abstract class AboutItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aboutTab;
    @NonNull
    public final TextView aboutText;
    @Bindable
    protected AboutItemModel mViewmodel;

    /**
     * Stores the views the subclass has already looked up; this layout has no included bindings to
     * register.
     */
    protected AboutItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout aboutTab, TextView aboutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTab = aboutTab;
        this.aboutText = aboutText;
    }

    /**
     * Implemented by the subclass to record the model and schedule a rebind; the getter returns
     * whatever was last set, possibly null.
     */
    public abstract void setViewmodel(@Nullable AboutItemModel viewmodel);

    @Nullable
    public AboutItemModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates about_item under root and attaches it only if attachToRoot is true.
     */
    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutItemBinding) DataBindingUtil.<AboutItemBinding>inflate(inflater, R.layout.about_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AboutItemBinding) DataBindingUtil.<AboutItemBinding>inflate(inflater, R.layout.about_item, null, false, bindingComponent);
    }

    public static AboutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from about_item.
     */
    public static AboutItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AboutItemBinding) bind(bindingComponent, view, R.layout.about_item);
    }
}
