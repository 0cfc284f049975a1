/*
 * Gives typed access to the recordtype_layout screen: a back ImageView, the RecyclerView
 * recordtypeList, and the RelativeLayout rlChannelStatus that the subclass takes as the root. It
 * also exposes a RemotePlayBackViewModel variable named playbackmodel. The inflate overloads build
 * the layout through DataBindingUtil. The bind overloads wrap a view already inflated from it.
 * Every overload that takes no DataBindingComponent passes the default one. The subclass passes
 * the three views to the constructor and stores the model in mPlaybackmodel through
 * setPlaybackmodel.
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
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
  /**
   * The subclass attaches the click listener that calls the model's showRecordTypePanel.
   */
  @NonNull
  public final ImageView btnGoback;

  /**
   * No binding expression drives this list, so callers must fill it themselves.
   */
  @NonNull
  public final RecyclerView recordtypeList;

  /**
   * Index 0 of the bindings array in the subclass, which is the root view.
   */
  @NonNull
  public final RelativeLayout rlChannelStatus;

  /**
   * Written by the subclass's setPlaybackmodel and returned by getPlaybackmodel.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  protected RecordtypeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnGoback, RecyclerView recordtypeList,
      RelativeLayout rlChannelStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.recordtypeList = recordtypeList;
    this.rlChannelStatus = rlChannelStatus;
  }

  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class for recordtype_layout.
    return (RecordtypeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.recordtype_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must attach the view and supply layout parameters.
    return (RecordtypeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.recordtype_layout, null, false, bindingComponent);
  }

  public static RecordtypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordtypeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from recordtype_layout.
    return (RecordtypeLayoutBinding)bind(bindingComponent, view, R.layout.recordtype_layout);
  }
}
