/*
 * Declares the binding type for the album file item layout. It holds an AlbumFileItemViewModel in
 * mData and exposes the item's checkbox and root ConstraintLayout as final view fields. Static
 * inflate and bind methods go through DataBindingUtil with R.layout.layout_albumfileitem and use
 * the default DataBindingComponent when none is given. The concrete subclass implements setData.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;

public abstract class LayoutAlbumfileitemBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setData and read by getData; it may be null.
   */
  @Bindable
  protected AlbumFileItemViewModel mData;

  @NonNull
  public final AppCompatCheckBox albumfileitemCheckbox;

  @NonNull
  public final ConstraintLayout itemParent;

  protected LayoutAlbumfileitemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox albumfileitemCheckbox, ConstraintLayout itemParent) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumfileitemCheckbox = albumfileitemCheckbox;
    this.itemParent = itemParent;
  }

  public abstract void setData(@Nullable AlbumFileItemViewModel Data);

  @Nullable
  public AlbumFileItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutAlbumfileitemBinding)DataBindingUtil.<LayoutAlbumfileitemBinding>inflate(inflater, R.layout.layout_albumfileitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlbumfileitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the view comes back detached and without
    // layout params from a parent.
    return (LayoutAlbumfileitemBinding)DataBindingUtil.<LayoutAlbumfileitemBinding>inflate(inflater, R.layout.layout_albumfileitem, null, false, bindingComponent);
  }

  public static LayoutAlbumfileitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAlbumfileitemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the cast expects that view to come from
    // layout_albumfileitem.
    return (LayoutAlbumfileitemBinding)bind(bindingComponent, view, R.layout.layout_albumfileitem);
  }
}
