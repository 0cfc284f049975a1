/*
 * Typed view holder for the about_frag layout. It exposes the recycler view, the included
 * toolbar's own binding and the logo layout as final fields, plus a bindable AboutModel slot that
 * subclasses fill through setAboutmodel. Every static inflate and bind overload ends in
 * DataBindingUtil with the about_frag layout id, and the shorter forms fall back to the default
 * binding component. Callers get an instance from these factories and then set the model, and the
 * concrete subclass pushes model values into the views.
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
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutModel;

public abstract class AboutFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView aboutRecycView;
    @NonNull
    public final ToolbarLayoutBinding includeToolbar;
    @NonNull
    public final RelativeLayout logoLayout;
    @Bindable
    protected AboutModel mAboutmodel;

    /**
     * The views arrive already looked up by the subclass; registering the toolbar binding as
     * contained ties the nested binding to this parent binding.
     */
    protected AboutFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView aboutRecycView, ToolbarLayoutBinding includeToolbar,
                               RelativeLayout logoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutRecycView = aboutRecycView;
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.logoLayout = logoLayout;
    }

    /**
     * Abstract so the concrete class can mark the model dirty and schedule a rebind when it
     * changes; the getter only reads the field and may return null.
     */
    public abstract void setAboutmodel(@Nullable AboutModel aboutmodel);

    @Nullable
    public AboutModel getAboutmodel() {
        return mAboutmodel;
    }

    /**
     * Inflates about_frag under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    @NonNull
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AboutFragBinding) DataBindingUtil.<AboutFragBinding>inflate(inflater, R.layout.about_frag, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the returned tree is not added to any
     * container.
     */
    @NonNull
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AboutFragBinding) DataBindingUtil.<AboutFragBinding>inflate(inflater, R.layout.about_frag, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from about_frag.
     */
    public static AboutFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AboutFragBinding) bind(bindingComponent, view, R.layout.about_frag);
    }
}
