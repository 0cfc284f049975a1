/*
 * A support Toolbar subclass that adds no behaviour of its own; each of its three constructors
 * passes its arguments straight to the matching Toolbar constructor.
 */
package com.dallatia.camviewplus.customwidget.toolbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The app's toolbar in layouts; a support Toolbar.
 */
public class RSToolbar extends Toolbar {

    public RSToolbar(Context context) {
        super(context);
    }

    public RSToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RSToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
