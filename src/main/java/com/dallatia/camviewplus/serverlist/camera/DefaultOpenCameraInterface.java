package com.dallatia.camviewplus.serverlist.camera;

import android.hardware.Camera;

/**
 * This is the "default" implementation for class which interfaces with the Camera hardware.
 */
final class DefaultOpenCameraInterface implements OpenCameraInterface {

  /**
   * Camera.open() opens the first back-facing camera and returns null if there is none.
   */
  @Override
  public Camera open() {
    return Camera.open();
  }
  @Override
  public Camera open(int index) {
    return Camera.open(index);
  }
}
