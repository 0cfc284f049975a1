/*
 * Binds OnlineDeviceActivity's views. The constructor looks up four required views under a root,
 * casts each one to its field's type, and wires the menu icon's click to onClick. The one-argument
 * form uses the window's decor view as the root. unbind reverses every assignment and removes the
 * listener.
 */
package com.dallatia.camviewplus.serverlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class OnlineDeviceActivity_ViewBinding implements Unbinder {
  private OnlineDeviceActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View titleMenuImgView;

  @UiThread
  public OnlineDeviceActivity_ViewBinding(OnlineDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDeviceActivity_ViewBinding(final OnlineDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuImgView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.online_recycview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDeviceActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.recyclerView = null;

    titleMenuImgView.setOnClickListener(null);
    titleMenuImgView = null;
  }
}
