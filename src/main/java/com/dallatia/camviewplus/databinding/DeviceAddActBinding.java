/*
 * Holds the views of the device_add_act layout and one DeviceAddViewModel variable, and leaves the
 * viewmodel setter to a subclass. Each static inflate and bind overload ends in a DataBindingUtil
 * call with R.layout.device_add_act and casts the result to this type. Overloads without a
 * DataBindingComponent pass the default component. Callers inflate or bind first and then set a
 * viewmodel, which the subclass copies into the edit texts and the save view.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.PasswordView;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;

public abstract class DeviceAddActBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView devPassword;

  @NonNull
  public final EditText etIporid;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etUser;

  /**
   * Read by getViewmodel and written only by the subclass setter, so it stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected DeviceAddViewModel mViewmodel;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvSaveDevice;

  protected DeviceAddActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PasswordView devPassword, EditText etIporid, EditText etPort,
      EditText etUser, ToolbarLayoutBinding toolbarLayout, TextView tvSaveDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devPassword = devPassword;
    this.etIporid = etIporid;
    this.etPort = etPort;
    this.etUser = etUser;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding as a child, so its changes and pending work are
    // tracked together with this binding's.
    setContainedBinding(this.toolbarLayout);
    this.tvSaveDevice = tvSaveDevice;
  }

  /**
   * A null viewmodel is allowed; the form fields then have no source to show or to write edits
   * into.
   */
  public abstract void setViewmodel(@Nullable DeviceAddViewModel viewmodel);

  @Nullable
  public DeviceAddViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DeviceAddActBinding)DataBindingUtil.inflate(inflater, R.layout.device_add_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (DeviceAddActBinding)DataBindingUtil.inflate(inflater, R.layout.device_add_act, null, false, bindingComponent);
  }

  public static DeviceAddActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceAddActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree that already exists for device_add_act rather than inflating a new one.
    return (DeviceAddActBinding)bind(bindingComponent, view, R.layout.device_add_act);
  }
}
