package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class RSRemoteSetting {

	/**
	 * 远程设置
	 * 
	 * @param device RSDevice
	 * @param message int
	 * @param type int
	 * @param param String
	 * @return 设备错误码
	 */
	public static RSErrorCode setParameter(RSDevice device, int message,
			int type, String param) {
		long device_id = device.getmConnection().getDevice_id();
		if (device_id == -1) {
			return RSErrorCode.rs_fail;
		}
		JSONObject object = new JSONObject();
		try {
			object.put("message", message);
			object.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return RSErrorCode.valueOf(JniHandler.rs_set_param(device_id,
				object.toString(), param));
	}

	/**
	 * 远程获取参数
	 * 
	 * @param device RSDevice
	 * @param message int
	 * @param type int
	 * @param param JSONObject
	 * @return 查询结果
	 */
	public static String getParameter(RSDevice device, int message, int type,
			JSONObject param) {
		long device_id = device.getmConnection().getDevice_id();

		if (device_id == -1) {
			return "";
		}
		JSONObject object = new JSONObject();
		try {
			object.put("message", message);
			object.put("type", type);
			// Only type 900 sends the caller's JSON as the data string; any other type sends an
			// empty one, so param may be null there.
			if (type == SDKDefine.QUERY_ALL_WITHDATA)
				object.put("data", param.toString());
			else
				object.put("data", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Returns an empty string when the device has no native id.
		return JniHandler.rs_query_param(device_id, object.toString());
	}
}
