/*
 * Declares the binding for the remote playback video viewer layout. It holds five of that layout's
 * views and the current RemotePlaybackVideoViewViewModel. Its static inflate and bind methods all
 * go through DataBindingUtil with R.layout.remoteplaybackvideoviewer. A concrete subclass supplies
 * setViewModel and does the view updates.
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
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;

public abstract class RemoteplaybackvideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playbackResolution;

  @NonNull
  public final ImageView videoFishEye;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final ImageView videoRecording;

  @NonNull
  public final ImageView videoStart;

  /**
   * Holds the model last passed to setViewModel. getViewModel returns it, and it stays null until
   * one is set.
   */
  @Bindable
  protected RemotePlaybackVideoViewViewModel mViewModel;

  protected RemoteplaybackvideoviewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView playbackResolution, ImageView videoFishEye,
      ProgressBar videoProgress, ImageView videoRecording, ImageView videoStart) {
    // The local field count tells the base class how many observables a subclass can watch at the
    // same time.
    super(_bindingComponent, _root, _localFieldCount);
    this.playbackResolution = playbackResolution;
    this.videoFishEye = videoFishEye;
    this.videoProgress = videoProgress;
    this.videoRecording = videoRecording;
    this.videoStart = videoStart;
  }

  /**
   * RemoteplaybackvideoviewerBindingImpl stores the model, marks it dirty and requests a rebind.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable RemotePlaybackVideoViewViewModel viewModel);

  @Nullable
  public RemotePlaybackVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RemoteplaybackvideoviewerBinding>inflate(inflater, R.layout.remoteplaybackvideoviewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackvideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // without any parent's layout params.
    return DataBindingUtil.<RemoteplaybackvideoviewerBinding>inflate(inflater, R.layout.remoteplaybackvideoviewer, null, false, bindingComponent);
  }

  public static RemoteplaybackvideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackvideoviewerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from R.layout.remoteplaybackvideoviewer.
    return (RemoteplaybackvideoviewerBinding)bind(bindingComponent, view, R.layout.remoteplaybackvideoviewer);
  }
}
