/*
 * Gives typed access to the record_play_videoviewer layout and to its one variable, a
 * RecordPlayVideoViewViewModel. The static inflate overloads build the layout through
 * DataBindingUtil. The bind overloads wrap a view that was already inflated from this layout.
 * Every overload that takes no DataBindingComponent passes the default one to its sibling. The
 * subclass implements setViewModel, which must store the model in mViewModel so that getViewModel
 * returns it.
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
import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

public abstract class RecordPlayVideoviewerBinding extends ViewDataBinding {
  /**
   * Marked bindable so that a property change for the view model id can be announced; only the
   * subclass's setViewModel writes it.
   */
  @Bindable
  protected RecordPlayVideoViewViewModel mViewModel;

  protected RecordPlayVideoviewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecordPlayVideoViewViewModel viewModel);

  @Nullable
  public RecordPlayVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class tied to this layout id. A
    // non-null root with attachToRoot false supplies layout parameters without adding the view to
    // the root.
    return (RecordPlayVideoviewerBinding)DataBindingUtil.inflate(inflater, R.layout.record_play_videoviewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent given, the view is neither attached nor given layout parameters from a
    // container, so the caller must add it.
    return (RecordPlayVideoviewerBinding)DataBindingUtil.inflate(inflater, R.layout.record_play_videoviewer, null, false, bindingComponent);
  }

  public static RecordPlayVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordPlayVideoviewerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from record_play_videoviewer; the base bind looks the
    // binding up by that layout id.
    return (RecordPlayVideoviewerBinding)bind(bindingComponent, view, R.layout.record_play_videoviewer);
  }
}
