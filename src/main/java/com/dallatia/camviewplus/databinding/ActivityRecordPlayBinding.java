/*
 * Declares the typed binding for the activity_record_play layout. It exposes the playback control
 * images, seek bar, current-time label, frames, thumbnail and included toolbar binding as final
 * fields, and holds a RecordPlayViewModel that a subclass sets. The constructor receives every
 * view already resolved, assigns each one and registers the toolbar binding as nested. The static
 * inflate overloads create a fresh hierarchy through DataBindingUtil, and the bind overloads wrap
 * an existing root; overloads without a component use DataBindingUtil's default one.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass resolved for
   * it, and it does not change for the life of the binding.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout frameRecord;

  @NonNull
  public final FrameLayout frameThumb;

  @NonNull
  public final RelativeLayout llRecordPlay;

  @NonNull
  public final LinearLayout localplaybackPlaybar;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Holds the binding of the included toolbar layout, not a View; reach the toolbar's views
   * through that binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvPlayCurrentTime;

  /**
   * Written through the subclass's setViewmodel. Note the lower-case m: the accessors here are
   * setViewmodel and getViewmodel, unlike setViewModel on the push subscription binding.
   */
  @Bindable
  protected RecordPlayViewModel mViewmodel;

  /**
   * The subclass must pass the views in exactly this parameter order. Swapping two of the same
   * type, such as two ImageViews or the two FrameLayouts, would still compile but would bind the
   * wrong view.
   */
  protected ActivityRecordPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageView fast, FrameLayout frameRecord, FrameLayout frameThumb,
      RelativeLayout llRecordPlay, LinearLayout localplaybackPlaybar, ImageView nextFrame,
      ImageView playOrPause, SeekBar sbPlay, ImageView slow, ImageView thumbnail,
      ToolbarLayoutBinding toolbarLayout, TextView tvPlayCurrentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fast = fast;
    this.frameRecord = frameRecord;
    this.frameThumb = frameThumb;
    this.llRecordPlay = llRecordPlay;
    this.localplaybackPlaybar = localplaybackPlaybar;
    this.nextFrame = nextFrame;
    this.playOrPause = playOrPause;
    this.sbPlay = sbPlay;
    this.slow = slow;
    this.thumbnail = thumbnail;
    this.toolbarLayout = toolbarLayout;
    // Registering the toolbar binding as nested routes its rebind requests through this binding.
    setContainedBinding(this.toolbarLayout);
    this.tvPlayCurrentTime = tvPlayCurrentTime;
  }

  public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);

  @Nullable
  public RecordPlayViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class from the layout id, so this cast depends on
    // activity_record_play resolving to a subclass of this type.
    return (ActivityRecordPlayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_record_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, which the caller adds to a
    // container or window itself.
    return (ActivityRecordPlayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_record_play, null, false, component);
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of activity_record_play for the library to produce this binding
    // for it.
    return (ActivityRecordPlayBinding)bind(component, view, R.layout.activity_record_play);
  }
}
