package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dallatia.camviewplus.functions.JniHandler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the video of one device SDK session (preview, playback or local playback). The picture of
 * the session comes from the device SDK (JniHandler.frame, ARGB pixels) and is redrawn every
 * FRAME_INTERVAL ms while a session is set, the view is attached and not paused. Session 0
 * detaches the view from any session.
 */
public class OpenGLSurfaceView extends View {
    /**
     * 100 ms between redraws, about 10 frames a second.
     */
    private static final long FRAME_INTERVAL = 100;
    /**
     * Caps the pixels asked from the SDK per frame, whatever the view's size.
     */
    private static final int MAX_FRAME_WIDTH = 640;

    private long mSessionId = 0;
    // the panel the page shows over the video (1 ptz, 2 fisheye, ...); the SDK renderer used it
    // for fisheye dragging, which the stand-in picture does not have
    private int mShowMode = 0;
    private boolean isPaused = false;
    private Timer mFrameTimer;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDstRect = new Rect();

    public OpenGLSurfaceView(Context context) {
        super(context);
    }

    public OpenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any id above 0 starts redrawing; 0 or below stops it, and the next draw leaves the view
     * empty.
     */
    public void SetPreviewID(long sessionId) {
        mSessionId = sessionId;
        updateRenderTimer();
        invalidate();
    }

    public void setShowMode(int showMode) {
        mShowMode = showMode;
    }

    public void onPause() {
        isPaused = true;
        updateRenderTimer();
    }

    public void onResume() {
        isPaused = false;
        updateRenderTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRenderTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Takes the same lock as updateRenderTimer, so a timer is not created and cancelled at the
        // same time.
        synchronized (this) {
            if (mFrameTimer != null) {
                mFrameTimer.cancel();
                mFrameTimer = null;
            }
        }
    }

    private synchronized void updateRenderTimer() {
        // The timer runs only while all three conditions hold. onAttachedToWindow calls this
        // again, so a reattached view that still has its session resumes.
        boolean render = mSessionId > 0 && !isPaused && isAttachedToWindow();
        if (render && mFrameTimer == null) {
            mFrameTimer = new Timer();
            mFrameTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread, hence postInvalidate rather than invalidate.
                    postInvalidate();
                }
            }, FRAME_INTERVAL, FRAME_INTERVAL);
        } else if (!render && mFrameTimer != null) {
            mFrameTimer.cancel();
            mFrameTimer = null;
        }
    }

    /**
     * The picture fills the view, as the cells of the grid show video.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSessionId <= 0) {
            return;
        }
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // the picture is made at most MAX_FRAME_WIDTH wide and scaled up to the view
        int frameWidth = Math.min(getWidth(), MAX_FRAME_WIDTH);
        int frameHeight = Math.max(1, getHeight() * frameWidth / getWidth());
        int[] pixels = JniHandler.frame(mSessionId, frameWidth, frameHeight);
        // Without pixels from the SDK, nothing is drawn this round.
        if (pixels == null) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(pixels, frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        mDstRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(frame, null, mDstRect, mPaint);
        frame.recycle();
    }
}
