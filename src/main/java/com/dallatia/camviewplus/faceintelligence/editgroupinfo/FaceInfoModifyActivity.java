/*
 * Hosts the face info form for an existing face. It reads the title, the shared-map key and the
 * list position from the starting intent, builds a FaceInfoModifyViewModel, binds it to the layout
 * and its adapter to the list, and wires the toolbar's next button to save. Picker results reach
 * the view model through onActivityResult, and the view model closes the screen through finished.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFaceinfomodifyBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Edits the fields of an enrolled face and saves them (result 1025 to the face list).
 */
public class FaceInfoModifyActivity extends AppCompatActivity implements ViewCallback {
    private ActivityFaceinfomodifyBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FaceInfoModifyViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_faceinfomodify);
        mBinding.faceinfomodifyToolbar.flTitleMenu.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        updateTitle(intent.getStringExtra("mTitle"));
        updateTitleNext(getString(R.string.FACE_SAVE));
        // A missing position extra becomes -1; the view model hands this position back unchanged
        // with its result so the caller can update that row.
        mViewModel = new FaceInfoModifyViewModel(this, intent.getStringExtra("jsonKey"), intent.getIntExtra("position", -1), this);
        mBinding.setViewModel(mViewModel);
        mBinding.faceinfomodifyToolbar.flTitleNext.setOnClickListener(v -> mViewModel.onSave());
        mBinding.faceinfomodifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.faceinfomodifyRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the view model's data callback, so a save answer that arrives after the screen
        // stops is no longer handled by it.
        mViewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are dropped; only RESULT_OK results reach the view model, which also
        // ignores a null intent.
        if (resultCode == RESULT_OK) {
            mViewModel.onActivityResult(requestCode, data);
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
        mBinding.faceinfomodifyToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.faceinfomodifyToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // Called by the view model after a successful save, with the key and position extras it
        // built.
        setResult(RESULT_OK, intent);
        finish();
    }
}
