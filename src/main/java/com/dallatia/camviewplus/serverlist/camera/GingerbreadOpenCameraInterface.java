/*
 * Chooses which device camera to open through the Gingerbread-level Camera API and returns null
 * when the device reports no cameras. The no-argument open prefers the first back-facing camera,
 * while the int version picks by facing and falls back to camera 0.
 */
package com.dallatia.camviewplus.serverlist.camera;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import com.dallatia.camviewplus.utils.RSLog;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public final class GingerbreadOpenCameraInterface implements OpenCameraInterface {

	private static final String TAG = GingerbreadOpenCameraInterface.class.getSimpleName();

	@Override
	public Camera open() {
		int numCameras = Camera.getNumberOfCameras();
		if (numCameras == 0) {
			RSLog.w(TAG, "No cameras!");
			return null;
		}

		int index = 0;
		// look for the first back-facing camera
		while (index < numCameras) {
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(index, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				break;
			}
			index++;
		}

		// If the loop ran to the end without finding a back camera, index equals numCameras and
		// camera 0 is opened instead.
		return index < numCameras ? Camera.open(index) : Camera.open(0);
	}

	// Input Rotation
	// 0 - Back camera
	// 1 - Front camera
	@Override
	public Camera open(int rotation) {
		int numCameras = Camera.getNumberOfCameras();
		if (numCameras == 0) {
			RSLog.w(TAG, "No cameras!");
			return null;
		}

		int index_front = -1;
		int index_back = -1;
		// Every camera is scanned, so when two cameras share a facing the later index is kept.
		for (int i = 0; i < numCameras; i++) {
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				index_front = i;
			} else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				index_back = i;
			}
		}

		// Example: with cameras [back, front], rotation 1 sets index_front to 1 and opens camera
		// 1; a value such as 2, or a facing the device lacks, opens camera 0.
		if (rotation == 1 && index_front != -1) {
			return Camera.open(index_front);
		} else if (rotation == 0 && index_back != -1) {
			return Camera.open(index_back);
		} else {
			return Camera.open(0);
		}
	}
}
