/*
 * Connects LiveFragment's view fields and click handlers to a layout and later disconnects them.
 * The constructor looks up seven views by id and attaches debounced click listeners to four
 * optional controls. All four listeners call target.onClick, so the fragment tells them apart by
 * the clicked view. unbind may run only once; afterwards the fragment's view fields are null and
 * the four controls hold no listener that refers to the fragment.
 */
package com.dallatia.camviewplus.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View view2131296556;

  private View view2131296557;

  private View view2131296350;

  private View view2131296340;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups give null when the id is absent from the layout, so the fragment has to
    // null-check these four fields.
    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.bottomToolbar = Utils.findOptionalViewAsType(source, R.id.bottom_toolbar, "field 'bottomToolbar'", LinearLayout.class);
    // Required lookups throw when the view is missing, so the layout must contain these three ids.
    target.mLiveVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.frame_live, "field 'mLiveVideoViewLayout'", FrameLayout.class);
    target.mDevChannelLayout = Utils.findRequiredViewAsType(source, R.id.rl_dev_channel_layout, "field 'mDevChannelLayout'", ViewGroup.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'mConstraintLayout'", ConstraintLayout.class);
    // A listener is attached, and the view kept, only when the control exists; unbind uses the
    // kept reference to clear it.
    view = source.findViewById(R.id.fl_title_menu);
    if (view != null) {
      view2131296556 = view;
      // Debouncing drops a second tap that comes before the first has been handled, so a rapid
      // double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_next);
    if (view != null) {
      view2131296557 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.btn_playback);
    if (view != null) {
      view2131296350 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.btn_Face_intelligence);
    if (view != null) {
      view2131296340 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.bottomToolbar = null;
    target.mLiveVideoViewLayout = null;
    target.mDevChannelLayout = null;
    target.mConstraintLayout = null;

    // These null checks match the optional lookups: a control absent from the layout never got a
    // listener.
    if (view2131296556 != null) {
      view2131296556.setOnClickListener(null);
      view2131296556 = null;
    }
    if (view2131296557 != null) {
      view2131296557.setOnClickListener(null);
      view2131296557 = null;
    }
    if (view2131296350 != null) {
      view2131296350.setOnClickListener(null);
      view2131296350 = null;
    }
    if (view2131296340 != null) {
      view2131296340.setOnClickListener(null);
      view2131296340 = null;
    }
  }
}
