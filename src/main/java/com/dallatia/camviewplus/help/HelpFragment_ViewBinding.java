/*
 * Binds HelpFragment's recycler, title menu image and title text from a source view, all as
 * optional lookups, and routes debounced clicks on the menu image to the fragment's onClick.
 * unbind clears those fields and the listener, and throws if it is called twice.
 */
package com.dallatia.camviewplus.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class HelpFragment_ViewBinding implements Unbinder {
    private HelpFragment target;

    private View view2131296692;

    @UiThread
    public HelpFragment_ViewBinding(final HelpFragment target, View source) {
        this.target = target;

        View view;
        // Optional lookup: if the layout lacks this view, the field is set to null instead of the
        // bind failing.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.help_recycler, "field 'recyclerView'", RecyclerView.class);
        view = source.findViewById(R.id.iv_title_menu);
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'", ImageView.class);
        // The listener is attached, and the view kept for unbind, only when the menu view exists.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleMenuImg = null;
        target.titleBarTv = null;

        // Guarded because the menu view may have been missing when binding happened.
        if (view2131296692 != null) {
            view2131296692.setOnClickListener(null);
            view2131296692 = null;
        }
    }
}
