/*
 * Abstract data-binding class for the remote_dev_channel_layout layout. It holds final references
 * to five views from that layout and one bindable playback view model, and leaves setting that
 * model to a subclass. Static inflate overloads build the layout through DataBindingUtil, using
 * the default binding component when none is passed, and cast the result to this type. Static bind
 * overloads attach to a view that is already inflated. Callers get an instance from one of these
 * factories and then call setPlaybackmodel, which lets the subclass register for changes and
 * schedule a rebind.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setPlaybackmodel; getPlaybackmodel returns it unchanged and it
   * may be null.
   */
  @Bindable
  protected RemotePlayBackViewModel mPlaybackmodel;

  @NonNull
  public final ImageView btnGoback;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final RelativeLayout rlChannelStatus;

  @NonNull
  public final TextView tvSelDev;

  /**
   * The views arrive already located, so this constructor only stores them; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected RemoteDevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnGoback, ExpandableListView expandList,
      LinearLayout llDevStatus, RelativeLayout rlChannelStatus, TextView tvSelDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoback = btnGoback;
    this.expandList = expandList;
    this.llDevStatus = llDevStatus;
    this.rlChannelStatus = rlChannelStatus;
    this.tvSelDev = tvSelDev;
  }

  /**
   * The implementation must store the model in mPlaybackmodel, register it for changes and request
   * a rebind.
   */
  public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel playbackmodel);

  @Nullable
  public RemotePlayBackViewModel getPlaybackmodel() {
    return mPlaybackmodel;
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is added to root only when attachToRoot is true; root may still be used for
    // layout parameters otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding created for this layout id is a subclass of this type.
    return (RemoteDevChannelLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remote_dev_channel_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return (RemoteDevChannelLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remote_dev_channel_layout, null, false, bindingComponent);
  }

  public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteDevChannelLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from remote_dev_channel_layout, since the layout id is
    // passed to find the matching binding.
    return (RemoteDevChannelLayoutBinding)bind(bindingComponent, view, R.layout.remote_dev_channel_layout);
  }
}
