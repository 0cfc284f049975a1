/*
 * Declares the typed view fields for the base header title bar layout and the static entry points
 * that inflate or bind that layout through DataBindingUtil. Every overload reaches DataBindingUtil
 * with the layout's resource id and uses the default binding component when the caller passes
 * none. The returned instance is chosen by DataBindingUtil from the layout id and cast to this
 * type. A subclass constructor hands in the three views once, and they never change afterwards.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class BaseHeaderTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBaseTitlebarBg;
    @NonNull
    public final RelativeLayout rlBaseTitlebar;
    @NonNull
    public final Toolbar tbBaseTitle;
    /**
     * _localFieldCount is the number of observable fields the subclass will watch; it goes
     * unchanged to ViewDataBinding.
     */
    protected BaseHeaderTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBaseTitlebarBg, RelativeLayout rlBaseTitlebar, Toolbar tbBaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaseTitlebarBg = ivBaseTitlebarBg;
        this.rlBaseTitlebar = rlBaseTitlebar;
        this.tbBaseTitle = tbBaseTitle;
    }
    @NonNull
    public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so binding adapters installed through
        // DataBindingUtil.setDefaultComponent apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast holds because the
        // layout id selects this binding type.
        return (BaseHeaderTitleBarBinding) DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.base_header_title_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return (BaseHeaderTitleBarBinding) DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.base_header_title_bar, null, false, bindingComponent);
    }
    public static BaseHeaderTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BaseHeaderTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of inflating one, so the view must come
        // from base_header_title_bar.
        return (BaseHeaderTitleBarBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.base_header_title_bar);
    }
    
}
