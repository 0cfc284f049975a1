/*
 * Declares the typed handle to the subscription screen's views: a recycler view and the included
 * toolbar's own binding, plus a bindable view model slot. The static inflate and bind methods all
 * resolve to R.layout.activity_subscription through DataBindingUtil or ViewDataBinding.bind. The
 * overloads without a component argument pass the default component instead. A subclass supplies
 * setViewModel, while getViewModel only reads mViewModel.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subscriptionRecycler;

  @NonNull
  public final ToolbarLayoutBinding subscriptionToolbar;

  @Bindable
  protected NotificationSubscriptionViewModel mViewModel;
  protected ActivitySubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subscriptionRecycler,
      ToolbarLayoutBinding subscriptionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionRecycler = subscriptionRecycler;
    this.subscriptionToolbar = subscriptionToolbar;
    // Registers the toolbar as a child binding, so the subclass can forward invalidation, the
    // lifecycle owner and pending checks to it.
    setContainedBinding(this.subscriptionToolbar);
  }
  public abstract void setViewModel(@Nullable NotificationSubscriptionViewModel viewModel);

  @Nullable
  public NotificationSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while the library maps activity_subscription to a subclass of this type.
    // With attachToRoot false, a non-null root only supplies layout params.
    return (ActivitySubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the returned root view has no container layout params and is not
    // attached.
    return (ActivitySubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
