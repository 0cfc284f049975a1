/*
 * Owns a single android.hardware.Camera for the scanner and face screens: openDriver opens it and
 * binds it to a SurfaceHolder, initCamera and setCameraOrientation tune it, and startPreview,
 * stopPreview and closeDriver move it through its life. The previewing flag guards the calls that
 * need a live preview, such as frame requests and pictures, so these do nothing before
 * startPreview or after stopPreview. Screen size drives both the choice of preview size and the
 * on-screen framing rectangle that ViewfinderView draws. Most methods that touch the camera or the
 * framing rectangle are synchronized on this object.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens one camera (back 0 or front 1), runs its preview on a SurfaceHolder and hands out preview
 * frames, torch, pictures and face detection. Used by the QR scanner and the face camera.
 */
public final class CameraManager {

    /**
     * Lower bound in pixels for the side of the default scan square; it only matters when 5/8 of
     * the short screen side is smaller.
     */
    private static final int MIN_FRAME_SIZE = 240;

    private final Context context;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private SurfaceHolder mHolder;
    private Rect framingRect;
    private boolean previewing;
    private int cameraOrientation;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the camera facing the given way and shows its preview on the holder; throws
     * IOException when no camera can be opened.
     */
    public synchronized void openDriver(SurfaceHolder holder, int facing) throws IOException {
        // A later openDriver call keeps the camera that is already open, even if it asks for a
        // different facing, and only rebinds it to the new holder and applies the settings again.
        if (camera == null) {
            camera = new GingerbreadOpenCameraInterface().open(facing);
            if (camera == null) {
                throw new IOException("No camera");
            }
            // cameraInfo is looked up only on the first open; setCameraOrientation needs it and
            // does nothing without it.
            cameraInfo = findCameraInfo(facing);
        }
        mHolder = holder;
        camera.setPreviewDisplay(holder);
        initCamera();
    }

    private Camera.CameraInfo findCameraInfo(int facing) {
        Camera.CameraInfo found = null;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            // Keeps the last camera whose facing matches; when none matches, the first camera
            // listed is kept. With no cameras at all, an empty CameraInfo comes back, and its
            // facing of 0 is the back-camera value.
            if (info.facing == facing || found == null) {
                found = info;
            }
        }
        return found != null ? found : new Camera.CameraInfo();
    }

    /**
     * Picks the preview size closest to the screen, continuous focus where offered, and the
     * display orientation.
     */
    public synchronized void initCamera() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Point screen = getScreenSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size best = sizes.get(0);
            // Areas are compared as longs, the size whose pixel count is nearest the screen's
            // wins, and a tie keeps the earlier size. For a 1080 by 1920 screen (2,073,600
            // pixels), a 1920 by 1080 preview differs by 0 and beats 1280 by 720, which differs by
            // 1,152,000.
            long screenArea = (long) screen.x * screen.y;
            for (Camera.Size size : sizes) {
                if (Math.abs((long) size.width * size.height - screenArea)
                        < Math.abs((long) best.width * best.height - screenArea)) {
                    best = size;
                }
            }
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is set only where the camera lists it; otherwise the camera
        // keeps its default focus mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        // Each initCamera call also matches the display orientation to the current screen
        // rotation.
        setCameraOrientation();
    }

    /**
     * Turns the preview to the current screen rotation; the result is what getCameraOrientation
     * returns.
     */
    public synchronized void setCameraOrientation() {
        if (camera == null || cameraInfo == null) {
            return;
        }
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (manager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        int result;
        // Example for the front camera: a sensor at 270 with rotation 0 gives (360 - 270 % 360) %
        // 360 = 90. Example for the back camera: a sensor at 90 with rotation 90 gives (90 - 90 +
        // 360) % 360 = 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (cameraInfo.orientation + degrees) % 360) % 360;
        } else {
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        cameraOrientation = result;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public SurfaceHolder getmHolder() {
        return mHolder;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // The preview is stopped before release, and the framing rectangle is dropped so the
            // next getFramingRect works it out again from the screen size.
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
        }
    }

    public synchronized void startPreview() {
        // The previewing flag turns repeated start or stop calls into no-ops.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void setTorch(boolean newSetting) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = newSetting ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera does not list is skipped silently, so asking for the torch on a camera
        // without one changes nothing.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            // Only the shutter and JPEG callbacks are passed, with null for raw, and nothing
            // happens unless the preview is running.
            camera.takePicture(shutter, null, jpeg);
        }
    }

    /**
     * Reports faces to the listener; the hardware detection starts only where the camera offers it.
     */
    public synchronized void startFaceDetection(Camera.FaceDetectionListener listener) {
        if (camera == null) {
            return;
        }
        camera.setFaceDetectionListener(listener);
        // The listener is set in every case, but detection starts only when the camera reports it
        // can find at least one face.
        if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
            camera.startFaceDetection();
        }
    }

    /**
     * Asks for one preview frame; it reaches the handler as message what, arg1 width, arg2 height,
     * obj the NV21 data.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            // A one-shot callback delivers a single frame, so the caller must ask again for each
            // later frame; the size is read from the camera parameters when the frame arrives.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /**
     * The scan frame on screen: set by setManualFramingRect, else a centred square of 5/8 of the
     * shorter screen side.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = getScreenSize();
            // Example: a 1080 by 1920 screen gives side max(240, 1080 * 5 / 8) = 675, so the
            // square runs from (202, 622) to (877, 1297).
            int side = Math.max(MIN_FRAME_SIZE, Math.min(screen.x, screen.y) * 5 / 8);
            setManualFramingRect(side, side);
        }
        return framingRect;
    }

    public synchronized void setManualFramingRect(int width, int height) {
        Point screen = getScreenSize();
        // The size is clamped to the screen before centring, so left and top never go negative.
        width = Math.min(width, screen.x);
        height = Math.min(height, screen.y);
        int left = (screen.x - width) / 2;
        int top = (screen.y - height) / 2;
        framingRect = new Rect(left, top, left + width, top + height);
    }

    /**
     * The whole preview frame: a QR code reads in any rotation, so no cropping or turning.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The crop starts at (0, 0) and spans the full frame, and false means no horizontal flip.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    private Point getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height of the display in pixels, as the current display metrics report them.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
