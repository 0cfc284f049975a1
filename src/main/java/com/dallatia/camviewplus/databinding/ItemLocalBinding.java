/*
 * Declares the binding for the item_local layout, exposing its help text view, its LinearLayout
 * container and the LocalItemModel the row displays. The static inflate and bind methods create
 * the binding through DataBindingUtil using R.layout.item_local. A subclass implements setModel,
 * which stores the model and schedules the views to refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;

public abstract class ItemLocalBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;
  @NonNull
  public final LinearLayout llTab;
  /**
   * Last model passed to setModel, possibly null; getModel returns it as is.
   */
  @Bindable
  protected LocalItemModel mModel;

  /**
   * Receives the two views already resolved from the inflated layout and passes the observable
   * slot count to the base class.
   */
  protected ItemLocalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView helpText, LinearLayout llTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.llTab = llTab;
  }

  /**
   * Implementations record the model and request a rebind; the help text changes on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable LocalItemModel model);

  @Nullable
  public LocalItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Casts the generic DataBindingUtil result to this binding type for R.layout.item_local.
    return (ItemLocalBinding)DataBindingUtil.<ItemLocalBinding>inflate(inflater, R.layout.item_local, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no layout params are applied until the row is added to a
    // container.
    return (ItemLocalBinding)DataBindingUtil.<ItemLocalBinding>inflate(inflater, R.layout.item_local, null, false, bindingComponent);
  }

  public static ItemLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLocalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_local, since the subclass casts its views by
    // slot.
    return (ItemLocalBinding)bind(bindingComponent, view, R.layout.item_local);
  }
}
