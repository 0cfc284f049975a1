/*
 * Wires CaptureActivity's annotated fields and its onClick method to the views under a layout
 * root. The constructor looks up each required id and stores the cast view in the activity's
 * field; for the four clickable views it also keeps the view and attaches a listener that forwards
 * to target.onClick. unbind reverses both steps and may run only once.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public final class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View titleMenuView;
  private View searchOnlineView;
  private View addDeviceView;
  private View addCubeDeviceView;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // The view is kept so that unbind can detach its listener.
    titleMenuView = view;
    // The debouncing listener collapses taps that arrive in quick succession into one onClick
    // call, so a double tap cannot launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_online, "field 'searchOnlineBtn' and method 'onClick'");
    target.searchOnlineBtn = Utils.castView(view, R.id.search_online, "field 'searchOnlineBtn'", Button.class);
    searchOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_device, "field 'addDeviceBtn' and method 'onClick'");
    target.addDeviceBtn = Utils.castView(view, R.id.add_device, "field 'addDeviceBtn'", Button.class);
    addDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cube_device, "field 'addCubeDeviceBtn' and method 'onClick'");
    target.addCubeDeviceBtn = Utils.castView(view, R.id.add_cube_device, "field 'addCubeDeviceBtn'", Button.class);
    addCubeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.titleNextImg = null;
    target.searchOnlineBtn = null;
    target.addDeviceBtn = null;
    target.addCubeDeviceBtn = null;

    // Detaching the listeners releases the references to the activity that they hold through the
    // final target parameter.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    searchOnlineView.setOnClickListener(null);
    searchOnlineView = null;
    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    addCubeDeviceView.setOnClickListener(null);
    addCubeDeviceView = null;
  }
}
