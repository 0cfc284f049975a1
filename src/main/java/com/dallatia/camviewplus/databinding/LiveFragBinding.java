/*
 * Declares the binding type for the live_frag layout. It exposes public handles to the bottom
 * toolbar, the constraint and frame containers, five image views (record, snapshot, sound, split,
 * talk) and two included bindings, along with the bindable LiveViewModel. The static inflate and
 * bind factories all resolve to live_frag through DataBindingUtil and fall back to the default
 * DataBindingComponent when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLive;

  @NonNull
  public final ToolbarLayoutCastBinding include;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final DevChannelLayoutBinding rlDevChannelLayout;

  /**
   * Returned by getViewmodel and filled in by whichever subclass implements setViewmodel.
   */
  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * Receives views that the subclass has already located; this constructor only stores them.
   */
  protected LiveFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomToolbar, ConstraintLayout constraint,
      FrameLayout frameLive, ToolbarLayoutCastBinding include, ImageView ivRecord,
      ImageView ivSnapshot, ImageView ivSound, ImageView ivSplit, ImageView ivTalk,
      DevChannelLayoutBinding rlDevChannelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.include = include;
    // Both included bindings, the cast toolbar and the device channel layout, are recorded as
    // contained in this binding.
    setContainedBinding(this.include);
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.ivSound = ivSound;
    this.ivSplit = ivSplit;
    this.ivTalk = ivTalk;
    this.rlDevChannelLayout = rlDevChannelLayout;
    setContainedBinding(this.rlDevChannelLayout);
  }

  /**
   * Subclasses supply the body; getViewmodel reads back mViewmodel.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The given root supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return (LiveFragBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.live_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching.
    return (LiveFragBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.live_frag, null, false, bindingComponent);
  }

  public static LiveFragBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LiveFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from live_frag; the cast assumes that layout.
    return (LiveFragBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.live_frag);
  }
}
