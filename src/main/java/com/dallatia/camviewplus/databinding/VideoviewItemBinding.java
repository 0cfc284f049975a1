/*
 * Abstract binding for the videoview_item layout. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.videoview_item, and the overloads that take no
 * DataBindingComponent pass DataBindingUtil's default component.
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

public abstract class VideoviewItemBinding extends ViewDataBinding {

  /**
   * localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected VideoviewItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters for the new view.
    return DataBindingUtil.<VideoviewItemBinding>inflate(inflater, R.layout.videoview_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout's own root layout parameters are not resolved against
    // any container.
    return DataBindingUtil.<VideoviewItemBinding>inflate(inflater, R.layout.videoview_item, null, false, bindingComponent);
  }

  public static VideoviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoviewItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that has already been inflated. The cast holds only if the view was built from
    // videoview_item.
    return (VideoviewItemBinding)bind(bindingComponent, view, R.layout.videoview_item);
  }
}
