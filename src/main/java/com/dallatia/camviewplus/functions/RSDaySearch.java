/*
 * Runs a record search over one day for a channel through JniHandler, reporting results to a
 * PlaybackCallback. It stores the search parameters and the native session id, and stopSearch ends
 * that session. The class also carries a flag for switching to the main stream, which callers can
 * set and read.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDaySearch {

	/**
	 * A value of -1 means no search is active.
	 */
	private long session_id = -1;
	private String mBeginTime, mEndTime;
	private int mRecordType;
	private RSDefine.StreamType mStreamType;

	/**
	 * The flag is only stored and returned here; nothing in this class reads it.
	 */
	private boolean isNeedSwitchToMainStream = false;

	public RSDefine.RSErrorCode startSearch(RSChannel channel, String beginTime, String endTime, RSDefine.StreamType streamType, int recordType, boolean detail_info,
			PlaybackCallback playbackCallback) {
		long device_id = channel.getmDevice().getmConnection().getDevice_id();
		// A channel whose device is not logged in has no native handle, so the search cannot
		// start.
		if (device_id == -1) {
			return RSDefine.RSErrorCode.rs_fail;
		}

		mBeginTime = beginTime;
		mEndTime = endTime;
		mRecordType = recordType;
		mStreamType = streamType;
		JSONObject config = new JSONObject();

		// Main stream is the default, so MainStream and any type other than sub or mobile map to
		// "main stream".
		String streamTypeDesc = "main stream";

		if (streamType == RSDefine.StreamType.SubStream) {
			streamTypeDesc = "sub stream";
		} else if (streamType == RSDefine.StreamType.MobileStream) {
			streamTypeDesc = "mobile stream";
		}

		try {
			config.put("channel", channel.getModel().getChannelNO());
			config.put("stream type", streamTypeDesc);

			// The record type goes through SDKDefine.checkRecordType, together with whether the
			// device is an IPC, before it is sent.
			config.put("record type", SDKDefine.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
			config.put("begin time", beginTime);
			config.put("end time", endTime);
			config.put("detail info", detail_info);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		long ret = JniHandler.rs_search_record_by_day(device_id, config.toString(), playbackCallback);
		// session_id changes only when the search succeeds, so a failed search leaves any earlier
		// session id in place.
		if (ret > 0) {
			session_id = ret;
			return RSDefine.RSErrorCode.rs_success;
		} else {
			return RSDefine.RSErrorCode.rs_fail;
		}
	}

	public void stopSearch() {
		// The id is reset after stopping, so a second call does nothing.
		if (session_id >= 0) {
			int ret = JniHandler.rs_stop_search_record(session_id);
			RSLog.e("RSDaySearch", "===========>> ret: " + ret);
			session_id = -1;
		}
	}

	public boolean isNeedSwitchToMainStream() {
		return isNeedSwitchToMainStream;
	}

	public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
		isNeedSwitchToMainStream = needSwitchToMainStream;
	}
}
