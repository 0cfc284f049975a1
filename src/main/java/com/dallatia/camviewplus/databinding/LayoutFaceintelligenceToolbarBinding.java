/*
 * Declares the binding type for layout_faceintelligence_toolbar, which holds a
 * FaceIntelligenceToolbarItemViewModel, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind overload without a
 * DataBindingComponent delegates to its counterpart with one, passing
 * DataBindingUtil.getDefaultComponent(). The final cast in each factory relies on DataBindingUtil
 * producing an instance of this type for that layout id.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

public abstract class LayoutFaceintelligenceToolbarBinding extends ViewDataBinding {
  @Bindable
  protected FaceIntelligenceToolbarItemViewModel mData;

  protected LayoutFaceintelligenceToolbarBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass may register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FaceIntelligenceToolbarItemViewModel data);

  @Nullable
  public FaceIntelligenceToolbarItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return (LayoutFaceintelligenceToolbarBinding)DataBindingUtil.<LayoutFaceintelligenceToolbarBinding>inflate(inflater, R.layout.layout_faceintelligence_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return (LayoutFaceintelligenceToolbarBinding)DataBindingUtil.<LayoutFaceintelligenceToolbarBinding>inflate(inflater, R.layout.layout_faceintelligence_toolbar, null, false, bindingComponent);
  }

  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from layout_faceintelligence_toolbar; a view from another
    // layout would not yield this type.
    return (LayoutFaceintelligenceToolbarBinding)bind(bindingComponent, view, R.layout.layout_faceintelligence_toolbar);
  }
}
