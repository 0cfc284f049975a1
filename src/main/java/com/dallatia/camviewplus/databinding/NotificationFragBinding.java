/*
 * Abstract data-binding class for the notification_frag layout: it exposes two FrameLayout buttons
 * with their ImageViews, a RecyclerView and a nested toolbar binding, and holds the bound
 * NotificationViewModel. Its static factories inflate notification_frag or attach to a view built
 * from it, and the concrete subclass supplies setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationFragBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout notificaitonFlAllcheck;

  @NonNull
  public final FrameLayout notificaitonFlClearall;

  @NonNull
  public final ImageView notificaitonIvAllcheck;

  @NonNull
  public final ImageView notificaitonIvClearall;

  @NonNull
  public final RecyclerView notificaitonRecyclerview;

  /**
   * Binding of the included toolbar layout, not a plain view; it is linked to this binding as a
   * contained binding in the constructor.
   */
  @NonNull
  public final ToolbarLayoutBinding notificationToolbar;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The subclass passes the views and toolbar binding found in the layout; all are final and set
   * once here.
   */
  protected NotificationFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout notificaitonFlAllcheck, FrameLayout notificaitonFlClearall,
      ImageView notificaitonIvAllcheck, ImageView notificaitonIvClearall,
      RecyclerView notificaitonRecyclerview, ToolbarLayoutBinding notificationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificaitonFlAllcheck = notificaitonFlAllcheck;
    this.notificaitonFlClearall = notificaitonFlClearall;
    this.notificaitonIvAllcheck = notificaitonIvAllcheck;
    this.notificaitonIvClearall = notificaitonIvClearall;
    this.notificaitonRecyclerview = notificaitonRecyclerview;
    this.notificationToolbar = notificationToolbar;
    // Linking the toolbar binding right after it is stored ties it to this binding as its
    // container from construction on.
    setContainedBinding(this.notificationToolbar);
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on notification_frag generating this binding type.
    return (NotificationFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notification_frag, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and unattached; the caller adds the returned root view.
    return (NotificationFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.notification_frag, null, false, component);
  }

  public static NotificationFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from notification_frag.
    return (NotificationFragBinding)bind(component, view, R.layout.notification_frag);
  }
}
