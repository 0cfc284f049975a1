/*
 * Turns a fish-eye position index into a FishEyeInfo ordinal and forwards it to an
 * IFishEyeInterface, and sends auto-scan start and stop commands through the same interface. Both
 * calls do nothing unless setIFishEyeInterface has supplied a non-null interface.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.customwidget.fisheye.FishEyeInfo;
import com.dallatia.camviewplus.functions.IFishEyeInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class FishEyeUtil {
    /**
     * Null until setIFishEyeInterface is called. Both methods check it before use.
     */
    IFishEyeInterface iFishEyeInterface;

    public FishEyeUtil(){

    }

    public void setIFishEyeInterface(IFishEyeInterface iFishEyeInterface) {
        this.iFishEyeInterface = iFishEyeInterface;
    }

    /**
     * description:set fish mode
     * @param  posType
     */
    public void setFishEyeMode(int posType){

        int lastType;

        // Indices 0 to 3 pick the VR mode of ceiling, desktop, wall and tilt, the same modes that
        // 4, 8, 12 and 15 give. For example, posType 9 gives FISH_DESKTOP_CYLIND3D.ordinal().
        // Values outside 0 to 18 pass through unchanged as the mode number.
        switch (posType)
        {
            case 0: lastType=FishEyeInfo.FISH_CEILING_VR.ordinal();
                break;

            case 1: lastType=FishEyeInfo.FISH_DESKTOP_VR.ordinal();
                break;

            case 2: lastType=FishEyeInfo.FISH_WALL_VR.ordinal();
                break;

            case 3: lastType=FishEyeInfo.FISH_TILT_VR.ordinal();
                break;

            case 4: lastType=FishEyeInfo.FISH_CEILING_VR.ordinal();
                break;

            case 5: lastType=FishEyeInfo.FISH_CEILING_CYLIND3D.ordinal();
                break;

            case 6: lastType=FishEyeInfo.FISH_CEILING_CYLIND180.ordinal();
                break;

            case 7: lastType=FishEyeInfo.FISH_CEILING_4PTZ.ordinal();
                break;

            case 8: lastType=FishEyeInfo.FISH_DESKTOP_VR.ordinal();
                break;

            case 9: lastType=FishEyeInfo.FISH_DESKTOP_CYLIND3D.ordinal();
                break;

            case 10: lastType=FishEyeInfo.FISH_DESKTOP_CYLIND180.ordinal();
                break;

            case 11: lastType=FishEyeInfo.FISH_DESKTOP_4PTZ.ordinal();
                break;

            case 12: lastType=FishEyeInfo.FISH_WALL_VR.ordinal();
                break;

            case 13: lastType=FishEyeInfo.FISH_WALL_NORMAL.ordinal();
                break;

            case 14: lastType=FishEyeInfo.FISH_WALL_4PTZ.ordinal();
                break;

            case 15: lastType=FishEyeInfo.FISH_TILT_VR.ordinal();
                break;

            case 16: lastType=FishEyeInfo.FISH_TILT_NORMAL.ordinal();
                break;

            case 17: lastType=FishEyeInfo.FISH_TILT_4PTZ.ordinal();
                break;

            case 18: lastType=FishEyeInfo.FISH_COMB_TYPE_BUTT.ordinal();
                break;

            default: lastType=posType;
                break;
        }

        // Without an interface, the mapped mode is computed but never sent.
        if (iFishEyeInterface!=null)
            iFishEyeInterface.setFishEyeMode(lastType).getValue();

    }

    /**
     * description: control the fish by json
     * @param click
     * @throws JSONException
     */
    public void fishEyePtzControl(boolean click) throws JSONException {
        if (iFishEyeInterface == null)
            return;
            // Builds {"operation":"auto scan","speed":20,"flag":...} with a fixed speed of 20. A
            // click value of true sends "start", and false sends "stop".
            JSONObject ControlObj = new JSONObject();
            ControlObj.put("operation", "auto scan");
            ControlObj.put("speed", 20);
            if (click){
                ControlObj.put("flag", "start");
            }else{
                ControlObj.put("flag", "stop");
            }
            iFishEyeInterface.fisheyePtzControl(ControlObj.toString()).getValue();
    }
}
