/*
 * Drives one shared synchronized playback across several playback sessions through native calls,
 * holding a single handle in session_id, where -1 means none is running. The first
 * syncPlayAddSession starts the sync session with just that one session. Later adds and deletes
 * pass straight to native, while two parallel lists keep each session id and the RSPlayback it
 * came from at the same index. Mode changes go through setSyncPlayMode, which first tells every
 * listed RSPlayback of the new mode and then sends it to native; the onSync methods step
 * mSyncPlayMode before calling it. Seek, mode and time calls only reach native when session_id is
 * above 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSSyncPlayback {
    /**
     * Native sync handle; -1 means no sync session, and a positive value comes from a successful
     * start.
     */
    private long session_id = -1;
    /**
     * Lazily created shared instance, so every caller shares the lists, mode and cached time
     * below.
     */
    private static RSSyncPlayback mRSSyncPlayback;
    private String mSyncPlayMode = "normal"; // 同步视频播放模式的记录
    private String mSyncCurrentTime = null; // 同步视频的当前进度
    private List<RSPlayback> mPlaybackList = new ArrayList<RSPlayback>(); // 记录同步视频列表，用于改变同步Icon状态

    /**
     * Session ids in the sync group, kept index-aligned with mPlaybackList; on the first add this
     * same list is what startSyncPlay receives.
     */
    private List<Long> mSessList = new ArrayList<Long>();

    private RSSyncPlayback() {
    }

    public long getSession_id() {
        return this.session_id;
    }

    public static RSSyncPlayback getInstance() {
        // Creates the instance on the first call and hands back the same one afterwards.
        if (mRSSyncPlayback == null) {
            mRSSyncPlayback = new RSSyncPlayback();
        }
        return mRSSyncPlayback;
    }

    public RSDefine.RSErrorCode startSyncPlay(List<Long> sess) {
        // An already running sync session is reported as success without starting another, so the
        // passed list is ignored in that case.
        if (session_id != -1) {
            return RSDefine.RSErrorCode.rs_success;
        }

        if (sess == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        long size = sess.size();

        if (size <= 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        long[] sessArray = new long[sess.size()];
        // Builds the native request; e.g. sessions [5, 7] give a "sess" array of {"session":5} and
        // {"session":7} plus "size" 2.
        JSONArray sessions = new JSONArray();
        try {
            for (int i = 0; i < sess.size(); i++) {
                sessArray[i] = sess.get(i);
                JSONObject tempsess = new JSONObject();
                tempsess.put("session", sess.get(i));

                sessions.put(tempsess);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject mObj = new JSONObject();
        try {
            mObj.put("sess", sessions);
            mObj.put("size", sessArray.length);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RSLog.e("RSSyncPlayback","====startSyncPlay: " + mObj.toString());
        session_id = JniHandler.rs_start_sync_playback(mObj.toString());
        RSLog.e("RSSyncPlayback","====startSyncPlay ret: " + session_id);
        // A native result of 0 or below means failure; session_id goes back to -1 so a later
        // call tries the start again.
        if (session_id <= 0) {
            session_id = -1;
            return RSDefine.RSErrorCode.rs_fail;
        } else {
            return RSDefine.RSErrorCode.rs_success;
        }
    }

    public RSDefine.RSErrorCode stopSyncPlay() {

        // Clears both lists and stops the native session only when one is running.
        if (session_id > 0) {

            if (mSessList != null && mSessList.size() > 0) {
                 mSessList.clear();
            }

            if (mPlaybackList != null && mPlaybackList.size() > 0) {
                mPlaybackList.clear();
            }
            RSLog.e("RSSyncPlayback","**************stopSyncPlay");
            long ret = JniHandler.rs_stop_playback(session_id);
            RSLog.e("RSSyncPlayback","**************stopSyncPlay ret: " + ret);
        }

        // Reset even when nothing was running or the native stop failed, so the result is always
        // rs_success and the next add starts a fresh session.
        session_id = -1;

        return RSDefine.RSErrorCode.rs_success;
    }

    public RSDefine.RSErrorCode syncPlayAddSession(RSPlayback playback, long session) {

        int ret;

        // Compares against -1 exactly; a failed start resets session_id to -1, so the next add
        // retries the start.
        if (this.session_id == -1) {
            mSessList.clear();
            mPlaybackList.clear();
            mSessList.add(session);
            mPlaybackList.add(playback);
            // The start's result is returned directly, and its request holds only this first
            // session.
            return startSyncPlay(mSessList);
        } else {
            // Lists are appended before the native add, so they hold the session whatever code
            // native returns.
            mSessList.add(session);
            mPlaybackList.add(playback);

            RSLog.e("RSSyncPlayback","**************syncPlayAddSession: " + session);
            ret = JniHandler.rs_sync_playback_add_session(this.session_id, session);
            RSLog.e("RSSyncPlayback","**************syncPlayAddSession ret: " + ret);
        }

        // Maps the native int to an RSErrorCode through valueOf.
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode syncPlayDelSession(long session) {

        if (mSessList != null && mSessList.size() > 0) {
            for (int i = 0; i < mSessList.size(); i++) {
                // A match removes the entries at the same index from both lists to keep them
                // aligned.
                if (session == mSessList.get(i)) {
                    if (mPlaybackList.size() != 0 && mPlaybackList.size() >= i) {
                        mPlaybackList.remove(i);
                    }
                    mSessList.remove(i);
                }
            }
            // Once the last session leaves, the tracked mode goes back to normal, so the next
            // group starts from plain playback.
            if (mSessList.size() == 0)
                mSyncPlayMode = "normal"; // 同步播放恢复默认播放模式
        }
        RSLog.e("RSPlayback","**************syncPlayDelSession" + this.session_id + "===thread: " + Thread.currentThread().getName());
        // The native delete is issued whether or not the lists held the session, using the current
        // session_id.
        int ret = JniHandler.rs_sync_playback_del_session(this.session_id, session);
        RSLog.e("RSPlayback","**************syncPlayDelSession ret: " + ret);
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode dragSeekByTime(String timestamp) {
        // Seeks the whole sync group to the given timestamp string; without a running session it
        // fails with no native call.
        if (this.session_id > 0) {
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_seek_by_time(this.session_id, timestamp));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /*
     * 参数 mode 值域： "normal":正常播放 "pause":暂停 "single frame":单帧
     * "2 times faster":2倍速 "4 times faster":4倍速 "8 times faster":8倍速 "16 times faster":16倍速
     * "2 times slower":2/1慢放 "4 times slower":4/1慢放 "8 times slower":8/1慢放
     * "16 times slower":16/1慢放
     */
    public RSDefine.RSErrorCode setSyncPlayMode(String mode) {
        if (this.session_id > 0) {
            // Listed playbacks are told of the new mode before native applies it, so their status
            // changes even if the native call returns an error.
            changePlayStatus(mode);
            JSONObject mObj = new JSONObject();
            try {
                // Native receives the mode as {"operation type": mode}, with mode one of the
                // strings listed above.
                mObj.put("operation type", mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_play_mode(this.session_id, mObj.toString()));
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 获取当前播放的时间
     */
    public String getCurrentPlayTime() {

        if (session_id > 0) {
            // Only a non-null native time updates the cache read by getSyncCurrentTime; a null
            // leaves the last value in place.
            String mCurrentTime = JniHandler.rs_get_current_time(session_id);
            if (mCurrentTime == null) {
                return null;
            }
            mSyncCurrentTime = mCurrentTime;
            return mCurrentTime;
        } else {
            return null;
        }
    }

    /**
     * 改变播放的按钮状态
     */
    private void changePlayStatus(String mode) {
        if (mPlaybackList == null) {
            return;
        } else if (mPlaybackList.size() == 0) {
            return;
        }

        for (int i = 0; i < mPlaybackList.size(); i++) {
            RSPlayback playback = mPlaybackList.get(i);
            // Null entries in the list are skipped.
            if (playback != null) {
                playback.onSyncPlayStatusChanged(mode);
            }
        }
    }

    /**
     * 同步播放快放
     */
    public void onSyncFast() {
        // Any normal, paused, single-frame or slow mode jumps to 2 times faster, and each later
        // call doubles the speed: normal, then 2, 4, 8 and 16 times faster.
        if (mSyncPlayMode.equals("normal") || mSyncPlayMode.equals("pause") || mSyncPlayMode.equals("single frame")
                || mSyncPlayMode.equals("16 times slower") || mSyncPlayMode.equals("8 times slower")
                || mSyncPlayMode.equals("4 times slower") || mSyncPlayMode.equals("2 times slower")) {
            mSyncPlayMode = "2 times faster";
        } else if (mSyncPlayMode.equals("2 times faster")) {
            mSyncPlayMode = "4 times faster";
        } else if (mSyncPlayMode.equals("4 times faster")) {
            mSyncPlayMode = "8 times faster";
        } else if (mSyncPlayMode.equals("8 times faster")) {
            mSyncPlayMode = "16 times faster";
        } else {
            // At 16 times faster, or with any other string, the call ends without sending a mode.
            return;
        }
        setSyncPlayMode(mSyncPlayMode);
    }

    /**
     * 同步播放慢放
     */
    public void onSyncSlow() {
        // Mirrors onSyncFast: any normal, paused, single-frame or fast mode becomes 2 times
        // slower, and further calls go to 4, 8, then 16 times slower.
        if (mSyncPlayMode.equals("normal") || mSyncPlayMode.equals("pause") || mSyncPlayMode.equals("single frame")
                || mSyncPlayMode.equals("16 times faster") || mSyncPlayMode.equals("8 times faster")
                || mSyncPlayMode.equals("4 times faster") || mSyncPlayMode.equals("2 times faster")) {
            mSyncPlayMode = "2 times slower";
        } else if (mSyncPlayMode.equals("2 times slower")) {
            mSyncPlayMode = "4 times slower";
        } else if (mSyncPlayMode.equals("4 times slower")) {
            mSyncPlayMode = "8 times slower";
        } else if (mSyncPlayMode.equals("8 times slower")) {
            mSyncPlayMode = "16 times slower";
        }
        // Unlike onSyncFast there is no early return, so a mode already at 16 times slower is sent
        // again unchanged.
        setSyncPlayMode(mSyncPlayMode);
    }

    /**
     * 同步播放单帧
     */
    public void onSyncSingleFrame() {
        mSyncPlayMode = "single frame";
        setSyncPlayMode(mSyncPlayMode);
    }

    /**
     * 同步播放暂停与播放
     */
    public void onSyncPlayOrPause() {
        // Only normal turns into pause; any other mode, such as 4 times faster or pause, returns
        // to normal.
        mSyncPlayMode = mSyncPlayMode.equals("normal") ? "pause" : "normal";
        setSyncPlayMode(mSyncPlayMode);
    }

    public String getSyncCurrentTime() {
        // Returns the cached time without asking native.
        return mSyncCurrentTime;
    }

    public String getSyncPlayMode() {
        return mSyncPlayMode;
    }

    public void setSyncCurrentTime(String currentTime) {
        // Overwrites the cached time that getCurrentPlayTime otherwise refreshes.
        this.mSyncCurrentTime = currentTime;
    }

}
