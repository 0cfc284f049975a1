/*
 * Declares the typed binding for the file_frag layout: public fields for its search box, file
 * list, root layout, included toolbar binding and top bar, plus a bindable FileViewModel slot. The
 * static inflate and bind methods create it through DataBindingUtil, using the default component
 * when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected FileViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a concrete subclass may
   * register.
   */
  protected FileFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView fileList, RelativeLayout rootView,
      ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fileList = fileList;
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding so that its pending bindings run together with this
    // binding's.
    setContainedBinding(this.toolbarLayout);
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

  @Nullable
  public FileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because file_frag maps to this binding type; attachToRoot true adds the
    // inflated view to root.
    return (FileFragBinding)DataBindingUtil.inflate(inflater, R.layout.file_frag, root, attachToRoot, component);
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is inflated unattached.
    return (FileFragBinding)DataBindingUtil.inflate(inflater, R.layout.file_frag, null, false, component);
  }

  public static FileFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a file_frag layout for the cast to succeed.
    return (FileFragBinding)bind(component, view, R.layout.file_frag);
  }
}
