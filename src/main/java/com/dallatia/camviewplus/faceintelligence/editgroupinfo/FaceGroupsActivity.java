/*
 * Lists the device's face groups, lets the user add a group by name or delete one that allows it,
 * and opens a group in FaceGroupModifyActivity. The data callback is registered in onResume and
 * removed in onStop, and onResume also reloads, so the list is fetched again each time the screen
 * comes back. Every request passes the same callback. A group-config answer rebuilds the rows on
 * the UI thread. An add or delete answer triggers a fresh load instead of changing the list
 * locally.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The device face groups (AI_getGroupConfig): add one (AI_addGroup), delete one (AI_deleteGroup), open one to edit.
 */
public class FaceGroupsActivity extends AppCompatActivity implements ViewCallback {
    private ActivityFacegroupsBinding mBinding;
    private ProgressDialog mProgressDialog;
    /**
     * Backing list shared with the adapter; showGroups clears and refills it in place, so the
     * adapter must be notified after each rebuild.
     */
    private final List<SelectionItemViewModel<GroupBean>> mDataList = new ArrayList<>();
    private BaseRecyclerQuickAdapter<SelectionItemViewModel<GroupBean>> mAdapter;
    private final FaceIntelligenceUtil mUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(mUtil);
    /**
     * Answers may arrive off the main thread, so UI work is posted with runOnUiThread; add and
     * delete answers ignore their JSON and only reload, so the rows after a change come from the
     * device's answer, not from local edits.
     */
    private final HumanFaceParamCallback.DataCallback mDataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // The progress dialog opened by loadGroups closes on any config answer, including one
            // that showGroups then rejects.
            dismissProgressDialog();
            runOnUiThread(() -> showGroups(callback));
        }
    
        @Override
        public void aiAddGroupCallback(String json) {
            runOnUiThread(() -> loadGroups());
        }
    
        @Override
        public void aiDeleteGroupCallback(String json) {
            runOnUiThread(() -> loadGroups());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facegroups);
        mBinding.facegroupsToolbar.flTitleMenu.setOnClickListener(v -> finish());
        updateTitle(getString(R.string.FACE_TITLE_EDITGROUP));
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_selectionitem, -1, mDataList);
        // A tap on the swipe-delete button deletes; a tap on any other child view of the row opens
        // the group, the same as tapping the row itself.
        mAdapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.swip_delete) {
                onDelete(position);
            } else {
                onOpen(position);
            }
        });
        mAdapter.setOnItemClickListener((a, view, position) -> onOpen(position));
        mBinding.facegroupsRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.facegroupsRecycler.setAdapter(mAdapter);
        mBinding.facegroupsAdd.setOnClickListener(v -> onAdd());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onStop, so while the screen is stopped this callback is not
        // in the util's list.
        mUtil.addFaceParamDataCallBack(mDataCallback);
        loadGroups();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUtil.removeFaceParamCallbackParam(mDataCallback);
    }

    private void loadGroups() {
        showProgressDialog();
        // If the request cannot be sent, no answer will come, so the dialog is closed here and an
        // error shown; otherwise aiGetGroupConfigCallback closes it.
        if (RSDefine.RSErrorCode.rs_success != mAIHelper.aiGetGroupConfig(1, 1, 0, 1, mDataCallback)) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    private void showGroups(AIGetGroupConfigCallback callback) {
        // A null answer, missing data or group list, or a result other than AORT_SUCCESS keeps the
        // previous rows and only shows an error.
        if (callback == null || callback.getData() == null || callback.getData().getGroup() == null
                || callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        mDataList.clear();
        for (GroupBean groupBean : callback.getData().getGroup()) {
            // Null entries are skipped; a group whose canDel is 0 can neither be swiped nor shows
            // the delete button, while any other value enables both.
            if (groupBean == null) continue;
            SelectionItemViewModel<GroupBean> item = new SelectionItemViewModel<>(this);
            item.setData(groupBean);
            item.setTvCenterContent(groupBean.getName(), View.GONE);
            item.viewStatus.obserCanLeftSwip.set(groupBean.getCanDel() != 0);
            item.viewStatus.obserVisiblitySwipDeleted.set(groupBean.getCanDel() != 0 ? View.VISIBLE : View.GONE);
            mDataList.add(item);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void onOpen(int position) {
        // Positions come from adapter callbacks and the list can be rebuilt between a tap and this
        // call, so out-of-range positions are ignored.
        if (position < 0 || position >= mDataList.size()) return;
        Intent intent = new Intent(this, FaceGroupModifyActivity.class);
        // The chosen group is handed over as JSON under the groupInfo extra.
        intent.putExtra("groupInfo", mUtil.toJson(mDataList.get(position).getData()));
        startActivity(intent);
    }

    /**
     * A new group is asked by name; it starts enabled, allowing, at similarity 70.
     */
    private void onAdd() {
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.FACE_GROUP_ADD).setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    // A blank or whitespace-only name closes the dialog without sending anything.
                    if (TextUtils.isEmpty(name)) return;
                    GroupBean groupBean = new GroupBean();
                    groupBean.setName(name);
                    groupBean.setEnabled(1);
                    groupBean.setPolicy(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue());
                    groupBean.setSimilarity(70);
                    ArrayList<GroupBean> groups = new ArrayList<>();
                    groups.add(groupBean);
                    // Sent as a one-element list; success shows only through aiAddGroupCallback,
                    // which reloads the list. No progress dialog is shown for this request.
                    if (RSDefine.RSErrorCode.rs_success != mAIHelper.addGroups(FaceIntelligenceDefine.MsgId.AI_ADDGROUP, groups, mDataCallback)) {
                        ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
                    }
                }).show();
    }

    private void onDelete(int position) {
        if (position < 0 || position >= mDataList.size()) return;
        // The group is captured when the dialog opens, so the one named in the message is the one
        // deleted even if the list is rebuilt before OK is pressed.
        GroupBean groupBean = mDataList.get(position).getData();
        new AlertDialog.Builder(this).setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE).setMessage(groupBean.getName())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<GroupBean> groups = new ArrayList<>();
                    groups.add(groupBean);
                    if (RSDefine.RSErrorCode.rs_success != mAIHelper.aiDeleteGroup(FaceIntelligenceDefine.MsgId.AI_DELETEGROUP, groups, mDataCallback)) {
                        ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
                    }
                }).show();
    }

    @Override
    public void showProgressDialog() {
        // Both dialog methods post to the UI thread because data callbacks call them; the dialog
        // is created on first use and then reused.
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
        mBinding.facegroupsToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.facegroupsToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
