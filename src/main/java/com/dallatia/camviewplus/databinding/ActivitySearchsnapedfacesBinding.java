/*
 * Holds typed references to the views of the activity_searchsnapedfaces layout: a picture, two
 * RecyclerViews, a start-search text and an included toolbar. It also holds the
 * FaceSearchSnapedFacesViewModel bound to them. Instances come from the static inflate methods,
 * which inflate that layout through DataBindingUtil, or from bind, which wraps a view already
 * inflated from it. A concrete subclass supplies the views through the protected constructor and
 * implements setViewModel. The toolbar is kept as its own ToolbarLayoutBinding and registered as a
 * contained binding so that it is refreshed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel;

public abstract class ActivitySearchsnapedfacesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchsnapedfacesPicture;

  /**
   * This list is separate from searchsnapedfacesRecycler, so the two lists can be filled
   * independently.
   */
  @NonNull
  public final RecyclerView searchsnapedfacesPictureRecycler;

  @NonNull
  public final RecyclerView searchsnapedfacesRecycler;

  @NonNull
  public final TextView searchsnapedfacesStartsearch;

  /**
   * The toolbar is held as the binding of the included layout, and its inner views are reached
   * through it rather than directly.
   */
  @NonNull
  public final ToolbarLayoutBinding searchsnapedfacesToolbar;

  /**
   * Backing field for getViewModel, written only through the subclass's setViewModel.
   */
  @Bindable
  protected FaceSearchSnapedFacesViewModel mViewModel;

  protected ActivitySearchsnapedfacesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView searchsnapedfacesPicture,
      RecyclerView searchsnapedfacesPictureRecycler, RecyclerView searchsnapedfacesRecycler,
      TextView searchsnapedfacesStartsearch, ToolbarLayoutBinding searchsnapedfacesToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchsnapedfacesPicture = searchsnapedfacesPicture;
    this.searchsnapedfacesPictureRecycler = searchsnapedfacesPictureRecycler;
    this.searchsnapedfacesRecycler = searchsnapedfacesRecycler;
    this.searchsnapedfacesStartsearch = searchsnapedfacesStartsearch;
    this.searchsnapedfacesToolbar = searchsnapedfacesToolbar;
    // Registers the toolbar as part of this binding so that rebinds and pending-binding checks
    // include it. It must come after the field assignment it reads.
    setContainedBinding(this.searchsnapedfacesToolbar);
  }

  /**
   * Implementations are expected to store the model and schedule a rebind. Null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable FaceSearchSnapedFacesViewModel viewModel);

  @Nullable
  public FaceSearchSnapedFacesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the application-wide default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySearchsnapedfacesBinding)DataBindingUtil.<ActivitySearchsnapedfacesBinding>inflate(inflater, R.layout.activity_searchsnapedfaces, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchsnapedfacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is unattached and takes no layout params from a
    // container.
    return (ActivitySearchsnapedfacesBinding)DataBindingUtil.<ActivitySearchsnapedfacesBinding>inflate(inflater, R.layout.activity_searchsnapedfaces, null, false, bindingComponent);
  }
  public static ActivitySearchsnapedfacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySearchsnapedfacesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating a new one. The view is expected to be the root
    // of an activity_searchsnapedfaces inflation.
    return (ActivitySearchsnapedfacesBinding)bind(bindingComponent, view, R.layout.activity_searchsnapedfaces);
  }
}
