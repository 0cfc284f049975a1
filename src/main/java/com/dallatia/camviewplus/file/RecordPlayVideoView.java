/*
 * Container view for recorded-video playback that inflates record_play_videoviewer into itself and
 * creates and binds its own RecordPlayVideoViewViewModel. The activity fetches that model through
 * getVideoViewModel to build its injection module. onMeasure derives the height from the width
 * only when the parent fixes the width but not the height.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.RecordPlayVideoviewerBinding;

public class RecordPlayVideoView extends RelativeLayout {

    RecordPlayVideoviewerBinding mBindingView;

    /**
     * Holds whatever surface view is set through setOpenGLSurfaceView; it is null until that call.
     */
    OpenGLSurfaceView openGLSurfaceView;

    private RecordPlayVideoViewViewModel mVideoViewModel;

    public RecordPlayVideoView(Context context) {
        this(context, null);
    }

    public RecordPlayVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_play_videoviewer, this, true);

        this.setBackgroundResource(R.drawable.videoview_selector);
        // The view model receives this view, so it must be created after inflation for the bound
        // layout to exist.
        mVideoViewModel = new RecordPlayVideoViewViewModel(context, this);
        mBindingView.setViewModel(mVideoViewModel);
        ButterKnife.bind(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 在这里让高度根据宽度动态变化
         */
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An exact height, or a width that is not exact, is measured normally; only an exact width
        // with an open height uses the fixed ratio.
        if (heightMode == MeasureSpec.EXACTLY || widthMode != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Example: a width of 1080 gives 1080 / 1.5555 ≈ 694.3, truncated to an exact height
            // of 694.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (widthSize / 1.5555), MeasureSpec.EXACTLY));
        }


    }

    public RecordPlayVideoViewViewModel getVideoViewModel() {
        return mVideoViewModel;
    }

    public OpenGLSurfaceView getOpenGLSurfaceView() {
        return openGLSurfaceView;
    }

    public void setOpenGLSurfaceView(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }
}
