/*
 * Declares the views and the bindable OnlineSearchDeviceItemViewModel of the online_item layout,
 * plus static inflate and bind helpers that return this type. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component to the overload that takes one.
 * The concrete subclass does the view lookup and implements setOnlineModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel;

public abstract class OnlineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout onlineTab;

  @NonNull
  public final TextView tvDevId;

  @NonNull
  public final TextView tvDevIpPort;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevType;

  /**
   * Written by the subclass's setOnlineModel, which also schedules a rebind. getOnlineModel
   * returns it as it is, possibly null.
   */
  @Bindable
  protected OnlineSearchDeviceItemViewModel mOnlineModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view references
   * are stored exactly as passed in.
   */
  protected OnlineItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout onlineTab, TextView tvDevId, TextView tvDevIpPort, TextView tvDevName,
      TextView tvDevType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineTab = onlineTab;
    this.tvDevId = tvDevId;
    this.tvDevIpPort = tvDevIpPort;
    this.tvDevName = tvDevName;
    this.tvDevType = tvDevType;
  }

  public abstract void setOnlineModel(@Nullable OnlineSearchDeviceItemViewModel onlineModel);

  @Nullable
  public OnlineSearchDeviceItemViewModel getOnlineModel() {
    return mOnlineModel;
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates online_item, optionally attached to root, and casts the result to this binding
    // type.
    return (OnlineItemBinding)DataBindingUtil.inflate(inflater, R.layout.online_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy.
    return (OnlineItemBinding)DataBindingUtil.inflate(inflater, R.layout.online_item, null, false, component);
  }

  public static OnlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OnlineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that has already been inflated from online_item instead of inflating a new one.
    return (OnlineItemBinding)bind(component, view, R.layout.online_item);
  }
}
