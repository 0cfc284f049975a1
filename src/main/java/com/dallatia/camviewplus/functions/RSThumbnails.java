/*
 * Wraps native thumbnail capture for playback, either from a recording on a remote device over a
 * time range or from a local file, and reports rs_success or rs_fail. Each start sends a JSON
 * request and a callback object to native and stores the returned handle in session_id. Remote and
 * local capture share that field, so one instance runs one capture at a time. For local capture,
 * times are fed in with inputLocalPlaybackTime between the start and the stop.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 抓图接口
 * */

public class RSThumbnails {

    /**
     * -1 means no capture; a positive value is the native handle from the last start.
     */
    private long session_id = -1;

    public RSDefine.RSErrorCode startPlayBackThumbnails(RemotePlaybackInfo info, Object callback, Boolean reverseCallback) {

        JSONObject mObj = new JSONObject();
        try {
            mObj.put("channel", info.getmChannel().getModel().getChannelNO());
            // Any stream type other than SubStream is sent as main stream.
            mObj.put("stream type", info.getmStreamType() == RSDefine.StreamType.SubStream ? "sub stream" : "main stream");
            mObj.put("record type", info.getRecordType());
            mObj.put("begin time", info.getmBeginTime());
            mObj.put("end time", info.getmEndTime());
            // The request names AppUtil.tempPath as the file directory and jpeg as the picture
            // type.
            mObj.put("file directory", AppUtil.tempPath);
            mObj.put("picture type", "jpeg");
            mObj.put("reverse callback", reverseCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The device id comes from the channel's device connection; a returned handle of 0 or
        // below counts as failure.
        session_id = JniHandler.rs_start_playback_thumbnails(
                info.getmChannel().getmDevice().getmConnection().getDevice_id(), mObj.toString(), callback);
        if (session_id > 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode stopPlayBackThumbnails() {
        // Starts at -1, so stopping with no capture running reports rs_fail.
        long ret = -1;
        if (session_id > 0) {
            ret = JniHandler.rs_stop_playback_thumbnails(session_id);
            // Cleared even when the native stop reports failure.
            session_id = -1;
        }
        if (ret > 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode startLocalPlayBackThumbnails(String filePath, Object callback) {

        JSONObject mObj = new JSONObject();
        try {
            mObj.put("file name", filePath);
            mObj.put("picture type", "jpeg");
            // Local thumbnails are requested at a fixed 100 by 100 size.
            mObj.put("width", 100);
            mObj.put("height", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        session_id = JniHandler.rs_start_local_playback_thumbnails(mObj.toString(), callback);
        if (session_id > 0) {
            return RSDefine.RSErrorCode.rs_success;
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    public RSDefine.RSErrorCode inputLocalPlaybackTime(long time) {

        // Sends a time to the local capture session; only a negative native result counts as
        // failure, so 0 is success here.
        if (JniHandler.rs_input_local_playback_time(session_id, time) < 0) {
            return RSDefine.RSErrorCode.rs_fail;
        } else {
            return RSDefine.RSErrorCode.rs_success;
        }
    }

    public RSDefine.RSErrorCode stopLocalPlaybackThumbnails() {

        // Same rule as above: only a negative native result is failure.
        if (JniHandler.rs_stop_local_playback_thumbnails(session_id) < 0) {
            return RSDefine.RSErrorCode.rs_fail;
        } else {
            return RSDefine.RSErrorCode.rs_success;
        }
    }
}
