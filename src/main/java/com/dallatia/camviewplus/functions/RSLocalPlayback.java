/*
 * Drives playback of a local recorded file through the native layer. startPlay sends the file name
 * as JSON and keeps the positive id returned in session_id. The control and query methods
 * (capture, play mode, seek, time, sound) act only while that id is positive and otherwise return
 * rs_fail, an empty string or 0. stopPlay stops the native session and resets the id to -1, after
 * which a new startPlay is needed before anything else works.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.PlaylocalCallback;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.RSLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RSLocalPlayback {

	private long session_id = -1;

	public RSErrorCode capture(String file_name) throws JSONException {
		// JSONException is not caught here and reaches the caller, unlike in startPlay where it is
		// only printed.
		if (session_id > 0) {
			JSONObject object = new JSONObject();
			object.put("picture name", file_name);
			return RSErrorCode.valueOf(JniHandler
					.rs_capture_picture(session_id, object.toString()));
		} else
			return RSErrorCode.rs_fail;
	}

	public RSErrorCode startPlay(String filename, PlaylocalCallback mCallback) {
		JSONObject object = new JSONObject();
		try {
			object.put("file name", filename);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		long ret = JniHandler.rs_start_local_playback(object.toString(),
				mCallback);
		RSLog.e("RSLocalPlayback", "rs_start_local_playback" + ret);
		if (ret > 0) {
			session_id = ret;
			return RSErrorCode.rs_success;
		} else {
			return RSErrorCode.rs_fail;
		}

	}

	public RSErrorCode stopPlay() {
		RSLog.e("RSLocalPlayback", "rs_stop_playback session_id" + session_id);
		if (session_id > 0) {
			int ret = JniHandler.rs_stop_playback(session_id);
			RSLog.e("RSLocalPlayback", "rs_stop_playback ret" + ret);
			// Reset after the native stop so later calls fall into their no-session branches.
			session_id = -1;
		}
		return RSErrorCode.rs_fail;
	}

	public RSErrorCode switchPlayMode(String mode) {
		if (session_id > 0) {
			JSONObject object = new JSONObject();
			try {
				object.put("operation type", mode);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return RSErrorCode.valueOf(JniHandler.rs_set_play_mode(session_id,
					object.toString()));
		}
		return RSErrorCode.rs_fail;
	}

	public RSErrorCode dragSeekByTime(String finetune_time) {
		if (session_id > 0)
			return RSErrorCode.valueOf(JniHandler.rs_seek_by_time(session_id,
					finetune_time));
		return RSErrorCode.rs_fail;
	}

	public String getCurrentTime() {
		if (session_id > 0) {
			String time = JniHandler.rs_get_current_time(session_id);
			// A null from native while a session is open yields this fixed message, unlike the
			// empty string returned when no session is open.
			if (time == null) {
				return "can not get current time";
			} else
				return time;
		}
		return "";

	}

	public long getCurrentTimeMillisecond() {
		if (session_id > 0) {
			return JniHandler.rs_get_current_time_millisecond(session_id);

		}
		return 0;
	}

	public String getFileTime(String filename) {
		// The native query is by file name alone, yet an open session is still required.
		if (session_id > 0) {
			return JniHandler.rs_get_file_time(filename);
		}

		return "";
	}

	public RSErrorCode openSound() {
		if (session_id > 0) {
			return RSErrorCode.valueOf(JniHandler.rs_open_sound(session_id));
		}

		return RSErrorCode.rs_fail;
	}

	public RSErrorCode closeSound() {
		if (session_id > 0) {
			return RSErrorCode.valueOf(JniHandler.rs_close_sound(session_id));
		}

		return RSErrorCode.rs_fail;
	}
	public long getSessionid() {
		return session_id;
	}
}
