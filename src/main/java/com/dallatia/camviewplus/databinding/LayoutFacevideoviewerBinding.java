/*
 * Typed access to the views of layout_facevideoviewer. It exposes the progress bar and the
 * resolution image view, and it holds the view model that drives them. The static inflate and bind
 * helpers create or attach an instance through DataBindingUtil and use the default binding
 * component when none is given. A concrete subclass implements setViewModel and performs the view
 * updates.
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
import android.widget.ProgressBar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel;

public abstract class LayoutFacevideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar facevideoviewerProgressbar;

  @NonNull
  public final ImageView facevideoviewerResolution;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected FaceVideoViewerViewModel mViewModel;

  /**
   * Only stores the two view references. The parent constructor receives the root and the number
   * of observable fields the subclass can track.
   */
  protected LayoutFacevideoviewerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar facevideoviewerProgressbar, ImageView facevideoviewerResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facevideoviewerProgressbar = facevideoviewerProgressbar;
    this.facevideoviewerResolution = facevideoviewerResolution;
  }

  public abstract void setViewModel(@Nullable FaceVideoViewerViewModel viewModel);

  @Nullable
  public FaceVideoViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, the returned root is not added to root, and root only supplies
    // layout parameters.
    return DataBindingUtil.<LayoutFacevideoviewerBinding>inflate(inflater, R.layout.layout_facevideoviewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFacevideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root view is not attached to any
    // container.
    return DataBindingUtil.<LayoutFacevideoviewerBinding>inflate(inflater, R.layout.layout_facevideoviewer, null, false, bindingComponent);
  }

  public static LayoutFacevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFacevideoviewerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever binding the parent bind returns. The view must have been inflated from
    // layout_facevideoviewer.
    return (LayoutFacevideoviewerBinding)bind(bindingComponent, view, R.layout.layout_facevideoviewer);
  }
}
