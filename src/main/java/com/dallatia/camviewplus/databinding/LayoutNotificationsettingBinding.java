/*
 * Declares the typed binding for the layout_notificationsetting row: a SwitchCompat, two
 * ImageViews and a device-name TextView, plus a slot for a NotificationSettingItemViewModel. The
 * constructor only stores views that are already located, and setData is abstract, so a subclass
 * decides how model values reach the switch, the images and the label. The static inflate and bind
 * overloads all resolve through DataBindingUtil with R.layout.layout_notificationsetting, and the
 * overloads without a component use the default component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationSettingItemViewModel;

public abstract class LayoutNotificationsettingBinding extends android.databinding.ViewDataBinding {

    /**
     * Model returned by getData; changing it is expected to go through setData so that the
     * subclass can refresh the views.
     */
    @Bindable
    protected NotificationSettingItemViewModel mData;
    @NonNull
    public final SwitchCompat alarmsettingSwitch;
    @NonNull
    public final ImageView ivAlarmsettingAlarmtypesetting;
    @NonNull
    public final ImageView ivAlarmsettingDevice;
    @NonNull
    public final TextView tvAlarmsettingDevicename;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the base
     * ViewDataBinding receives it with the root view.
     */
    protected LayoutNotificationsettingBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, SwitchCompat alarmsettingSwitch,
            ImageView ivAlarmsettingAlarmtypesetting, ImageView ivAlarmsettingDevice,
            TextView tvAlarmsettingDevicename) {
        super(bindingComponent, root, localFieldCount);
        this.alarmsettingSwitch = alarmsettingSwitch;
        this.ivAlarmsettingAlarmtypesetting = ivAlarmsettingAlarmtypesetting;
        this.ivAlarmsettingDevice = ivAlarmsettingDevice;
        this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
    }

    /**
     * Implemented by a subclass, which is responsible for storing the model and scheduling a
     * rebind.
     */
    public abstract void setData(@Nullable NotificationSettingItemViewModel data);
    @Nullable
    public NotificationSettingItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false the parent only provides layout params; when it is true the row
     * is also added to that parent.
     */
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNotificationsettingBinding>inflate(inflater, R.layout.layout_notificationsetting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the row and supply
     * layout params.
     */
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNotificationsettingBinding>inflate(inflater, R.layout.layout_notificationsetting, null, false, bindingComponent);
    }
    /**
     * Uses the default component, as the parameterless inflate overloads do.
     */
    public static LayoutNotificationsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated; the cast only succeeds for a view inflated from
     * layout_notificationsetting.
     */
    public static LayoutNotificationsettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutNotificationsettingBinding)bind(bindingComponent, view, R.layout.layout_notificationsetting);
    }
}
