/*
 * Gives typed access to one swipeable list row from layout_textviewtype1: the content container, a
 * left label, a right icon and right text, the right menu and the delete image. The row's single
 * bindable variable is a TextViewType1ItemViewModel kept in mData, which a subclass stores through
 * setData and getData returns. Instances come from the inflate overloads or from bind on an
 * existing view, all routed through DataBindingUtil with layout_textviewtype1.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;

public abstract class LayoutTextviewtype1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final TextView item2TvLeftType;

  @NonNull
  public final ImageView item2TvRight;

  @NonNull
  public final TextView item2TvRightContent;

  @NonNull
  public final RelativeLayout rightMenu;

  @NonNull
  public final ImageView swipDelete;

  /**
   * Null until the subclass's setData stores an item; getData returns it as is, so callers must
   * handle a row with no item.
   */
  @Bindable
  protected TextViewType1ItemViewModel mData;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the views
   * arrive already found in the inflated row and are never reassigned.
   */
  protected LayoutTextviewtype1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentview, TextView item2TvLeftType,
      ImageView item2TvRight, TextView item2TvRightContent, RelativeLayout rightMenu,
      ImageView swipDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.item2TvLeftType = item2TvLeftType;
    this.item2TvRight = item2TvRight;
    this.item2TvRightContent = item2TvRightContent;
    this.rightMenu = rightMenu;
    this.swipDelete = swipDelete;
  }

  public abstract void setData(@Nullable TextViewType1ItemViewModel data);

  @Nullable
  public TextViewType1ItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates layout_textviewtype1 and returns the binding class that belongs to
    // it; with attachToRoot true the row is added to root at once.
    return (LayoutTextviewtype1Binding)DataBindingUtil.<LayoutTextviewtype1Binding>inflate(inflater, R.layout.layout_textviewtype1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextviewtype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: with no parent, the row's root gets no layout params from a container.
    return (LayoutTextviewtype1Binding)DataBindingUtil.<LayoutTextviewtype1Binding>inflate(inflater, R.layout.layout_textviewtype1, null, false, bindingComponent);
  }

  public static LayoutTextviewtype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Meant for a view inflated from layout_textviewtype1; the binding reads its child views from
   * that view's hierarchy.
   */
  public static LayoutTextviewtype1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutTextviewtype1Binding)bind(bindingComponent, view, R.layout.layout_textviewtype1);
  }
}
