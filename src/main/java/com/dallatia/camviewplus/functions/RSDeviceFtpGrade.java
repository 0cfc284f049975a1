/*
 * Checks for and runs an FTP firmware upgrade on a connected device. checkDeviceFtpNewVersion
 * sends a remote test, and remoteTestCallback reports its status through ftpStatusCallback.
 * upgradeFtp attaches a listener to the device's mMsgFtpUpgradeAlarm observable and then sends the
 * upgrade command. Each change to that observable is parsed in processFTPProgressCallback and
 * passed to ftpProgressCallback until status 0 removes the listener.
 */
package com.dallatia.camviewplus.functions;

import android.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RemoteTestCallback;
import com.dallatia.camviewplus.utils.RSLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDeviceFtpGrade implements RemoteTestCallback {
	private static final String TAG = "RSDeviceFtpGrade";
	private RSDevice rsDevice;
	public FTPCallback ftpCallback;

	public RSDeviceFtpGrade(RSDevice rsDevice, FTPCallback ftpCallback) {
		this.rsDevice = rsDevice;
		this.ftpCallback = ftpCallback;
	}

	/**
	 * The same listener may see changes from other observables, so it acts only when the FTP
	 * upgrade alarm fired.
	 */
	Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {

		@Override
		public void onPropertyChanged(Observable observable, int i) {
			if (rsDevice.mMsgFtpUpgradeAlarm == observable) {
				processFTPProgressCallback(rsDevice.mMsgFtpUpgradeAlarm.get());
			}
		}
	};

	public void processFTPProgressCallback(String data) {
		JSONObject ftpJson;
		try {
			ftpJson = new JSONObject(data);
			int progress = ftpJson.optInt("pos");
			int status = ftpJson.optInt("status");

			RSLog.e(TAG, "ftp grade status==>>>" + status + "progress==>>>" + progress);

			// Status 0 ends the upgrade and detaches the listener. optInt also returns 0 when
			// "status" is missing, so such a message detaches it too.
			if (status == 0) {
				rsDevice.mMsgFtpUpgradeAlarm.removeOnPropertyChangedCallback(onPropertyChangedCallback);
			}

			if (ftpCallback != null) {
				ftpCallback.ftpProgressCallback(status, progress);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void upgradeFtp() {
		// When the device is absent or disconnected, no listener is attached and no command is
		// sent.
		if (rsDevice == null || !rsDevice.isConnected.get())
			return;

		// The listener is attached before the command is sent so that progress messages arriving
		// right away are not missed.
		rsDevice.mMsgFtpUpgradeAlarm.addOnPropertyChangedCallback(onPropertyChangedCallback);

		JniHandler.rs_send_simple_command(rsDevice.getmConnection().getDevice_id(), SDKDefine.MessageType.MsgFtpUpgrade, 0);
	}

	public RSDefine.RSErrorCode checkDeviceFtpNewVersion() {
		if (rsDevice == null || !rsDevice.isConnected.get()) {
			return RSDefine.RSErrorCode.rs_fail;
		}

		if (rsDevice.getmLoginRsp() == null) {
			return RSDefine.RSErrorCode.rs_fail;
		}

		// Bit 24 of PageControl2 must be set. For example, 16777216 (1 << 24) passes and 0 fails.
		if (!checkPageControl2New(24)) {
			return RSDefine.RSErrorCode.rs_fail;
		}

		int ret = JniHandler.rs_remote_test(rsDevice.getmConnection().getDevice_id(), SDKDefine.MessageType.MsgParamCheckFtpGrade, "{}", this);
		RSLog.e(TAG, "native return ret==>>>" + ret);

		if (RSDefine.RSErrorCode.rs_success == RSDefine.RSErrorCode.valueOf(ret)) {
			return RSDefine.RSErrorCode.rs_success;
		} else {
			return RSDefine.RSErrorCode.rs_fail;
		}

	}

	private boolean checkPageControl2New(int bit) {
		// optLong yields 0 when the key is absent, so devices that do not report PageControl2 are
		// treated as unsupported.
		long page_control_2 = rsDevice.getmLoginRsp().optLong("PageControl2");
		if (((page_control_2 >> bit) & 1) == 0) {
			return false;
		}
		return true;
	}

	@Override
	public void remoteTestCallback(int test_id, String json_message) {
		if (test_id == SDKDefine.MessageType.MsgParamCheckFtpGrade) {
			JSONObject result;

			try {
				result = new JSONObject(json_message);
				// getInt throws when "status" is missing, so in that case ftpStatusCallback is not
				// called.
				int status = result.getInt("status");
				if (ftpCallback != null) {
					ftpCallback.ftpStatusCallback(status);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * The hooks are empty by default, so a subclass overrides only the ones it needs.
	 */
	public abstract static class FTPCallback{
		public void ftpStatusCallback(int status){

		}

		public void ftpProgressCallback(int status,int progress){

		}
	}
}
