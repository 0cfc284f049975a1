/*
 * Abstract binding for the file_list_item layout that holds four views (a cover image, a selection
 * image and two text views) and two bindable variables, a View and a FileItemViewModel. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.file_list_item, and every bind
 * overload ends in ViewDataBinding.bind with that same layout. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The setters are abstract, so how a new value
 * reaches the views is left to the subclass, FileListItemBindingImpl.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;

@SuppressWarnings("unchecked")
public abstract class FileListItemBinding extends ViewDataBinding {

  /**
   * Views are final and assigned once in the constructor, so a binding stays tied to the single
   * inflated row it was created for.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView lvSelected;

  @NonNull
  public final TextView tvChannelDevice;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Backing field for getView, written only through the abstract setView.
   */
  @Bindable
  protected View mView;

  /**
   * Backing field for getViewmodel; FileListItemBindingImpl.setViewmodel writes it and then
   * schedules a rebind.
   */
  @Bindable
  protected FileItemViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for
   * updateRegistration; FileListItemBindingImpl passes 3.
   */
  protected FileListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView lvSelected, TextView tvChannelDevice,
      TextView tvCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.lvSelected = lvSelected;
    this.tvChannelDevice = tvChannelDevice;
    this.tvCreateTime = tvCreateTime;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable FileItemViewModel Viewmodel);

  @Nullable
  public FileItemViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component, so adapters supplied through a custom component apply only
   * through the four-argument overload.
   */
  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FileListItemBinding>inflate(inflater, R.layout.file_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is neither attached anywhere
   * nor given layout params from a container.
   */
  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FileListItemBinding>inflate(inflater, R.layout.file_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view is the root of a
   * file_list_item layout.
   */
  public static FileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FileListItemBinding)bind(bindingComponent, view, R.layout.file_list_item);
  }
}
