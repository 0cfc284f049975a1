/*
 * Controls live preview of one device channel through the native layer. startPlay checks the
 * channel, device and connection, sends a JSON request with channel, auto-connect and stream type,
 * records the chosen stream type on the channel's streamTypeObservable and keeps the positive
 * session id returned. Capture, record, sound, fisheye and stream switching all require that id
 * and return rs_fail without it. stopPlay hands the native stop to a background thread and resets
 * the id to -1.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.PreviewCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RSPreview implements ICaptureInterface, IRecordInterface {

    private long session_id = -1;

    public RSErrorCode startPlay(RSChannel rsChannel, StreamType streamType, final PreviewCallback callback) {
        // A missing link anywhere in channel, device, connection fails early instead of throwing a
        // NullPointerException further down.
        if (rsChannel == null || rsChannel.getmDevice() == null || rsChannel.getmDevice().getmConnection() == null) {
            return RSErrorCode.rs_fail;
        }

        long id = rsChannel.getmDevice().getmConnection().getDevice_id();
        // A device id of -1 is treated as failure before any JSON is built.
        if (id == -1) {
            return RSErrorCode.rs_fail;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("channel", rsChannel.getModel().getChannelNO());
            object.put("auto connect", true);
            // A stream type outside these three leaves the "stream type" key out of the request
            // altogether.
            if (streamType == StreamType.MainStream) {
                object.put("stream type", "main stream");
            } else if (streamType == StreamType.SubStream) {
                object.put("stream type", "sub stream");
            } else if (streamType == StreamType.MobileStream) {
                object.put("stream type", "mobile stream");
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The channel's observed stream type is set before the native call, so it changes even if
        // the start then fails.
        rsChannel.streamTypeObservable.set(streamType);
        long ret = JniHandler.rs_start_preview(id, object.toString(), callback);
        if (ret > 0) {
            session_id = ret;
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode stopPlay() {
        // Copied so the io-thread task stops the session that was open, since session_id is reset
        // right after scheduling it.
        final long sessionID = session_id;
        if (session_id > 0) {
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    JniHandler.rs_stop_preview(sessionID);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            session_id = -1;
            // Success is reported once the stop is scheduled, not once the native stop has
            // finished.
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode changeStreamType(RSChannel channel, StreamType streamType) throws JSONException {
        if (session_id > 0) {
            // Unlike startPlay, an unmatched value here, such as null, is sent as "sub stream"
            // rather than omitted.
            String temp_streamType = "sub stream";
            JSONObject object = new JSONObject();
            if (streamType == StreamType.MainStream) {
                temp_streamType = "main stream";
            } else if (streamType == StreamType.SubStream) {
                temp_streamType = "sub stream";
            } else if (streamType == StreamType.MobileStream) {
                temp_streamType = "mobile stream";
            }
            object.put("stream type", temp_streamType);
            // The channel's observed type is updated before the native switch and regardless of
            // its result.
            channel.streamTypeObservable.set(streamType);
            return RSErrorCode.valueOf(JniHandler.rs_switch_stream_type(session_id, object.toString()));
        } else
            return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode capture(String pic_name) throws JSONException {
        // A JSONException from building the request is not caught here and reaches the caller.
        if (session_id > 0) {
            JSONObject object = new JSONObject();
            object.put("picture name", pic_name);
            return RSErrorCode.valueOf(JniHandler.rs_capture_picture(session_id, object.toString()));
        } else
            return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode startRecord(String file_name, String pic_name)
            throws JSONException {
        if (session_id > 0) {
            JSONObject object = new JSONObject();
            // File and picture names travel together in one JSON object to the native start-record
            // call.
            object.put("file name", file_name);
            object.put("picture name", pic_name);
            return RSErrorCode.valueOf(JniHandler.rs_start_record(session_id, object.toString()));
        } else
            return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode stopRecord() {
        if (session_id > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_stop_record(session_id));
        } else
            return RSErrorCode.rs_fail;
    }

    public RSErrorCode openSound() {
        if (session_id > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_open_sound(session_id));
        } else
            return RSErrorCode.rs_fail;
    }

    public RSErrorCode closeSound() {
        if (session_id > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_close_sound(session_id));
        } else
            return RSErrorCode.rs_fail;
    }

    public RSErrorCode setFishEyeMode(int fisheyeMode) {
        if (session_id > 0) {
            int ret = JniHandler.rs_set_fishsye_mode(session_id, fisheyeMode);
            return RSErrorCode.valueOf(ret);
        } else
            return RSErrorCode.rs_fail;
    }

    public RSErrorCode fisheyePtzControl(String param) {
        if (session_id > 0) {
            return RSErrorCode.valueOf(JniHandler.rs_fisheye_ptz_control(
                    session_id, param));
        } else
            return RSErrorCode.rs_fail;
    }

    /**
     * Returns -1 when no preview session is open.
     */
    public long getSessionid() {
        return session_id;
    }
}
