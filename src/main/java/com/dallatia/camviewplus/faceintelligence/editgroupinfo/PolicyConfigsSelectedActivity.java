/*
 * Offers the choices named by the "selection" string array extra as a list and returns the tapped
 * row's index under "position" with RESULT_OK, then closes. onCreate binds the layout, fills the
 * list and sends both row and child clicks to onSelected, which checks the index before finished
 * sets the result. The dialog methods post their work to the UI thread and create the dialog on
 * first show, so they may be called from any thread.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBinding;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;

import java.util.List;

/**
 * Picks the policy of a group (allow, deny or advance); answers its "position".
 */
public class PolicyConfigsSelectedActivity extends AppCompatActivity implements ViewCallback {
    private ActivityPolicyconfigsselectedBinding mBinding;
    private ProgressDialog mProgressDialog;
    private List<SelectionItemViewModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_policyconfigsselected);
        // Closing from the toolbar sets no result, so the caller gets RESULT_CANCELED and no
        // position.
        mBinding.policyconfigsselectedToolbar.flTitleMenu.setOnClickListener(v -> finish());
        updateTitle(getString(R.string.FACE_GROUP_EDIT_POLICY));
        // The order of this list fixes the index sent back: tapping the first choice returns 0.
        mDataList = SeletionItemDataServer.getSelectionItemData(getIntent().getStringArrayExtra("selection"));
        BaseRecyclerQuickAdapter<SelectionItemViewModel> adapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_selectionitem, -1, mDataList);
        adapter.setOnItemClickListener((a, view, position) -> onSelected(position));
        adapter.setOnItemChildClickListener((a, view, position) -> onSelected(position));
        mBinding.policyconfigsselectedRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.policyconfigsselectedRecycler.setAdapter(adapter);
    }

    private void onSelected(int position) {
        // An index outside the list, such as -1, leaves the screen open with no result.
        if (position < 0 || position >= mDataList.size()) return;
        Intent intent = new Intent();
        intent.putExtra("position", position);
        finished(intent);
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Built on the first call and reused by later ones.
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            // Does nothing if the dialog was never created.
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.policyconfigsselectedToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.policyconfigsselectedToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK, intent);
        finish();
    }
}
