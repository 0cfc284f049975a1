/*
 * Builds a JSON config for talking to one channel of a device, starts the session through
 * JniHandler, and keeps the returned session id so that stopTalk can close the same session later.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class RSChannelTalk {

	private long session_id = -1;

	public RSDefine.RSErrorCode startToChannelTalk(RSChannel rsChannel, Object callback) {
		JSONObject config = new JSONObject();

		// TalkMode comes from the device's login reply, so the device must have logged in first;
		// optInt yields 0 when the key is absent, which selects half duplex.
		int talkMode = rsChannel.getmDevice().getmLoginRsp().optInt("TalkMode");

		try {
			if (talkMode == 4) {
				config.put("talk mode", "analogue audio");
			} else {
				config.put("talk mode", "half duplex");
			}

			config.put("channel", rsChannel.getModel().getChannelNO());

			if (rsChannel.getmDevice().isWirelessDevice()) {
				config.put("sample rate", 16000);
			} else {
				config.put("sample rate", 8000);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// session_id is overwritten even when the start fails, so a failed start leaves a
		// non-positive id and stopTalk then returns rs_fail.
		session_id = JniHandler.rs_start_talk_to_channel(rsChannel.getmDevice().getmConnection().getDevice_id(), config.toString(), callback);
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
