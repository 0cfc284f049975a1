/*
 * Shows a vertical list built by FaceSnapedFacesDetailsViewModel and acts as its ViewCallback for
 * the dialog, titles and finishing with a result. The view model gets the stored results' key, a
 * request code (1282 when absent) and the start position (0 when absent) from the launching
 * intent. onResume and onStop are passed on to it, and the back button in the toolbar simply
 * finishes.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Details of one snap: its picture, time, channel and similarity, stepping to the previous or next one, and playing its video.
 */
public class FaceSnapedFacesDetailsActivity extends AppCompatActivity implements ViewCallback {
    private ActivitySnapedfacesdetailsBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FaceSnapedFacesDetailsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because updateTitle writes into its toolbar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_snapedfacesdetails);
        mBinding.snapedfacesdetailsToolbar.flTitleMenu.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String title = intent.getStringExtra("mTitle");
        updateTitle(title);
        // Example: an intent carrying only "jsonKey" opens with request code 1282 at the first
        // entry, position 0.
        mViewModel = new FaceSnapedFacesDetailsViewModel(this, intent.getStringExtra("jsonKey"), intent.getIntExtra("requestCode", 1282), intent.getIntExtra("position", 0), this);
        // The toolbar shows the title, and the view model receives the same string, since it is
        // not passed in the constructor.
        mViewModel.setTitle(title);
        mBinding.setViewModel(mViewModel);
        mBinding.snapedfacesdetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter belongs to the view model, which fills and refreshes the list.
        mBinding.snapedfacesdetailsRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passed on so the view model can act each time the screen comes back to the front.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passed on so the view model can stop its work when the screen is hidden.
        mViewModel.onStop();
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Created on first use and reused; runOnUiThread allows calls from any thread.
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            // A no-op if the dialog was never shown.
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.snapedfacesdetailsToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.snapedfacesdetailsToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // The intent becomes the OK result before the screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
