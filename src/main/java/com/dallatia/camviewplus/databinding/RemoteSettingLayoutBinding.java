/*
 * Abstract data-binding class for remote_setting_layout. It exposes the RecyclerView and the
 * binding of an included toolbar layout, and holds a bindable RemoteSettingDeviceViewModel that a
 * subclass sets. Static inflate overloads build the layout through DataBindingUtil, using the
 * default component when none is given, and bind overloads wrap a view that is already inflated.
 * Each factory casts its result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;

public abstract class RemoteSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the included toolbar, not a view; its root view sits inside this layout.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  /**
   * Assigned by the subclass's setViewModel and returned unchanged by getViewModel; it may be
   * null.
   */
  @Bindable
  protected RemoteSettingDeviceViewModel mViewModel;

  protected RemoteSettingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained in this one; the subclass then drives it through
    // invalidateAll, hasPendingBindings and executeBindingsOn.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  /**
   * The implementation must store the model, register it and request a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingDeviceViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The root view is added to root only when attachToRoot is true.
    return (RemoteSettingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remote_setting_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return (RemoteSettingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remote_setting_layout, null, false, bindingComponent);
  }

  public static RemoteSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from remote_setting_layout, since that layout id selects the binding.
    return (RemoteSettingLayoutBinding)bind(bindingComponent, view, R.layout.remote_setting_layout);
  }
}
