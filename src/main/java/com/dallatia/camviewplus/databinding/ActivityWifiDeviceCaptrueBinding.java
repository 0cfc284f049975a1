/*
 * Declares the typed handle for the Wi-Fi device capture layout. It holds the included toolbar
 * binding, two text views, an image view, and bindable ssid and password strings. The subclass
 * implements both setters and refreshes the matching text view. The getters only return the stored
 * fields, which are null until set. Every inflate and bind overload resolves to
 * R.layout.activity_wifi_device_captrue, passing the default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.dallatia.camviewplus.R;

/**
 * Binding for R.layout.activity_wifi_device_captrue: the network name and password and their QR image.
 */
public abstract class ActivityWifiDeviceCaptrueBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final TextView wdcPassword;
    @NonNull
    public final ImageView wdcQrImg;
    @NonNull
    public final TextView wdcSsid;
    @Bindable
    protected String mSsid;
    @Bindable
    protected String mPassword;

    protected ActivityWifiDeviceCaptrueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbarLayout, TextView wdcPassword, ImageView wdcQrImg, TextView wdcSsid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // The toolbar is registered as a child right after assignment, which ties it to this
        // binding. The subclass then forwards invalidation and the lifecycle owner to it.
        setContainedBinding(this.toolbarLayout);
        this.wdcPassword = wdcPassword;
        this.wdcQrImg = wdcQrImg;
        this.wdcSsid = wdcSsid;
    }

    public abstract void setSsid(@Nullable String ssid);

    @Nullable
    public String getSsid() {
        return mSsid;
    }

    public abstract void setPassword(@Nullable String password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    @NonNull
    public static ActivityWifiDeviceCaptrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiDeviceCaptrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // root.
        return (ActivityWifiDeviceCaptrueBinding) DataBindingUtil.<ActivityWifiDeviceCaptrueBinding>inflate(inflater, R.layout.activity_wifi_device_captrue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWifiDeviceCaptrueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWifiDeviceCaptrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return (ActivityWifiDeviceCaptrueBinding) DataBindingUtil.<ActivityWifiDeviceCaptrueBinding>inflate(inflater, R.layout.activity_wifi_device_captrue, null, false, bindingComponent);
    }

    public static ActivityWifiDeviceCaptrueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWifiDeviceCaptrueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of that layout, because the cast relies on the library mapping
        // it to a subclass of this type.
        return (ActivityWifiDeviceCaptrueBinding) bind(bindingComponent, view, R.layout.activity_wifi_device_captrue);
    }
}
