/*
 * Gives typed access to the views of the activity_remote_setting_area_set layout and holds the
 * RemoteSettingAreaSetViewViewModel that the layout binds to. Every static inflate and bind method
 * goes through DataBindingUtil. Each fills in the default DataBindingComponent when none is given
 * and casts the result to this type, so callers get back whichever concrete subclass the data
 * binding library builds for the layout. The view fields are fixed once in the constructor. Only
 * the view model can change afterwards, through the abstract setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;

public abstract class ActivityRemoteSettingAreaSetBinding extends ViewDataBinding {
  @NonNull
  public final AreaSetView areasetView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RemoteSettingVideoView vvPreview;

  @Bindable
  protected RemoteSettingAreaSetViewViewModel mViewmodel;

  protected ActivityRemoteSettingAreaSetBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, AreaSetView areasetView, ImageView ivBack,
      Toolbar toolbar, TextView tvClearAll, TextView tvSelectAll, TextView tvTitle,
      RemoteSettingVideoView vvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areasetView = areasetView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.vvPreview = vvPreview;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the bound
   * buttons doing nothing when tapped.
   */
  public abstract void setViewmodel(@Nullable RemoteSettingAreaSetViewViewModel viewmodel);

  @Nullable
  public RemoteSettingAreaSetViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRemoteSettingAreaSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_remote_setting_area_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingAreaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root view to a hierarchy.
    return (ActivityRemoteSettingAreaSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_remote_setting_area_set, null, false, bindingComponent);
  }

  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingAreaSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an already inflated activity_remote_setting_area_set layout,
    // otherwise the cast to this type does not hold.
    return (ActivityRemoteSettingAreaSetBinding)bind(bindingComponent, view, R.layout.activity_remote_setting_area_set);
  }
}
