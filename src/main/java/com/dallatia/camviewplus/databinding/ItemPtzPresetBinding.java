/*
 * Abstract binding for the item_ptz_preset layout. It holds the five child views and the view
 * model and model variables, and leaves both setters to a subclass that schedules view updates. It
 * also provides static inflate and bind entry points. Overloads that take no component use
 * DataBindingUtil's default component, and overloads that take no parent inflate a detached view.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public abstract class ItemPtzPresetBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageButton ibAddPoint;
    @NonNull
    public final ImageButton ibDelete;
    @NonNull
    public final ImageButton ibSetPoint;
    @NonNull
    public final ImageView ivPage;
    @NonNull
    public final TextView tvPoint;
    // variables
    @Bindable
    protected PresetItemViewModel mViewmodel;
    @Bindable
    protected PtzPresetPointModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass can register listeners for.
     */
    protected ItemPtzPresetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton ibAddPoint
        , ImageButton ibDelete
        , ImageButton ibSetPoint
        , ImageView ivPage
        , TextView tvPoint
        ) {
        // Child views arrive already cast from the mapped layout and are kept as final references.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAddPoint = ibAddPoint;
        this.ibDelete = ibDelete;
        this.ibSetPoint = ibSetPoint;
        this.ivPage = ivPage;
        this.tvPoint = tvPoint;
    }
    /**
     * The implementing subclass stores the value and requests a rebind instead of touching views
     * directly.
     */
    public abstract void setViewmodel(@Nullable PresetItemViewModel Viewmodel);
    @Nullable
    public PresetItemViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setModel(@Nullable PtzPresetPointModel Model);
    @Nullable
    public PtzPresetPointModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPtzPresetBinding>inflate(inflater, R.layout.item_ptz_preset, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the row is not added to any view group
        // and the caller must attach it.
        return DataBindingUtil.<ItemPtzPresetBinding>inflate(inflater, R.layout.item_ptz_preset, null, false, bindingComponent);
    }
    public static ItemPtzPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPtzPresetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_ptz_preset.
        return (ItemPtzPresetBinding)bind(bindingComponent, view, R.layout.item_ptz_preset);
    }
}
