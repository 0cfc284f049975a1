/*
 * Declares the typed binding for the live_group_channel_item layout. It holds the root
 * RelativeLayout and the bound EditGroupChannelItemViewModel. Its static factories inflate or bind
 * that layout through DataBindingUtil, which returns a concrete subclass that implements
 * setViewModel and the view updates. Callers get an instance from inflate or bind first, then call
 * setViewModel to drive the views.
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
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel;

public abstract class LiveGroupChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @Bindable
  protected EditGroupChannelItemViewModel mViewModel;

  protected LiveGroupChannelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable EditGroupChannelItemViewModel viewModel);

  @Nullable
  public EditGroupChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, but root, when given, still
   * supplies layout parameters; this overload passes DataBindingUtil's default component.
   */
  @NonNull
  public static LiveGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveGroupChannelItemBinding>inflate(inflater, R.layout.live_group_channel_item, root, attachToRoot, bindingComponent);
  }

  /**
   * These overloads inflate with no parent, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static LiveGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveGroupChannelItemBinding>inflate(inflater, R.layout.live_group_channel_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a live_group_channel_item layout; the base class's bind result is
   * cast to this type.
   */
  public static LiveGroupChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveGroupChannelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveGroupChannelItemBinding)bind(bindingComponent, view, R.layout.live_group_channel_item);
  }
}
