/*
 * Grid cell that inflates the live video layout into itself and uses the selector drawable as its
 * background. It creates its own LiveVideoViewViewModel, binds it to the layout and hands it the
 * sleep image view.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;

public class LiveVideoView extends RelativeLayout {
    LivevideoviewerBinding mBindingView;
    private LiveVideoViewViewModel mVideoViewModel;
    /**
     * Not set by either constructor; stays null until setOpenGLSurfaceView is called.
     */
    OpenGLSurfaceView openGLSurfaceView;

    /**
     * Delegates with null attributes; LiveGridAdapter builds cells in code through this form.
     */
    public LiveVideoView(Context context) {
        this(context, null);
    }


    public LiveVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this layout the parent of the inflated views.
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // Each cell owns one view model for its whole life. The adapter reaches it through
        // getVideoViewModel and re-keys it by slot.
        mVideoViewModel = new LiveVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
        mVideoViewModel.setSleepIv(mBindingView.ivSleep);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public LiveVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView glSurfaceView) {
        this.openGLSurfaceView = glSurfaceView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
