/*
 * Runs a face-detecting camera preview and sends the picture it delivers on to the next step,
 * chosen by the requestCode extra. For code 265 (search), the saved picture goes to
 * FaceSearchSnapedFacesActivity. For any other code (enrolment), the saved path, or the album
 * button, leads to the next screen with the group id and the forwarded result. The camera is
 * opened after its view is created, and again on resume when the view is available. It is released
 * on pause and when the view is destroyed, so it is let go whenever the screen leaves the
 * foreground.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;

/**
 * Camera with face detection: a picture is taken only while a face is seen. For enrolment (264, or 263 from a group) it goes to the info form, or pictures are picked from the album; for search (265) it goes to the search of snaps.
 */
public class FaceCameraActivity extends AppCompatActivity implements ViewCallback {
    private ActivityFacecameraBinding mBinding;
    private ProgressDialog mProgressDialog;
    /**
     * Read once in onCreate, with 264 as the default when the caller sent none; later code tests
     * it only against 265.
     */
    private int mRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facecamera);
        mBinding.facecameraToolbar.flTitleMenu.setOnClickListener(v -> finish());
        mRequestCode = getIntent().getIntExtra("requestCode", 264);
        updateTitle(getString(mRequestCode == 265 ? R.string.FACE_TITLE_SEARCHBYIMAGE : R.string.FACE_TITLE_ADDNEWFACE));
        // The album button is shown only when the request is not a search (265).
        mBinding.facecameraAlbum.setVisibility(mRequestCode == 265 ? View.GONE : View.VISIBLE);
        mBinding.facecameraAlbum.setOnClickListener(v -> next(new Intent(this, AlbumFileActivity.class)));
        mBinding.facecameraDetectionview.initCamera(new CameraStatueCallback() {
            @Override
            public void cameraViewCreated() {
                // post queues openCamera to run after this callback returns, rather than inside
                // it.
                mBinding.facecameraDetectionview.post(() -> mBinding.facecameraDetectionview.openCamera());
            }

            @Override
            public void cameraViewChanged() {
            }

            @Override
            public void cameraViewDestroyed() {
                // Pairs with the open above, so the camera is freed whenever the preview view is
                // destroyed.
                mBinding.facecameraDetectionview.releaseCamera();
            }
        });
        mBinding.facecameraDetectionview.setFaceDetectionCallBack(new FaceDetectionView.FaceDetectionCallBack() {
            // Match and detection events are left empty; only the taken picture drives this
            // screen.
            @Override
            public void faceMatchCallBack(Camera.Face[] faces, CameraManager cameraManager, boolean istakePhoto) {
            }

            @Override
            public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager cameraManager, int viewWidth, int viewHeight, int orientation) {
            }

            @Override
            public void takePictureCallback(byte[] data, CameraManager cameraManager) {
                onPicture(data);
            }
        });
    }

    /**
     * Keeps the picture in the face folder, then opens the search or the info form with it.
     */
    private void onPicture(byte[] data) {
        // The path comes from FaceIntelligenceUtil, and the bytes are written as received, without
        // decoding.
        String path = FaceIntelligenceUtil.getIntelligencePath();
        // If writing fails, a toast is shown and the screen stays open.
        if (!FileIOUtils.writeFileFromBytesByStream(path, data)) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        // Search starts the search screen with code 1282 and the single path under picUrl, then
        // finishes without forwarding any result.
        if (mRequestCode == 265) {
            Intent intent = new Intent(this, FaceSearchSnapedFacesActivity.class);
            intent.putExtra("requestCode", 1282);
            intent.putExtra("picUrl", path);
            startActivity(intent);
            finish();
            return;
        }
        // The single path is wrapped in a list because the info form reads picUrls as a list.
        Intent intent = new Intent(this, AIAddFacesActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        intent.putStringArrayListExtra("picUrls", paths);
        next(intent);
    }

    /**
     * The next enrolment screen answers the group's face list (263) in place of this one.
     */
    private void next(Intent intent) {
        // The group id is copied from this screen's own intent, or -1 when it is missing, and
        // passed on.
        intent.putExtra("Group id", getIntent().getLongExtra("Group id", -1));
        // With this flag, the next screen's setResult reaches whoever started this screen, if
        // anyone started it for a result.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released on every pause, matched by the reopen in onResume.
        mBinding.facecameraDetectionview.releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopening happens here only when the view reports it is available; otherwise the
        // cameraViewCreated callback opens the camera once the view is created.
        if (mBinding.facecameraDetectionview.isAvailable()) {
            // The stored callback is passed back in so surface events still reach the handlers set
            // in onCreate.
            mBinding.facecameraDetectionview.initCamera(mBinding.facecameraDetectionview.getCameraStatueCallback());
            mBinding.facecameraDetectionview.openCamera();
        }
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.facecameraToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.facecameraToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
