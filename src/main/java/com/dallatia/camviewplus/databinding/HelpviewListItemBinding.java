/*
 * Gives typed access to the helpview_list_item layout, whose only exposed view is a HelpView. No
 * data variables are declared, so the binding only locates views. The static factories inflate
 * that layout, optionally into a parent, or bind a view that is already its root, using the
 * app-wide default component when none is passed.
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

import com.dallatia.camviewplus.help.HelpView;
import com.dallatia.camviewplus.R;

public abstract class HelpviewListItemBinding extends ViewDataBinding {
  /**
   * Set once from the mapped layout and never replaced, so it stays non-null for the life of the
   * binding.
   */
  @NonNull
  public final HelpView helpView;

  protected HelpviewListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HelpView helpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpView = helpView;
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters for the new view; it is attached only when attachToRoot is
    // true.
    return DataBindingUtil.<HelpviewListItemBinding>inflate(inflater, R.layout.helpview_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HelpviewListItemBinding>inflate(inflater, R.layout.helpview_list_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of helpview_list_item; an existing binding for that root is returned
   * if there is one.
   */
  public static HelpviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HelpviewListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HelpviewListItemBinding)bind(bindingComponent, view, R.layout.helpview_list_item);
  }
}
