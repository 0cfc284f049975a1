/*
 * Declares the typed handle for the remoteplayback_frag layout: one final field per bound view,
 * three nested bindings for included layouts, and the playbackmodel variable. Instances come from
 * the static inflate and bind methods, which pass R.layout.remoteplayback_frag to DataBindingUtil
 * and cast the result. A concrete subclass passes the resolved views through the protected
 * constructor and implements setPlaybackmodel. Nested bindings are registered with
 * setContainedBinding so they are tied to this binding as its children.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

/**
 * Abstract: the binding logic and setPlaybackmodel live in a subclass, while inflate and bind hand
 * callers this type.
 */
public abstract class RemoteplaybackFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttomToolLayout;

  @NonNull
  public final ImageView cancelSelect;

  @NonNull
  public final ImageView deviceList;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final FrameLayout frameRemoteplay;

  /**
   * includeToolbar, rlRecordTypeLayout and rlRemoteDevChannelLayout are bindings of included
   * layouts rather than views; the views inside them are reached through those bindings.
   */
  @NonNull
  public final ToolbarLayoutPlaybackBinding includeToolbar;

  @NonNull
  public final LinearLayout llOpenedCanlendar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llShowCanlendar;

  @NonNull
  public final RelativeLayout lllOpenedCanlendar;

  @NonNull
  public final CalendarLayout mycalendar;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView recordType;

  @NonNull
  public final RelativeLayout remotePlaybackLayoutContainer;

  @NonNull
  public final LinearLayout remoteplaybackPlaybar;

  @NonNull
  public final RecordtypeLayoutBinding rlRecordTypeLayout;

  @NonNull
  public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final ImageView snapShoots;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final ImageView stopAll;

  @NonNull
  public final ScalableTimebarView timebar;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvShowTime;

  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Views arrive already resolved and are stored as given; _localFieldCount sets how many
   * observable registration slots the base class keeps.
   */
  protected RemoteplaybackFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttomToolLayout, ImageView cancelSelect,
      ImageView deviceList, ImageView fast, FrameLayout flCalendar, FrameLayout frameRemoteplay,
      ToolbarLayoutPlaybackBinding includeToolbar, LinearLayout llOpenedCanlendar,
      LinearLayout llProgressBar, LinearLayout llShowCanlendar, RelativeLayout lllOpenedCanlendar,
      CalendarLayout mycalendar, ImageView nextFrame, ImageView playOrPause, ImageView record,
      ImageView recordType, RelativeLayout remotePlaybackLayoutContainer,
      LinearLayout remoteplaybackPlaybar, RecordtypeLayoutBinding rlRecordTypeLayout,
      RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView slow, ImageView snapShoots,
      ImageView sound, ImageView stopAll, ScalableTimebarView timebar, TextView tvOpenedTime,
      TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomToolLayout = buttomToolLayout;
    this.cancelSelect = cancelSelect;
    this.deviceList = deviceList;
    this.fast = fast;
    this.flCalendar = flCalendar;
    this.frameRemoteplay = frameRemoteplay;
    this.includeToolbar = includeToolbar;
    // Marks the included binding as a child of this one; the same is done right after each of the
    // other two nested bindings is stored.
    setContainedBinding(this.includeToolbar);
    this.llOpenedCanlendar = llOpenedCanlendar;
    this.llProgressBar = llProgressBar;
    this.llShowCanlendar = llShowCanlendar;
    this.lllOpenedCanlendar = lllOpenedCanlendar;
    this.mycalendar = mycalendar;
    this.nextFrame = nextFrame;
    this.playOrPause = playOrPause;
    this.record = record;
    this.recordType = recordType;
    this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
    this.remoteplaybackPlaybar = remoteplaybackPlaybar;
    this.rlRecordTypeLayout = rlRecordTypeLayout;
    setContainedBinding(this.rlRecordTypeLayout);
    this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
    setContainedBinding(this.rlRemoteDevChannelLayout);
    this.slow = slow;
    this.snapShoots = snapShoots;
    this.sound = sound;
    this.stopAll = stopAll;
    this.timebar = timebar;
    this.tvOpenedTime = tvOpenedTime;
    this.tvShowTime = tvShowTime;
  }

  /**
   * Implemented by the concrete subclass; the parameter may be null.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    // Null until a model has been stored.
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RemoteplaybackFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remoteplayback_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // parent and the caller has to add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RemoteplaybackFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remoteplayback_frag, null, false, bindingComponent);
  }

  public static RemoteplaybackFragBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for this view before the cast.
    return (RemoteplaybackFragBinding)bind(bindingComponent, view, R.layout.remoteplayback_frag);
  }
}
