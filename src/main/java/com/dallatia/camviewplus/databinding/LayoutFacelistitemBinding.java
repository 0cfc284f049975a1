/*
 * Declares the binding type for layout_facelistitem. It exposes the layout's check box, content
 * ConstraintLayout, thumbnail ImageView and TextView as final fields and holds a
 * FaceListItemViewModel for a subclass to bind. Static inflate and bind overloads create or attach
 * the binding, and those without a DataBindingComponent delegate with
 * DataBindingUtil.getDefaultComponent(). Each factory casts the result to this type for the layout
 * id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;

public abstract class LayoutFacelistitemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout contentview;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView text;

  @Bindable
  protected FaceListItemViewModel mData;

  /**
   * The subclass constructor supplies these view references from the views it maps, and they stay
   * fixed for the binding's life since the fields are final.
   */
  protected LayoutFacelistitemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, ConstraintLayout contentview,
      ImageView ivThumbnail, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentview = contentview;
    this.ivThumbnail = ivThumbnail;
    this.text = text;
  }

  /**
   * Implementations are expected to store the model in mData, which getData returns, and that is
   * null until a model is set.
   */
  public abstract void setData(@Nullable FaceListItemViewModel data);

  @Nullable
  public FaceListItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to it.
    return (LayoutFacelistitemBinding)DataBindingUtil.<LayoutFacelistitemBinding>inflate(inflater, R.layout.layout_facelistitem, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacelistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutFacelistitemBinding)DataBindingUtil.<LayoutFacelistitemBinding>inflate(inflater, R.layout.layout_facelistitem, null, false, bindingComponent);
  }

  public static LayoutFacelistitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFacelistitemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind expects a view inflated from layout_facelistitem; the cast assumes the framework maps
    // that layout id to this type.
    return (LayoutFacelistitemBinding)bind(bindingComponent, view, R.layout.layout_facelistitem);
  }
}
