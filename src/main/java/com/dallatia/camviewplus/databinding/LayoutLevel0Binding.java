/*
 * Declares the typed binding for the layout_level_0 row: a check box, its ConstraintLayout parent
 * and a name label, plus a slot for a Level0ItemViewModel. setData is abstract, so a subclass
 * decides how a new model reaches the views. The static inflate and bind overloads all go through
 * DataBindingUtil with R.layout.layout_level_0. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel;

public abstract class LayoutLevel0Binding extends android.databinding.ViewDataBinding {

    /**
     * Row model returned by getData. In the shown subclass it is written only in setData, which
     * also marks it dirty; assigning the field directly would not refresh the views.
     */
    @Bindable
    protected Level0ItemViewModel mData;
    @NonNull
    public final CheckBox cbLevel0Check;
    @NonNull
    public final ConstraintLayout clLevel0Parent;
    @NonNull
    public final TextView tvLevel0Name;

    /**
     * localFieldCount is the number of observable slots the subclass watches. The three views
     * arrive already located, which is why the fields can be final and non-null.
     */
    protected LayoutLevel0Binding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, CheckBox cbLevel0Check,
            ConstraintLayout clLevel0Parent, TextView tvLevel0Name) {
        super(bindingComponent, root, localFieldCount);
        this.cbLevel0Check = cbLevel0Check;
        this.clLevel0Parent = clLevel0Parent;
        this.tvLevel0Name = tvLevel0Name;
    }

    public abstract void setData(@Nullable Level0ItemViewModel data);
    @Nullable
    public Level0ItemViewModel getData() {
        return mData;
    }

    /**
     * The parent is optional; with attachToRoot false it only supplies layout params, and the row
     * is not added to it.
     */
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLevel0Binding>inflate(inflater, R.layout.layout_level_0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the row gets no parent layout params.
     */
    @NonNull
    public static LayoutLevel0Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLevel0Binding>inflate(inflater, R.layout.layout_level_0, null, false, bindingComponent);
    }
    public static LayoutLevel0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; the cast only succeeds if the view came from
     * layout_level_0.
     */
    public static LayoutLevel0Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutLevel0Binding)bind(bindingComponent, view, R.layout.layout_level_0);
    }
}
