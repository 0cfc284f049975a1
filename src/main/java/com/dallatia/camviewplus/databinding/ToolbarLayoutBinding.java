/*
 * Holds typed references to the views of the toolbar_layout resource, plus an AlarmInfoRepostiory
 * view model, and offers static inflate and bind entry points that return this type. Every entry
 * point ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.toolbar_layout. The
 * returned object is cast to this class, so the library must hand back a subclass such as
 * ToolbarLayoutBindingImpl, which supplies setViewModel and the rebinding logic.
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

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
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
   * Backing field for the bindable viewModel variable, written by the subclass's setViewModel;
   * getViewModel returns it unchanged, so it is null until a view model is set.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Takes views the subclass has already located and stores them in final fields. _localFieldCount
   * is the number of observable slots the subclass will register, and is passed on to
   * ViewDataBinding.
   */
  protected ToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle,
      ImageView ivTitleMenu, ImageView ivTitleNext, LinearLayout llTitle, Toolbar toolbar,
      TextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Subclasses must store the value in mViewModel and schedule a rebind so the bound text follows
   * the new model.
   */
  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the process-wide default DataBindingComponent; with attachToRoot false, root
   * only supplies layout parameters and the views are not added to it.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ToolbarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot() to
   * a view hierarchy itself.
   */
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ToolbarLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_layout, null, false, component);
  }

  /**
   * Uses the default DataBindingComponent, like the inflate overloads without a component
   * argument.
   */
  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from toolbar_layout; the result of ViewDataBinding.bind is cast to
   * this type.
   */
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
