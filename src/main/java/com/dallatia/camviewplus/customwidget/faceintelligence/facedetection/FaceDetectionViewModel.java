/*
 * Runs a CameraManager for a face-capture screen. startPreview opens the front camera and starts
 * face detection. The detection listener keeps faceMatch set to whether FaceDetectionUtil saw a
 * face in the latest result. Layout handlers toggle the torch, switch between front and back
 * cameras, and take a photo. onPhoto goes ahead only while the camera is open, previewing and
 * faceMatch is true; the picture stops the preview and hands the bytes to the
 * FaceDetectionCallBack. ViewStatus holds observable fields the layout binds to.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.databinding.ObservableField;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceDetectionUtil;

import java.io.IOException;

public class FaceDetectionViewModel {
    private static final String TAG = "FaceDetectionViewModel";
    private final Context mContext;
    private final RXHandler rxHandler;
    public final CameraManager mCameraManager;
    public final ViewStatus viewStatus;

    private int toolbarHeight;
    /**
     * obserLightSelected tracks the torch state. The notice fields start hidden and empty.
     */
    public static class ViewStatus {
        public final ObservableField<Boolean> obserLightSelected = new ObservableField<>(false);
        public final ObservableField<Integer> obserNoticeVisibility = new ObservableField<>(View.GONE);
        public final ObservableField<String> obserNoticeText = new ObservableField<>("");
    }

    public FaceDetectionViewModel(Context context, RXHandler rxHandler) {
        mContext = context;
        this.rxHandler = rxHandler;
        mCameraManager = new CameraManager(mContext);
        viewStatus = new ViewStatus();
    }

    private boolean hasFace = false;

    public void onLight(View view) {
        if (mCameraManager == null)
            return;

        if (mCameraManager == null || !mCameraManager.isOpen()
                || !mCameraManager.isPreviewing())
            return;

        // The torch is toggled only on a camera that is not front-facing.
        if (mCameraManager.getCameraInfo().facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return;
        }
        // Flipping the observable first and then passing its new value to setTorch keeps the
        // button state and the torch in step.
        viewStatus.obserLightSelected.set(!viewStatus.obserLightSelected.get());
        mCameraManager.setTorch(viewStatus.obserLightSelected.get());
    }

    public void onPhoto(View view) {
        // A toast is shown instead of a capture when the camera is not ready or no face is
        // currently detected.
        if (mCameraManager == null ||! mCameraManager.isOpen()
                || !mCameraManager.isPreviewing()||!faceMatch){
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        mCameraManager.takePicture(new Camera.ShutterCallback() {
            @Override
            public void onShutter() {

            }
        }, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview is stopped before the bytes go on, but the camera stays open, so
                // releaseCamera is still needed.
                if (mCameraManager != null)
                    mCameraManager.stopPreview();
                if (faceDetectionCall != null)
                    faceDetectionCall.takePictureCallback(data,mCameraManager);
            }
        });
    }

    public void onChangeFace(View view) {
        if (null == mCameraManager || !mCameraManager.isOpen()
                || !mCameraManager.isPreviewing())
            return;

        try {
            // Face match and torch state are reset, because the new camera starts with no
            // detection result and its torch off.
            setFaceMatch(false);
            viewStatus.obserLightSelected.set(false);
            hasFace = false;
            // The facing is read before closeDriver, because the reopen chooses the opposite side.
            // Any facing other than front or back falls back to back.
            int orientation = mCameraManager.getCameraInfo().facing;
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
            if (orientation == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Reopens on the holder CameraManager kept from the last openDriver, so no surface
                // needs to be passed in.
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
            } else if (orientation == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_FRONT);
            }else {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
            }
            mCameraManager.startPreview();
            // Detection has to start again on the newly opened camera. If openDriver throws, the
            // exception is printed and these remaining steps are skipped.
            mCameraManager.startFaceDetection(faceDetectionListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each detection result overwrites faceMatch, so onPhoto always sees the result for the most
     * recent frame.
     */
    Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            boolean isFaceMetch = FaceDetectionUtil.isHasFace(faces);
            setFaceMatch(isFaceMetch);
        }
    };

    private FaceDetectionView.FaceDetectionCallBack faceDetectionCall;

    public void releaseCamera() {
        if (mCameraManager != null) {
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
        }
    }

    private int viewWidth, viewHeight;

    public void startPreview(SurfaceHolder mHolder, int viewWidth, int viewHeight) {
        // Returns at once if the camera is already open, so repeated calls, for example from
        // surface changes, do not reopen it.
        if (mCameraManager == null || mCameraManager.isOpen()) return;

        try {
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
            // The framing rect is set to the view size before the driver opens. The front camera
            // is always the first one used.
            mCameraManager.setManualFramingRect(viewWidth, viewHeight);
            mCameraManager.openDriver(mHolder, Camera.CameraInfo.CAMERA_FACING_FRONT);
            mCameraManager.startPreview();
            mCameraManager.startFaceDetection(faceDetectionListener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    /**
     * Written by the detection listener and by onChangeFace, and read by onPhoto.
     */
    private boolean faceMatch;

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    public void setFaceDetectionCallBack(FaceDetectionView.FaceDetectionCallBack faceDetectionCall) {
        this.faceDetectionCall = faceDetectionCall;
    }
}
