/*
 * ButterKnife binding for RecordPlayActivity. The constructor finds views in the given source (the
 * decor view by default), assigns them to the activity's fields and routes clicks on both title
 * icons to target.onClick through debouncing listeners. Required lookups throw if a view is
 * missing, while optional ones leave the field null. unbind reverses all of this.
 */
package com.dallatia.camviewplus.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class RecordPlayActivity_ViewBinding implements Unbinder {
  private RecordPlayActivity target;

  /**
   * Kept so that unbind can detach the click listener; it stays null when the layout has no such
   * view.
   */
  private View view2131296692;

  private View view2131296693;

  @UiThread
  public RecordPlayActivity_ViewBinding(RecordPlayActivity target) {
    // Using the decor view means binding finds views only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPlayActivity_ViewBinding(final RecordPlayActivity target, View source) {
    this.target = target;

    View view;
    target.mRecordLayout = Utils.findRequiredViewAsType(source, R.id.frame_record, "field 'mRecordLayout'", FrameLayout.class);
    // A plain lookup, because this icon is optional; castView passes a null view through, and the
    // listener is attached only when the view exists.
    view = source.findViewById(R.id.iv_title_menu);
    target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
    if (view != null) {
      view2131296692 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    target.titleBarTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleBarTv'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_record_play, "field 'mRootView'", RelativeLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.tvCurrentTime = Utils.findOptionalViewAsType(source, R.id.tv_play_current_time, "field 'tvCurrentTime'", TextView.class);
    target.sbPlay = Utils.findRequiredViewAsType(source, R.id.sb_play, "field 'sbPlay'", SeekBar.class);
    view = source.findViewById(R.id.iv_title_next);
    if (view != null) {
      view2131296693 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    RecordPlayActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.mRecordLayout = null;
    target.titleMenuImg = null;
    target.titleBarTv = null;
    target.mRootView = null;
    target.bottomBar = null;
    target.tvCurrentTime = null;
    target.sbPlay = null;

    if (view2131296692 != null) {
      view2131296692.setOnClickListener(null);
      view2131296692 = null;
    }
    if (view2131296693 != null) {
      view2131296693.setOnClickListener(null);
      view2131296693 = null;
    }
  }
}
