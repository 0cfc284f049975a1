/*
 * Binds ServerListFragment's views. The constructor finds both toolbar icons and the title text in
 * the source view, stores them in the fragment's fields, and sends icon clicks to onClick through
 * a debouncing listener. unbind clears those fields and detaches the listeners.
 */
package com.dallatia.camviewplus.serverlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class ServerListFragment_ViewBinding implements Unbinder {
  private ServerListFragment target;

  /**
   * The icon views are kept so unbind can detach their click listeners after the fragment's fields
   * are cleared.
   */
  private View titleMenuView;

  private View titleNextView;

  @UiThread
  public ServerListFragment_ViewBinding(final ServerListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    titleMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_next, "field 'titleNextImg' and method 'onClick'");
    target.titleNextImg = Utils.castView(view, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    titleNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;

    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    titleNextView.setOnClickListener(null);
    titleNextView = null;
  }
}
