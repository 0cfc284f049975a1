/*
 * Creates or looks up the binding for activity_log_manager, a layout that exposes no views or
 * variables through this type. The inflate overloads without a component fill in the default
 * DataBindingComponent and end in DataBindingUtil.inflate. The bind overloads do the same for an
 * already inflated view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

public abstract class ActivityLogManagerBinding extends ViewDataBinding {

  /**
   * Takes no views; a subclass only passes the component, the root and the local field count
   * through.
   */
  protected ActivityLogManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return DataBindingUtil.<ActivityLogManagerBinding>inflate(inflater, R.layout.activity_log_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the view gets no container layout parameters.
    return DataBindingUtil.<ActivityLogManagerBinding>inflate(inflater, R.layout.activity_log_manager, null, false, bindingComponent);
  }

  public static ActivityLogManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding held for a view inflated from activity_log_manager.
    return (ActivityLogManagerBinding)bind(bindingComponent, view, R.layout.activity_log_manager);
  }
}
