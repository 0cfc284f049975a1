/*
 * Wires SnapShotDisPlayActivity's annotated fields and its click handler to views in the layout.
 * The constructor finds the two title icons, the title text and the pager under the given root
 * view. It routes clicks on both icons to the activity's onClick through debouncing listeners, and
 * unbind undoes these assignments.
 */
package com.dallatia.camviewplus.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;

public class SnapShotDisPlayActivity_ViewBinding implements Unbinder {
  private SnapShotDisPlayActivity target;

  private View titleMenuView;
  private View titleNextView;

  @UiThread
  public SnapShotDisPlayActivity_ViewBinding(SnapShotDisPlayActivity target) {
    // With no root view given, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnapShotDisPlayActivity_ViewBinding(final SnapShotDisPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    // The view is kept so unbind can detach its click listener later.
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
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.snapshot_viewpager, "field 'mViewPager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapShotDisPlayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.mViewPager = null;

    // Removing the listeners lets the views stop referencing the activity through target.onClick.
    titleMenuView.setOnClickListener(null);
    titleMenuView = null;
    titleNextView.setOnClickListener(null);
    titleNextView = null;
  }
}
