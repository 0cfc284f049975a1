/*
 * Binds PassWordActivity's views into its fields, attaches its click handlers, and reverses both
 * in unbind. The title menu image and the change-password row get DebouncingOnClickListeners that
 * forward to target.onClick. The switches and the label are required lookups, while the title text
 * is optional and may stay null. The two clicked views are kept in fields so unbind can remove
 * their listeners after the target's fields are cleared.
 */
package com.dallatia.camviewplus.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SwitchCompat;

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  /**
   * Title menu view, kept so unbind can detach its listener.
   */
  private View view2131296692;

  /**
   * Change-password row, kept for the same reason.
   */
  private View view2131296703;

  @UiThread
  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // Looks views up under the window's decor view, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field or
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Optional lookup: titleBarTv stays null when the layout has no tv_title.
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_pwd, "field 'changePwdLayout' and method 'onClick'");
    target.changePwdLayout = Utils.castView(view, R.id.layout_change_pwd, "field 'changePwdLayout'", LinearLayout.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.protectSwitch = Utils.findRequiredViewAsType(source, R.id.switch_protect, "field 'protectSwitch'", SwitchCompat.class);
    target.change_text = Utils.findRequiredViewAsType(source, R.id.change_text, "field 'change_text'", TextView.class);
    target.fingerSwitch = Utils.findRequiredViewAsType(source, R.id.finger_print, "field 'fingerSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordActivity target = this.target;
    // A second unbind fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.changePwdLayout = null;
    target.protectSwitch = null;
    target.change_text = null;
    target.fingerSwitch = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
