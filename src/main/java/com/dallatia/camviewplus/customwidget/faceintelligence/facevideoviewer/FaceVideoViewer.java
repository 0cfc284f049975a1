/*
 * Frame view that shows face-playback video. It inflates a data-bound layout, owns a
 * FaceVideoViewerViewModel and draws on an OpenGLSurfaceView borrowed from GLSurfaceViewPool. The
 * view model drives rendering indirectly by posting start or stop render actions through the
 * RXHandler they share. The handler's consumer then either attaches a fresh surface bound to the
 * current session id or returns the surface to the pool. Selection state, and while selected the
 * measured size and window position, are pushed into the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.databinding.LayoutFacevideoviewerBinding;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.functions.Consumer;

public class FaceVideoViewer extends FrameLayout {

    private LayoutFacevideoviewerBinding mViewBinding;
    private FaceVideoViewerViewModel viewerViewModel;
    private OpenGLSurfaceView glSurfaceView;

    /**
     * Matches the intent action against the same event values the view model passes to
     * subscribeAction. Intents that are null or carry any other action are ignored.
     */
    private RXHandler rxHandler = new RXHandler(new Consumer<Intent>() {
        @Override
        public void accept(Intent intent) throws Exception {
            if (intent != null) {
                if (FaceIntelligenceDefine.ActionEventType.StartVideoViewerRender.getValue().equals(intent.getAction())) {
                    startVideoViewerRender();
                } else if (FaceIntelligenceDefine.ActionEventType.StopVideoViewerRender.getValue().equals(intent.getAction())) {
                    recycleGLSurfaceView();
                }
            }
        }
    });

    public FaceVideoViewer(@NonNull Context context) {
        this(context, null);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceVideoViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facevideoviewer, this, true);
        setBackgroundResource(R.drawable.videoview_selector);
        // The view model receives this view's rxHandler, which is how its render requests reach
        // startVideoViewerRender and recycleGLSurfaceView.
        viewerViewModel = new FaceVideoViewerViewModel(context, rxHandler);
        mViewBinding.setViewModel(viewerViewModel);
    }

    private void startVideoViewerRender() {
        RSLog.e("TAG", "FaceVideoViewer glSurfaceView startVideoViewerRender ");
        // Recycling first means each start gets a newly obtained surface and drops any surface
        // bound to an earlier session.
        recycleGLSurfaceView();
        if (glSurfaceView == null) {
            setUpGLSurfaceView();
        }

        long sessionid = viewerViewModel.getSessionid();
        // getSessionid returns -1 when no playback manager exists, so an idle viewer hides the
        // surface. Any positive id shows it.
        glSurfaceView.setVisibility(sessionid > 0 ? VISIBLE : GONE);

        if (sessionid > 0) {
            RSLog.e("TAG", "FaceVideoViewer glSurfaceView VISIBLE " + sessionid);
        } else {
            RSLog.e("TAG", "FaceVideoViewer glSurfaceView GONE" + sessionid);
        }

        glSurfaceView.SetPreviewID(sessionid);
    }

    public FaceVideoViewerViewModel getViewerViewModel() {
        return viewerViewModel;
    }

    private void setUpGLSurfaceView() {
        // Takes a pooled surface first; if the pool yields null, a new one is built on the next
        // line.
        glSurfaceView = glSurfaceView == null ? GLSurfaceViewPool.obtain(getContext()) : glSurfaceView;
        glSurfaceView = glSurfaceView == null ? new OpenGLSurfaceView(getContext()) : glSurfaceView;

        // A pooled surface may still be attached elsewhere. An Android view accepts only one
        // parent, so it is detached before addView.
        if (glSurfaceView.getParent() != null) {
            ((ViewGroup) glSurfaceView.getParent()).removeView(glSurfaceView);
        }

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Index 0 keeps the surface first in child order, beneath the views inflated from the
        // layout.
        addView(glSurfaceView, 0, params);
    }

    /**
     * Does nothing beyond logging when no surface is held. Clearing the field makes the next start
     * obtain another surface instead of reusing the recycled one.
     */
    private void recycleGLSurfaceView() {
        if (glSurfaceView != null) {
            removeView(glSurfaceView);
            GLSurfaceViewPool.recycle(glSurfaceView);
            glSurfaceView = null;
            RSLog.e("TAG", "FaceVideoViewer recycleGLSurfaceView");
        }
        RSLog.e("TAG", "FaceVideoViewer recycleGLSurfaceView glSurfaceView:" + glSurfaceView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the selected viewer reports its measured size and window location. The view model
        // keeps them for getSoureWidth, getSoureHeight and getSourcePosition.
        if (isSelected() && viewerViewModel != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            viewerViewModel.setLocation(getMeasuredWidth(), getMeasuredHeight(), location);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Forwarding lets the view model start or stop its play-time timer to follow selection.
        viewerViewModel.setSelected(selected);
    }
}
