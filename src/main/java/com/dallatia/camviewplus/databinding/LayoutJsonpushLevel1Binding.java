/*
 * Declares the views and model field shared by the level-1 push item layout's bindings, with
 * static factories that either inflate layout_jsonpush_level_1 or bind to a view already inflated
 * from it. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * LayoutJsonpushLevel1BindingImpl provides setData and the view updates.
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
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel1Binding extends ViewDataBinding {
  /**
   * The three views are final and set once by the constructor from the subclass's bindings array.
   */
  @NonNull
  public final CheckBox cbLevel1Check;

  @NonNull
  public final ConstraintLayout clLevel1Parent;

  @NonNull
  public final TextView tvLevel1Name;

  @Bindable
  protected Level1JsonPushItemViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, two in
   * LayoutJsonpushLevel1BindingImpl.
   */
  protected LayoutJsonpushLevel1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel1Check = cbLevel1Check;
    this.clLevel1Parent = clLevel1Parent;
    this.tvLevel1Name = tvLevel1Name;
  }

  public abstract void setData(@Nullable Level1JsonPushItemViewModel data);

  /**
   * Returns mData, which stays null until setData stores a model.
   */
  @Nullable
  public Level1JsonPushItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view.
   */
  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutJsonpushLevel1Binding>inflate(inflater, R.layout.layout_jsonpush_level_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutJsonpushLevel1Binding>inflate(inflater, R.layout.layout_jsonpush_level_1, null, false, bindingComponent);
  }

  public static LayoutJsonpushLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating; the cast assumes the view came from
   * layout_jsonpush_level_1.
   */
  public static LayoutJsonpushLevel1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutJsonpushLevel1Binding)bind(bindingComponent, view, R.layout.layout_jsonpush_level_1);
  }
}
