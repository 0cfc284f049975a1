/*
 * Edits one face group: its name, enabled flag, policy and similarity, plus alarm linkage per
 * channel and its face list on further screens. The group JSON from the intent is parsed and
 * handed to a FaceGroupInfoManager; switches and the policy answer change the group at once, while
 * name and similarity are read from their text rows only when Save is tapped. Alarm linkage goes
 * through ChannelPolicyActivity for an advance group or straight to ChannelSelectionActivity, and
 * the group the alarm screens saved comes back under REQUEST_ALARM. Save sends the group with
 * AI_modifyGroup and, on success, shows the saved name in the title.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultipleItemAdapter;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.FaceGroupInfoManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits one group: name, enabled, policy, similarity, alarm linkage per channel and its faces; saved with AI_modifyGroup.
 */
public class FaceGroupModifyActivity extends AppCompatActivity implements ViewCallback, BaseMultiItemViewModel.ItemClickCallback {
    private ActivityFacegroupmodifyBinding mBinding;
    private ProgressDialog mProgressDialog;
    private static final int REQUEST_POLICY = 1031;
    private static final int REQUEST_ALARM = 1032;
    private FaceGroupInfoManager mManager;
    private final List<BaseMultiItemViewModel> mDataList = new ArrayList<>();
    private BaseMultipleItemAdapter<BaseMultiItemViewModel> mAdapter;
    /**
     * Save reply: removes itself from FaceIntelligenceUtil, hides the dialog and shows a toast;
     * success needs a non-empty result whose first code is AORT_SUCCESS.
     */
    private final HumanFaceParamCallback.DataCallback mDataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> result) {
            FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            boolean success = result != null && !result.isEmpty() && result.get(0) == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue();
            ToastUtils.showShort(success ? R.string.FACE_SAVE_SUCCESS : R.string.FACE_SAVE_FAILED);
            if (success) runOnUiThread(() -> onSaved());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facegroupmodify);
        mBinding.facegroupmodifyToolbar.flTitleMenu.setOnClickListener(v -> finish());
        mManager = new FaceGroupInfoManager(this, FaceIntelligenceUtil.INSTANCE);
        String groupInfo = getIntent().getStringExtra("groupInfo");
        // Where the parsed group is null, the title is blank, no rows are built, and taps, switch
        // changes, answers and Save all return early.
        mManager.setGroupBean(FaceIntelligenceUtil.INSTANCE.fromJson(groupInfo, GroupBean.class));
        mManager.setOriginData(groupInfo);
        mManager.setChannel(getIntent().getIntExtra("channel", 0));
        mManager.setAdvancePolicy(getIntent().getIntExtra("advancePolicy", -1));
        mAdapter = new BaseMultipleItemAdapter<>(R.layout.layout_edittexttype1, -1, R.layout.layout_textviewtype1, R.layout.layout_switchtype1, mDataList, this);
        updateTitle(mManager.getGroupBean() == null ? "" : mManager.getGroupBean().getName());
        updateTitleNext(getString(R.string.FACE_SAVE));
        mBinding.facegroupmodifyToolbar.flTitleNext.setOnClickListener(v -> onSave());
        mBinding.facegroupmodifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.facegroupmodifyRecycler.setAdapter(mAdapter);
        initRows();
    }

    /**
     * Row labels and the policy choices share this order, allow, deny, advance, and
     * onActivityResult maps a chosen position back through the same order.
     */
    private String[] policyContents() {
        return new String[]{getString(R.string.FACE_DATA_POLICY_ALLOW), getString(R.string.FACE_DATA_POLICY_DENY), getString(R.string.FACE_DATA_POLICY_ADVANCE)};
    }

    private void initRows() {
        mDataList.clear();
        if (mManager.getGroupBean() != null) {
            // Rows come from the group itself, so rebuilding after an answer shows its new values.
            mDataList.addAll(InfoEditItemDataServer.getGroupModifyInfoEditItemData(this, mManager.getGroupBean(), policyContents()));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= mDataList.size() || mManager.getGroupBean() == null) return;
        // Serialised before the switch from the group as it stands; name and similarity typed but
        // not yet saved are not in it, since only onSave copies them.
        String groupInfo = mManager.getNewGroupBeanData();
        Intent intent;
        switch (mDataList.get(position).getDataType()) {
            case R.string.FACE_GROUP_EDIT_POLICY:
                intent = new Intent(this, PolicyConfigsSelectedActivity.class);
                intent.putExtra("selection", policyContents());
                // The answer's "position" is turned into a policy value in onActivityResult.
                startActivityForResult(intent, REQUEST_POLICY);
                break;
            case R.string.FACE_GROUP_EDIT_CHN_POLICY:
            case R.string.FACE_GROUP_EDIT_ALARM:
                // Both the channel policy and the alarm rows lead to the same chain; an advance
                // group first picks allow or deny, the others go straight to the channel list. The
                // screens down the chain forward their result, so the alarm screen's answer
                // arrives here under REQUEST_ALARM.
                boolean advance = mManager.getGroupBean().getPolicy() == FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue();
                intent = new Intent(this, advance ? ChannelPolicyActivity.class : ChannelSelectionActivity.class);
                intent.putExtra("groupInfo", groupInfo);
                startActivityForResult(intent, REQUEST_ALARM);
                break;
            case R.string.FACE_GROUP_EDIT_FACELIST:
                intent = new Intent(this, FaceListActivity.class);
                intent.putExtra("groupInfo", groupInfo);
                // The face list returns no result to this screen.
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {
        if (position < 0 || position >= mDataList.size() || mManager.getGroupBean() == null) return;
        BaseMultiItemViewModel row = mDataList.get(position);
        // Only the enabled switch is handled here; it is flipped from what the switch showed and
        // stored as 1 or 0.
        if (row.getDataType() == R.string.FACE_GROUP_EDIT_ENABLED && row instanceof SwitchType1ItemViewModel) {
            SwitchType1ItemViewModel switchRow = (SwitchType1ItemViewModel) row;
            boolean enabled = !switchRow.viewStatus.switchRighCheck.get();
            switchRow.viewStatus.switchRighCheck.set(enabled);
            mManager.getGroupBean().setEnabled(enabled ? 1 : 0);
        }
    }

    /**
     * The policy is stored as allow, deny or advance; the alarm screens answer the group they saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || mManager.getGroupBean() == null) return;
        if (requestCode == REQUEST_POLICY) {
            int[] policies = {FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue(), FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue(), FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue()};
            // Example: position 2 stores DLDP_Advance; a missing position gives 0 and so allow,
            // and any index outside 0 to 2 leaves the policy unchanged.
            int index = data.getIntExtra("position", 0);
            if (index >= 0 && index < policies.length) mManager.getGroupBean().setPolicy(policies[index]);
        } else if (requestCode == REQUEST_ALARM) {
            GroupBean saved = FaceIntelligenceUtil.INSTANCE.fromJson(data.getStringExtra("groupInfo"), GroupBean.class);
            // An answer that doesn't parse to a group is ignored.
            if (saved == null) return;
            mManager.getGroupBean().setName(saved.getName());
            saved.setName(mManager.getGroupBean().getName());
            // Taking this group in place of the held one means the next save sends the linkage the
            // alarm screens stored.
            mManager.setGroupBean(saved);
        }
        initRows();
    }

    private void onSave() {
        GroupBean groupBean = mManager.getGroupBean();
        if (groupBean == null) return;
        // Empty name text keeps the current name.
        BaseMultiItemViewModel name = InfoEditItemDataServer.getItemModelByKey(mDataList, R.string.FACE_GROUP_EDIT_NAME);
        if (name instanceof EditTextType1ItemViewModel) {
            String text = ((EditTextType1ItemViewModel) name).viewStatus.etCenterTextContent.get();
            if (!TextUtils.isEmpty(text)) groupBean.setName(text);
        }
        BaseMultiItemViewModel similarity = InfoEditItemDataServer.getItemModelByKey(mDataList, R.string.FACE_GROUP_EDIT_SIMILARITY);
        if (similarity instanceof EditTextType1ItemViewModel) {
            String text = ((EditTextType1ItemViewModel) similarity).viewStatus.etCenterTextContent.get();
            // Similarity takes only digits and is capped at 100; BigInteger keeps long input from
            // overflowing, e.g. "250" and "99999999999" both become 100, while empty or non-digit
            // text keeps the old value.
            if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) groupBean.setSimilarity(new BigInteger(text).min(BigInteger.valueOf(100)).intValue());
        }
        // The group is sent even if neither row was found or changed.
        save();
    }

    private void onSaved() {
        // Shows the name just saved, which the name row may have changed.
        updateTitle(mManager.getGroupBean().getName());
    }

    private void save() {
        showProgressDialog();
        // Only a rs_success start waits for aiModifyGroupCallback; any other code hides the dialog
        // and shows the failure toast right away.
        if (RSDefine.RSErrorCode.rs_success != mManager.save(new AIHelper(FaceIntelligenceUtil.INSTANCE), FaceIntelligenceDefine.MsgType.AI_MODIFYGROUP, FaceIntelligenceDefine.MsgId.AI_MODIFYGROUP, mDataCallback)) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the save callback from FaceIntelligenceUtil when the screen stops.
        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(mDataCallback);
    }

    @Override
    public void onCheckBoxClick(int position) {
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Created on first use and reused.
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
        mBinding.facegroupmodifyToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.facegroupmodifyToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // Sets an OK result with the given intent and closes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
