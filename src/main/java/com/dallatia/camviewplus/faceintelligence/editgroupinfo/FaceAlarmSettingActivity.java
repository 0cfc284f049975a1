/*
 * Edits the alarm linkage of a group on one channel, and for an advance group that of the policy
 * passed in as "advancePolicy". Rows come from InfoEditItemDataServer and are rebuilt from the
 * FaceGroupInfoManager after every sub-screen answer: switch rows change the manager's flags
 * directly, while alarm outputs, buzzer and latch time open sub-screens whose answers go back into
 * the manager. Save sends the group with AI_modifyGroup; on success the new group JSON is set as
 * the OK result, which reaches the group editor through the forwarded channel screens once the
 * user leaves.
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
import com.dallatia.camviewplus.databinding.ActivityFacealarmsettingBinding;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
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

/**
 * Alarm linkage of a group on one channel (of the allow or deny config for an advance group): alarm outputs, buzzer, latch time, push, saved pictures, thumbnail, e-mail, FTP and cloud; saved with AI_modifyGroup.
 */
public class FaceAlarmSettingActivity extends AppCompatActivity implements ViewCallback, BaseMultiItemViewModel.ItemClickCallback {
    private ActivityFacealarmsettingBinding mBinding;
    private ProgressDialog mProgressDialog;
    /**
     * These codes tell the three sub-screens apart in onActivityResult.
     */
    private static final int REQUEST_ALARMOUT = 1033;
    private static final int REQUEST_BUZZER = 1034;
    private static final int REQUEST_LATCHTIME = 1035;
    private FaceGroupInfoManager mManager;
    private final List<BaseMultiItemViewModel> mDataList = new ArrayList<>();
    private BaseMultipleItemAdapter<BaseMultiItemViewModel> mAdapter;
    /**
     * Save reply: removes itself from FaceIntelligenceUtil, hides the dialog, and counts the save
     * as done only if the first result code is AORT_SUCCESS; null or empty results are failures.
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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facealarmsetting);
        mBinding.facealarmsettingToolbar.flTitleMenu.setOnClickListener(v -> finish());
        mManager = new FaceGroupInfoManager(this, FaceIntelligenceUtil.INSTANCE);
        String groupInfo = getIntent().getStringExtra("groupInfo");
        mManager.setGroupBean(FaceIntelligenceUtil.INSTANCE.fromJson(groupInfo, GroupBean.class));
        mManager.setOriginData(groupInfo);
        // Channel defaults to 0 and advance policy to -1 when the extras are missing; a
        // non-advance group gets -1, since only the policy screen adds that extra.
        mManager.setChannel(getIntent().getIntExtra("channel", 0));
        mManager.setAdvancePolicy(getIntent().getIntExtra("advancePolicy", -1));
        mAdapter = new BaseMultipleItemAdapter<>(R.layout.layout_edittexttype1, -1, R.layout.layout_textviewtype1, R.layout.layout_switchtype1, mDataList, this);
        // The title is the name of the channel being edited.
        updateTitle(mManager.getChannelName(mManager.getChannel()));
        updateTitleNext(getString(R.string.FACE_SAVE));
        mBinding.facealarmsettingToolbar.flTitleNext.setOnClickListener(v -> save());
        mBinding.facealarmsettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.facealarmsettingRecycler.setAdapter(mAdapter);
        initRows();
    }

    private void initRows() {
        // Clearing first lets initRows run again after each answer without doubling the rows.
        mDataList.clear();
        mDataList.addAll(InfoEditItemDataServer.getAlarmSettingEditInfoItemData(this, mManager));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= mDataList.size()) return;
        Intent intent;
        // Rows are told apart by their string id; any other id, such as a switch row's, does
        // nothing on a plain tap.
        switch (mDataList.get(position).getDataType()) {
            case R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT:
                intent = new Intent(this, FaceAlarmOutSettingActivity.class);
                // Passes on channel and advance policy; the "groupInfo" put next replaces the one
                // received, so the outputs screen starts from the group as changed here, not as
                // first loaded.
                intent.putExtras(getIntent());
                intent.putExtra("groupInfo", mManager.getNewGroupBeanData());
                startActivityForResult(intent, REQUEST_ALARMOUT);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_BUZZER:
                intent = new Intent(this, SelectionActivity.class);
                intent.putExtra("mTitle", getString(R.string.FACE_GROUP_EDIT_ALARM_BUZZER));
                // SelectionActivity lists the Face_Buzzer strings and answers the chosen
                // "position".
                intent.putExtra("selection", getResources().getStringArray(R.array.Face_Buzzer));
                startActivityForResult(intent, REQUEST_BUZZER);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME:
                intent = new Intent(this, SelectionActivity.class);
                intent.putExtra("mTitle", getString(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME));
                intent.putExtra("selection", getResources().getStringArray(R.array.Face_Latch_time));
                startActivityForResult(intent, REQUEST_LATCHTIME);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {
        if (position < 0 || position >= mDataList.size() || !(mDataList.get(position) instanceof SwitchType1ItemViewModel)) return;
        SwitchType1ItemViewModel row = (SwitchType1ItemViewModel) mDataList.get(position);
        // The new state is the opposite of what the switch shows; for example, a tap on a push row
        // showing on calls setPushFaceEnable(false) and then turns the switch off.
        boolean checked = !row.viewStatus.switchRighCheck.get();
        switch (row.getDataType()) {
            case R.string.FACE_GROUP_EDIT_ALARM_PUSH:
                mManager.setPushFaceEnable(checked);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE:
                mManager.setSaveImageEnable(checked);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND:
                mManager.setSaveBackgroundEnable(checked);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL:
                mManager.setShowThumbnailEnable(checked);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL:
                mManager.setSendEmailEnable(checked);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_FTP:
                mManager.setUpLoadToFtpEnable(checked);
                break;
            case R.string.FACE_GROUP_EDIT_ALARM_CLOUD:
                mManager.setUploadToCloudEnable(checked);
                break;
            default:
                // An unknown switch row leaves both the manager and the switch unchanged.
                return;
        }
        row.viewStatus.switchRighCheck.set(checked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an answer without data leaves the manager and the rows as they were.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_ALARMOUT) {
            // The outputs screen sets an OK result after a successful save; its JSON replaces both
            // the parsed group and the raw data the manager keeps.
            mManager.setGroupBean(FaceIntelligenceUtil.INSTANCE.fromJson(data.getStringExtra("groupInfo"), GroupBean.class));
            mManager.setOriginData(data.getStringExtra("groupInfo"));
        } else if (requestCode == REQUEST_BUZZER) {
            // Buzzer and latch time are stored as the chosen list position, 0 if the answer has
            // none.
            mManager.updateChnBuzzerOpt(data.getIntExtra("position", 0));
        } else if (requestCode == REQUEST_LATCHTIME) {
            mManager.updateLatchTimeOpt(data.getIntExtra("position", 0));
        }
        // Rows are rebuilt so they show the manager's new values.
        initRows();
    }

    private void onSaved() {
        Intent intent = new Intent();
        // The caller gets the group as it was just saved.
        intent.putExtra("groupInfo", mManager.getNewGroupBeanData());
        setResult(RESULT_OK, intent);
    }

    private void save() {
        showProgressDialog();
        // Only a rs_success start waits for the reply; otherwise the dialog closes and the failure
        // toast shows at once.
        if (RSDefine.RSErrorCode.rs_success != mManager.save(new AIHelper(FaceIntelligenceUtil.INSTANCE), FaceIntelligenceDefine.MsgType.AI_MODIFYGROUP, FaceIntelligenceDefine.MsgId.AI_MODIFYGROUP, mDataCallback)) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the save callback from FaceIntelligenceUtil when the screen stops.
        FaceIntelligenceUtil.INSTANCE.removeFaceParamCallbackParam(mDataCallback);
    }

    @Override
    public void onCheckBoxClick(int position) {
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Made once and reused.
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
        mBinding.facealarmsettingToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.facealarmsettingToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        // Sets the given intent as an OK result and closes; onSaved keeps the screen open instead.
        setResult(RESULT_OK, intent);
        finish();
    }
}
