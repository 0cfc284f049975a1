/*
 * Connects the activity's title bar views and menu click to InputPassWordActivity. The menu icon
 * is required, and its clicks go through a debouncing listener to target.onClick; the title text
 * is optional and may stay null. The one-argument constructor binds against the window's decor
 * view. unbind nulls the target's view fields and the click listener.
 */
package com.dallatia.camviewplus.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class InputPassWordActivity_ViewBinding implements Unbinder {
  private InputPassWordActivity target;

  private View view2131296692;

  @UiThread
  public InputPassWordActivity_ViewBinding(InputPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPassWordActivity_ViewBinding(final InputPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPassWordActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
