/*
 * Declares the binding for the import_device_list_item layout: it holds direct references to the
 * row's check box, two guidelines and ten text views, plus the DeviceImportBean the row shows.
 * Callers get an instance from one of the static inflate or bind methods, which pass the layout id
 * to DataBindingUtil or to the base bind, and then hand a bean to setItem. A subclass supplies
 * setItem and copies the bean's values into the views. The view fields are final and fixed at
 * construction, while mItem changes with each setItem call.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

public abstract class ImportDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final TextView tvDevAddress;
  @NonNull
  public final TextView tvDevId;
  @NonNull
  public final TextView tvDevName;
  @NonNull
  public final TextView tvDevPort;
  @NonNull
  public final TextView tvDevType;
  @NonNull
  public final TextView tvTextDevAddress;
  @NonNull
  public final TextView tvTextDevId;
  @NonNull
  public final TextView tvTextDevName;
  @NonNull
  public final TextView tvTextDevPort;
  @NonNull
  public final TextView tvTextDevType;
  @Bindable
  protected DeviceImportBean mItem;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount tells the base class
   * how many observable sources the subclass may register.
   */
  protected ImportDeviceListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, Guideline guideline, Guideline guideline2,
      TextView tvDevAddress, TextView tvDevId, TextView tvDevName, TextView tvDevPort,
      TextView tvDevType, TextView tvTextDevAddress, TextView tvTextDevId, TextView tvTextDevName,
      TextView tvTextDevPort, TextView tvTextDevType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvDevAddress = tvDevAddress;
    this.tvDevId = tvDevId;
    this.tvDevName = tvDevName;
    this.tvDevPort = tvDevPort;
    this.tvDevType = tvDevType;
    this.tvTextDevAddress = tvTextDevAddress;
    this.tvTextDevId = tvTextDevId;
    this.tvTextDevName = tvTextDevName;
    this.tvTextDevPort = tvTextDevPort;
    this.tvTextDevType = tvTextDevType;
  }

  /**
   * Implementations store the bean in mItem and schedule a rebind, so the views change on a later
   * binding pass rather than during this call; null is accepted.
   */
  public abstract void setItem(@Nullable DeviceImportBean item);

  @Nullable
  public DeviceImportBean getItem() {
    return mItem;
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result of DataBindingUtil.inflate; with attachToRoot false and
    // a non-null root, the root still supplies layout params without the row being added to it.
    return (ImportDeviceListItemBinding)DataBindingUtil.<ImportDeviceListItemBinding>inflate(inflater, R.layout.import_device_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImportDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row gets no layout params until a container adds it.
    return (ImportDeviceListItemBinding)DataBindingUtil.<ImportDeviceListItemBinding>inflate(inflater, R.layout.import_device_list_item, null, false, bindingComponent);
  }

  public static ImportDeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImportDeviceListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from import_device_list_item; the subclass casts the
    // views it finds, so the view must come from that layout.
    return (ImportDeviceListItemBinding)bind(bindingComponent, view, R.layout.import_device_list_item);
  }
}
