/*
 * Connects CardDeviceActivity's annotated fields to views found under a root view, and fails fast
 * if an id is missing or has the wrong type. It also wires the menu icon's click to the activity's
 * onClick through a debouncing listener. unbind reverses this by clearing the fields and the click
 * listener. It works once only: the target reference is cleared, so a second call throws
 * IllegalStateException.
 */
package com.dallatia.camviewplus.serverlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class CardDeviceActivity_ViewBinding implements Unbinder {
  private CardDeviceActivity target;

  /**
   * Kept so unbind can detach the click listener from the menu icon.
   */
  private View view2131296692;

  @UiThread
  public CardDeviceActivity_ViewBinding(CardDeviceActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDeviceActivity_ViewBinding(final CardDeviceActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both the field and the click binding, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cube_check, "field 'cb'", CheckBox.class);
    target.cubeBtn = Utils.findRequiredViewAsType(source, R.id.cube_next, "field 'cubeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the null check above.
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.cb = null;
    target.cubeBtn = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
