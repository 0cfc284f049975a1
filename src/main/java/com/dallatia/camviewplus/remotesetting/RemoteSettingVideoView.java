/*
 * Inflates its layout into itself and creates the view model that plays video in it. The OpenGL
 * surface is not created here: the view model takes one from a pool when playback starts and
 * stores it through setOpenGLSurfaceView. On stop, the view model removes and recycles the surface
 * and sets the field back to null.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteSettingVideoviewerBinding;

/**
 * Live video of one channel shown over the settings screens (motion area, PIR distance); it owns
 * its view model.
 */
public class RemoteSettingVideoView extends RelativeLayout {
    RemoteSettingVideoviewerBinding mBindingView;
    private RemoteSettingVideoViewViewModel mVideoViewModel;
    private OpenGLSurfaceView openGLSurfaceView;

    public RemoteSettingVideoView(Context context) {
        this(context, null);
    }

    public RemoteSettingVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remote_setting_videoviewer, this, true);
        // The view model keeps this view so it can add and remove the surface inside it.
        mVideoViewModel = new RemoteSettingVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
    }

    public RemoteSettingVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    /**
     * Only stores the reference; the caller adds the surface to or removes it from the layout.
     */
    public void setOpenGLSurfaceView(OpenGLSurfaceView glSurfaceView) {
        this.openGLSurfaceView = glSurfaceView;
    }
}
