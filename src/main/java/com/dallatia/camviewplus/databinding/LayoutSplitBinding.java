/*
 * Gives typed access to the views of the layout_split resource. Each view the binding finds is
 * handed to the constructor once and kept in a public final field, so callers reach buttons and
 * containers without findViewById. A single bindable SwitchViewModel-free variable, the
 * SplitViewModel, is held in mViewmodel: subclasses implement setViewmodel to store it, and
 * getViewmodel reads it back. Instances come either from inflating layout_split through an inflate
 * overload or from wrapping an already inflated view with bind, and both paths go through
 * DataBindingUtil.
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
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

public abstract class LayoutSplitBinding extends ViewDataBinding {
  /**
   * View fields are final and set only by the constructor, so a binding always points at the views
   * of the one hierarchy it was created for; another hierarchy needs its own instance from bind or
   * inflate.
   */
  @NonNull
  public final ImageView btnSplit1;

  @NonNull
  public final ImageView btnSplit16;

  @NonNull
  public final ImageView btnSplit16Land;

  @NonNull
  public final ImageView btnSplit1Land;

  @NonNull
  public final ImageView btnSplit4;

  @NonNull
  public final ImageView btnSplit4Land;

  @NonNull
  public final ImageView btnSplit6;

  @NonNull
  public final ImageView btnSplit6Land;

  @NonNull
  public final ImageView btnSplit8;

  @NonNull
  public final ImageView btnSplit8Land;

  @NonNull
  public final ImageView btnSplit9;

  @NonNull
  public final ImageView btnSplit9Land;

  @NonNull
  public final LinearLayout layoutSplit1;

  @NonNull
  public final LinearLayout layoutSplit16;

  @NonNull
  public final LinearLayout layoutSplit16Land;

  @NonNull
  public final LinearLayout layoutSplit1Land;

  @NonNull
  public final LinearLayout layoutSplit4;

  @NonNull
  public final LinearLayout layoutSplit4Land;

  @NonNull
  public final LinearLayout layoutSplit6;

  @NonNull
  public final LinearLayout layoutSplit6Land;

  @NonNull
  public final LinearLayout layoutSplit8;

  @NonNull
  public final LinearLayout layoutSplit8Land;

  @NonNull
  public final LinearLayout layoutSplit9;

  @NonNull
  public final LinearLayout layoutSplit9Land;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final LinearLayout llSplit1;

  @NonNull
  public final LinearLayout llSplit2;

  @NonNull
  public final LinearLayout llSplitLand;

  @NonNull
  public final LinearLayout llSplitLand1;

  @NonNull
  public final LinearLayout llSplitLand2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  protected SplitViewModel mViewmodel;

  /**
   * Receives views already located in the inflated hierarchy, in the order the subclass passes
   * them; _localFieldCount goes to the base class, which sizes its table of observable listeners
   * with it.
   */
  protected LayoutSplitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSplit1, ImageView btnSplit16, ImageView btnSplit16Land, ImageView btnSplit1Land,
      ImageView btnSplit4, ImageView btnSplit4Land, ImageView btnSplit6, ImageView btnSplit6Land,
      ImageView btnSplit8, ImageView btnSplit8Land, ImageView btnSplit9, ImageView btnSplit9Land,
      LinearLayout layoutSplit1, LinearLayout layoutSplit16, LinearLayout layoutSplit16Land,
      LinearLayout layoutSplit1Land, LinearLayout layoutSplit4, LinearLayout layoutSplit4Land,
      LinearLayout layoutSplit6, LinearLayout layoutSplit6Land, LinearLayout layoutSplit8,
      LinearLayout layoutSplit8Land, LinearLayout layoutSplit9, LinearLayout layoutSplit9Land,
      LinearLayout llSplit, LinearLayout llSplit1, LinearLayout llSplit2, LinearLayout llSplitLand,
      LinearLayout llSplitLand1, LinearLayout llSplitLand2, View view1, View view3, View view5,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSplit1 = btnSplit1;
    this.btnSplit16 = btnSplit16;
    this.btnSplit16Land = btnSplit16Land;
    this.btnSplit1Land = btnSplit1Land;
    this.btnSplit4 = btnSplit4;
    this.btnSplit4Land = btnSplit4Land;
    this.btnSplit6 = btnSplit6;
    this.btnSplit6Land = btnSplit6Land;
    this.btnSplit8 = btnSplit8;
    this.btnSplit8Land = btnSplit8Land;
    this.btnSplit9 = btnSplit9;
    this.btnSplit9Land = btnSplit9Land;
    this.layoutSplit1 = layoutSplit1;
    this.layoutSplit16 = layoutSplit16;
    this.layoutSplit16Land = layoutSplit16Land;
    this.layoutSplit1Land = layoutSplit1Land;
    this.layoutSplit4 = layoutSplit4;
    this.layoutSplit4Land = layoutSplit4Land;
    this.layoutSplit6 = layoutSplit6;
    this.layoutSplit6Land = layoutSplit6Land;
    this.layoutSplit8 = layoutSplit8;
    this.layoutSplit8Land = layoutSplit8Land;
    this.layoutSplit9 = layoutSplit9;
    this.layoutSplit9Land = layoutSplit9Land;
    this.llSplit = llSplit;
    this.llSplit1 = llSplit1;
    this.llSplit2 = llSplit2;
    this.llSplitLand = llSplitLand;
    this.llSplitLand1 = llSplitLand1;
    this.llSplitLand2 = llSplitLand2;
    this.view1 = view1;
    this.view3 = view3;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and when views refresh;
   * getViewmodel only sees what that implementation writes to mViewmodel.
   */
  public abstract void setViewmodel(@Nullable SplitViewModel viewmodel);

  @Nullable
  public SplitViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.layout_split and builds the binding class that belongs to
    // that layout.
    return (LayoutSplitBinding)DataBindingUtil.<LayoutSplitBinding>inflate(inflater, R.layout.layout_split, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // container and is returned detached.
    return (LayoutSplitBinding)DataBindingUtil.<LayoutSplitBinding>inflate(inflater, R.layout.layout_split, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_split without inflating it again, using the default
   * component.
   */
  public static LayoutSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSplitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing R.layout.layout_split ties the wrapped view to this layout's binding, which then
    // reads its child views from that view's hierarchy.
    return (LayoutSplitBinding)bind(bindingComponent, view, R.layout.layout_split);
  }
}
