package com.dallatia.camviewplus.base.backhandle;

/**
 * Implemented by the activity hosting the drawer screens: fragments ask it to switch screens by
 * tag (with an optional argument) or to open the drawer.
 */
public interface IfragmentCallBack {

    /**
     * title is the tag of the screen to switch to; object is handed on to that screen.
     */
    void changeFragmentCallback(String title, Object object);

    void openDrawer(boolean open);
}
