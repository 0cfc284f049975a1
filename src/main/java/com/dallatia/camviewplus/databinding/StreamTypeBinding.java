/*
 * Data binding class for the stream_type layout: it keeps final references to a RecyclerView and
 * five TextViews from that layout, plus a bindable StreamTypeViewModel. The static inflate
 * overloads inflate the layout through DataBindingUtil, and the bind overloads attach to an
 * already inflated view; both cast the result to this type. Overloads that take no component pass
 * DataBindingUtil's default one. Storing the view model is left to a concrete subclass.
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
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;

public abstract class StreamTypeBinding extends android.databinding.ViewDataBinding {
	
    @NonNull
  public final RecyclerView recyclerStream;
  
    @NonNull
  public final TextView tvConfirm;
  
    @NonNull
  public final TextView tvCustomStream;
  
    @NonNull
  public final TextView tvMainStream;
  
    @NonNull
  public final TextView tvMobileStream;
  
    @NonNull
  public final TextView tvSubStream;
  

    /**
     * Read by getViewmodel and written only by subclasses, so it stays null until a subclass
     * assigns it.
     */
    @Bindable
  protected StreamTypeViewModel mViewmodel;

  /**
   * Each view reference is assigned exactly once here; localFieldCount is passed straight to the
   * ViewDataBinding base.
   */
  protected StreamTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerStream
    , TextView tvConfirm
    , TextView tvCustomStream
    , TextView tvMainStream
    , TextView tvMobileStream
    , TextView tvSubStream
    ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerStream = recyclerStream;
    this.tvConfirm = tvConfirm;
    this.tvCustomStream = tvCustomStream;
    this.tvMainStream = tvMainStream;
    this.tvMobileStream = tvMobileStream;
    this.tvSubStream = tvSubStream;
  }
  /**
   * The parameter is nullable, so callers may clear the view model by passing null.
   */
  public abstract void setViewmodel(@Nullable StreamTypeViewModel viewmodel);
  @Nullable
  public StreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil producing a StreamTypeBinding for R.layout.stream_type.
    return (com.dallatia.camviewplus.databinding.StreamTypeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.stream_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StreamTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no layout params from a parent.
    return (com.dallatia.camviewplus.databinding.StreamTypeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.stream_type, null, false, bindingComponent);
  }
  public static StreamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static StreamTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind with the layout id to wrap a view that is already
    // inflated.
    return (StreamTypeBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.stream_type);
  }
}
