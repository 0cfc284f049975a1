/*
 * Typed access to the views of layout_jsonpush_level_0. It exposes a check box, a ConstraintLayout
 * container and a name text view, and it holds the item view model given to setData. The static
 * inflate and bind helpers go through DataBindingUtil and fall back to the default binding
 * component when none is passed. A concrete subclass implements setData and performs the view
 * updates.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel0Check;

  @NonNull
  public final ConstraintLayout clLevel0Parent;

  @NonNull
  public final TextView tvLevel0Name;

  /**
   * Written only by the subclass's setData. getData returns it unchanged, so it is null until data
   * is assigned.
   */
  @Bindable
  protected Level0JsonPushItemViewModel mData;

  /**
   * Only stores the three view references. The parent constructor receives the root and the number
   * of observable fields the subclass can track.
   */
  protected LayoutJsonpushLevel0Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel0Check, ConstraintLayout clLevel0Parent, TextView tvLevel0Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel0Check = cbLevel0Check;
    this.clLevel0Parent = clLevel0Parent;
    this.tvLevel0Name = tvLevel0Name;
  }

  public abstract void setData(@Nullable Level0JsonPushItemViewModel data);

  @Nullable
  public Level0JsonPushItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, the returned root is not added to root, and root only supplies
    // layout parameters. This suits adapters that attach the row themselves.
    return DataBindingUtil.<LayoutJsonpushLevel0Binding>inflate(inflater, R.layout.layout_jsonpush_level_0, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the row is not attached to any
    // container.
    return DataBindingUtil.<LayoutJsonpushLevel0Binding>inflate(inflater, R.layout.layout_jsonpush_level_0, null, false, bindingComponent);
  }

  public static LayoutJsonpushLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutJsonpushLevel0Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever binding the parent bind returns. The view must have been inflated from
    // layout_jsonpush_level_0.
    return (LayoutJsonpushLevel0Binding)bind(bindingComponent, view, R.layout.layout_jsonpush_level_0);
  }
}
