/*
 * A grid pane: a RelativeLayout that inflates its data-bound layout into itself, draws a
 * selectable border, and creates and binds the view model that the grid adapter drives.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBinding;

public class RemotePlaybackVideoView extends RelativeLayout {
    RemoteplaybackvideoviewerBinding mBindingView;
    /**
     * Holds only what setOpenGLSurfaceView gives it, and stays null until then.
     */
    OpenGLSurfaceView openGLSurfaceView;
    private RemotePlaybackVideoViewViewModel mVideoViewModel;

    /*初始化方法
    * */
    public RemotePlaybackVideoView(Context context) {
        this(context, null);
    }

    public RemotePlaybackVideoView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view. The view model is created after inflation with this
        // view passed in, then bound to the layout.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remoteplaybackvideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector); //设置窗格边框
        mVideoViewModel = new RemotePlaybackVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel); // 绑定viewModel
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures exactly as the RelativeLayout base does.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RemotePlaybackVideoViewViewModel getVideoViewModel(){
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
