/*
 * Defines the typed binding for one level-2 row of the JSON push settings list: a CheckBox, a
 * ConstraintLayout parent and a name TextView, plus the Level2JsonPushItemViewModel shown in them.
 * Each static inflate or bind overload ends in DataBindingUtil with
 * R.layout.layout_jsonpush_level_2, so the returned object is whatever binding class the library
 * maps to that layout. A subclass must supply setData, which stores the item in mData and
 * refreshes the views. getData only reads mData back.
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
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;

public abstract class LayoutJsonpushLevel2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel2Check;

  @NonNull
  public final ConstraintLayout clLevel2Parent;

  @NonNull
  public final TextView tvLevel2Name;

  /**
   * Holds the item last given to setData; it stays null until setData is called and may be set
   * back to null.
   */
  @Bindable
  protected Level2JsonPushItemViewModel mData;

  /**
   * The three views arrive already found and cast by the subclass; _localFieldCount tells the base
   * class how many observable slots the subclass will register.
   */
  protected LayoutJsonpushLevel2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLevel2Check, ConstraintLayout clLevel2Parent, TextView tvLevel2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel2Check = cbLevel2Check;
    this.clLevel2Parent = clLevel2Parent;
    this.tvLevel2Name = tvLevel2Name;
  }

  /**
   * Implementations store the item, mark it dirty and ask for a rebind; a null item is allowed.
   */
  public abstract void setData(@Nullable Level2JsonPushItemViewModel data);

  @Nullable
  public Level2JsonPushItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return DataBindingUtil.<LayoutJsonpushLevel2Binding>inflate(inflater, R.layout.layout_jsonpush_level_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and the
    // caller must add it to a container.
    return DataBindingUtil.<LayoutJsonpushLevel2Binding>inflate(inflater, R.layout.layout_jsonpush_level_2, null, false, bindingComponent);
  }

  public static LayoutJsonpushLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutJsonpushLevel2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated from this layout; the cast relies on the view coming
    // from layout_jsonpush_level_2.
    return (LayoutJsonpushLevel2Binding)bind(bindingComponent, view, R.layout.layout_jsonpush_level_2);
  }
}
