/*
 * Abstract binding for the fragment_base layout that exposes three containers, a root LinearLayout
 * and two RelativeLayout areas, and declares no bindable variables. Each inflate overload resolves
 * to DataBindingUtil.inflate with R.layout.fragment_base, and each bind overload resolves to
 * ViewDataBinding.bind with that layout. Overloads without a component fall back to the default
 * one from DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;

@SuppressWarnings("unchecked")
public abstract class FragmentBaseBinding extends ViewDataBinding {

  /**
   * Final like the other views, so each is fixed to the layout instance this binding was created
   * for.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlContentPart;

  /**
   * No getters or setters for variables appear here, so this binding only hands out view
   * references.
   */
  protected FragmentBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, LinearLayout llRoot,
      RelativeLayout rlContentPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
    this.rlContentPart = rlContentPart;
  }

  /**
   * Uses the default component, so custom adapters apply only through the four-argument overload.
   */
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBaseBinding>inflate(inflater, R.layout.fragment_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the view to a container.
   */
  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBaseBinding>inflate(inflater, R.layout.fragment_base, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view; the cast assumes it is the root of a fragment_base layout.
   */
  public static FragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseBinding)bind(bindingComponent, view, R.layout.fragment_base);
  }
}
