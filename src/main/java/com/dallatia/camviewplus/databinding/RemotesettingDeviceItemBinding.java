/*
 * Declares the binding for a remote-setting device row. It exposes the row's status icon, channel
 * container and channel label, and keeps the RemoteSettingDeviceItemViewModel. Its inflate and
 * bind methods all go through DataBindingUtil with R.layout.remotesetting_device_item. A concrete
 * subclass provides setViewModel and does the view updates.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

public abstract class RemotesettingDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected RemoteSettingDeviceItemViewModel mViewModel;

  protected RemotesettingDeviceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceStatus, LinearLayout rlChannel, TextView tvChannel) {
    // The local field count tells the base class how many observables a subclass can watch at the
    // same time.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
  }

  /**
   * Subclasses bind the model to the row's views, and null is accepted.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceItemViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RemotesettingDeviceItemBinding>inflate(inflater, R.layout.remotesetting_device_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemotesettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the row detached. The overload that takes a
    // parent applies that parent's layout params.
    return DataBindingUtil.<RemotesettingDeviceItemBinding>inflate(inflater, R.layout.remotesetting_device_item, null, false, bindingComponent);
  }

  public static RemotesettingDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemotesettingDeviceItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from R.layout.remotesetting_device_item.
    return (RemotesettingDeviceItemBinding)bind(bindingComponent, view, R.layout.remotesetting_device_item);
  }
}
