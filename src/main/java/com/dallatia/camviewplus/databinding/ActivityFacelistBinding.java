/*
 * Abstract binding type for the activity_facelist layout: it exposes the add, delete, move and
 * select text views, the recycler and a custom RSToolbar, and holds a FaceListViewModel for the
 * concrete subclass to apply. The inflate and bind overloads pass this layout id to
 * DataBindingUtil and use the default binding component when none is passed.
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

import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel;

public abstract class ActivityFacelistBinding extends ViewDataBinding {

    protected ActivityFacelistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView facelistAdd
        , TextView facelistDelete
        , TextView facelistMove
        , RecyclerView facelistRecycler
        , TextView facelistSelect
        , RSToolbar facelistToolbar
        ) {
        // Unlike the included toolbars of the other screens, RSToolbar here is a plain view and
        // not a nested binding, so no contained binding is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.facelistAdd = facelistAdd;
        this.facelistDelete = facelistDelete;
        this.facelistMove = facelistMove;
        this.facelistRecycler = facelistRecycler;
        this.facelistSelect = facelistSelect;
        this.facelistToolbar = facelistToolbar;
    }
    @NonNull
    public final TextView facelistAdd;
    @NonNull
    public final TextView facelistDelete;
    @NonNull
    public final TextView facelistMove;
    @NonNull
    public final RecyclerView facelistRecycler;
    @NonNull
    public final TextView facelistSelect;
    @NonNull
    public final RSToolbar facelistToolbar;
    @Bindable
    protected FaceListViewModel mViewModel;

    public abstract void setViewModel(@Nullable FaceListViewModel ViewModel);
    @Nullable
    public FaceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is given, and the caller decides whether the new view is attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityFacelistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facelist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy.
        return (ActivityFacelistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facelist, null, false, component);
    }
    public static ActivityFacelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacelistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view that is the root of an inflated activity_facelist layout, and casts the
        // result to this type.
        return (ActivityFacelistBinding)bind(component, view, com.dallatia.camviewplus.R.layout.activity_facelist);
    }
}
