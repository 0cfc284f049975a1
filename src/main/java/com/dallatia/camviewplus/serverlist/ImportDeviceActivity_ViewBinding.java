/*
 * Wires ImportDeviceActivity's annotated fields and click handlers to views found under a root
 * view, and undoes that wiring in unbind. The constructor looks up each view by id, casts it and
 * stores it in the activity. It routes clicks on the back image to onBackClick and clicks on the
 * import button to onImportClick. The two clickable views are also kept here so unbind can clear
 * their listeners.
 */
package com.dallatia.camviewplus.serverlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class ImportDeviceActivity_ViewBinding implements Unbinder {
  private ImportDeviceActivity target;

  private View view2131296692;

  private View view2131296346;

  @UiThread
  public ImportDeviceActivity_ViewBinding(ImportDeviceActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportDeviceActivity_ViewBinding(final ImportDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onBackClick'");
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    view2131296692 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's dispatch
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.titleNextImg = Utils.findRequiredViewAsType(source, R.id.iv_title_next, "field 'titleNextImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_import_device, "field 'mBtnImport' and method 'onImportClick'");
    target.mBtnImport = Utils.castView(view, R.id.btn_import_device, "field 'mBtnImport'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.import_device_recycview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportDeviceActivity target = this.target;
    // A second unbind call fails here, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.titleNextImg = null;
    target.mBtnImport = null;
    target.mRecyclerView = null;

    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
