/*
 * Declares the typed binding for the live_ptz_tool layout, exposing each named view as a public
 * final field and holding a bindable PtzToolViewModel. The constructor fills the fields once from
 * the views that a concrete subclass collects, so callers can reach widgets directly after inflate
 * or bind without looking them up. The static inflate and bind methods go through DataBindingUtil
 * with that layout id. setViewModel is left abstract for the subclass, which registers the model
 * and schedules view updates.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;

public abstract class LivePtzToolBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar isbSpeedup;

  @NonNull
  public final ImageView ivAdjustment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCruise;

  @NonNull
  public final ImageView ivDirect;

  /**
   * The direction pads and the zoom, focus and iris plus and minus buttons are typed
   * RepeatImageView rather than plain ImageView, so callers can use that subclass without a cast.
   */
  @NonNull
  public final RepeatImageView ivDown;

  @NonNull
  public final RepeatImageView ivLeft;

  @NonNull
  public final RepeatImageView ivLeftDown;

  @NonNull
  public final RepeatImageView ivLeftUp;

  @NonNull
  public final RepeatImageView ivMinusFocus;

  @NonNull
  public final RepeatImageView ivMinusIris;

  @NonNull
  public final RepeatImageView ivMinusZoom;

  @NonNull
  public final RepeatImageView ivPlusFocus;

  @NonNull
  public final RepeatImageView ivPlusIris;

  @NonNull
  public final RepeatImageView ivPlusZoom;

  @NonNull
  public final ImageView ivPreset;

  /**
   * Despite its iv prefix this field is a CheckBox, so unlike the ImageView fields it carries
   * checked state.
   */
  @NonNull
  public final CheckBox ivRefresh;

  @NonNull
  public final RepeatImageView ivRight;

  @NonNull
  public final RepeatImageView ivRightDown;

  @NonNull
  public final RepeatImageView ivRightUp;

  @NonNull
  public final ImageView ivSpeedup;

  @NonNull
  public final RepeatImageView ivUp;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPztTool;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This class assigns no adapter or layout manager to either RecyclerView, so callers must set
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerCurise;

  @NonNull
  public final RecyclerView recyclerPreset;

  @NonNull
  public final RelativeLayout rlDircet;

  @NonNull
  public final RelativeLayout rlSpeedup;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvIris;

  @NonNull
  public final TextView tvSpeedup;

  @NonNull
  public final TextView tvSpeedupText;

  @NonNull
  public final TextView tvZoom;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it, which is null before any
   * model is set.
   */
  @Bindable
  protected PtzToolViewModel mViewModel;

  /**
   * Every view argument is stored in a final field, so the subclass must pass the views in exactly
   * this positional order. _localFieldCount sizes the base class's table of observed objects.
   */
  protected LivePtzToolBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar isbSpeedup, ImageView ivAdjustment, ImageView ivClose,
      ImageView ivCruise, ImageView ivDirect, RepeatImageView ivDown, RepeatImageView ivLeft,
      RepeatImageView ivLeftDown, RepeatImageView ivLeftUp, RepeatImageView ivMinusFocus,
      RepeatImageView ivMinusIris, RepeatImageView ivMinusZoom, RepeatImageView ivPlusFocus,
      RepeatImageView ivPlusIris, RepeatImageView ivPlusZoom, ImageView ivPreset,
      CheckBox ivRefresh, RepeatImageView ivRight, RepeatImageView ivRightDown,
      RepeatImageView ivRightUp, ImageView ivSpeedup, RepeatImageView ivUp,
      LinearLayout llAdjust, LinearLayout llBottom, LinearLayout llMiddle, LinearLayout llPztTool,
      LinearLayout llTop, RecyclerView recyclerCurise, RecyclerView recyclerPreset,
      RelativeLayout rlDircet, RelativeLayout rlSpeedup, TextView tvFocus, TextView tvIris,
      TextView tvSpeedup, TextView tvSpeedupText, TextView tvZoom, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isbSpeedup = isbSpeedup;
    this.ivAdjustment = ivAdjustment;
    this.ivClose = ivClose;
    this.ivCruise = ivCruise;
    this.ivDirect = ivDirect;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivLeftDown = ivLeftDown;
    this.ivLeftUp = ivLeftUp;
    this.ivMinusFocus = ivMinusFocus;
    this.ivMinusIris = ivMinusIris;
    this.ivMinusZoom = ivMinusZoom;
    this.ivPlusFocus = ivPlusFocus;
    this.ivPlusIris = ivPlusIris;
    this.ivPlusZoom = ivPlusZoom;
    this.ivPreset = ivPreset;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.ivRightDown = ivRightDown;
    this.ivRightUp = ivRightUp;
    this.ivSpeedup = ivSpeedup;
    this.ivUp = ivUp;
    this.llAdjust = llAdjust;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llPztTool = llPztTool;
    this.llTop = llTop;
    this.recyclerCurise = recyclerCurise;
    this.recyclerPreset = recyclerPreset;
    this.rlDircet = rlDircet;
    this.rlSpeedup = rlSpeedup;
    this.tvFocus = tvFocus;
    this.tvIris = tvIris;
    this.tvSpeedup = tvSpeedup;
    this.tvSpeedupText = tvSpeedupText;
    this.tvZoom = tvZoom;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable PtzToolViewModel viewModel);

  @Nullable
  public PtzToolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters but the view is not attached.
   * This overload passes DataBindingUtil's default component.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LivePtzToolBinding>inflate(inflater, R.layout.live_ptz_tool, root, attachToRoot, bindingComponent);
  }

  /**
   * These overloads inflate with no parent, so the root element's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePtzToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LivePtzToolBinding>inflate(inflater, R.layout.live_ptz_tool, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a live_ptz_tool layout; the base class's bind result is cast to
   * this type.
   */
  public static LivePtzToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LivePtzToolBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LivePtzToolBinding)bind(bindingComponent, view, R.layout.live_ptz_tool);
  }
}
