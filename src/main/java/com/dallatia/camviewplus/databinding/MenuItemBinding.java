/*
 * Abstract data-binding class for the menu_item layout: it exposes the count, image and title
 * views and holds the bound MenuItem, while its static factories inflate menu_item or attach to a
 * view built from it. The concrete subclass reads the MenuItem into those three views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alarmCountTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MenuItem mData;

  /**
   * The subclass passes the views in the order count, image, title from its slot table; they are
   * fixed here for the binding's lifetime.
   */
  protected MenuItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView alarmCountTv, ImageView img, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCountTv = alarmCountTv;
    this.img = img;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which marks the data bit dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on menu_item producing this binding type; attachToRoot follows the usual
    // LayoutInflater rules.
    return (MenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.menu_item, null, false, component);
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for views inflated from menu_item.
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
