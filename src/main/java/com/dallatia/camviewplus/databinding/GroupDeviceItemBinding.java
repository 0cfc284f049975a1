/*
 * Declares the typed view fields and the viewModel variable for the group_device_item layout, and
 * a concrete subclass supplies setViewModel and the rebinding logic. Each static inflate or bind
 * overload fills in the default DataBindingComponent when none is given. It then hands off to
 * DataBindingUtil, which builds the binding class registered for that layout id.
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
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected GroupDeviceItemViewModel mViewModel;

  // views
    @NonNull
    public final ImageView cbDev;
    @NonNull
    public final ImageView ivDeviceStatus;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvDevice;

  /**
   * localFieldCount is how many observables the subclass may watch; the four views arrive already
   * located in the inflated layout.
   */
  protected GroupDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
    , ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel
    , TextView tvDevice
  ) {
    super(_bindingComponent, _root, localFieldCount);
    this.cbDev = cbDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvDevice = tvDevice;
  }
  /**
   * Implementations store the view model, observe it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable GroupDeviceItemViewModel ViewModel);
  @Nullable
  public GroupDeviceItemViewModel getViewModel() {
      // Returns null until a view model has been set.
      return mViewModel;
  }


  @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // getDefaultComponent returns whatever component the app registered, or null if none was
      // set.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupDeviceItemBinding>inflate(inflater, R.layout.group_device_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout is neither attached nor given layout params from a container.
        return DataBindingUtil.<GroupDeviceItemBinding>inflate(inflater, R.layout.group_device_item, null, false, bindingComponent);
    }
    public static GroupDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated group_device_item layout, because the layout id
        // is what selects the binding class.
        return (GroupDeviceItemBinding)bind(bindingComponent, view, R.layout.group_device_item);
    }


}
