package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's switch, used from layouts; it toggles on click like the support switch.
 */
public class SwitchCompat extends android.support.v7.widget.SwitchCompat {

    /**
     * All constructors only pass through, so layout attributes and default style act as in the
     * support switch.
     */
    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
