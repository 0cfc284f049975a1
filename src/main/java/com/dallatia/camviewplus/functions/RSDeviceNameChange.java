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
			getParm.put(message, 502);
			getParm.put(type, 900);
			getParm.put(data, paramposition.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A read-modify-write: the whole base-info block is read, only DeviceName changes, and the
		// block is written back so the other fields stay as they were.
		String baseInfoStr = RSRemoteSetting.getParameter(rsDevice, 502, 900, paramposition);

		// "err" is the marker for a failed read and stops the write.
		if ("err".equals(baseInfoStr)) {
			return RSDefine.RSErrorCode.rs_fail;
		}

		JSONObject jsonBaseInfo = null;

		try {
			jsonBaseInfo = new JSONObject(baseInfoStr);
			String orignial = (String) jsonBaseInfo.opt("DeviceName");
			jsonBaseInfo.put("DeviceName", name);
		} catch (JSONException e) {
			e.printStackTrace();
			return RSDefine.RSErrorCode.rs_fail;
		}

		JSONObject putParm = new JSONObject();

		try {
			putParm.put(message, 502);
			putParm.put(type, 2000);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// If the reply fails to parse, the method has already returned rs_fail above.
		return RSRemoteSetting.setParameter(rsDevice, 502, 2000, jsonBaseInfo.toString());
	}
}
