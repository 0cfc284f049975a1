/*
 * Butter Knife view binding for MainActivity: looks up the navigation list, the left menu layout
 * and the content frame by id and assigns them to the activity's fields. unbind clears them and
 * may be called only once.
 */
package com.dallatia.camviewplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Butter Knife throws if a view is missing or of the wrong type; the string names the field in
    // that message.
    target.mNavListView = Utils.findRequiredViewAsType(source, R.id.nav_list, "field 'mNavListView'", ListView.class);
    target.mMenuLeftLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout_left, "field 'mMenuLeftLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavListView = null;
    target.mMenuLeftLayout = null;
    target.mContentLayout = null;
  }
}
