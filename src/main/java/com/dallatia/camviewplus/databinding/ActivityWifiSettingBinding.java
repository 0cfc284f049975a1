/*
 * Declares the typed handle for the Wi-Fi setting layout. It exposes the included toolbar binding,
 * the wifiinfo container, the next button and the network list view, plus a bindable WifiInfoBean
 * slot. Setting the bean is left abstract. getWifiInfobean returns the stored field, which is null
 * until a subclass sets it. Every inflate and bind overload resolves to
 * R.layout.activity_wifi_setting, filling in the default component when none is passed.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.carddevice.WifiInfoBean;

/**
 * Binding for R.layout.activity_wifi_setting: the toolbar inside the wifiinfo block, the network
 * list and the next button.
 */
public abstract class ActivityWifiSettingBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final LinearLayout wifiinfo;
    @NonNull
    public final Button wsNextButton;
    @NonNull
    public final ListView wsWifiInfo;
    @Bindable
    protected WifiInfoBean mWifiInfobean;

    protected ActivityWifiSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbarLayout, LinearLayout wifiinfo, Button wsNextButton, ListView wsWifiInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as a contained binding ties it to this binding, so a subclass
        // can drive its rebinds and its lifecycle owner.
        setContainedBinding(this.toolbarLayout);
        this.wifiinfo = wifiinfo;
        this.wsNextButton = wsNextButton;
        this.wsWifiInfo = wsWifiInfo;
    }

    public abstract void setWifiInfobean(@Nullable WifiInfoBean wifiInfobean);

    @Nullable
    public WifiInfoBean getWifiInfobean() {
        return mWifiInfobean;
    }

    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form takes its component from DataBindingUtil, which returns null
        // when no default component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated root view.
        return (ActivityWifiSettingBinding) DataBindingUtil.<ActivityWifiSettingBinding>inflate(inflater, R.layout.activity_wifi_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view is detached and has no container layout params.
        return (ActivityWifiSettingBinding) DataBindingUtil.<ActivityWifiSettingBinding>inflate(inflater, R.layout.activity_wifi_setting, null, false, bindingComponent);
    }

    public static ActivityWifiSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWifiSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_wifi_setting layout.
        return (ActivityWifiSettingBinding) bind(bindingComponent, view, R.layout.activity_wifi_setting);
    }
}
