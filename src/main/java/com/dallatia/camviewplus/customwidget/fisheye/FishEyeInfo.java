package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Fisheye display types as the device SDK numbers them: the ordinal is the value sent with a
 * fisheye mode change, grouped by mount (ceiling, desktop, wall, tilt); FISH_COMB_TYPE_BUTT ends
 * fisheye display.
 */
public enum FishEyeInfo {
    /**
     * The order is the value sent, so inserting or moving an entry shifts every later value. For
     * example, FISH_WALL_VR is 8.
     */
    FISH_CEILING_VR,
    FISH_CEILING_CYLIND3D,
    FISH_CEILING_CYLIND180,
    FISH_CEILING_4PTZ,
    FISH_DESKTOP_VR,
    FISH_DESKTOP_CYLIND3D,
    FISH_DESKTOP_CYLIND180,
    FISH_DESKTOP_4PTZ,
    FISH_WALL_VR,
    FISH_WALL_NORMAL,
    FISH_WALL_4PTZ,
    FISH_TILT_VR,
    FISH_TILT_NORMAL,
    FISH_TILT_4PTZ,
    /**
     * This is 14; adding an entry before it changes that number.
     */
    FISH_COMB_TYPE_BUTT
}
