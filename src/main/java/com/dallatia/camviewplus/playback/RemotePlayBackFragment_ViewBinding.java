/*
 * ButterKnife binding for RemotePlayBackFragment. The constructor looks up views in source by id
 * and stores them in the fragment's fields. It also attaches debounced click listeners to three
 * title-bar frames, and all of them call target.onClick. Every field lookup uses an optional form,
 * so a layout without one of these ids leaves that field null instead of failing. unbind reverses
 * all of this: it clears the fields and detaches the listeners, and it may be called only once.
 */
package com.dallatia.camviewplus.playback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;

public class RemotePlayBackFragment_ViewBinding implements Unbinder {
  private RemotePlayBackFragment target;

  /**
   * These hold the clickable views so that unbind can detach their listeners: view2131296558 holds
   * fl_title_sub_next, view2131296556 holds fl_title_menu and view2131296557 holds fl_title_next.
   */
  private View view2131296557;

  private View view2131296558;

  private View view2131296556;

  @UiThread
  public RemotePlayBackFragment_ViewBinding(final RemotePlayBackFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null when the id is not in the layout, and casts the view to
    // the given type.
    target.playbackBottomToolBar = Utils.findOptionalViewAsType(source, R.id.buttom_tool_layout, "field 'playbackBottomToolBar'", LinearLayout.class);
    // fl_title_sub_next is both stored in a field and clickable, so it is looked up once and
    // reused for the field and for the listener.
    view = source.findViewById(R.id.fl_title_sub_next);
    target.titleSubFrame = Utils.castView(view, R.id.fl_title_sub_next, "field 'titleSubFrame'", FrameLayout.class);
    // When the layout lacks this id, no listener is attached and the holder field stays null,
    // which tells unbind there is nothing to detach.
    if (view != null) {
      view2131296558 = view;
      // DebouncingOnClickListener ignores rapid repeat clicks. Three frames share target.onClick,
      // so that method has to tell them apart by the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.titleSubNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_sub_next, "field 'titleSubNextImg'", ImageView.class);
    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.switchViewLayout = Utils.findOptionalViewAsType(source, R.id.fl_title_thumbnails_view, "field 'switchViewLayout'", FrameLayout.class);
    target.tv_show_time = Utils.findOptionalViewAsType(source, R.id.tv_show_time, "field 'tv_show_time'", TextView.class);
    target.mRemotePlayVideoViewLayout = Utils.findOptionalViewAsType(source, R.id.frame_remoteplay, "field 'mRemotePlayVideoViewLayout'", FrameLayout.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.ll_progress_bar, "field 'mProgressBar'", LinearLayout.class);
    target.mScalableTimebarView = Utils.findOptionalViewAsType(source, R.id.timebar, "field 'mScalableTimebarView'", ScalableTimebarView.class);
    target.mLayoutContainer = Utils.findOptionalViewAsType(source, R.id.remote_playback_layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    // fl_title_menu and fl_title_next are only wired for clicks; the fragment has no field for
    // either of them.
    view = source.findViewById(R.id.fl_title_menu);
    if (view != null) {
      view2131296556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fl_title_next);
    if (view != null) {
      view2131296557 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RemotePlayBackFragment target = this.target;
    // target is cleared first, so a second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from referring to views of a layout that is being
    // discarded.
    target.playbackBottomToolBar = null;
    target.titleSubFrame = null;
    target.titleSubNextImg = null;
    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.switchViewLayout = null;
    target.tv_show_time = null;
    target.mRemotePlayVideoViewLayout = null;
    target.mProgressBar = null;
    target.mScalableTimebarView = null;
    target.mLayoutContainer = null;

    // The anonymous listeners capture target, so they are detached to drop the views' references
    // back to the fragment.
    if (view2131296558 != null) {
      view2131296558.setOnClickListener(null);
      view2131296558 = null;
    }
    if (view2131296556 != null) {
      view2131296556.setOnClickListener(null);
      view2131296556 = null;
    }
    if (view2131296557 != null) {
      view2131296557.setOnClickListener(null);
      view2131296557 = null;
    }
  }
}
