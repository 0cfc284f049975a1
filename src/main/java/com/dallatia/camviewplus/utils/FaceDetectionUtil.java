/*
 * Checks whether a detected face sits inside a fixed on-screen target area, and whether a still
 * image holds one large-enough face. isCameraFaceMatch accepts exactly one camera face and maps
 * its rect from the camera's -1000..1000 space into container pixels with cameraRectToScreenRect.
 * It then builds two squares about a target point with getRectF, and passes only if the face lies
 * inside the outer square and covers the inner one. isAlbumFaceMatch applies its own one-face and
 * eye-distance test to FaceDetector output.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.util.Log;

import com.dallatia.camviewplus.serverlist.camera.CameraManager;

public class FaceDetectionUtil {


    /**
     * Returns true only for a single face whose mapped rect fits the target area. Null faces or
     * manager, zero or several faces, a null face rect, or a null mapped rect all give false.
     */
    public static boolean isCameraFaceMatch(Camera.Face[] faces, Camera camera, CameraManager cameraManager, int containerWidth, int containerTop, int containerHeight) {
        if (faces == null || cameraManager == null)
            return false;

        if (!isHasFace(faces)) {
            Log.e("FaceDetection", "@@@@ No face!");
            return false;
        }

        if (faces.length > 1) {
            Log.e("FaceDetection", "@@@@ More than one face!");
            return false;
        }

        // get face's rectangle
        Camera.Face face = faces[0];
        // without face's rectangle, then return false!!!
        if (face.rect == null)
            return false;
        // The facing value is passed on as cameraId; cameraRectToScreenRect only compares it with
        // CAMERA_FACING_FRONT to decide whether to mirror.
        int cameraId = cameraManager.getCameraInfo().facing;
        int orientation = cameraManager.getCameraOrientation();

        // The fifth argument is passed as the container height to the mapping, so the face rect is
        // scaled and offset using containerHeight.
        RectF rectF = cameraRectToScreenRect(face.rect, cameraId, orientation, containerWidth, containerHeight);

        if (rectF == null)
            return false;

        // calculate the center of the rectangle
        float centerX = containerWidth * 0.5f;
        // Target centre is mid-container horizontally and 0.404 of containerTop plus
        // containerHeight vertically; e.g. top 0 and height 1000 give y 404. Both coordinates are
        // truncated to int.
        float centerY = (containerTop + containerHeight) * 0.404f;
        Point point = new Point();
        point.set((int) centerX, (int) centerY);

        float outScale = 0.643086815f;
        float inScale = 0.45f;
        // Both squares scale with width only: width 1000 gives an outer side of about 643.1 and an
        // inner side of about 289.4, both centred on the target point.
        float outerRadio = containerWidth * outScale;
        float innerRadio = outerRadio * inScale;
        // 外部矩形
        RectF outRect = getRectF(outerRadio, point);
        // 内部圆形
        RectF inRect = getRectF(innerRadio, point);

        // Both tests must hold: the face rect lies wholly inside the outer square, and it wholly
        // covers the inner square.
        boolean isContainOut = outRect.contains(rectF);
        boolean isContainIn = rectF.contains(inRect);

        if (isContainOut && isContainIn)
            return true;

        return false;
    }

    /**
     * 验证人脸数据是否合法
     */
    public static boolean isHasFace(Camera.Face[] faces) {
        if (faces == null)
            return false;

        if (faces.length > 0)
            return true;

        return false;
    }

    /**
     * Square of side {@code radio} centred on {@code centerPoint} (origin if null).
     */
    public static RectF getRectF(float radio, Point centerPoint) {
        RectF rectF = new RectF();
        if (centerPoint == null) {
            centerPoint = new Point(0, 0);
        }

        rectF.left = centerPoint.x - radio / 2.0f;
        rectF.top = centerPoint.y - radio / 2.0f;
        rectF.right = centerPoint.x + radio / 2.0f;
        rectF.bottom = centerPoint.y + radio / 2.0f;

        return rectF;
    }

    /**
     * 转换摄像头坐标到屏幕坐标
     */
    public static RectF cameraRectToScreenRect(Rect cameraRect, int cameraId, int orientation,
                                               int containerWidth, int containerHeight) {
        if (cameraRect == null)
            return null;

        boolean isFrontCamera = false;
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT)
            isFrontCamera = true;

        Matrix matrix = new Matrix();

        // camera coordinate(directions, rotation)
        matrix.setScale(isFrontCamera ? -1 : 1, 1);
        // Mirroring for the front camera and then rotation by orientation both happen about the
        // origin in camera space, before any scaling or shifting.
        matrix.postRotate(orientation);

        // display coordinate: camera face coordinates range from -1000 to 1000
        matrix.postScale(containerWidth / 2000f, containerHeight / 2000f);
        // Scaling maps the 2000-unit span onto the container, then the shift moves the origin to
        // its centre; e.g. width 1000, height 2000, back camera, orientation 0 maps
        // (-1000,-1000)-(1000,1000) to (0,0)-(1000,2000).
        matrix.postTranslate(containerWidth / 2f, containerHeight / 2f);

        RectF displayRect = new RectF(0, 0, 0, 0);

        RectF cameraRectF = new RectF();
        cameraRectF.set(cameraRect);
        // mapRect stores the bounding box of the transformed corners, so after a mirror or a 90
        // degree rotation left is still below right and top below bottom.
        matrix.mapRect(displayRect, cameraRectF);

        return displayRect;
    }

    /**
     * Accepts exactly one detected face whose eye distance is at least {@code threshold} pixels.
     */
    public static boolean isAlbumFaceMatch(FaceDetector.Face[] faces, int threshold) {
        if (faces == null || faces.length <= 0) {
            Log.e("FaceDetection", "@@@@ No face!");
            return false;
        }
        if (faces.length > 1) {
            Log.e("FaceDetection", "@@@@ More than one face!");
            return false;
        }
        FaceDetector.Face face = faces[0];
        if (face == null)
            return false;

        // eyesDistance is a float compared with the int threshold; a distance exactly equal to the
        // threshold passes.
        if (face.eyesDistance() < threshold) {
            Log.e("FaceDetection", String.format("@@@@ EyesDistance is smaller than %d!", threshold));
            return false;
        }

        return true;
    }
}
