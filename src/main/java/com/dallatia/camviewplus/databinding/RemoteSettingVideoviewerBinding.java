/*
 * Abstract data-binding class for remote_setting_videoviewer, exposing one ProgressBar and a
 * bindable RemoteSettingVideoViewViewModel whose setter a subclass provides. Static inflate
 * overloads build the layout through DataBindingUtil, using the default component when none is
 * given. Static bind overloads wrap a view that is already inflated. Each factory casts its result
 * to this type, so the binding created for this layout must extend it.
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
import android.widget.ProgressBar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

public abstract class RemoteSettingVideoviewerBinding extends ViewDataBinding {
  /**
   * The only view this binding holds a reference to.
   */
  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Assigned by the subclass setter and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected RemoteSettingVideoViewViewModel mViewModel;

  protected RemoteSettingVideoviewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar videoProgress) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoProgress = videoProgress;
  }

  /**
   * The implementation must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteSettingVideoViewViewModel viewModel);

  @Nullable
  public RemoteSettingVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast fails if the binding created for this layout id does not extend this type.
    return (RemoteSettingVideoviewerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remote_setting_videoviewer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must place the returned root view in a hierarchy.
    return (RemoteSettingVideoviewerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remote_setting_videoviewer, null, false, bindingComponent);
  }

  public static RemoteSettingVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingVideoviewerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from remote_setting_videoviewer, since that layout id
    // selects the binding.
    return (RemoteSettingVideoviewerBinding)bind(bindingComponent, view, R.layout.remote_setting_videoviewer);
  }
}
