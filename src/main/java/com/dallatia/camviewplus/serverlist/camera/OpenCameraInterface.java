/*
 * Abstracts opening an android.hardware.Camera, either with a default choice or by an int
 * argument.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.hardware.Camera;

public interface OpenCameraInterface {
	Camera open();
	Camera open(int index);
}
