/*
 * startPlay checks the device and the channel, then opens an RSPreview on the sub stream and
 * points an OpenGL surface at its session id. stopPlay undoes both steps and returns the surface
 * to the pool. Preview status callbacks arrive on another thread and are posted to the main
 * thread. There they show or hide the progress, or stop playback and show the message when the
 * status is an error. A non-null rsPreview marks an active play, and the callback checks it before
 * acting.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.RSPreview;
import com.dallatia.camviewplus.model.data.PreviewCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.RSLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays one channel's sub stream in a RemoteSettingVideoView: a progress until the first frame,
 * a status text when the channel cannot play.
 */
public class RemoteSettingVideoViewViewModel implements PreviewCallback {
    private static final String TAG = RemoteSettingVideoViewViewModel.class.getSimpleName();
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    public final ObservableField<String> playStatus = new ObservableField<>("");
    public final ObservableBoolean showPlayStatus = new ObservableBoolean(false);

    private Context mContext;
    private RemoteSettingVideoView mVideoView;
    private RSChannel rsChannel;
    private RSPreview rsPreview;
    /**
     * A main-thread handler, so status changes reach the bound fields and views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public RemoteSettingVideoViewViewModel(Context context, RemoteSettingVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public void startPlay() {
        // Stopping first means a repeated call never leaves two previews open or two surfaces
        // attached.
        stopPlay();
        // A missing channel or device is reported as an offline device; this is checked before the
        // channel's own online state.
        if (rsChannel == null || rsChannel.getmDevice() == null || !rsChannel.getmDevice().isConnected.get()) {
            showStatus(mContext.getString(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE));
            return;
        }
        if (!rsChannel.isOnline.get()) {
            showStatus(mContext.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        showPlayStatus.set(false);
        showProgress.set(true);
        rsPreview = new RSPreview();
        // On failure the preview is dropped before the status is shown, so the callback ignores
        // anything it still sends.
        if (rsPreview.startPlay(rsChannel, RSDefine.StreamType.SubStream, this) != RSDefine.RSErrorCode.rs_success) {
            rsPreview = null;
            showStatus(mContext.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }
        // The surface is attached only after a successful start.
        render(rsPreview.getSessionid());
    }

    public void stopPlay() {
        if (rsPreview != null) {
            // Pointing the surface at session 0 hides it before the preview stops.
            render(0L);
            rsPreview.stopPlay();
            rsPreview = null;
        }
        showProgress.set(false);
        // The surface is removed even when no preview existed, so the view is left with no surface
        // after any stop.
        OpenGLSurfaceView glView = mVideoView.getOpenGLSurfaceView();
        if (glView != null) {
            mVideoView.removeView(glView);
            GLSurfaceViewPool.recycle(glView);
            mVideoView.setOpenGLSurfaceView(null);
        }
    }

    /**
     * Reuses the attached surface or takes one from the pool. A new one is inserted at index 0 so
     * it is drawn behind the progress and status views.
     */
    private void render(long sessionId) {
        OpenGLSurfaceView glView = mVideoView.getOpenGLSurfaceView();
        if (glView == null) {
            glView = GLSurfaceViewPool.obtain(mContext);
            mVideoView.addView(glView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mVideoView.setOpenGLSurfaceView(glView);
        }
        // Session ids above 0 show the surface; 0 hides it.
        glView.setVisibility(sessionId > 0 ? View.VISIBLE : View.GONE);
        glView.SetPreviewID(sessionId);
    }

    private void showStatus(String status) {
        showProgress.set(false);
        playStatus.set(status);
        showPlayStatus.set(true);
    }

    /**
     * Called on the device's thread; the status is handled on the main thread.
     */
    @Override
    public void preview_callback(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Ignores callbacks that arrive after stopPlay or after a failed start.
                if (rsPreview == null) {
                    return;
                }
                try {
                    String status = new JSONObject(result).getString("status");
                    RSLog.e(TAG, "preview_callback " + status);
                    // The first frame hides the progress, opening the stream shows it, and "open
                    // stream success" changes nothing. Any other status is checked for an error
                    // message.
                    if (status.equals("network frame arrieved")) {
                        showProgress.set(false);
                    } else if (status.equals("start open stream")) {
                        showProgress.set(true);
                    } else if (!status.equals("open stream success")) {
                        String error = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
                        // An empty message means the status is not an error, so playback
                        // continues.
                        if (!error.isEmpty()) {
                            stopPlay();
                            showStatus(error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
