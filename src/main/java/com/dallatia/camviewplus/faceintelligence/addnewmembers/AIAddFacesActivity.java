/*
 * Shows the form for enrolling new faces. It reads the picture paths and group id from the
 * launching intent, previews the first picture and hands the paths to FaceInfoModifyViewModel,
 * which supplies the recycler's adapter and runs the save. The toolbar's next button calls onSave.
 * The view model reports back through the ViewCallback methods implemented here and ends with
 * finished, which returns RESULT_OK with its intent. Results from screens the view model opens
 * come back through onActivityResult.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel;
import com.dallatia.camviewplus.utils.BitmapUtil;

import java.util.ArrayList;

/**
 * The info form of new faces taken by the camera or picked in the album; enrols them with AI_addFaces.
 */
public class AIAddFacesActivity extends AppCompatActivity implements ViewCallback {
    private ActivityAiaddfacesBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FaceInfoModifyViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_aiaddfaces);
        mBinding.aiaddfacesToolbar.flTitleMenu.setOnClickListener(v -> finish());
        ArrayList<String> paths = getIntent().getStringArrayListExtra("picUrls");
        updateTitle(getString(R.string.FACE_TITLE_ADDNEWFACE));
        updateTitleNext(getString(R.string.FACE_SAVE));
        // The view model must exist before its mAdapter is read on the last line; -1 is used when
        // the intent has no group id.
        mViewModel = new FaceInfoModifyViewModel(this, paths, getIntent().getLongExtra("Group id", -1), this);
        if (paths != null && !paths.isEmpty()) {
            // Only the first path is previewed, decoded through BitmapUtil with 400 as its size
            // argument; null or empty paths leave the preview blank.
            mBinding.aiaddfacesPicture.setImageBitmap(BitmapUtil.decodeSampledBitmapFromFile(paths.get(0), 400));
        }
        mBinding.aiaddfacesToolbar.flTitleNext.setOnClickListener(v -> mViewModel.onSave());
        mBinding.aiaddfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.aiaddfacesRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped, so the view model only sees data from a screen that ended
        // with RESULT_OK.
        if (resultCode == RESULT_OK) {
            mViewModel.onActivityResult(requestCode, data);
        }
    }

    @Override
    public void showProgressDialog() {
        // runOnUiThread lets the view model call this from any thread; the dialog is created on
        // first use and reused afterwards.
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
        mBinding.aiaddfacesToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.aiaddfacesToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
