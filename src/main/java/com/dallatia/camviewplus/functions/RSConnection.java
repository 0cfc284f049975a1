/*
 * Manages the native device handle behind one device. startLogin builds the login JSON, creates
 * the native device, logs in, and destroys the handle again if login fails. Later calls such as
 * logout, reading the login reply and resetting a P2P link all reuse device_id. getP2PType
 * classifies an address by its format and prefix, and the result feeds both the login parameters
 * and the reset decision.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RSConnection {

	/**
	 * A value of -1 means no native device exists. Every other method checks this value or passes
	 * it on.
	 */
	private long device_id = -1;

	public long getDevice_id() {
		return device_id;
	}

	public RSDefine.RSErrorCode startLogin(RSDevice rsDevice) throws JSONException {
		// A handle that already exists is treated as logged in, so a repeated call does not create
		// a second native device.
		if (device_id != -1)
			return RSDefine.RSErrorCode.rs_success;

		JSONObject login_param = new JSONObject();
		DeviceModel rsChannelModel = rsDevice.getModel();

		login_param.put("ip or id", rsChannelModel.getAddress());
		login_param.put("media port", rsChannelModel.getPort());
		login_param.put("user", rsChannelModel.getUserName());
		login_param.put("password", rsChannelModel.getPassword());
		login_param.put("ddns id server addr", "");
		login_param.put("p2p type", getP2PType(rsChannelModel.getAddress()));
		login_param.put("oem type", ProductUtil.appConfig.getOemType());

		String login_param_str = login_param.toString();

		// init device
		try {
			// If creation throws, device_id keeps its earlier value of -1 and the login below runs
			// with that value.
			device_id = JniHandler.rs_create_device();
		} catch (Exception e) {
			RSLog.e("rs_create_device", "error");
		}

		int ret = JniHandler.rs_device_login(device_id,login_param_str,rsDevice);

		RSDefine.RSErrorCode code = RSDefine.RSErrorCode.valueOf(ret);
		// Destroying the handle and resetting it to -1 on failure means the next startLogin builds
		// a fresh device instead of returning early.
		if (code != RSDefine.RSErrorCode.rs_success && device_id != -1) {
			JniHandler.rs_destroy_device(device_id);
			device_id = -1;
		}

		return code;
	}

    public RSDefine.RSErrorCode startLogout() {
        int ret = JniHandler.rs_device_logout(device_id);

        // On a failed logout the handle is kept, so a caller can try to log out again.
        if (RSDefine.RSErrorCode.valueOf(ret) != RSDefine.RSErrorCode.rs_success){
            return RSDefine.RSErrorCode.valueOf(ret);
        }

        ret = JniHandler.rs_destroy_device(device_id);

        device_id = -1;

        return RSDefine.RSErrorCode.valueOf(ret);
    }
	
	public String getLoginRsp() {
		String json_str = null;

		if (device_id > 0)
			json_str = JniHandler.rs_get_login_rsp(device_id);

		return json_str;
	}

	public String getP2PType(String address) {
		if (address.length() < 3) {
			return "ip";
		}

		if (address.contains(".")) {
			return "ip";
		}

		String short_id = address.substring(0, 2);
		String code_id = address.substring(0, 3);

		// An address that contains "sn" and is 12 characters or shorter is treated as a plain id.
		if (address.contains("sn") && address.length() < 13) {
			return "id";
		}

		// tutk 20位
		if (address.length() == 20) {
			return "tutk";
		}

		if (short_id.equals("CH")) {
			if (code_id.equals("CHA"))
			{
				return "vv";
			}
			return "tutk";
		}

		if (code_id.equals("SAT") ||
				code_id.equals("RDS") ||
				code_id.equals("BSC") ||
				code_id.equals("DYN") ||
				code_id.equals("OPT")
		) {
			return "vv";
		}

		if (code_id.equals("RSV") ||
				code_id.equals("LZV") ||
				code_id.equals("HGV")
		) {
			return "rsvv";
		}

		return "tutk";
	}

	public void resetP2PConnection(RSDevice rsDevice) {
		if (device_id == -1 || rsDevice == null) {
			return;
		}

		String address = rsDevice.getModel().getAddress();

		// Addresses classified as "ip" or "id" fall through without a native reset.
		String p2pType = getP2PType(address);

		if (p2pType.equals("tutk") || p2pType.equals("lorex") || p2pType.equals("vv") || p2pType.equals("rsvv")) {
			JniHandler.rs_reset_connection(device_id);
		}
	}
}
