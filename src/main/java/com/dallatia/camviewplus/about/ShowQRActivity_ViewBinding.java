/*
 * Binds ShowQRActivity's views and listeners from a view tree and releases them again in unbind.
 * The constructor fills the activity's menu image, title text, QR image and title caption fields,
 * then wires a debounced click on the menu image to onclick and a long-press on the QR image to
 * OnLongClick. Only the tv_title lookup is optional and may leave its field null. unbind may run
 * once per binding: it nulls the fields and detaches both listeners, and a second call throws.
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

public class ShowQRActivity_ViewBinding implements Unbinder {
  private ShowQRActivity target;

  /**
   * Kept so unbind can detach the click listener set on the menu image.
   */
  private View view2131296692;

  /**
   * Kept so unbind can detach the long-click listener set on the QR image.
   */
  private View view2131296266;

  @UiThread
  public ShowQRActivity_ViewBinding(ShowQRActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowQRActivity_ViewBinding(final ShowQRActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "method 'onclick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_qr, "field 'bigImage' and method 'OnLongClick'");
    target.bigImage = Utils.castView(view, R.id.about_qr, "field 'bigImage'", ImageView.class);
    view2131296266 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Returns the activity's answer, so a true result consumes the long press.
        return target.OnLongClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.about_show_qr_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowQRActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.bigImage = null;
    target.textView = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296266.setOnLongClickListener(null);
    view2131296266 = null;
  }
}
