package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class FloodLightUtil {

    /**
     * description: toggle the flood light or the siren of the channel
     * @param channel
     * @param changeLight true toggles the flood light, false toggles the siren
     * @return com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode
     * @throws JSONException
     */
    public static RSDefine.RSErrorCode startFloodLight(RSChannel channel, boolean changeLight) throws JSONException {
        JSONObject root = new JSONObject();
        root.put("message", SDKDefine.MessageType.MsgParamPreviewCtrl);
        root.put("type", channel.getModel().getChannelNO());

        String floodlightConfigContent = JniHandler.rs_query_param(channel.getmDevice().getmConnection().getDevice_id(), root.toString());
        JSONObject floodlightConfig = new JSONObject(floodlightConfigContent);

        // The casts throw if a key is missing or is not an Integer. Only floodlightMode and
        // audioAlarmSwitch get used.
        int audioAlarmSwitch = (int) floodlightConfig.get("AudioAlarmSwitch");
        int flashlight = (int) floodlightConfig.get("FlashLight");
        int floodlightMode = (int) floodlightConfig.get("FloodLightMode");
        int floodlightValue = (int) floodlightConfig.get("FloodLightValue");
        int intCrossSwitch = (int) floodlightConfig.get("IntCrossSwitch");
        int lineOutVolume = (int) floodlightConfig.get("LineOutVolume");
        int previewAudioEnable = (int) floodlightConfig.get("PreviewAudioEnable");

        if (changeLight) {
            // A light change flips FloodLightMode between 0 and any nonzero value, with OperBtn 2.
            // Otherwise the siren changes: AudioAlarmSwitch flips instead, with OperBtn 1.
            floodlightConfig.put("FloodLightMode", floodlightMode == 0 ? 1 : 0);
            floodlightConfig.put("OperBtn", 2);
        } else {
            floodlightConfig.put("AudioAlarmSwitch", audioAlarmSwitch == 0 ? 1 : 0);
            floodlightConfig.put("OperBtn", 1);
        }

        JSONObject setParamRoot = new JSONObject();
        setParamRoot.put("message", SDKDefine.MessageType.MsgParamPreviewCtrl);
        setParamRoot.put("type", channel.getModel().getChannelNO());
        int result = JniHandler.rs_set_param(channel.getmDevice().getmConnection().getDevice_id(), setParamRoot.toString(), floodlightConfig.toString());
        return RSDefine.RSErrorCode.valueOf(result);
    }

}
