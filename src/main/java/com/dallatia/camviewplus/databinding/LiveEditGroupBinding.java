/*
 * Declares the binding type for the live_edit_group layout. It exposes public handles to the
 * included toolbar binding and the ExpandableListView, plus the bindable EditGroupViewModel. Its
 * static inflate and bind factories all resolve to that layout through DataBindingUtil and use the
 * default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class LiveEditGroupBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final GroupchannelToolbarLayoutBinding include;

  @NonNull
  public final ExpandableListView recycler;

  @Bindable
  protected EditGroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is passed
   * straight to ViewDataBinding.
   */
  protected LiveEditGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GroupchannelToolbarLayoutBinding include,
      ExpandableListView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Records this binding as the container of the toolbar binding, which ties the included
    // binding to this one.
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  /**
   * LiveEditGroupBindingImpl stores the model and also hands it to the toolbar binding.
   */
  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveEditGroupBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.live_edit_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (LiveEditGroupBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.live_edit_group, null, false, bindingComponent);
  }

  public static LiveEditGroupBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LiveEditGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from live_edit_group; the cast assumes that layout.
    return (LiveEditGroupBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.live_edit_group);
  }
}
