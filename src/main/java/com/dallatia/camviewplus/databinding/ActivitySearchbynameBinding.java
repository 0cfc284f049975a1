/*
 * Holds typed references to the views of the activity_searchbyname layout, together with the
 * search-by-name view model they are bound to. Callers get an instance in one of two ways: the
 * static inflate methods inflate that layout through DataBindingUtil, and bind wraps a view that
 * was already inflated from it. The concrete subclass fills the view fields through the protected
 * constructor and implements setViewModel. The included toolbar is exposed as its own
 * ToolbarLayoutBinding and is registered as a contained binding, so it is rebound together with
 * this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel;

public abstract class ActivitySearchbynameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchbynameArrowRight;

  @NonNull
  public final TextView searchbynameClose;

  @NonNull
  public final RelativeLayout searchbynameGroup;

  @NonNull
  public final LinearLayout searchbynameLl;

  @NonNull
  public final TextView searchbynameOptiaml;

  @NonNull
  public final RecyclerView searchbynameRecycler;

  @NonNull
  public final SearchView searchbynameSearchview;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding searchbynameToolbar;

  @NonNull
  public final View viewLine1;

  /**
   * Backing field for getViewModel. It is written only by the subclass's setViewModel, which also
   * marks the model dirty and schedules a rebind.
   */
  @Bindable
  protected SearchByNameViewModel mViewModel;

  protected ActivitySearchbynameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView searchbynameArrowRight, TextView searchbynameClose,
      RelativeLayout searchbynameGroup, LinearLayout searchbynameLl, TextView searchbynameOptiaml,
      RecyclerView searchbynameRecycler, SearchView searchbynameSearchview,
      ToolbarLayoutBinding searchbynameToolbar, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchbynameArrowRight = searchbynameArrowRight;
    this.searchbynameClose = searchbynameClose;
    this.searchbynameGroup = searchbynameGroup;
    this.searchbynameLl = searchbynameLl;
    this.searchbynameOptiaml = searchbynameOptiaml;
    this.searchbynameRecycler = searchbynameRecycler;
    this.searchbynameSearchview = searchbynameSearchview;
    this.searchbynameToolbar = searchbynameToolbar;
    // Links the toolbar binding to this one so that rebinds and pending-binding checks can reach
    // it. It reads the field, so it has to run after the field is assigned.
    setContainedBinding(this.searchbynameToolbar);
    this.viewLine1 = viewLine1;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted: the bound text and
   * listeners are then cleared, and the visibilities fall back to the "group not shown" state.
   */
  public abstract void setViewModel(@Nullable SearchByNameViewModel viewModel);

  @Nullable
  public SearchByNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the application-wide default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySearchbynameBinding)DataBindingUtil.<ActivitySearchbynameBinding>inflate(inflater, R.layout.activity_searchbyname, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is unattached and takes no layout params from
    // a container.
    return (ActivitySearchbynameBinding)DataBindingUtil.<ActivitySearchbynameBinding>inflate(inflater, R.layout.activity_searchbyname, null, false, bindingComponent);
  }
  public static ActivitySearchbynameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySearchbynameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating a new one. The view is expected to be the root
    // of an activity_searchbyname inflation.
    return (ActivitySearchbynameBinding)bind(bindingComponent, view, R.layout.activity_searchbyname);
  }
}
