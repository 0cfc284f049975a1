/*
 * Declares the typed binding for the live_tool_land_nav layout, exposing its device, record and
 * snapshot ImageViews and the LinearLayout container as final fields, and holding a bindable
 * LiveViewModel. The views are fixed at construction, while the model is supplied later through
 * the abstract setViewmodel. That method is implemented by the concrete subclass that
 * DataBindingUtil returns from inflate or bind.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveToolLandNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceLand;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final LinearLayout llLiveTool;

  /**
   * Set only by the subclass's setViewmodel; getViewmodel returns it, which is null until a model
   * is assigned. The accessors use this lowercase spelling, viewmodel.
   */
  @Bindable
  protected LiveViewModel mViewmodel;

  protected LiveToolLandNavBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeviceLand, ImageView ivRecord, ImageView ivSnapshot,
      LinearLayout llLiveTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceLand = ivDeviceLand;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.llLiveTool = llLiveTool;
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters but the view is not attached;
   * this overload passes the default component.
   */
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveToolLandNavBinding>inflate(inflater, R.layout.live_tool_land_nav, root, attachToRoot, bindingComponent);
  }

  /**
   * These overloads inflate with no parent, so layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveToolLandNavBinding>inflate(inflater, R.layout.live_tool_land_nav, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a live_tool_land_nav layout; the base class's bind result is cast
   * to this type.
   */
  public static LiveToolLandNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveToolLandNavBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveToolLandNavBinding)bind(bindingComponent, view, R.layout.live_tool_land_nav);
  }
}
