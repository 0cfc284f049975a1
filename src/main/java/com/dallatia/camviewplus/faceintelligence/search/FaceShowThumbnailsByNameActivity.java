/*
 * Hosts the view model's three-column thumbnail grid and acts as its ViewCallback. Through that
 * callback the view model can show or hide a wait dialog, set the toolbar titles and end the
 * screen with a result. The toolbar title comes from the launching intent's "mTitle" extra. The
 * "jsonKey" extra names where the face list was stored, and only the view model reads it.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * The faces enrolled under one name, to pick those to search among the snaps.
 */
public class FaceShowThumbnailsByNameActivity extends AppCompatActivity implements ViewCallback {
    private ActivityFaceshowthumbnailsbynameBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FaceShowThumbnailsByNameViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before updateTitle below, which writes into its toolbar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_faceshowthumbnailsbyname);
        mBinding.faceshowthumbnailsbynameToolbar.flTitleMenu.setOnClickListener(v -> finish());
        updateTitle(getIntent().getStringExtra("mTitle"));
        // The constructor parses the stored faces and may start a request that shows the dialog at
        // once, so the binding is set up first and the adapter is attached only after the view
        // model exists.
        mViewModel = new FaceShowThumbnailsByNameViewModel(this, getIntent().getStringExtra("jsonKey"), this);
        mBinding.setViewModel(mViewModel);
        // Three columns, so nine faces fill three rows.
        mBinding.faceshowthumbnailsbynameRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.faceshowthumbnailsbynameRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model unregisters its face-data reply handler here, so a reply that comes after
        // the screen stops is not handled.
        mViewModel.onStop();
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
            // Dismissing before any show is a no-op because no dialog exists yet.
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.faceshowthumbnailsbynameToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.faceshowthumbnailsbynameToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // The intent is returned as an OK result before the screen closes, so the caller receives
        // it in its result handling.
        setResult(RESULT_OK, intent);
        finish();
    }
}
