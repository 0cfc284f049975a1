/*
 * Abstract binding for the group_channel_item layout that holds two image views, a row
 * LinearLayout and a channel TextView, along with one bindable GroupChannelItemViewModel. Each
 * inflate overload resolves to DataBindingUtil.inflate with R.layout.group_channel_item, and each
 * bind overload resolves to ViewDataBinding.bind with that layout. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a subclass
 * decides how a new model refreshes the row.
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
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;

@SuppressWarnings("unchecked")
public abstract class GroupChannelItemBinding extends ViewDataBinding {

  /**
   * Views are final and set once by the constructor, so one binding always serves a single
   * inflated row.
   */
  @NonNull
  public final ImageView cbDev;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  /**
   * Backing field for getViewModel; it changes only through a subclass's setViewModel.
   */
  @Bindable
  protected GroupChannelItemViewModel mViewModel;

  /**
   * _localFieldCount reserves observable slots in the base class for updateRegistration; the four
   * views are stored in argument order.
   */
  protected GroupChannelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel,
      TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDev = cbDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
  }

  /**
   * A subclass must store the value in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable GroupChannelItemViewModel ViewModel);

  @Nullable
  public GroupChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so custom binding adapters apply only through the four-argument
   * overload.
   */
  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GroupChannelItemBinding>inflate(inflater, R.layout.group_channel_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a list container are not
   * applied here.
   */
  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GroupChannelItemBinding>inflate(inflater, R.layout.group_channel_item, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view is the root of a group_channel_item
   * layout.
   */
  public static GroupChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GroupChannelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GroupChannelItemBinding)bind(bindingComponent, view, R.layout.group_channel_item);
  }
}
