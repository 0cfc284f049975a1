/*
 * Declares the binding for the item_ptz_curise row: a guideline, start and stop image buttons and
 * a text view, plus two bindable slots, a PtzCuriseModel and a CuriseItemViewModel. A subclass
 * fills the view fields in its constructor and supplies both setters, while the getters return
 * whatever was last stored. The static inflate and bind methods go through DataBindingUtil with
 * this layout id, using the default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CuriseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

public abstract class ItemPtzCuriseBinding extends ViewDataBinding {

    /**
     * The layout guideline from this row, exposed as a field like the other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageButton ibStart;
    @NonNull
    public final ImageButton ibStop;
    @NonNull
    public final TextView tvCurse;
    /**
     * The data model and the view model are separate variables, so each can be set on its own;
     * each getter returns null until its setter has stored a value.
     */
    @Bindable
    protected PtzCuriseModel mModel;
    @Bindable
    protected CuriseItemViewModel mViewmodel;

    /**
     * The four views arrive already resolved from the mapped layout, in the order the subclass
     * passes them.
     */
    protected ItemPtzCuriseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageButton ibStart, ImageButton ibStop, TextView tvCurse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ibStart = ibStart;
        this.ibStop = ibStop;
        this.tvCurse = tvCurse;
    }
    public abstract void setViewmodel(@Nullable CuriseItemViewModel Viewmodel);
    @Nullable
    public CuriseItemViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setModel(@Nullable PtzCuriseModel Model);
    @Nullable
    public PtzCuriseModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag straight to the inflater and casts the result to this
        // type.
        return (ItemPtzCuriseBinding)DataBindingUtil.<ItemPtzCuriseBinding>inflate(inflater, R.layout.item_ptz_curise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return (ItemPtzCuriseBinding)DataBindingUtil.<ItemPtzCuriseBinding>inflate(inflater, R.layout.item_ptz_curise, null, false, bindingComponent);
    }
    public static ItemPtzCuriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPtzCuriseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_ptz_curise instead of inflating a new one.
        return (ItemPtzCuriseBinding)bind(bindingComponent, view, R.layout.item_ptz_curise);
    }

}
