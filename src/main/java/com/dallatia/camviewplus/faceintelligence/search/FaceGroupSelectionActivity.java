/*
 * Hosts the group picker: onCreate reads the extras into a FaceGroupSelectionViewModel, binds it
 * and its adapter, and wires the toolbar's next button to onConfirm. The view model asks the
 * device for groups on every onResume and drops its reply listener in onStop. It calls back
 * through the ViewCallback methods here to show progress, set the next-button text or finish with
 * a result.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * Picks groups: several for a search (769, 771) or one to move faces to or enrol in (1026, 1027).
 */
public class FaceGroupSelectionActivity extends AppCompatActivity implements ViewCallback {
    private ActivityFacegroupselectionBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FaceGroupSelectionViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facegroupselection);
        // Leaving by the menu button returns RESULT_CANCELED with no ids.
        mBinding.facegroupselectionToolbar.flTitleMenu.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        updateTitle(getString(R.string.FACE_FACES_SEARCH_ALARMGROUP));
        // Without extras the request code is 0, which picks one group, and the excluded id is -1,
        // so a group is left out only if its id is -1.
        mViewModel = new FaceGroupSelectionViewModel(this, intent.getIntExtra("requestCode", 0), intent.getStringExtra("Group id list"), intent.getLongExtra("Group id", -1), this);
        mBinding.setViewModel(mViewModel);
        mBinding.facegroupselectionToolbar.flTitleNext.setOnClickListener(v -> mViewModel.onConfirm());
        mBinding.facegroupselectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.facegroupselectionRecycler.setAdapter(mViewModel.mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the group list every time the screen comes back.
        mViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the request sent in onResume, so the view model's listener is unregistered
        // whenever the screen is hidden.
        mViewModel.onStop();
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
        mBinding.facegroupselectionToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.facegroupselectionToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
