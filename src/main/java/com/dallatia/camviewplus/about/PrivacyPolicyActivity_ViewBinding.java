/*
 * Binds PrivacyPolicyActivity's annotated view fields to views found under a root view and clears
 * them again on unbind; ButterKnife.bind(this) in the activity's onCreate depends on this class.
 * The title icons and title text are optional lookups, left null when the layout lacks them, while
 * the buttons and both layouts are required lookups. A second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.dallatia.camviewplus.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window, toolbar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.titleMenuImg = Utils.findOptionalViewAsType(source, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    target.titleNextImg = Utils.findOptionalViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    // Required lookups throw IllegalStateException naming the field when the id is missing or the
    // view has another type.
    target.disagreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_disagree, "field 'disagreeBtn'", Button.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'agreeBtn'", Button.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", LinearLayout.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
    target.refreshNet = Utils.findRequiredViewAsType(source, R.id.refresh_internet, "field 'refreshNet'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.titleMenuImg = null;
    target.titleNextImg = null;
    target.titleBarTv = null;
    target.disagreeBtn = null;
    target.agreeBtn = null;
    target.agreeLayout = null;
    target.noInternetLayout = null;
    target.refreshNet = null;
  }
}
