/*
 * Abstract binding type for the activity_faceinfomodify layout: it exposes the recycler and an
 * included toolbar binding, and holds a FaceInfoModifyViewModel for subclasses to apply. The
 * static inflate and bind overloads all pass this layout id to DataBindingUtil, use the default
 * binding component when none is given, and cast the result to this type.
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

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel;

public abstract class ActivityFaceinfomodifyBinding extends ViewDataBinding {

    protected ActivityFaceinfomodifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView faceinfomodifyRecycler
        , ToolbarLayoutBinding faceinfomodifyToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceinfomodifyRecycler = faceinfomodifyRecycler;
        this.faceinfomodifyToolbar = faceinfomodifyToolbar;
        // Registers the toolbar as a contained binding, so it is tied to this binding as its
        // parent.
        setContainedBinding(this.faceinfomodifyToolbar);
    }
    @NonNull
    public final RecyclerView faceinfomodifyRecycler;
    @NonNull
    public final ToolbarLayoutBinding faceinfomodifyToolbar;
    @Bindable
    protected FaceInfoModifyViewModel mViewModel;

    public abstract void setViewModel(@Nullable FaceInfoModifyViewModel ViewModel);
    @Nullable
    public FaceInfoModifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFaceinfomodifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that don't configure one get the app-wide
        // setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceinfomodifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityFaceinfomodifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_faceinfomodify, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceinfomodifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceinfomodifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityFaceinfomodifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_faceinfomodify, null, false, component);
    }
    public static ActivityFaceinfomodifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaceinfomodifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must already be the root of an inflated activity_faceinfomodify layout for the
        // cast to hold.
        return (ActivityFaceinfomodifyBinding)bind(component, view, com.dallatia.camviewplus.R.layout.activity_faceinfomodify);
    }
}
