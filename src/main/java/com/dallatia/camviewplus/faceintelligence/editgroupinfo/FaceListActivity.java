/*
 * Shows the faces of one group in a three-column grid; the group arrives as JSON in the groupInfo
 * extra. That JSON is written to the shared map, and FaceListViewModel is built from the key,
 * starting outside edit mode. The view model drives the toolbar through the ViewCallback methods.
 * Results from the face detail, group selection and add-member screens are sent back to it in
 * onActivityResult.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityFacelistBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.utils.Constants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

/**
 * The faces of one group (its JSON under "groupInfo"): select, delete, move to another group
 * (1026), add (263) and open a person (1025).
 */
public class FaceListActivity extends AppCompatActivity implements ViewCallback {
    private ActivityFacelistBinding mBinding;
    private FaceListViewModel mViewModel;
    private ProgressDialog mProgressDialog;
    private String mGroupJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facelist);
        mBinding.facelistToolbar.setNavigationIcon(R.drawable.ic_face_back);
        mBinding.facelistToolbar.setNavigationOnClickListener(v -> finish());
        mGroupJson = getIntent().getStringExtra("groupInfo");
        mBinding.facelistRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        initViewModel();
    }

    /**
     * The view model reads the group once from the shared map, so it is put there first.
     */
    private void initViewModel() {
        FaceIntelligenceUtil.INSTANCE.putJosn("groupInfo", mGroupJson);
        mViewModel = new FaceListViewModel(this, "groupInfo", this);
        mBinding.setViewModel(mViewModel);
        mBinding.facelistRecycler.setAdapter(mViewModel.mAdapter);
        mViewModel.enterEditModel(false);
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
        if (resultCode != RESULT_OK) return;
        if (requestCode == Constants.REQUESTCODE_INTELLIGENCE_INTENT_TO_FACEINFO_DETAILS && data != null) {
            // The detail screen returns the shared-map key and the row position, or -1 if it is
            // absent, so the view model can reload that one face.
            mViewModel.updateFaceInfo(data.getStringExtra("jsonKey"), data.getIntExtra("position", -1));
        } else if (requestCode == Constants.REQUESTCODE_INTELLIGENCE_EDITGROUP_SELECTED_GROUP && data != null) {
            // The chosen target group arrives as JSON, and the view model asks for confirmation
            // before moving the faces.
            mViewModel.showMoveFaceDialog(data.getStringExtra("Group info"));
        } else if (requestCode == Constants.REQUESTCODE_INTELLIGENCE_ADDNEWMEMBER_FROM_FACELIST) {
            // After members are added, the old view model's callback is removed and a new view
            // model is built from the same group JSON, which reloads the whole list; this result
            // needs no intent data.
            mViewModel.onStop();
            initViewModel();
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
        mBinding.facelistToolbar.setTitle(title);
    }

    /**
     * The toolbar's one menu entry switches edit mode.
     */
    @Override
    public void updateTitleNext(String titleNext) {
        // Clearing first keeps exactly one entry each time the label is set, and each click goes
        // to the view model's onTitleNext.
        mBinding.facelistToolbar.getMenu().clear();
        mBinding.facelistToolbar.getMenu().add(titleNext).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mBinding.facelistToolbar.setOnMenuItemClickListener(item -> {
            mViewModel.onTitleNext();
            return true;
        });
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
