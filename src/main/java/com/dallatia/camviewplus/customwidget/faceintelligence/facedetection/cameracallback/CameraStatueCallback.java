package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback;

/**
 * Tells the camera screen when the preview surface is created, changed or destroyed.
 */
public interface CameraStatueCallback {
    void cameraViewCreated();

    void cameraViewChanged();

    void cameraViewDestroyed();
}
