/*
 * Declares the typed handles for the face-intelligence entry layout, which has two ImageViews and
 * a TextView, along with its bound item model. The static inflate and bind overloads all pass
 * R.layout.layout_faceintelligence to DataBindingUtil or ViewDataBinding and cast the result,
 * using the default DataBindingComponent when none is given. The concrete subclass implements
 * setData and fills mData, which getData returns.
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
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;

public abstract class LayoutFaceintelligenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Null until setData runs; getData returns whatever reference was stored here.
   */
  @Bindable
  protected FaceIntelligenceItemViewModel mData;

  /**
   * The subclass locates the three views and passes them in. _localFieldCount goes to
   * ViewDataBinding as the number of observables this binding can track.
   */
  protected LayoutFaceintelligenceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable FaceIntelligenceItemViewModel data);

  @Nullable
  public FaceIntelligenceItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutFaceintelligenceBinding)DataBindingUtil.inflate(inflater, R.layout.layout_faceintelligence, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attachment, the returned root view has no parent and must be added
    // by the caller.
    return (LayoutFaceintelligenceBinding)DataBindingUtil.inflate(inflater, R.layout.layout_faceintelligence, null, false, component);
  }

  public static LayoutFaceintelligenceBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFaceintelligenceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutFaceintelligenceBinding)bind(component, view, R.layout.layout_faceintelligence);
  }
}
