/*
 * Turns pan-tilt-zoom requests for one camera channel into JSON commands and hands them to the
 * native layer through JniHandler.rs_ptz_control, addressed by the device id of the channel's
 * connection. setVideoViewModel must run first, since it sets the channel that every other method
 * checks; until then nothing is sent and the string builders return an empty string. ptzControl
 * builds and sends in one call, while ptzNormal, ptzAutoScan and ptzPreset only return the JSON
 * text, which handlePtzControl later sends unchanged.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class PtzControlUtil {

    private LiveVideoViewViewModel mVideoViewModel;
    /**
     * Channel taken from the view model when it is set; null until setVideoViewModel runs, and
     * every method returns early while it is null.
     */
    private RSChannel currentChannel;

    /**
     * The KEY_ constants are the JSON field names of a command; the other constants are the values
     * placed in the ptz type, operation and flag fields.
     */
    public interface PtzInfo {
        String KEY_PTZ_TYPE = "ptz type";
        String KEY_CHANNEL = "channel";
        String KEY_FLAG = "flag";
        String KEY_SPEED = "speed";
        String KEY_OPERATION = "operation";
        String KEY_INDEX = "index";

        String UP = "up";
        String DOWN = "down";
        String LEFT = "left";
        String RIGHT = "right";

        String UP_LEFT = "up left";
        String UP_RIGHT = "up right";
        String DOWN_LEFT = "down left";
        String DOWN_RIGHT = "down right";
        String STOP = "stop";

        String IRIS_OPEN = "iris open";
        String IRIS_CLOSE = "iris close";
        String ZOOM_IN = "zoom in";
        String ZOOM_OUT = "zoom out";
        String FOCUS_NEAR = "focus near";
        String FOCUS_FAR = "focus far";
        String AUTO_SCAN = "auto scan";
        String SCAN_LINE = "scan line";

        String NORMAL = "normal";
        String PRESET = "preset";

        String CLEAR = "clear";
        String SET = "set";
        String CALL = "call";
        String START = "start";
    }


    public void setVideoViewModel(LiveVideoViewViewModel videoViewModel) {
        mVideoViewModel = videoViewModel;
        // Read once here, so a channel change in the view model is seen only after this is called
        // again.
        currentChannel = mVideoViewModel.getRsChannel();
    }

    public void ptzControl(String ptzType, String operation, int speed,int index,String flag) {
        // The log call produces no output because RSLog.e has an empty body, so a caller sees only
        // that nothing was sent.
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil", "ptzControl fail");
            return;
        }

        RSDevice device = currentChannel.getmDevice();
        JSONObject object = new JSONObject();
        try {
            object.put(PtzInfo.KEY_PTZ_TYPE, ptzType);
            object.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            object.put(PtzInfo.KEY_OPERATION, operation);
            // Normal commands carry flag and speed, and any other type carries index instead; for
            // example ptzType normal, operation up, speed 5, flag start gives the fields ptz type,
            // channel, operation, flag and speed, with no index.
            if (PtzInfo.NORMAL.equals(ptzType)) {
                object.put(PtzInfo.KEY_FLAG, flag);
                object.put(PtzInfo.KEY_SPEED, speed);
            } else {
                object.put(PtzInfo.KEY_INDEX, index);
            }
        } catch (JSONException e) {
            // If a put fails, the object built so far is still sent below.
            e.printStackTrace();
        }

        JniHandler.rs_ptz_control(device.getmConnection().getDevice_id(), object.toString());
    }

    public String ptzNormal( String operation, int speed, String flag) {
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil", "ptzNormal fail");
            return "";
        }
        RSDevice device = currentChannel.getmDevice();
        JSONObject object = new JSONObject();
        try {
            object.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.NORMAL);
            object.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            object.put(PtzInfo.KEY_OPERATION, operation);
            object.put(PtzInfo.KEY_FLAG, flag);
            object.put(PtzInfo.KEY_SPEED, speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
       return object.toString();
    }

    //自动巡航
    public String ptzAutoScan( int speed, String flag) {
        if (currentChannel == null) {
            return "";
        }
        RSDevice device = currentChannel.getmDevice();
        JSONObject object = new JSONObject();
        try {
            object.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.NORMAL);
            object.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            // Same payload as ptzNormal with the operation fixed to auto scan; unlike ptzNormal it
            // returns the empty string without a log call.
            object.put(PtzInfo.KEY_OPERATION, PtzInfo.AUTO_SCAN);
            object.put(PtzInfo.KEY_FLAG, flag);
            object.put(PtzInfo.KEY_SPEED, speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    //预置位控制
    public String ptzPreset( String operation, int index) {
        if (currentChannel == null) {
            RSLog.e("PtzControlUtil", "ptzPreset fail");
            return "";
        }

        RSDevice device = currentChannel.getmDevice();
        JSONObject object = new JSONObject();
        try {
            // Preset commands carry index in place of flag and speed, matching the non-normal
            // branch of ptzControl.
            object.put(PtzInfo.KEY_PTZ_TYPE, PtzInfo.PRESET);
            object.put(PtzInfo.KEY_CHANNEL, currentChannel.getModel().getChannelNO());
            object.put(PtzInfo.KEY_OPERATION, operation);
            object.put(PtzInfo.KEY_INDEX, index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
      return object.toString();
    }

    public void handlePtzControl(String jsonObject) {
        // Returns without sending under the same condition in which the builders return an empty
        // string.
        if (currentChannel == null) {
            return;
        }

        RSDevice device = currentChannel.getmDevice();
        JniHandler.rs_ptz_control(device.getmConnection().getDevice_id(), jsonObject);
    }
}
