/*
 * Base binding for layout_pager_thumbnails. It holds the CardView root as itemParent and a
 * FaceThumbnailsPagerViewModel variable, and leaves the variable setter and view updates to a
 * subclass. The inflate overloads build the view tree and its binding together through
 * DataBindingUtil, with or without a parent and a DataBindingComponent. The bind overloads attach
 * a binding to a view that already exists.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;

public abstract class LayoutPagerThumbnailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemParent;

  /**
   * Read by getPagerViewModel and assigned only by the subclass setter.
   */
  @Bindable
  protected FaceThumbnailsPagerViewModel mPagerViewModel;

  protected LayoutPagerThumbnailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  public abstract void setPagerViewModel(@Nullable FaceThumbnailsPagerViewModel pagerViewModel);

  @Nullable
  public FaceThumbnailsPagerViewModel getPagerViewModel() {
    return mPagerViewModel;
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutPagerThumbnailsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_pager_thumbnails, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root comes back detached, and no parent layout params are applied to it.
    return (LayoutPagerThumbnailsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_pager_thumbnails, null, false, component);
  }

  public static LayoutPagerThumbnailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPagerThumbnailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from layout_pager_thumbnails instead of creating a new one.
    return (LayoutPagerThumbnailsBinding)bind(component, view, R.layout.layout_pager_thumbnails);
  }
}
