/*
 * Hosts SearchByNameViewModel's list and acts as its ViewCallback for the dialog, titles and
 * finishing with a result. onResume and onStop are passed on to the view model. The close button
 * empties the search field. Group picks come back through onActivityResult: the "Group id list"
 * extra is parsed as a JSON list of Long and given to setupGroup together with the request code.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

/**
 * Search by name: enrolled faces filtered by a name and by groups; a name opens its faces.
 */
public class SearchByNameActivity extends AppCompatActivity implements ViewCallback {
    private ActivitySearchbynameBinding mBinding;
    private ProgressDialog mProgressDialog;
    private SearchByNameViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_searchbyname);
        mBinding.searchbynameToolbar.flTitleMenu.setOnClickListener(v -> finish());
        // The title is a fixed string resource; this screen reads no title from its intent.
        updateTitle(getString(R.string.FACE_TITLE_SEARCHBYNAME));
        // The view model gets this activity both as its context and as its callback.
        mViewModel = new SearchByNameViewModel(this, this);
        mBinding.setViewModel(mViewModel);
        mBinding.searchbynameRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchbynameRecycler.setAdapter(mViewModel.mAdapter);
        // Passing false empties the field without submitting the query.
        mBinding.searchbynameClose.setOnClickListener(v -> mBinding.searchbynameSearchview.setQuery("", false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passed on so the view model can act each time the screen returns to the front.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passed on so the view model can stop its work when the screen is hidden.
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves setupGroup uncalled.
        if (resultCode == RESULT_OK && data != null) {
            // The request code is passed on unchanged, so the view model decides which pick has
            // returned.
            mViewModel.setupGroup(requestCode, FaceIntelligenceUtil.INSTANCE.fromJsonList(data.getStringExtra("Group id list"), Long.class));
        }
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
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.searchbynameToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.searchbynameToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // The intent is returned as an OK result before the screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
