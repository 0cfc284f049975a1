/*
 * Starts a native device search over an IP range for a given OEM type, passing the caller's
 * callback through.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class RSOnlineSearch {

	public RSOnlineSearch() {
	}

	private int session_id = -1;

	public RSErrorCode searchOnlineDevice(String OEM_type, String startIP,
			String stopIP, Object callback) {
		// This local shadows the field; the field is updated only on a positive result, and any
		// other value is returned as its error code.
		int session_id;
		JSONObject object = new JSONObject();
		try {
			object.put("oem type", OEM_type);
			object.put("start ip", startIP);
			object.put("stop ip", stopIP);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		session_id = JniHandler.rs_search_device(object.toString(), callback);

		if (session_id > 0) {
			this.session_id = session_id;
			return RSErrorCode.rs_success;
		}
		return RSErrorCode.valueOf(session_id);
	}
}
