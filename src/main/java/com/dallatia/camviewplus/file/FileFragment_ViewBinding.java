/*
 * Binds FileFragment's annotated views from its inflated layout and sends debounced clicks on the
 * menu icon to FileFragment.onClick. unbind reverses this, and it may run only once.
 */
package com.dallatia.camviewplus.file;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dallatia.camviewplus.R;

public class FileFragment_ViewBinding implements Unbinder {
    private FileFragment target;
    /**
     * Keeps the menu view so that unbind can detach its click listener.
     */
    private View view2131296692;

    @UiThread
    public FileFragment_ViewBinding(final FileFragment target, View source) {
        this.target = target;
        View view;

        // findRequiredView throws if the layout lacks the id, so a missing view fails when binding
        // rather than later.
        view = Utils.findRequiredView(source, R.id.iv_title_menu, "field 'titleMenuImg' and method 'onClick'");
        target.titleMenuImg = Utils.castView(view, R.id.iv_title_menu, "field 'titleMenuImg'",
                ImageView.class);
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'titleBarTv'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source,R.id.et_search,"field 'etSearch'",EditText.class);

        target.rootView = Utils.findRequiredViewAsType(source,R.id.root_view,"field 'rootView'",RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileFragment target = this.target;
        // A second call fails, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleMenuImg = null;
        target.titleBarTv = null;
        target.etSearch = null;
        target.rootView = null;

        view2131296692.setOnClickListener(null);
        view2131296692 = null;
    }
}
