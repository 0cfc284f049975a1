/*
 * Contract for a component that supplies a snapshot FrameLayout and can add or remove it.
 */
package com.dallatia.camviewplus.utils;

import android.widget.FrameLayout;

public interface ISnapShotLayoutInterface {

    FrameLayout getSnapShotLayout();

    void addSnapShotLayout();

    void removeSnapShotLayout();
}
