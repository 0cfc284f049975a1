/*
 * Typed holder for the activity_addextfaceinfos layout. It exposes add and delete TextViews, a
 * recycler view and an RSToolbar as final fields, plus a bindable AIAddExtFaceInfosViewModel that
 * subclasses apply via setViewModel. Every static inflate or bind overload ends in DataBindingUtil
 * with the activity_addextfaceinfos layout id. The shorter forms supply the default binding
 * component, and the inflater-only forms inflate without a parent and without attaching.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel;

public abstract class ActivityAddextfaceinfosBinding extends ViewDataBinding {
    @NonNull
    public final TextView addextfaceinfoAdd;
    @NonNull
    public final TextView addextfaceinfoDelete;
    @NonNull
    public final RecyclerView addextfaceinfoRecyclerview;
    @NonNull
    public final RSToolbar addextfaceinfoToolbar;
    @Bindable
    protected AIAddExtFaceInfosViewModel mViewModel;

    /**
     * Takes views already located by the subclass; the parameter order must match the order in
     * which the subclass passes its cast binding slots.
     */
    protected ActivityAddextfaceinfosBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             TextView addextfaceinfoAdd, TextView addextfaceinfoDelete, RecyclerView addextfaceinfoRecyclerview,
                                             RSToolbar addextfaceinfoToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addextfaceinfoAdd = addextfaceinfoAdd;
        this.addextfaceinfoDelete = addextfaceinfoDelete;
        this.addextfaceinfoRecyclerview = addextfaceinfoRecyclerview;
        this.addextfaceinfoToolbar = addextfaceinfoToolbar;
    }

    /**
     * Abstract so the concrete class can flag the model dirty and request a rebind; the getter
     * returns the last value set, which may be null.
     */
    public abstract void setViewModel(@Nullable AIAddExtFaceInfosViewModel viewModel);

    @Nullable
    public AIAddExtFaceInfosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddextfaceinfosBinding) DataBindingUtil.<ActivityAddextfaceinfosBinding>inflate(inflater, R.layout.activity_addextfaceinfos, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddextfaceinfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddextfaceinfosBinding) DataBindingUtil.<ActivityAddextfaceinfosBinding>inflate(inflater, R.layout.activity_addextfaceinfos, null, false, bindingComponent);
    }

    public static ActivityAddextfaceinfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that must already come from activity_addextfaceinfos, or the cast fails.
     */
    public static ActivityAddextfaceinfosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddextfaceinfosBinding) bind(bindingComponent, view, R.layout.activity_addextfaceinfos);
    }
}
