/*
 * Gives typed access to the views of the activity_remote_setting layout, including the binding of
 * its included toolbar_layout, and holds the RemoteSettingOptionViewModel the layout binds to. The
 * static inflate and bind methods go through DataBindingUtil, filling in the default
 * DataBindingComponent when none is passed, and cast the result to this type. The concrete
 * subclass does the binding work behind the abstract setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel;

public abstract class ActivityRemoteSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; this binding forwards invalidation, pending checks and
   * its binding pass to it.
   */
  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ConstraintLayout remoteRl;

  @NonNull
  public final TextView remoteSchedule;

  @NonNull
  public final TextView remoteUpgrade;

  @NonNull
  public final TextView remoteVersionstatue;

  @NonNull
  public final RecyclerView rvSetting;

  @Bindable
  protected RemoteSettingOptionViewModel mViewModel;

  protected ActivityRemoteSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding include, ConstraintLayout remoteRl,
      TextView remoteSchedule, TextView remoteUpgrade, TextView remoteVersionstatue,
      RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one so that a rebind the toolbar requests is run through
    // this binding's pass.
    setContainedBinding(this.include);;
    this.remoteRl = remoteRl;
    this.remoteSchedule = remoteSchedule;
    this.remoteUpgrade = remoteUpgrade;
    this.remoteVersionstatue = remoteVersionstatue;
    this.rvSetting = rvSetting;
  }

  public abstract void setViewModel(@Nullable RemoteSettingOptionViewModel viewModel);

  @Nullable
  public RemoteSettingOptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRemoteSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_remote_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds the returned root view to a
    // hierarchy itself.
    return (ActivityRemoteSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_remote_setting, null, false, bindingComponent);
  }

  public static ActivityRemoteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid only when view is the root of an already inflated activity_remote_setting layout; any
    // other view breaks the cast.
    return (ActivityRemoteSettingBinding)bind(bindingComponent, view, R.layout.activity_remote_setting);
  }
}
