/*
 * Abstract data-binding class for the local_frag layout: it holds the layout's RecyclerView and
 * the bound LocalViewModel, and its static factories either inflate local_frag or attach to an
 * existing view, leaving the concrete subclass to set the model and run the bindings. Every
 * factory routes to DataBindingUtil or ViewDataBinding.bind with the local_frag layout id and
 * casts the result, so they only work for views built from that layout.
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
import com.dallatia.camviewplus.local.LocalViewModel;

public abstract class LocalFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView localRecycler;

  @Bindable
  protected LocalViewModel mLocalmodel;

  /**
   * Subclasses pass the views they found in the layout; the RecyclerView is fixed here once, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected LocalFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView localRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localRecycler = localRecycler;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks anything for
   * rebinding.
   */
  public abstract void setLocalmodel(@Nullable LocalViewModel localmodel);

  @Nullable
  public LocalViewModel getLocalmodel() {
    return mLocalmodel;
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LocalFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.local_frag, root, attachToRoot, component);
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (LocalFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.local_frag, null, false, component);
  }

  public static LocalFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LocalFragBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LocalFragBinding)bind(component, view, R.layout.local_frag);
  }
}
