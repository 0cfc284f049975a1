/*
 * Binds UserPlanActivity's title bar views and crash-reporting switch from a view tree, and clears
 * them in unbind. The menu image gets a debounced click that forwards to the activity's onClick.
 * unbind nulls the three fields and detaches that listener, and a second call throws.
 */
package com.dallatia.camviewplus.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public class UserPlanActivity_ViewBinding implements Unbinder {
  private UserPlanActivity target;

  /**
   * Kept so unbind can remove the menu image's click listener.
   */
  private View view2131296692;

  @UiThread
  public UserPlanActivity_ViewBinding(UserPlanActivity target) {
    // Uses the decor view as the search root, so the activity's content must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPlanActivity_ViewBinding(final UserPlanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookup: a layout without tv_title leaves titleBarTv null instead of throwing.
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // Required lookup: a missing switch_user_plan view throws during binding.
    target.userPlanSwitch = Utils.findRequiredViewAsType(source, R.id.switch_user_plan, "field 'userPlanSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlanActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.userPlanSwitch = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
