/*
 * Exposes the views of the remoteplayback_frag_land layout as final fields, with two nested
 * bindings for included layouts and a playbackmodel variable. Its set of views differs from
 * RemoteplaybackFragBinding's, and the two share no type beyond ViewDataBinding, so code using
 * both has to handle each type on its own. The static inflate and bind methods pass
 * R.layout.remoteplayback_frag_land to DataBindingUtil and cast the result. A subclass builds the
 * instance through the protected constructor and implements setPlaybackmodel.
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
 * Compared with RemoteplaybackFragBinding there is no includeToolbar binding and no playOrPause,
 * fast, slow, sound, stopAll, nextFrame, recordType or deviceList views; ivDeviceLand,
 * llCalendarAndProgressbar, llRemoteplayTool and llRightOpenedCanlendar appear only here.
 */
public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttomToolLayout;

  @NonNull
  public final ImageView cancelSelect;

  @NonNull
  public final FrameLayout frameRemoteplay;

  @NonNull
  public final ImageView ivDeviceLand;

  @NonNull
  public final LinearLayout llCalendarAndProgressbar;

  @NonNull
  public final LinearLayout llOpenedCanlendar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llRemoteplayTool;

  @NonNull
  public final RelativeLayout llRightOpenedCanlendar;

  @NonNull
  public final CalendarLayout mycalendar;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RelativeLayout remotePlaybackLayoutContainer;

  /**
   * rlRecordTypeLayout and rlRemoteDevChannelLayout are nested bindings of the same types used by
   * RemoteplaybackFragBinding.
   */
  @NonNull
  public final RecordtypeLayoutBinding rlRecordTypeLayout;

  @NonNull
  public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

  @NonNull
  public final ImageView snapShoots;

  @NonNull
  public final ScalableTimebarView timebar;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Same variable type as in RemoteplaybackFragBinding, so one RemotePlayBackViewModel can be set
   * on either binding.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  /**
   * Views arrive already resolved and are stored as given; _localFieldCount sets how many
   * observable registration slots the base class keeps.
   */
  protected RemoteplaybackFragLandBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttomToolLayout, ImageView cancelSelect,
      FrameLayout frameRemoteplay, ImageView ivDeviceLand, LinearLayout llCalendarAndProgressbar,
      LinearLayout llOpenedCanlendar, LinearLayout llProgressBar, LinearLayout llRemoteplayTool,
      RelativeLayout llRightOpenedCanlendar, CalendarLayout mycalendar, ImageView record,
      RelativeLayout remotePlaybackLayoutContainer, RecordtypeLayoutBinding rlRecordTypeLayout,
      RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ImageView snapShoots,
      ScalableTimebarView timebar, TextView tvOpenedTime, TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttomToolLayout = buttomToolLayout;
    this.cancelSelect = cancelSelect;
    this.frameRemoteplay = frameRemoteplay;
    this.ivDeviceLand = ivDeviceLand;
    this.llCalendarAndProgressbar = llCalendarAndProgressbar;
    this.llOpenedCanlendar = llOpenedCanlendar;
    this.llProgressBar = llProgressBar;
    this.llRemoteplayTool = llRemoteplayTool;
    this.llRightOpenedCanlendar = llRightOpenedCanlendar;
    this.mycalendar = mycalendar;
    this.record = record;
    this.remotePlaybackLayoutContainer = remotePlaybackLayoutContainer;
    this.rlRecordTypeLayout = rlRecordTypeLayout;
    // Registers each included binding as a child of this one, once for each of the two nested
    // bindings.
    setContainedBinding(this.rlRecordTypeLayout);
    this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
    setContainedBinding(this.rlRemoteDevChannelLayout);
    this.snapShoots = snapShoots;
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
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (RemoteplaybackFragLandBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remoteplayback_frag_land, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (RemoteplaybackFragLandBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remoteplayback_frag_land, null, false, bindingComponent);
  }

  public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
    // Binds a view already inflated from remoteplayback_frag_land instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackFragLandBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (RemoteplaybackFragLandBinding)bind(bindingComponent, view, R.layout.remoteplayback_frag_land);
  }
}
