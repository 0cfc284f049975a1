/*
 * Connects EditGroupFragment's annotated title-bar fields to views found in the inflated root, and
 * sends iv_title_menu clicks through a debouncing listener to the fragment's onClick. Each lookup
 * is required, so a missing view or a view of the wrong type throws during construction. unbind
 * clears the fields and detaches the click listener; calling it a second time throws
 * IllegalStateException because target is already null.
 */
package com.dallatia.camviewplus.live.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class EditGroupFragment_ViewBinding implements Unbinder {
  private EditGroupFragment target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View view2131296692;

  @UiThread
  public EditGroupFragment_ViewBinding(final EditGroupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleMenuLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_menu, "field 'titleMenuLayout'", FrameLayout.class);
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'titleImg'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleMenuLayout = null;
    target.titleBarTv = null;
    target.titleImg = null;
    target.titleLayout = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
