/*
 * Renames a device by reading its full system-base parameters through RSRemoteSetting, replacing
 * DeviceName in that JSON, and saving the whole object back with SAVE_ALL.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDeviceNameChange {

	public static RSDefine.RSErrorCode changeDeviceName(RSDevice rsDevice, String name) {

		String message = "message";
		String type = "type";
		String data = "data";

		JSONObject getParm = new JSONObject();
		JSONObject paramposition = new JSONObject();

		try {
			paramposition.put("bQuerySecondParam", false);
			getParm.put(message, SDKDefine.MessageType.MsgParamSystemBase);
			getParm.put(type, SDKDefine.QUERY_ALL_WITHDATA);
			getParm.put(data, paramposition.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The string "err" marks a failed read, and the method stops before anything is written.
		String baseInfoStr = RSRemoteSetting.getParameter(rsDevice, SDKDefine.MessageType.MsgParamSystemBase, SDKDefine.QUERY_ALL_WITHDATA, paramposition);

		if ("err".equals(baseInfoStr)) {
			return RSDefine.RSErrorCode.rs_fail;
		}

		JSONObject jsonBaseInfo = null;

		try {
			jsonBaseInfo = new JSONObject(baseInfoStr);
			String orignial = (String) jsonBaseInfo.opt("DeviceName");
			// Only DeviceName changes. Every other field read from the device is saved back with
			// its read value, because SAVE_ALL writes the whole object.
			jsonBaseInfo.put("DeviceName", name);
		} catch (JSONException e) {
			e.printStackTrace();
			return RSDefine.RSErrorCode.rs_fail;
		}

		JSONObject putParm = new JSONObject();

		try {
			putParm.put(message, SDKDefine.MessageType.MsgParamSystemBase);
			putParm.put(type, SDKDefine.SAVE_ALL);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// If the reply fails to parse, the method has already returned rs_fail above.
		return RSRemoteSetting.setParameter(rsDevice, SDKDefine.MessageType.MsgParamSystemBase, SDKDefine.SAVE_ALL, jsonBaseInfo.toString());
	}
}
