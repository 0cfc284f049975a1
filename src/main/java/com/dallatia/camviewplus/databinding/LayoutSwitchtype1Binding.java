/*
 * Gives typed access to one swipeable list row from layout_switchtype1: the content container, the
 * left text, the right menu, the delete image and the switch. The row's single bindable variable
 * is a SwitchType1ItemViewModel kept in mData; subclasses implement setData, and
 * LayoutSwitchtype1BindingImpl does so by setting dirty flags and scheduling a rebind. Instances
 * come from the inflate overloads or from bind on an existing view, all routed through
 * DataBindingUtil with layout_switchtype1.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;

public abstract class LayoutSwitchtype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final TextView item3TvLeftType;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  @NonNull
  public final SwitchCompat switchcompat;

  /**
   * Null until setData runs; getData returns it as is, so callers must handle a row with no item.
   */
  @Bindable
  protected SwitchType1ItemViewModel mData;

  /**
   * _localFieldCount is how many observables the subclass tracks (five in
   * LayoutSwitchtype1BindingImpl); the views arrive already found in the inflated row.
   */
  protected LayoutSwitchtype1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentview, TextView item3TvLeftType,
      RelativeLayout rightMenu, ImageView swipDelete, SwitchCompat switchcompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.item3TvLeftType = item3TvLeftType;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
    this.switchcompat = switchcompat;
  }

  public abstract void setData(@Nullable SwitchType1ItemViewModel data);

  @Nullable
  public SwitchType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates layout_switchtype1 and returns the binding class that belongs to
    // it; with attachToRoot true the row is added to root at once.
    return (LayoutSwitchtype1Binding)DataBindingUtil.<LayoutSwitchtype1Binding>inflate(inflater, R.layout.layout_switchtype1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSwitchtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: with no parent, the row's root gets no layout params from a container.
    return (LayoutSwitchtype1Binding)DataBindingUtil.<LayoutSwitchtype1Binding>inflate(inflater, R.layout.layout_switchtype1, null, false, bindingComponent);
  }

  public static LayoutSwitchtype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from layout_switchtype1; the binding reads its child views from that
   * view's hierarchy.
   */
  public static LayoutSwitchtype1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSwitchtype1Binding)bind(bindingComponent, view, R.layout.layout_switchtype1);
  }
}
