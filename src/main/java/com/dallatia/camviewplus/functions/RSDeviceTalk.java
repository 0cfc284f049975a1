/*
 * Starts a device-level talk session in "old mode" through JniHandler and keeps the session id so
 * that stopTalk can end it.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDeviceTalk {

	private long session_id = -1;

	public RSDefine.RSErrorCode startToDeviceTalk(RSChannel rsChannel, Object callback) {

		JSONObject config = new JSONObject();
		try {
			config.put("talk mode", "old mode");
			// The sample rate follows whether the channel is wireless, not whether the whole
			// device is.
			if (rsChannel.isChannelWireless()) {
				config.put("sample rate", 16000);
			} else {
				config.put("sample rate", 8000);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A failed start still overwrites session_id, and stopTalk then returns rs_fail without
		// making a native call.
		session_id = JniHandler.rs_start_talk_to_device(rsChannel.getmDevice().getmConnection().getDevice_id(), config.toString(), callback);
		if (session_id > 0) {
			return RSDefine.RSErrorCode.rs_success;
		} else
			return RSDefine.RSErrorCode.rs_fail;
	}

	public RSDefine.RSErrorCode stopTalk() {
		if (session_id > 0)
			return RSDefine.RSErrorCode.valueOf(JniHandler.rs_stop_talk(session_id));

		return RSDefine.RSErrorCode.rs_fail;
	}

	public long getSession_id() {
		return session_id;
	}
}
