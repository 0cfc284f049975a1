/*
 * Edits which alarm outputs fire for a group on one channel: device outputs one to four and the
 * camera's two outputs, shown as switch rows. The group JSON, channel and advance policy arrive in
 * the intent and go into a FaceGroupInfoManager; each switch tap changes the manager's output list
 * by index, and Save sends the whole group with AI_modifyGroup. On a success reply the new group
 * JSON becomes the OK result but the screen stays open, so the caller reads it once the user
 * leaves.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultipleItemAdapter;
import com.dallatia.camviewplus.databinding.ActivityFacealarmoutsettingBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.FaceGroupInfoManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

/**
 * Alarm outputs of a group on one channel: the local outputs of the device and the outputs of the camera; saved with AI_modifyGroup.
 */
public class FaceAlarmOutSettingActivity extends AppCompatActivity implements ViewCallback, BaseMultiItemViewModel.ItemClickCallback {
    private ActivityFacealarmoutsettingBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FaceGroupInfoManager mManager;
    private final List<BaseMultiItemViewModel> mDataList = new ArrayList<>();
    private BaseMultipleItemAdapter<BaseMultiItemViewModel> mAdapter;
    /**
     * Handles the reply to a save: it first removes itself from FaceIntelligenceUtil, hides the
     * progress dialog, and reports success only when the first result code equals AORT_SUCCESS; a
     * null or empty result counts as failure.
     */
    private final HumanFaceParamCallback.DataCallback mDataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object msgId, List<Integer> result) {
            FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            boolean success = result != null && !result.isEmpty() && result.get(0) == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue();
            ToastUtils.showShort(success ? R.string.FACE_SAVE_SUCCESS : R.string.FACE_SAVE_FAILED);
            // Only a success updates the result the caller will receive; a failure leaves any
            // earlier result as it was.
            if (success) runOnUiThread(() -> onSaved());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facealarmoutsetting);
        mBinding.facealarmoutsettingToolbar.flTitleMenu.setOnClickListener(v -> finish());
        mManager = new FaceGroupInfoManager(this, FaceIntelligenceUtil.INSTANCE);
        String groupInfo = getIntent().getStringExtra("groupInfo");
        // The manager keeps both the parsed group and the raw JSON it came from.
        mManager.setGroupBean(FaceIntelligenceUtil.INSTANCE.fromJson(groupInfo, GroupBean.class));
        mManager.setOriginData(groupInfo);
        // A missing "channel" extra means channel 0; a missing "advancePolicy", as on the path
        // that skips the policy screen, gives -1.
        mManager.setChannel(getIntent().getIntExtra("channel", 0));
        mManager.setAdvancePolicy(getIntent().getIntExtra("advancePolicy", -1));
        mAdapter = new BaseMultipleItemAdapter<>(R.layout.layout_edittexttype1, -1, R.layout.layout_textviewtype1, R.layout.layout_switchtype1, mDataList, this);
        updateTitle(getString(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT));
        updateTitleNext(getString(R.string.FACE_SAVE));
        mBinding.facealarmoutsettingToolbar.flTitleNext.setOnClickListener(v -> save());
        mBinding.facealarmoutsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.facealarmoutsettingRecycler.setAdapter(mAdapter);
        // Rows from getAlarmOutEditItemData come first, then the output switch rows.
        mDataList.addAll(InfoEditItemDataServer.getAlarmOutEditItemData(this, mManager));
        // If building the output rows throws a JSONException, the trace is printed and only the
        // first rows are shown; a null list adds nothing.
        try {
            List<BaseMultiItemViewModel> outputs = InfoEditItemDataServer.getOutPutNumEditItemData(this, mManager);
            if (outputs != null) mDataList.addAll(outputs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One notify after both additions, since the list was filled after the adapter was
        // attached.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Local outputs one to four are alarm outputs 0 to 3, the camera's outputs one and two are 4 and 5.
     */
    @Override
    public void onSwitchCompatClick(int position) {
        // Ignores out-of-range positions and rows that are not switches.
        if (position < 0 || position >= mDataList.size() || !(mDataList.get(position) instanceof SwitchType1ItemViewModel)) return;
        SwitchType1ItemViewModel row = (SwitchType1ItemViewModel) mDataList.get(position);
        // Matching is by the row's string id, so the order of this array decides the index passed
        // to the manager; reordering it would move each switch onto another output.
        int[] types = {R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALONE, R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTWO, R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTHREE,
                R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALFOUR, R.string.FACE_GROUP_EDIT_ALARMOUT_IPCONE, R.string.FACE_GROUP_EDIT_ALARMOUT_IPCTWO};
        for (int index = 0; index < types.length; index++) {
            if (types[index] == row.getDataType()) {
                // The new state is the opposite of what the switch shows, and the manager is
                // updated before the switch so both agree; rows whose type is none of the six
                // change nothing.
                boolean checked = !row.viewStatus.switchRighCheck.get();
                mManager.updateChnAlarmOutList(index, checked);
                row.viewStatus.switchRighCheck.set(checked);
            }
        }
    }

    private void onSaved() {
        Intent intent = new Intent();
        // The result holds the group as the manager now serialises it, with the changed outputs.
        intent.putExtra("groupInfo", mManager.getNewGroupBeanData());
        setResult(RESULT_OK, intent);
    }

    private void save() {
        showProgressDialog();
        // Only a rs_success start waits for aiModifyGroupCallback; any other code closes the
        // dialog and shows the failure toast at once.
        if (RSDefine.RSErrorCode.rs_success != mManager.save(new AIHelper(FaceIntelligenceUtil.INSTANCE), FaceIntelligenceDefine.MsgType.AI_MODIFYGROUP, FaceIntelligenceDefine.MsgId.AI_MODIFYGROUP, mDataCallback)) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the save callback from FaceIntelligenceUtil once the screen stops.
        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(mDataCallback);
    }

    @Override
    public void onCheckBoxClick(int position) {
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Made on first use and reused.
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
        mBinding.facealarmoutsettingToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.facealarmoutsettingToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // Sets the given intent as an OK result and closes, unlike onSaved, which keeps the screen
        // open.
        setResult(RESULT_OK, intent);
        finish();
    }
}
