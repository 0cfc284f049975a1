/*
 * Declares the binding type for the channel policy item layout. It holds a ChannelPolicyItemModel
 * in mData and exposes the root ConstraintLayout, a collapse indicator image and left and right
 * text views as final fields. Static inflate and bind methods go through DataBindingUtil with
 * R.layout.layout_channelpolicyitem and fall back to the default DataBindingComponent; setData is
 * left to a subclass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;

public abstract class LayoutChannelpolicyitemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData and returned as is by getData; it may be null.
   */
  @Bindable
  protected ChannelPolicyItemModel mData;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final ImageView ivCollapsed;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  protected LayoutChannelpolicyitemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemParent, ImageView ivCollapsed, TextView tvLeft,
      TextView tvRight) {
    // The view references are stored after the base constructor runs, so they are available before
    // the subclass does its first binding pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivCollapsed = ivCollapsed;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setData(@Nullable ChannelPolicyItemModel Data);

  @Nullable
  public ChannelPolicyItemModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutChannelpolicyitemBinding)DataBindingUtil.<LayoutChannelpolicyitemBinding>inflate(inflater, R.layout.layout_channelpolicyitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChannelpolicyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the view is returned detached and the caller must attach it.
    return (LayoutChannelpolicyitemBinding)DataBindingUtil.<LayoutChannelpolicyitemBinding>inflate(inflater, R.layout.layout_channelpolicyitem, null, false, bindingComponent);
  }

  public static LayoutChannelpolicyitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChannelpolicyitemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the view to come from layout_channelpolicyitem.
    return (LayoutChannelpolicyitemBinding)bind(bindingComponent, view, R.layout.layout_channelpolicyitem);
  }
}
