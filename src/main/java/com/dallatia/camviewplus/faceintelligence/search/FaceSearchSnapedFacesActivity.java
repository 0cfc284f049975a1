/*
 * Hosts the snap search screen: onCreate reads the extras into a FaceSearchSnapedFacesViewModel
 * and binds it. It sets up a vertical list of conditions and a horizontal strip of pictures, both
 * using adapters the view model owns. onResume and onStop are passed on to the view model, and
 * group lists picked on another screen come back through onActivityResult.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.List;

/**
 * Search of snaps: by a picture or picked faces (1282), or of bodies, vehicles, all objects or
 * registered faces (1283 to 1286), with the conditions as rows and the search button.
 */
public class FaceSearchSnapedFacesActivity extends AppCompatActivity implements ViewCallback {
    private ActivitySearchsnapedfacesBinding mBinding;
    private FaceSearchSnapedFacesViewModel mViewModel;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_searchsnapedfaces);
        Intent intent = getIntent();
        // With no request code, the screen acts as the picture or picked-face search (1282).
        int requestCode = intent.getIntExtra("requestCode", 1282);
        String title = intent.getStringExtra("mTitle");
        // A missing or empty title falls back to the search-by-image title.
        updateTitle(TextUtils.isEmpty(title) ? getString(R.string.FACE_TITLE_SEARCHBYIMAGE) : title);
        mBinding.searchsnapedfacesToolbar.flTitleMenu.setOnClickListener(v -> finish());
        // The picture address and JSON key come from the caller; a missing one reaches the view
        // model as null.
        mViewModel = new FaceSearchSnapedFacesViewModel(this, intent.getStringExtra("picUrl"), requestCode, intent.getStringExtra("jsonKey"), this);
        mBinding.setViewModel(mViewModel);
        mBinding.searchsnapedfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchsnapedfacesRecycler.setAdapter(mViewModel.mDataAdapter);
        // Child clicks in the conditions list go to the view model's listener.
        mViewModel.mDataAdapter.setOnItemChildClickListener(mViewModel.onItemChildClickListener);
        mBinding.searchsnapedfacesPictureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchsnapedfacesPictureRecycler.setAdapter(mViewModel.mPictureAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data, leaves the group conditions unchanged.
        if (resultCode == RESULT_OK && data != null) {
            // Reads the ids under "Group id list", the key that
            // FaceGroupSelectionViewModel.onConfirm writes; the request code tells setupGroup
            // which of its picks this result answers.
            List<Long> ids = FaceIntelligenceUtil.INSTANCE.fromJsonList(data.getStringExtra("Group id list"), Long.class);
            mViewModel.setupGroup(requestCode, ids);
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
        mBinding.searchsnapedfacesToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.searchsnapedfacesToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
