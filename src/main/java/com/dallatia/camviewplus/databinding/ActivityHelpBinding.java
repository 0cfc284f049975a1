/*
 * Abstract base for the help screen binding. It holds public final references to the views of the
 * activity_help layout (the toolbar, the back-button frame and icon, the title text and the
 * RecyclerView) and a bindable HelpItemModel whose setter the subclass implements. The static
 * inflate overloads create it from the layout and use DataBindingUtil's default component when
 * none is passed, and the bind overloads attach it to a view that is already inflated.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class ActivityHelpBinding extends android.databinding.ViewDataBinding {
    /**
     * The getter reads this field. It is meant to be set through the subclass setter, which also
     * flags a rebind.
     */
    @Bindable
    protected HelpItemModel mHelpitemmodel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The views are
     * stored once here and never replaced.
     */
    protected ActivityHelpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivTitleGoback, android.widget.FrameLayout llTitleGoback, android.support.v7.widget.RecyclerView rvImageviewWall, android.support.v7.widget.Toolbar showHelp, android.widget.TextView tvShowHelp) {
        super(bindingComponent, root, localFieldCount);
        this.ivTitleGoback = ivTitleGoback;
        this.llTitleGoback = llTitleGoback;
        this.rvImageviewWall = rvImageviewWall;
        this.showHelp = showHelp;
        this.tvShowHelp = tvShowHelp;
    }
    /**
     * Implementations store the model and schedule a rebind of the title text.
     */
    public abstract void setHelpitemmodel(@Nullable HelpItemModel Helpitemmodel);
    @Nullable
    public HelpItemModel getHelpitemmodel() {
        return mHelpitemmodel;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_help, optionally attached to the given parent, and returns the binding
        // created for its root.
        return (ActivityHelpBinding)android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root is inflated detached.
        return (ActivityHelpBinding)android.databinding.DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_help, null, false, bindingComponent);
    }
    public static ActivityHelpBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view inflated from activity_help.
        return (ActivityHelpBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_help);
    }
    @NonNull
    public final android.widget.ImageView ivTitleGoback;
    @NonNull
    public final android.widget.FrameLayout llTitleGoback;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImageviewWall;
    @NonNull
    public final android.support.v7.widget.Toolbar showHelp;
    @NonNull
    public final android.widget.TextView tvShowHelp;
}
