/*
 * Declares the binding for the item_local_config layout. It exposes the arrow image, the sub-item
 * container, the RelativeLayout tab, and the label and value text views, together with the
 * LocalConfigItemModel the row shows. Instances come from the static inflate and bind methods,
 * which pass R.layout.item_local_config to DataBindingUtil. setModel is left abstract for a
 * subclass that stores the model and refreshes the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

public abstract class ItemLocalConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConfigArrow;
  @NonNull
  public final LinearLayout llConfigHaveSub;
  @NonNull
  public final RelativeLayout rlTab;
  @NonNull
  public final TextView tvConfigText;
  @NonNull
  public final TextView tvConfigValue;
  /**
   * Last model handed to setModel, possibly null; getModel returns it unchanged.
   */
  @Bindable
  protected LocalConfigItemModel mModel;

  /**
   * All five views are final and come already resolved from the inflated layout; _localFieldCount
   * sets how many observable sources the subclass may register.
   */
  protected ItemLocalConfigBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivConfigArrow, LinearLayout llConfigHaveSub,
      RelativeLayout rlTab, TextView tvConfigText, TextView tvConfigValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConfigArrow = ivConfigArrow;
    this.llConfigHaveSub = llConfigHaveSub;
    this.rlTab = rlTab;
    this.tvConfigText = tvConfigText;
    this.tvConfigValue = tvConfigValue;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than update the
   * views immediately; null is accepted.
   */
  public abstract void setModel(@Nullable LocalConfigItemModel model);

  @Nullable
  public LocalConfigItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, the root still supplies layout params without
    // the row being added to it.
    return (ItemLocalConfigBinding)DataBindingUtil.<ItemLocalConfigBinding>inflate(inflater, R.layout.item_local_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row's root view has no layout params until a container adds
    // it.
    return (ItemLocalConfigBinding)DataBindingUtil.<ItemLocalConfigBinding>inflate(inflater, R.layout.item_local_config, null, false, bindingComponent);
  }

  public static ItemLocalConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLocalConfigBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_local_config, because the subclass casts its views by position.
    return (ItemLocalConfigBinding)bind(bindingComponent, view, R.layout.item_local_config);
  }
}
