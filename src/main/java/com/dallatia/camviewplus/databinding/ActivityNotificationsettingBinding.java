/*
 * Holds the notification settings list and its included toolbar binding for
 * activity_notificationsetting. The binding is created by inflating that layout or by binding a
 * view already inflated from it. Overloads without a component pass the default
 * DataBindingComponent on. The rest reach DataBindingUtil and cast the result to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

public abstract class ActivityNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationsettingRecycler;

  @NonNull
  public final ToolbarLayoutBinding notificationsettingToolbar;

  /**
   * The views arrive already resolved. The toolbar binding is stored and then made a nested
   * binding of this one.
   */
  protected ActivityNotificationsettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationsettingRecycler,
      ToolbarLayoutBinding notificationsettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsettingRecycler = notificationsettingRecycler;
    this.notificationsettingToolbar = notificationsettingToolbar;
    // With this binding as container, the toolbar's rebind requests run through this binding's
    // pass.
    setContainedBinding(this.notificationsettingToolbar);
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casting the untyped result assumes the layout maps to this binding type.
    return (ActivityNotificationsettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notificationsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the root comes back detached.
    return (ActivityNotificationsettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notificationsetting, null, false, component);
  }

  public static ActivityNotificationsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for a view already inflated from activity_notificationsetting.
    return (ActivityNotificationsettingBinding)bind(component, view, R.layout.activity_notificationsetting);
  }
}
