/*
 * Abstract base for the device import screen binding. It keeps the import button, the RecyclerView
 * and the binding of an included toolbar layout, plus a bindable ImportDeviceModel whose setter
 * the subclass provides. The static inflate and bind overloads create it from the
 * activity_import_device layout or attach it to a view already inflated from it, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

public abstract class ActivityImportDeviceBinding extends android.databinding.ViewDataBinding {
    /**
     * The getter reads this field. It is meant to be set through the subclass setter, which also
     * schedules a rebind.
     */
    @Bindable
    protected ImportDeviceModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers. The views and the
     * toolbar binding are stored once and never replaced.
     */
    protected ActivityImportDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnImportDevice, android.support.v7.widget.RecyclerView importDeviceRecycview, com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnImportDevice = btnImportDevice;
        this.importDeviceRecycview = importDeviceRecycview;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarLayout);
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ImportDeviceModel ViewModel);
    @Nullable
    public ImportDeviceModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityImportDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImportDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityImportDeviceBinding)android.databinding.DataBindingUtil.<ActivityImportDeviceBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_import_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImportDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImportDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root is inflated detached.
        return (ActivityImportDeviceBinding)android.databinding.DataBindingUtil.<ActivityImportDeviceBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_import_device, null, false, bindingComponent);
    }
    public static ActivityImportDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImportDeviceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view inflated from activity_import_device.
        return (ActivityImportDeviceBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_import_device);
    }
    @NonNull
    public final android.widget.Button btnImportDevice;
    @NonNull
    public final android.support.v7.widget.RecyclerView importDeviceRecycview;
    /**
     * Binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayout;
}
