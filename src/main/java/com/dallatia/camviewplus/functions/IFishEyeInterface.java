/*
 * Declares fisheye control. setFishEyeMode takes one of the int codes below, and fisheyePtzControl
 * takes a string parameter, declared alongside KEY_ and VALUE_ string constants.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

public interface IFishEyeInterface {
    int TYPE_INITAL = 0;
    int TYPE_CYLINDER = 1;
    int TYPE_FLAT = 2;
    int TYPE_2WAY = 3;
    int TYPE_4WAY = 4;

    String VALUE_AUTO_SCAN = "auto scan";
    String VALUE_STOP = "stop";
    String VALUE_START = "start";

    String KEY_OPERATION = "operation";
    String KEY_SPEED = "speed";
    String KEY_FLAG = "flag";

    int CEIL_MODE = 0;
    int DESKTOP_MODE = 1;
    int WALL_MODE = 2;
    int TILT_MODE = 3;

    /**
     * View codes run from 4 to 17 in groups of four, four, three and three, continuing after mount
     * codes 0 to 3. CLOSE_FISH_MODE follows at 18.
     */
    int CEIL_UPDOWN = 4;
    int CEIL_CYLINDER = 5;
    int CEIL_PANORAMA180 = 6;
    int CEIL_FOUR_DIVIDE = 7;

    int DESKTOP_UPDOWN = 8;
    int DESKTOP_CYLINDER = 9;
    int DESKTOP_PANORAMA180 = 10;
    int DESKTOP_FOUR_DIVIDE = 11;

    int WALL_UPDOWN = 12;
    int WALL_UNFOLD = 13;
    int WALL_FOUR_DIVIDE = 14;

    int TILT_UPDOWN = 15;
    int TILT_UNFOLD = 16;
    int TILT_FOUR_DIVIDE = 17;

    int CLOSE_FISH_MODE = 18;

    RSDefine.RSErrorCode setFishEyeMode(int mode);

    RSDefine.RSErrorCode fisheyePtzControl(String param);
}
