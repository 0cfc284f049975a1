/*
 * Controls remote playback of a recorded stream from one device channel. startPlay sends a JSON
 * request to the native layer with this object as its callback and stores the positive session id;
 * native events then arrive through setParam and are posted to the Handler's thread before
 * reaching the PlaybackCallback. In sync-play mode the session is also registered with the
 * RSSyncPlayback singleton, and stop, current time and seek go through it instead of straight to
 * native. Record, capture, sound, fisheye and stream-switch calls use the session id directly and
 * return rs_fail when no session is open.
 */
package com.dallatia.camviewplus.functions;

import android.os.Handler;
import android.os.Message;

import com.dallatia.camviewplus.model.data.PlaybackCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.playback.SyncPlayStatusCallback;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RSPlayback implements IRecordInterface, JniCallback {

    /**
     * Positive while a native playback session is open; -1 otherwise.
     */
    private long session_id = -1;
    /**
     * Set on each startPlay and decides whether stop, seek, current time and play mode go through
     * RSSyncPlayback.
     */
    private boolean isSyncPlay = false;
    private PlaybackCallback playbackCallback = null;
    private SyncPlayStatusCallback syncPlayStatusCallback = null;

    public RSErrorCode startPlay(RSChannel rsChannel, String begin_time,
                                 String end_time, StreamType streamType, int recordType,
                                 boolean isSyncPlay, final PlaybackCallback callback, SyncPlayStatusCallback syncCallback) {
        // The callbacks and the sync flag are stored before the device id check, so they are
        // replaced even when the start then fails.
        syncPlayStatusCallback = syncCallback;
        playbackCallback = callback;
        this.isSyncPlay = isSyncPlay;
        long id = rsChannel.getmDevice().getmConnection().getDevice_id();
        if (id == -1) {
            return RSErrorCode.rs_fail;
        }
        String temp_streamType = "main stream";
        JSONObject object = new JSONObject();
        if (streamType == StreamType.SubStream) {
            temp_streamType = "sub stream";
        } else if (streamType == StreamType.MobileStream) {
            temp_streamType = "mobile stream";
        }
        try {
            object.put("channel", rsChannel.getModel().getChannelNO());
            object.put("stream type", temp_streamType);
            // The record type sent is what SDKDefine.checkRecordType returns for the raw value and
            // an IPC flag, not recordType itself.
            object.put("record type", SDKDefine.checkRecordType(recordType, rsChannel.getmDevice().getmDeviceType() == RSDeviceType.IPC));
            object.put("begin time", begin_time);
            object.put("end time", end_time);
            object.put("sync play", isSyncPlay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSLog.e("RSPlayback", "**************startPlay info: " + object.toString());
        // Passing this makes this object the native callback target, so playback events come back
        // through setParam.
        long ret = JniHandler.rs_start_remote_playback(id, object.toString(), this);
        RSLog.e("RSPlayback", "**************startPlay ret: " + ret);
        if (ret > 0) {
            this.session_id = ret;
            // The session joins the sync group only after the native start succeeds, under its new
            // id.
            if (isSyncPlay) {
                RSSyncPlayback.getInstance().syncPlayAddSession(this, session_id);
            }
            return RSErrorCode.rs_success;
        } else {
            return RSErrorCode.rs_fail;
        }
    }

    public RSErrorCode stopPlay() {
        RSLog.e("RSPlayback", "**************stopPlay");
        // Clearing the callback first makes any setParam runnable still queued on the Handler drop
        // its event instead of delivering it after stop.
        playbackCallback = null;
        if (isSyncPlay) {
            return RSSyncPlayback.getInstance().syncPlayDelSession(session_id);
        } else {
            return realyStop();
        }
    }

    private RSErrorCode realyStop() {
        // The id is copied before session_id is reset, so the background task stops the session
        // that was open when this ran.
        final long sessionID = session_id;
        if (session_id > 0) {
            // The native stop runs on an RxJava io thread, so this returns before stopping
            // completes and does not block the caller's thread.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    RSLog.e("RSPlayback", "**************realyStop: " + sessionID);
                    JniHandler.rs_stop_playback(sessionID);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            session_id = -1;
        }
        return RSErrorCode.rs_fail;
    }

    public String getCurrentTime() {
        // In sync mode the time comes from RSSyncPlayback even when this object holds no session
        // of its own.
        if (isSyncPlay) {
            return RSSyncPlayback.getInstance().getCurrentPlayTime();
        } else {
            if (session_id > 0) {
                String time = JniHandler.rs_get_current_time(session_id);
                return time == null ? null : time;
            }
            return null;
        }
    }

    public long getCurrentTimeMillisecond() {
        // Unlike getCurrentTime this always asks native directly, even in sync mode, and returns 0
        // without a session.
        if (session_id > 0) {
            return JniHandler.rs_get_current_time_millisecond(session_id);
        }
        return 0;
    }

    public RSErrorCode dragSeekByTime(String finetune_time) {
        if (isSyncPlay) {
            return RSSyncPlayback.getInstance().dragSeekByTime(finetune_time);
        } else {
            if (session_id > 0) {
                return RSErrorCode.valueOf(JniHandler.rs_seek_by_time(
                        session_id, finetune_time));
            }
            return RSErrorCode.rs_fail;
        }

    }

    public RSErrorCode setPlayMode(String mode) {
        if (isSyncPlay) {
            // In sync mode the mode change is reported as success without any native call.
            return RSErrorCode.rs_success;
        } else {
            if (session_id > 0) {
                JSONObject object = new JSONObject();
                try {
                    object.put("operation type", mode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return RSErrorCode.valueOf(JniHandler.rs_set_play_mode(
                        session_id, object.toString()));
            } else
                return RSErrorCode.rs_fail;
        }

    }

    public RSErrorCode changeStreamType(StreamType streamType)
            throws JSONException {
        if (session_id > 0) {
            JSONObject object = new JSONObject();
            // Only SubStream maps to "sub stream"; every other value, MobileStream included, is
            // sent as "main stream".
            String temp_streamType = "main stream";
            if (streamType == StreamType.SubStream) {
                temp_streamType = "sub stream";
            }
            object.put("stream type", temp_streamType);
            return RSErrorCode.valueOf(JniHandler.rs_switch_stream_type(
                    session_id, object.toString()));
        } else
            return RSErrorCode.rs_fail;
    }

    public RSErrorCode capture(String pic_name) throws JSONException {
        if (session_id > 0) {
            JSONObject object = new JSONObject();
            object.put("picture name", pic_name);
            return RSErrorCode.valueOf(JniHandler
                    .rs_capture_picture(session_id, object.toString()));
        } else
            return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode startRecord(String file_name, String pictureName)
            throws JSONException {
        // Both names go in one JSON object; a JSONException from building it reaches the caller.
        if (session_id > 0) {

            JSONObject object = new JSONObject();
            object.put("file name", file_name);
            object.put("picture name", pictureName);
            int ret = JniHandler.rs_start_record(session_id, object.toString());
            return RSErrorCode.valueOf(ret);
        } else
            return RSErrorCode.rs_fail;
    }

    @Override
    public RSErrorCode stopRecord() {
        if (session_id > 0) {
            int ret = JniHandler.rs_stop_record(session_id);
            return RSErrorCode.valueOf(ret);
        } else
            return RSErrorCode.rs_fail;
    }

    public RSErrorCode openSound() {
        if (session_id > 0) {
            int ret = JniHandler.rs_open_sound(session_id);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;

    }

    public RSErrorCode closeSound() {
        if (session_id > 0) {
            int ret = JniHandler.rs_close_sound(session_id);
            return RSErrorCode.valueOf(ret);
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

    public long getSessionid() {
        return session_id;
    }

    /**
     * new Handler() with no Looper binds to the Looper of the thread that constructs this object,
     * so that thread must have one, and it is where playback callbacks run.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void setParam(byte[] param) {
    }

    @Override
    public void setParam(final String param) {
        // deliver native callbacks on the handler's thread
        mHandler.post(new Runnable() {
            // The callback is checked when the runnable runs, not when it is posted, so a stopPlay
            // in between suppresses delivery.
            @Override
            public void run() {
                if (playbackCallback == null) {
                    return;
                }
                playbackCallback.playback_callback(param);
            }
        });
    }

    @Override
    public void setParam(int jpgLength, String addition) {

    }

    /**
     * Forwards sync-play status to the callback given in startPlay, if one was given.
     */
    public void onSyncPlayStatusChanged(String param) {
        if (null == syncPlayStatusCallback) {
            return;
        }
        syncPlayStatusCallback.onSyncPlayStatusChanged(param);
    }
}
