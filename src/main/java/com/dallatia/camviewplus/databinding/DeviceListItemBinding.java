/*
 * Holds the views of the device_list_item layout and three bindable variables: an RSDevice, a
 * DeviceModel and a DeviceItemViewModel. A subclass supplies the setters and decides how each
 * value reaches the views. Every static inflate and bind overload ends in a DataBindingUtil call
 * with R.layout.device_list_item and casts the result to this type. Overloads without a component
 * pass the default DataBindingComponent. Unlike the add-device binding, it registers no included
 * child binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGhome;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeviceQrCode;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoogleHome;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Each of the three variables starts null and is written only through the subclass setters; the
   * getters return the reference last set.
   */
  @Bindable
  protected RSDevice mDevice;

  @Bindable
  protected DeviceModel mDeviceModel;

  @Bindable
  protected DeviceItemViewModel mViewModel;

  @NonNull
  public final TextView tvDevConnectionStatus;

  @NonNull
  public final TextView tvDevConnectionText;

  @NonNull
  public final TextView tvDevIpId;

  @NonNull
  public final TextView tvDevIpIdText;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevNameText;

  /**
   * Several parameters share a type, such as five ImageViews and six TextViews, so arguments must
   * follow this exact order; a swap would compile but bind the wrong views.
   */
  protected DeviceListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGhome, Guideline guideline, ImageView ivDelete,
      ImageView ivDeviceQrCode, ImageView ivEdit, ImageView ivGoogleHome, ImageView ivPreview,
      TextView tvDevConnectionStatus, TextView tvDevConnectionText, TextView tvDevIpId,
      TextView tvDevIpIdText, TextView tvDevName, TextView tvDevNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGhome = flGhome;
    this.guideline = guideline;
    this.ivDelete = ivDelete;
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.ivEdit = ivEdit;
    this.ivGoogleHome = ivGoogleHome;
    this.ivPreview = ivPreview;
    this.tvDevConnectionStatus = tvDevConnectionStatus;
    this.tvDevConnectionText = tvDevConnectionText;
    this.tvDevIpId = tvDevIpId;
    this.tvDevIpIdText = tvDevIpIdText;
    this.tvDevName = tvDevName;
    this.tvDevNameText = tvDevNameText;
  }

  /**
   * Abstract; a subclass decides how setting the device, and likewise the device model and
   * viewmodel below, updates the row's views.
   */
  public abstract void setDevice(@Nullable RSDevice device);

  @Nullable
  public RSDevice getDevice() {
    return mDevice;
  }

  public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);

  @Nullable
  public DeviceModel getDeviceModel() {
    return mDeviceModel;
  }

  public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

  @Nullable
  public DeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is added to root only when attachToRoot is true.
    return (DeviceListItemBinding)DataBindingUtil.inflate(inflater, R.layout.device_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // list or layout itself.
    return (DeviceListItemBinding)DataBindingUtil.inflate(inflater, R.layout.device_list_item, null, false, bindingComponent);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree that already exists for device_list_item rather than inflating a new one.
    return (DeviceListItemBinding)bind(bindingComponent, view, R.layout.device_list_item);
  }
}
