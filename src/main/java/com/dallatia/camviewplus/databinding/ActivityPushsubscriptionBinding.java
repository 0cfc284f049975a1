/*
 * Declares the typed binding for the activity_pushsubscription layout. It exposes the layout's
 * RecyclerView and the binding of its included toolbar as final fields, and holds a
 * PushSubscriptionViewModel that a subclass stores through setViewModel. The static inflate
 * overloads build a new view hierarchy through DataBindingUtil, while the bind overloads attach to
 * a root that is already inflated. Overloads that take no component fall back to DataBindingUtil's
 * default component.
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
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

public abstract class ActivityPushsubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pushsubscriptionRecycer;

  @NonNull
  public final ToolbarLayoutBinding pushsubscriptionToolbar;

  @Bindable
  protected PushSubscriptionViewModel mViewModel;

  protected ActivityPushsubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pushsubscriptionRecycer,
      ToolbarLayoutBinding pushsubscriptionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushsubscriptionRecycer = pushsubscriptionRecycer;
    this.pushsubscriptionToolbar = pushsubscriptionToolbar;
    // Registers the toolbar's own binding as nested in this one, so rebind requests from the
    // toolbar are routed through this binding.
    setContainedBinding(this.pushsubscriptionToolbar);
  }

  /**
   * Abstract so the concrete subclass decides what storing the model does; getViewModel only reads
   * back the protected field.
   */
  public abstract void setViewModel(@Nullable PushSubscriptionViewModel viewModel);

  @Nullable
  public PushSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, so this cast holds only if
    // activity_pushsubscription resolves to a subclass of this type.
    return (ActivityPushsubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pushsubscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached hierarchy, which the caller must
    // add to a window or container itself.
    return (ActivityPushsubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pushsubscription, null, false, component);
  }

  public static ActivityPushsubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPushsubscriptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of activity_pushsubscription; the layout id passed here tells the
    // library which binding to produce for it.
    return (ActivityPushsubscriptionBinding)bind(component, view, R.layout.activity_pushsubscription);
  }
}
