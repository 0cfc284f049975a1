/*
 * Gives typed access to the help_frag layout: the recycler view found in it and a help model
 * variable. Every static factory ends in DataBindingUtil or ViewDataBinding.bind with the
 * help_frag layout id, and the concrete subclass it returns is cast to this type. The model goes
 * in through the abstract setter, which the subclass supplies, and is read back with getHelpmodel.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpModel;

public abstract class HelpFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRecycler;

  /**
   * Holds whatever the last setHelpmodel call stored, null until then; subclasses write it.
   */
  @Bindable
  protected HelpModel mHelpmodel;

  protected HelpFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRecycler = helpRecycler;
  }

  public abstract void setHelpmodel(@Nullable HelpModel helpmodel);

  @Nullable
  public HelpModel getHelpmodel() {
    return mHelpmodel;
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HelpFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.help_frag, root, attachToRoot, component);
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HelpFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.help_frag, null, false, component);
  }

  /**
   * The view must be the root of a help_frag layout; an existing binding for that root is returned
   * rather than a new one.
   */
  public static HelpFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HelpFragBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HelpFragBinding)bind(component, view, R.layout.help_frag);
  }
}
