/*
 * Shows two fixed rows, allow and deny, and on a tap opens ChannelSelectionActivity with the
 * tapped row's policy value added to the extras this screen received. Because it forwards its
 * result and finishes itself, the screen that started it gets its answer straight from the alarm
 * screens further down the chain. The progress and title methods serve ViewCallback, and finished
 * sets an OK result and closes.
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
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

import java.util.ArrayList;
import java.util.List;

/**
 * For an advance group: picks the allow or the deny config whose alarm linkage is then edited per channel.
 */
public class ChannelPolicyActivity extends AppCompatActivity implements ViewCallback {
    private ActivityChannelpolicyBinding mBinding;
    private ProgressDialog mProgressDialog;
    private final List<ChannelPolicyItemModel> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_channelpolicy);
        mBinding.channelpolicyToolbar.flTitleMenu.setOnClickListener(v -> finish());
        updateTitle(getString(R.string.FACE_GROUP_EDIT_CHN_POLICY));
        // Each row carries the DLDetectPolicy value sent on as "advancePolicy"; list order is row
        // position, so allow is position 0 and deny position 1.
        mDataList.add(new ChannelPolicyItemModel(getString(R.string.FACE_DATA_POLICY_ALLOW), "", FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue()));
        mDataList.add(new ChannelPolicyItemModel(getString(R.string.FACE_DATA_POLICY_DENY), "", FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue()));
        BaseRecyclerQuickAdapter<ChannelPolicyItemModel> adapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_channelpolicyitem, -1, mDataList);
        // A tap on the row or on a child view inside it selects the row the same way.
        adapter.setOnItemClickListener((a, view, position) -> onSelected(position));
        adapter.setOnItemChildClickListener((a, view, position) -> onSelected(position));
        mBinding.channelpolicyRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.channelpolicyRecycler.setAdapter(adapter);
    }

    private void onSelected(int position) {
        // Positions outside the two rows are ignored.
        if (position < 0 || position >= mDataList.size()) return;
        Intent intent = new Intent(this, ChannelSelectionActivity.class);
        // Copies every extra received, such as "groupInfo", so the next screens work on the same
        // group.
        intent.putExtras(getIntent());
        intent.putExtra("advancePolicy", mDataList.get(position).getPolicy());
        // With FLAG_ACTIVITY_FORWARD_RESULT the started screen takes over this screen's result
        // target; finishing right after removes this screen from the back stack, so back from the
        // channel list goes past it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // The dialog is made on first use and reused for later shows.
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
        mBinding.channelpolicyToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.channelpolicyToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
