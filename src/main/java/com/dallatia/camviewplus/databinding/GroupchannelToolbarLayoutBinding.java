/*
 * Holds typed references to the eight views of the groupchannel_toolbar_layout layout, among them
 * the Toolbar, the title text and icon, and the menu and next frames. It also holds an
 * EditGroupViewModel variable. A concrete subclass implements setViewModel. Every static inflate
 * or bind overload adds the default DataBindingComponent when none is passed and delegates to
 * DataBindingUtil, which creates the binding registered for that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class GroupchannelToolbarLayoutBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected EditGroupViewModel mViewModel;

  // views
    @NonNull
    public final FrameLayout flTitleNext;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivTitleMenu;
    @NonNull
    public final ImageView ivTitleNext;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final FrameLayout llTitleMenu;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

  /**
   * Each view reference is final and assigned once here, so the fields keep pointing at the same
   * views for the life of the binding.
   */
  protected GroupchannelToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount
    , FrameLayout flTitleNext, ImageView ivTitle, ImageView ivTitleMenu
    , ImageView ivTitleNext, LinearLayout llTitle, FrameLayout llTitleMenu
    , Toolbar toolbar, TextView tvTitle
  ) {
    super(_bindingComponent, _root, localFieldCount);
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.llTitleMenu = llTitleMenu;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }
  public abstract void setViewModel(@Nullable EditGroupViewModel ViewModel);
  @Nullable
  public EditGroupViewModel getViewModel() {
      // Returns null until setViewModel has been called with a model.
      return mViewModel;
  }


  @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // getDefaultComponent returns the app-wide component if one was set, otherwise null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupchannelToolbarLayoutBinding>inflate(inflater, R.layout.groupchannel_toolbar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view with no container layout
        // params.
        return DataBindingUtil.<GroupchannelToolbarLayoutBinding>inflate(inflater, R.layout.groupchannel_toolbar_layout, null, false, bindingComponent);
    }
    public static GroupchannelToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupchannelToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from groupchannel_toolbar_layout, since that layout id
        // picks the binding class.
        return (GroupchannelToolbarLayoutBinding)bind(bindingComponent, view, R.layout.groupchannel_toolbar_layout);
    }


}
