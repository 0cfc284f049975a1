/*
 * Holds typed references to the views of the toolbar_layout_playback resource and an
 * AlarmInfoRepostiory view model. Besides the menu and next controls, it has a second set of
 * sub-next views: a FrameLayout, an ImageView and a TextView. Unlike the other toolbar bindings,
 * it has no ivTitle. Static inflate and bind overloads load or attach
 * R.layout.toolbar_layout_playback through DataBindingUtil or ViewDataBinding and cast the result
 * to this type. That cast needs the library to return a subclass that implements setViewModel.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final FrameLayout flTitleSubNext;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final ImageView ivTitleSubNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  @NonNull
  public final TextView tvTitleSubNext;

  /**
   * Backing field for the viewModel variable; getViewModel returns it as stored, null until a
   * subclass's setViewModel assigns it.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Takes the located views from a subclass and keeps them in final fields; _localFieldCount sets
   * how many observable slots ViewDataBinding reserves for that subclass.
   */
  protected ToolbarLayoutPlaybackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext,
      FrameLayout flTitleSubNext, ImageView ivTitleMenu, ImageView ivTitleNext,
      ImageView ivTitleSubNext, LinearLayout llTitle, Toolbar toolbar, TextView tvTitle,
      TextView tvTitleNext, TextView tvTitleSubNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.flTitleSubNext = flTitleSubNext;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.ivTitleSubNext = ivTitleSubNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
    this.tvTitleSubNext = tvTitleSubNext;
  }

  /**
   * Implemented by a subclass, which must update mViewModel for getViewModel to reflect it.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root may be null, and with attachToRoot false the views
   * are not added to it.
   */
  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ToolbarLayoutPlaybackBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_layout_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches getRoot() wherever it is
   * needed.
   */
  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ToolbarLayoutPlaybackBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_layout_playback, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component.
   */
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from toolbar_layout_playback; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ToolbarLayoutPlaybackBinding)bind(component, view, R.layout.toolbar_layout_playback);
  }
}
