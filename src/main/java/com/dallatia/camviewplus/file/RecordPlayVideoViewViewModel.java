/*
 * Plays one recorded video file into a RecordPlayVideoView. startPlay opens an RSLocalPlayback
 * session and binds an OpenGL surface to its session id, borrowing the surface from
 * GLSurfaceViewPool when the view has none. stopPlay hides the surface by binding id 0, stops the
 * session and returns the surface to the pool. Capture, sound, seek, speed and time calls go to
 * the current session and return early or give a default value when there is none. The observable
 * fields feed data binding, and the end-of-file callback is handed to mHandler before it touches
 * them.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.RSLocalPlayback;
import com.dallatia.camviewplus.model.data.PlaylocalCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPlayVideoViewViewModel implements PlaylocalCallback{
    private static final String TAG = RecordPlayVideoViewViewModel.class.getSimpleName();

    private Context mContext;
    private RecordPlayVideoView mVideoView;
    private RSLocalPlayback rsLocalPlayback;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds this
     * object; playlocal_callback posts its end-of-file work through it.
     */
    private Handler mHandler;

    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableBoolean showPlayMode = new ObservableBoolean(false);
    /**
     * Speed label shown over the video; it starts as "x1", but showPlayMode writes an empty string
     * for "normal".
     */
    public final ObservableField<String> playModeString = new ObservableField<>("x1");

    public RecordPlayVideoViewViewModel(Context context, RecordPlayVideoView view) {
        mHandler = new Handler();
        mContext = context;
        mVideoView = view;
    }

    /**
     * The pooled surface is inserted at child index 0 so it sits beneath the view's other children
     * and fills the parent. A positive id shows the surface and binds it; 0 or a negative id hides
     * it. For example, stopPlay passes 0 to hide the surface before the session is stopped.
     */
    private void startVideoViewRender(long sessionId) {
        OpenGLSurfaceView glSurfaceView = mVideoView.getOpenGLSurfaceView();
        if (glSurfaceView == null) {
            glSurfaceView = GLSurfaceViewPool.obtain(mContext);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoView.addView(glSurfaceView, 0, lp);
            mVideoView.setOpenGLSurfaceView(glSurfaceView);
        }
        if (sessionId > 0) {
            glSurfaceView.setVisibility(View.VISIBLE);
        }else{
            glSurfaceView.setVisibility(View.GONE);
        }
        glSurfaceView.SetPreviewID(sessionId);
    }

    public void pauseRender() {
        if(mVideoView.getOpenGLSurfaceView() != null){
            mVideoView.getOpenGLSurfaceView().onPause();
        }
    }

    public void resumeRender() {
        if(mVideoView.getOpenGLSurfaceView() != null){
            mVideoView.getOpenGLSurfaceView().onResume();
        }
    }

    /**
     * Any previous session and its surface are released first. getSessionid is read only after the
     * native startPlay, so the id passed to the surface belongs to the running session.
     */
    public void startPlay(String filePath) {
        stopPlay();

        isPlaying.set(true);
        showPlayMode.set(true);
        rsLocalPlayback = new RSLocalPlayback();
        rsLocalPlayback.startPlay(filePath, this);
        startVideoViewRender(rsLocalPlayback.getSessionid());
    }

    public void stopPlay() {
        // With no session this returns at once, so a second stop, such as the one posted from
        // playlocal_callback, does nothing.
        if(rsLocalPlayback == null)return;
        isPlaying.set(false);
        startVideoViewRender(0);
        rsLocalPlayback.stopPlay();
        rsLocalPlayback = null;
        recycleGLSurfaceView();
    }

    /**
     * The surface is detached before it goes back to the pool, because a view that still has a
     * parent cannot be added again by addView in startVideoViewRender.
     */
    private void recycleGLSurfaceView() {
        mVideoView.removeView(mVideoView.getOpenGLSurfaceView());
        GLSurfaceViewPool.recycle(mVideoView.getOpenGLSurfaceView());
        mVideoView.setOpenGLSurfaceView(null);
    }

    public RecordPlayVideoView getVideoView() {
        return mVideoView;
    }

    public String capture(String filePath) {
        if(rsLocalPlayback == null)return null;

        // Starting from rs_fail means a JSONException during capture leads to a null result, the
        // same as a failed capture.
        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        try {
            errorCode = rsLocalPlayback.capture(filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            return filePath;
        }
        return null;
    }

    public void openSound() {
        if(rsLocalPlayback == null)return;
        rsLocalPlayback.openSound();
    }

    public void closeSound() {
        if(rsLocalPlayback == null)return;
        rsLocalPlayback.closeSound();
    }

    public long[] getFileTime(String filePath) {
        // With no session the caller gets {0, 0}. If parsing fails, any value not yet read stays 0
        // in the returned array.
        if(rsLocalPlayback == null)return new long[]{0,0};
        long[] fileTime = new long[2];
        String json = rsLocalPlayback.getFileTime(filePath);
        try {
            JSONObject jsonObject = new JSONObject(json);
            fileTime[0] = jsonObject.getLong("begin time millisecond");
            fileTime[1] = jsonObject.getLong("end time millisecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fileTime;
    }

    public void switchPlayMode(String mode) {
        if(rsLocalPlayback == null)return;
        // The label is updated before the mode request, so it shows the requested mode even when
        // the switch fails and the toast appears.
        showPlayMode(mode);
        if (rsLocalPlayback.switchPlayMode(mode).getValue() != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_SWITCH_ERROR);
        }
    }

    public String getCurrentTime() {
        if(rsLocalPlayback == null) return "";
        return rsLocalPlayback.getCurrentTime();
    }

    public void dragSeekByTime(String time) {
        if(rsLocalPlayback == null)return;
        RSLog.e(TAG, "==========seek start========");
        // A non-zero code from the seek counts as failure and shows an error toast.
        int errorCode = rsLocalPlayback.dragSeekByTime(time).getValue();
        RSLog.e(TAG, "==========seek end========");
        if (errorCode != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
        }
    }

    public long getCurrentTimeMillisecond() {
        if(rsLocalPlayback == null) return 0;
        return rsLocalPlayback.getCurrentTimeMillisecond();
    }

    private void showPlayMode(String mode) {
        // Any mode not listed here leaves the label empty, as "normal" does, while the label is
        // still made visible.
        String showStr = "";
        switch (mode) {
            case "8 times faster":
                showStr = "x8";
                break;
            case "4 times faster":
                showStr = "x4";
                break;
            case "2 times faster":
                showStr = "x2";
                break;
            case "normal":
                showStr = "";
                break;
            case "2 times slower":
                showStr = "1/2";
                break;
            case "4 times slower":
                showStr = "1/4";
                break;
            case "8 times slower":
                showStr = "1/8";
                break;
            case "16 times slower":
                showStr = "1/16";
                break;
            case "single frame":
                showStr = "SingleFrame";
                break;
            case "pause":
                showStr = "pause";
                break;
            case "16 times faster":
                showStr = "x16";
                break;
        }
        showPlayMode.set(true);
        playModeString.set(showStr);
    }

    private void hidePlayMode() {
        showPlayMode.set(false);
        playModeString.set("");
    }

    @Override
    public void playlocal_callback(String json) {
        // Callbacks that arrive after stopPlay has cleared the session are ignored. Only a message
        // containing "file play end" acts, and it resets the flags and stops playback through the
        // handler.
        if (rsLocalPlayback == null) return;
        RSLog.e("play_local_callback", json);

        if (json.contains("file play end")) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    hidePlayMode();
                    isPlaying.set(false);
                    isPlaying.notifyChange();
                    stopPlay();
                }
            });
        }
    }
}
