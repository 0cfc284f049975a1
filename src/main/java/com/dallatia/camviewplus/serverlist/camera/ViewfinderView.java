/*
 * Draws the scan overlay from CameraManager's framing rectangle: a dim mask outside it, blue
 * corner brackets on it and a green line that steps down through it. onDraw schedules its own next
 * redraw of the frame area after 20 ms, so the line keeps moving without calls from outside, and
 * drawViewfinder forces a full redraw. Nothing is drawn until setCameraManager has been called.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens everything outside the scan frame, marks its corners and
 * moves a scan line down through it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    /**
     * ARGB with alpha 0x60 over black, so the preview still shows through, dimmed, outside the
     * frame.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xff2196f3;
    private static final int LINE_HEIGHT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private Bitmap lineBitmap;
    private int lineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The four strips cover the canvas above, left of, right of and below the frame.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // Each corner is two bars, one tenth of the frame width long and 8 pixels thick; a
        // 675-pixel frame gives 67-pixel arms.
        int corner = frame.width() / 10;
        int thick = 8;
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (lineBitmap == null || lineBitmap.isRecycled()) {
            lineBitmap = Bitmap.createBitmap(Math.max(1, frame.width()), LINE_HEIGHT, Bitmap.Config.ARGB_8888);
            lineBitmap.eraseColor(Color.GREEN);
        }
        // The line goes back to the top once it would pass the bottom edge, and also on the first
        // draw, because lineTop starts at -1.
        if (lineTop < frame.top || lineTop > frame.bottom - LINE_HEIGHT) {
            lineTop = frame.top;
        }
        canvas.drawBitmap(lineBitmap, frame.left, lineTop, null);
        // At 5 pixels per draw, the line crosses a 675-pixel frame in about 135 steps.
        lineTop += 5;

        // Only the frame rectangle is invalidated for the next step of the animation.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void drawViewfinder() {
        invalidate();
    }

    /**
     * Frees the scan line's bitmap; called when the scanner is destroyed.
     */
    public void recycleLineDrawable() {
        if (lineBitmap != null) {
            lineBitmap.recycle();
            lineBitmap = null;
        }
    }
}
