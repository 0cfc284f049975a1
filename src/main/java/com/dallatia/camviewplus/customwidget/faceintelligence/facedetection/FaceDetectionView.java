/*
 * A FrameLayout that inflates a data-bound layout holding a SurfaceView and creates a
 * FaceDetectionViewModel to drive the camera. It passes the surface's lifecycle on to a
 * CameraStatueCallback. The intended order is: initCamera registers for surface events;
 * surfaceCreated marks the view available and notifies the caller; openCamera then starts the
 * preview at the surface's size; releaseCamera closes the camera and unregisters. Face-detection
 * callbacks and the toolbar height are forwarded to the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;

public class FaceDetectionView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "FaceDetectionView";
    private LayoutFacedetectionviewBinding binding;
    private FaceDetectionViewModel mFaceDetectionViewModel;

    /**
     * True from surfaceCreated until surfaceDestroyed, so callers can check it before calling
     * openCamera.
     */
    private boolean isAvailable;

    private int toolbarHeight;
    private CameraStatueCallback cameraStatueCallback;

    public boolean isAvailable() {
        return isAvailable;
    }

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_facedetectionview, this, true);
        // The view model gets a null RXHandler here.
        mFaceDetectionViewModel = new FaceDetectionViewModel(context, null);
        binding.setViewModel(mFaceDetectionViewModel);
    }

    public void initCamera(CameraStatueCallback cameraStatueCallback) {
        setCameraStatueCallback(cameraStatueCallback);
        // Registering this view as the holder's callback routes the surface's create, change and
        // destroy events to the methods below.
        binding.facedetectionviewSurface.getHolder().addCallback(this);
        // Push buffers is the surface type old Android releases needed for a camera preview; newer
        // releases set it themselves.
        binding.facedetectionviewSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void openCamera() {
        // Uses the surface's current width and height, which are 0 before layout, so this belongs
        // after the surface exists. The view model does nothing if the camera is already open.
        mFaceDetectionViewModel.startPreview(binding.facedetectionviewSurface.getHolder(), binding.facedetectionviewSurface.getWidth(), binding.facedetectionviewSurface.getHeight());
    }

    /**
     * After the callback is removed, surface events no longer reach cameraStatueCallback, so
     * initCamera must run again before the view is reused.
     */
    public void releaseCamera() {
        mFaceDetectionViewModel.releaseCamera();
        SurfaceHolder surfaceHolder = binding.facedetectionviewSurface.getHolder();
        if (null != surfaceHolder) {
            surfaceHolder.removeCallback(this);
        }
    }

    public FaceDetectionViewModel getmFaceDetectionViewModel() {
        return mFaceDetectionViewModel;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isAvailable = true;
        if (cameraStatueCallback != null)
            cameraStatueCallback.cameraViewCreated();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (cameraStatueCallback != null)
            cameraStatueCallback.cameraViewChanged();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isAvailable = false;
        if (cameraStatueCallback != null)
            cameraStatueCallback.cameraViewDestroyed();
    }

    public void setFaceDetectionCallBack(FaceDetectionCallBack faceDetectionCall) {
        mFaceDetectionViewModel.setFaceDetectionCallBack(faceDetectionCall);
    }

    /**
     * Of these three methods, FaceDetectionViewModel here calls only takePictureCallback, with the
     * picture bytes after a photo is taken.
     */
    public interface FaceDetectionCallBack {
        void faceMatchCallBack(Camera.Face[] faces, CameraManager cameraManager, boolean istakePhoto);

        void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager cameraManager, int viewWidth, int viewHeight, int orientation);

        void takePictureCallback(byte[] data, CameraManager cameraManager);
    }

    /**
     * The height is kept here and also stored in the view model.
     */
    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        mFaceDetectionViewModel.setToolbarHeight(this.toolbarHeight);
    }

    public CameraStatueCallback getCameraStatueCallback() {
        return cameraStatueCallback;
    }

    public void setCameraStatueCallback(CameraStatueCallback cameraStatueCallback) {
        this.cameraStatueCallback = cameraStatueCallback;
    }

}
