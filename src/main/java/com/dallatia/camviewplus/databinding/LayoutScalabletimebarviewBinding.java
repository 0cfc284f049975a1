/*
 * Binding for layout_scalabletimebarview. It exposes the layout's ScalableTimebarView as
 * scalabletimebar and declares no variables. The inflate overloads build the view tree and its
 * binding through DataBindingUtil, optionally under a parent and with a given
 * DataBindingComponent. The bind overloads wrap a view that was inflated earlier. Overloads
 * without a component pass DataBindingUtil's default one.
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
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public abstract class LayoutScalabletimebarviewBinding extends ViewDataBinding {
  @NonNull
  public final ScalableTimebarView scalabletimebar;

  /**
   * The subclass passes in the timebar view it located, and it is stored once in the final field.
   */
  protected LayoutScalabletimebarviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScalableTimebarView scalabletimebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scalabletimebar = scalabletimebar;
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot rule is the standard LayoutInflater one: the tree is added to root only
    // when the flag is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutScalabletimebarviewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_scalabletimebarview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScalabletimebarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root comes back detached.
    return (LayoutScalabletimebarviewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_scalabletimebarview, null, false, component);
  }

  public static LayoutScalabletimebarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutScalabletimebarviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view already inflated from layout_scalabletimebarview rather than creating one,
    // and casts the result to this type.
    return (LayoutScalabletimebarviewBinding)bind(component, view, R.layout.layout_scalabletimebarview);
  }
}
