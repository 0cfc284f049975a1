/*
 * Abstract data-binding class for the log_item layout: it exposes the item's TextView and root
 * LinearLayout and holds the bound LogItemModel, while its static factories inflate log_item or
 * attach to a view already built from it. The concrete subclass sets the model and pushes its text
 * into the TextView.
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
import com.dallatia.camviewplus.about.LogItemModel;

public abstract class LogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final LinearLayout logTab;

  @Bindable
  protected LogItemModel mLogItemModel;

  /**
   * Both views come from the subclass's scan of the layout and are fixed here; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected LogItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, LinearLayout logTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.logTab = logTab;
  }

  /**
   * The subclass implementation marks the binding dirty and requests a rebind.
   */
  public abstract void setLogItemModel(@Nullable LogItemModel logItemModel);

  @Nullable
  public LogItemModel getLogItemModel() {
    return mLogItemModel;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LogItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.log_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns an unattached view that the caller must add.
    return (LogItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.log_item, null, false, component);
  }

  public static LogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from log_item.
    return (LogItemBinding)bind(component, view, R.layout.log_item);
  }
}
