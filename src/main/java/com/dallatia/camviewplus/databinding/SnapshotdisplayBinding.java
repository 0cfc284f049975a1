/*
 * Declares the snapshotdisplay layout binding. It holds a bottom menu LinearLayout, a menu
 * RelativeLayout, a ViewPagerFixed and an included toolbar binding, plus the
 * SnapShotDisPlayViewModel variable. Every static inflate and bind helper resolves through
 * DataBindingUtil with R.layout.snapshotdisplay and casts the result to this type. The subclass
 * provides setViewModel and the binding logic.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;

public abstract class SnapshotdisplayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout snapshotMenuBottomLayout;
    @NonNull
    public final RelativeLayout snapshotMenuLayout;
    @NonNull
    public final ViewPagerFixed snapshotViewpager;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @Bindable
    protected SnapShotDisPlayViewModel mViewModel;
    /**
     * The four view references arrive already mapped from the subclass; _localFieldCount sets how
     * many observer slots it uses.
     */
    protected SnapshotdisplayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout snapshotMenuBottomLayout, RelativeLayout snapshotMenuLayout, ViewPagerFixed snapshotViewpager, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapshotMenuBottomLayout = snapshotMenuBottomLayout;
        this.snapshotMenuLayout = snapshotMenuLayout;
        this.snapshotViewpager = snapshotViewpager;
        this.toolbarLayout = toolbarLayout;
        // Marks the toolbar binding as contained in this one, so it is treated as a child binding
        // and not as a separate root.
        setContainedBinding(this.toolbarLayout);
    }
    public abstract void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel);
    @Nullable
    public SnapShotDisPlayViewModel getViewModel() {
        // Returns the last value stored by the subclass's setViewModel, or null before any was
        // set.
        return mViewModel;
    }
    @NonNull
    public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SnapshotdisplayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.snapshotdisplay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the returned root view is not attached
        // anywhere.
        return (SnapshotdisplayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.snapshotdisplay, null, false, bindingComponent);
    }
    public static SnapshotdisplayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SnapshotdisplayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a snapshotdisplay layout for the cast to this type to
        // succeed.
        return (SnapshotdisplayBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.snapshotdisplay);
    }
}
