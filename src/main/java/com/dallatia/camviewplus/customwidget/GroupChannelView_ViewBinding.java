/*
 * ButterKnife binding for GroupChannelView. The constructor looks up the four annotated views
 * under the source view and assigns them to the target's fields. unbind clears the fields and
 * drops the target.
 */
package com.dallatia.camviewplus.customwidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class GroupChannelView_ViewBinding implements Unbinder {
  private GroupChannelView target;

  @UiThread
  public GroupChannelView_ViewBinding(GroupChannelView target) {
    this(target, target);
  }

  @UiThread
  public GroupChannelView_ViewBinding(GroupChannelView target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is missing, while the required lookups
    // below throw if their view is absent or of another type.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_channel_group, "field 'recyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findOptionalViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.channelStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_channel_status, "field 'channelStatusLayout'", LinearLayout.class);
    target.selChannelTv = Utils.findRequiredViewAsType(source, R.id.tv_sel_channel, "field 'selChannelTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChannelView target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bottomLayout = null;
    target.channelStatusLayout = null;
    target.selChannelTv = null;
  }
}
