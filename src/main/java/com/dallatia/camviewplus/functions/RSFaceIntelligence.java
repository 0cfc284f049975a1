/*
 * Wraps one native human-face parameter session. startHumanFaceParam opens it for a device and
 * keeps the positive id the native layer returns, sendHumanFaceParam pushes parameter strings over
 * it, and stopHumanFaceParam closes it and resets the id to -1, so calls must run in start, send,
 * stop order.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.FaceIntelligenceCallback;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.RSLog;

public class RSFaceIntelligence {

	private long session_id = -1;

	public long getSession_id() {
		return session_id;
	}

	public RSErrorCode startHumanFaceParam(long device_id, FaceIntelligenceCallback callback){
		long ret = JniHandler.rs_start_human_face_param(device_id, callback);
		RSLog.e("TAG", "=======>>startHumanFaceParam  ret:  "+ret);
		if (ret > 0) {
			session_id = ret;
			return RSErrorCode.rs_success;
		}
		return RSErrorCode.rs_fail;
	}

	public RSErrorCode sendHumanFaceParam(String param){
		if (session_id < 0) {
			return RSErrorCode.rs_fail;
		}

		int ret = JniHandler.rs_send_human_face_param(session_id, param);
		RSLog.e("TAG", "=======>>sendHumanFaceParam  ret:  "+ret);
		return RSErrorCode.valueOf(ret);
	}

	public RSErrorCode stopHumanFaceParam(){
		// With no open session, stop does no native call and reports success.
		int ret = RSErrorCode.rs_success.getValue();
		if (session_id > 0) {
			ret = JniHandler.rs_stop_human_face_param(session_id);
			session_id = -1;
		}
		return RSErrorCode.valueOf(ret);
	}
}
