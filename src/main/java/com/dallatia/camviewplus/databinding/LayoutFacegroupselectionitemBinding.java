/*
 * Declares the typed view handles and the bound view model for the face-group selection row
 * layout, and offers static entry points that create or attach a binding for that layout. Each
 * inflate and bind overload ends in a DataBindingUtil or ViewDataBinding call with
 * R.layout.layout_facegroupselectionitem and casts the result. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setData and the
 * refresh logic, while getData reads the shared mData field.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;

/**
 * The concrete setData has to assign mData, because getData does nothing but return that field.
 */
public abstract class LayoutFacegroupselectionitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxRightIcon;

  @NonNull
  public final ConstraintLayout contentview;

  @NonNull
  public final Guideline guidelineVerticalMarginleft12;

  @NonNull
  public final Guideline guidelineVerticalMarginright12;

  @NonNull
  public final Guideline guidelineVerticalPercent1;

  @NonNull
  public final Guideline guidelineVerticalPercent9;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvCenterContent;

  /**
   * Stays null until setData runs; getData hands back whatever reference was stored here.
   */
  @Bindable
  protected FaceGroupSelectionItemViewModel mData;

  /**
   * The subclass locates the views and passes them in; they are then held in final fields.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots this binding can
   * track.
   */
  protected LayoutFacegroupselectionitemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxRightIcon, ConstraintLayout contentview,
      Guideline guidelineVerticalMarginleft12, Guideline guidelineVerticalMarginright12,
      Guideline guidelineVerticalPercent1, Guideline guidelineVerticalPercent9,
      ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvCenterContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRightIcon = checkboxRightIcon;
    this.contentview = contentview;
    this.guidelineVerticalMarginleft12 = guidelineVerticalMarginleft12;
    this.guidelineVerticalMarginright12 = guidelineVerticalMarginright12;
    this.guidelineVerticalPercent1 = guidelineVerticalPercent1;
    this.guidelineVerticalPercent9 = guidelineVerticalPercent9;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvCenterContent = tvCenterContent;
  }

  public abstract void setData(@Nullable FaceGroupSelectionItemViewModel data);

  @Nullable
  public FaceGroupSelectionItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout resource being tied to this binding type, so the object
    // returned is the concrete subclass.
    return (LayoutFacegroupselectionitemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facegroupselectionitem, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacegroupselectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout parameters
    // and must be added by the caller.
    return (LayoutFacegroupselectionitemBinding)DataBindingUtil.inflate(inflater, R.layout.layout_facegroupselectionitem, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static LayoutFacegroupselectionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFacegroupselectionitemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutFacegroupselectionitemBinding)bind(component, view, R.layout.layout_facegroupselectionitem);
  }
}
