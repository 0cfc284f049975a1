/*
 * Wires HelpActivity's views. The constructor finds the required help text view and recycler in
 * the source view, stores them in the activity's fields, and puts a debounced click listener on
 * the back arrow that calls the activity's onClick. unbind reverses this once, clearing the fields
 * and the listener.
 */
package com.dallatia.camviewplus.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;
    private View view2131296691;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.showHelpTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_help, "field 'showHelpTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_imageview_wall, "field 'mRecyclerView'", RecyclerView.class);
        // A required lookup, so a layout without this view fails here rather than later.
        view = Utils.findRequiredView(source, R.id.iv_title_goback, "method 'onClick'");
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showHelpTextView = null;
        target.mRecyclerView = null;

        view2131296691.setOnClickListener(null);
        view2131296691 = null;
    }
}
