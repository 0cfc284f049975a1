/*
 * Starts a month-wide record search on a device channel through the native layer and keeps the
 * returned search id so stopSearch can end it. startSearch stores the date, record type and stream
 * type in fields, builds a JSON request and passes the caller's callback straight to the native
 * search, which reports results there.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;

import org.json.JSONException;
import org.json.JSONObject;

public class RSMonthSearch {

	private String mSearchDate;
	private int mRecordType;
	private StreamType mStreamType;
	private long session_id = -1;

	public RSMonthSearch() {

	}

	public RSErrorCode startSearch(RSChannel channel, String date,
			StreamType streamType, int recordType,
			final PlaybackCallback callback) {
		// A device id of -1 fails at once, before any of the fields are overwritten.
		long id = channel.getmDevice().getmConnection().getDevice_id();
		if (id == -1) {
			return RSErrorCode.rs_fail;
		}
		mSearchDate = date;
		mRecordType = recordType;
		mStreamType = streamType;

		// Main stream is the default; only SubStream and MobileStream change the name sent.
		String temp_streamType = "main stream";
		JSONObject object = new JSONObject();
		if (streamType == StreamType.SubStream) {
			temp_streamType = "sub stream";
		} else if (streamType == StreamType.MobileStream) {
			temp_streamType = "mobile stream";
		}
		try {
			object.put("channel", channel.getModel().getChannelNO());
			object.put("stream type", temp_streamType);
			// The value sent is what SDKDefine.checkRecordType returns for the raw recordType and
			// an IPC flag, not recordType itself.
			object.put(
					"record type",
					SDKDefine.checkRecordType(recordType, channel.getmDevice()
							.getmDeviceType() == RSDeviceType.IPC));
			object.put("time", date);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		long ret = JniHandler.rs_search_record_by_month(id, object.toString(),
				callback);
		if (ret > 0) {
			session_id = ret;
			return RSErrorCode.rs_success;
		} else {
			return RSErrorCode.rs_fail;
		}
	}

	public void stopSearch() {
		// The id is reset to -1 so a second stopSearch makes no native call.
		if (session_id >= 0) {
			JniHandler.rs_stop_search_record(session_id);
			session_id = -1;
		}

	}
}
