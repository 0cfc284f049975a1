/*
 * Holds typed references to the views of the toolbar_layout_cast resource, including a
 * MediaRouteButton and its FrameLayout, together with an AlarmInfoRepostiory view model. Static
 * inflate and bind overloads load or attach that layout and return this type. Each overload routes
 * to DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.toolbar_layout_cast. The cast
 * to this class depends on the library returning a subclass such as ToolbarLayoutCastBindingImpl,
 * which implements setViewModel and the text updates.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutCastBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton castBtn;

  @NonNull
  public final FrameLayout flCast;

  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns whatever was stored last,
   * null before the first call.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Stores the views the subclass located, in the order it passes them; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ToolbarLayoutCastBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MediaRouteButton castBtn, FrameLayout flCast, FrameLayout flTitleMenu,
      FrameLayout flTitleNext, ImageView ivTitle, ImageView ivTitleMenu, ImageView ivTitleNext,
      LinearLayout llTitle, Toolbar toolbar, TextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castBtn = castBtn;
    this.flCast = flCast;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  /**
   * Implementations store the model and request a rebind so the bound text is recomputed.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's default component; with attachToRoot false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ToolbarLayoutCastBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_layout_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root view is not yet in any
   * hierarchy.
   */
  @NonNull
  public static ToolbarLayoutCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ToolbarLayoutCastBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_layout_cast, null, false, component);
  }

  /**
   * Same as the two-argument bind, using the default DataBindingComponent.
   */
  public static ToolbarLayoutCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from toolbar_layout_cast; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static ToolbarLayoutCastBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ToolbarLayoutCastBinding)bind(component, view, R.layout.toolbar_layout_cast);
  }
}
