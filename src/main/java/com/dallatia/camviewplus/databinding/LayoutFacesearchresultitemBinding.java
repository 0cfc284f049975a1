/*
 * Declares the abstract binding for one results item: a LinearLayout field named parent, three
 * TextViews and a bindable FaceSearchResultItemViewModel. The static inflate overloads all lead to
 * DataBindingUtil.inflate with layout_facesearchresultitem. Where an argument is not given, they
 * fill in the default component, a null parent and attachToRoot false. bind wraps a view that has
 * already been inflated, and a concrete subclass must supply setData.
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
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;

/**
 * Results item
 */
public abstract class LayoutFacesearchresultitemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    /**
     * Read back by getData. It is written only through a subclass's setData, and stays null until
     * then.
     */
    @Bindable
    protected FaceSearchResultItemViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass will register. The
     * view references are stored as given and never reassigned.
     */
    protected LayoutFacesearchresultitemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout parent, TextView tvCenter, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    public abstract void setData(@Nullable FaceSearchResultItemViewModel Data);
    @Nullable
    public FaceSearchResultItemViewModel getData() {
        return mData;
    }
    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic argument fixes the return type. The actual object comes from the binding
        // class mapped to this layout.
        return DataBindingUtil.<LayoutFacesearchresultitemBinding>inflate(inflater, R.layout.layout_facesearchresultitem, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFacesearchresultitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the inflated view is never attached, so the caller must add getRoot() to
        // a container.
        return inflate(inflater, null, false, component);
    }
    public static LayoutFacesearchresultitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFacesearchresultitemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for an existing view of this layout, then casts it to
        // this type.
        return (LayoutFacesearchresultitemBinding)bind(component, view, R.layout.layout_facesearchresultitem);
    }
}
