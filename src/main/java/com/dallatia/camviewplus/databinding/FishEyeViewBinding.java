/*
 * Abstract binding for the fish_eye_view layout that exposes four ConstraintLayout groups,
 * thirteen ImageView controls and one bindable FishEyeViewModel. Every field is final and set once
 * in the constructor from the views handed to it. Each inflate overload resolves to
 * DataBindingUtil.inflate with R.layout.fish_eye_view, and each bind overload resolves to
 * ViewDataBinding.bind with that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so marking views dirty and
 * scheduling a rebind belong to the subclass.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

@SuppressWarnings("unchecked")
public abstract class FishEyeViewBinding extends ViewDataBinding {

  /**
   * Each view field is final and fixed at construction, so binding a different inflated layout
   * requires a new binding object.
   */
  @NonNull
  public final ConstraintLayout constraintDisplay;

  @NonNull
  public final ConstraintLayout constraintFishEye;

  @NonNull
  public final ConstraintLayout constraintFishTool;

  @NonNull
  public final ConstraintLayout constraintInstall;

  @NonNull
  public final ImageView iv2way;

  @NonNull
  public final ImageView iv4way;

  @NonNull
  public final ImageView ivAutoCruise;

  @NonNull
  public final ImageView ivCeil;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCylinder;

  @NonNull
  public final ImageView ivDesktop;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final ImageView ivFlat;

  @NonNull
  public final ImageView ivInitFish;

  @NonNull
  public final ImageView ivInitial;

  @NonNull
  public final ImageView ivTilt;

  @NonNull
  public final ImageView ivWall;

  /**
   * Backing field for getViewModel; this class never assigns it, so it changes only through a
   * subclass's setViewModel.
   */
  @Bindable
  protected FishEyeViewModel mViewModel;

  /**
   * _localFieldCount reserves that many observable slots in the base class for updateRegistration;
   * the other arguments are stored in the matching fields in the same order.
   */
  protected FishEyeViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintDisplay, ConstraintLayout constraintFishEye,
      ConstraintLayout constraintFishTool, ConstraintLayout constraintInstall, ImageView iv2way,
      ImageView iv4way, ImageView ivAutoCruise, ImageView ivCeil, ImageView ivClose,
      ImageView ivCylinder, ImageView ivDesktop, ImageView ivFish, ImageView ivFlat,
      ImageView ivInitFish, ImageView ivInitial, ImageView ivTilt, ImageView ivWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDisplay = constraintDisplay;
    this.constraintFishEye = constraintFishEye;
    this.constraintFishTool = constraintFishTool;
    this.constraintInstall = constraintInstall;
    this.iv2way = iv2way;
    this.iv4way = iv4way;
    this.ivAutoCruise = ivAutoCruise;
    this.ivCeil = ivCeil;
    this.ivClose = ivClose;
    this.ivCylinder = ivCylinder;
    this.ivDesktop = ivDesktop;
    this.ivFish = ivFish;
    this.ivFlat = ivFlat;
    this.ivInitFish = ivInitFish;
    this.ivInitial = ivInitial;
    this.ivTilt = ivTilt;
    this.ivWall = ivWall;
  }

  /**
   * A subclass must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable FishEyeViewModel ViewModel);

  @Nullable
  public FishEyeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so custom binding adapters apply only through the four-argument
   * overload.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the inflated
   * view is added to root.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FishEyeViewBinding>inflate(inflater, R.layout.fish_eye_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not attached to any
   * container.
   */
  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FishEyeViewBinding>inflate(inflater, R.layout.fish_eye_view, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view; the cast assumes it is the root of a fish_eye_view layout.
   */
  public static FishEyeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FishEyeViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FishEyeViewBinding)bind(bindingComponent, view, R.layout.fish_eye_view);
  }
}
