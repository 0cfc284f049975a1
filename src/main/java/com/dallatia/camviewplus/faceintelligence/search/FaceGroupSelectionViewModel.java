/*
 * Fills the list from the reply to a group config request sent on each onResume. The reply
 * listener unregisters itself, builds the rows and swaps them into dataList on the main thread.
 * selectedIds carries the checked ids across reloads: it is seeded from the JSON passed in, then
 * refreshed from the rows' check marks before each later request. A tap toggles a check or, in
 * single mode, finishes at once; onConfirm collects the checks.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's groups (AI_getGroupConfig). With several to pick (requests 769 and 771) the
 * checked ids go back as "Group id list"; with one to pick (1026, 1027) the tapped group goes back
 * as "Group info", leaving out the group given as "Group id".
 */
public class FaceGroupSelectionViewModel extends BaseViewModel {
    public final ViewStatus viewStatus = new ViewStatus();
    public final ObservableField<String> obserSelectAllText = new ObservableField<>("");
    public final ObservableField<Boolean> obserSelectAllBool = new ObservableField<>(false);
    /**
     * Shared with mAdapter, which reads it; it is changed only on the main thread.
     */
    public final List<FaceGroupSelectionItemViewModel> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter<FaceGroupSelectionItemViewModel> mAdapter;
    private final Context mContext;
    private final boolean multiple;
    /**
     * -1 when the caller passed no "Group id".
     */
    private final long excludeGroupId;
    private final List<Long> selectedIds = new ArrayList<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(intelligenceUtil);

    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // Unregisters first, so this listener handles one reply per request; onResume hands it
            // in again with the next request.
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            // A missing reply, data or group list, or any result other than AORT_SUCCESS, shows
            // the error toast and keeps the old rows.
            if (callback == null || callback.getData() == null || callback.getData().getGroup() == null
                    || callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            List<FaceGroupSelectionItemViewModel> items = new ArrayList<>();
            for (GroupBean groupBean : callback.getData().getGroup()) {
                // Example: groups 1, 2 and 3 with excludeGroupId 2 give rows for 1 and 3; null
                // entries are skipped too.
                if (groupBean == null || groupBean.getId() == excludeGroupId) continue;
                FaceGroupSelectionItemViewModel item = new FaceGroupSelectionItemViewModel(mContext, groupBean, multiple);
                // Restores checks from selectedIds, so a reload keeps what was picked; in single
                // mode the tick box is hidden, so this shows nothing.
                item.setChecked(selectedIds.contains(groupBean.getId()));
                items.add(item);
            }
            // Rows are built on whatever thread delivers the reply; only the swap into dataList
            // and the adapter refresh run on the main thread.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
                dataList.clear();
                dataList.addAll(items);
                mAdapter.notifyDataSetChanged();
                updateSelectAll();
            });
        }
    };

    public FaceGroupSelectionViewModel(Context context, int requestCode, String selectedJson, long excludeGroupId, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        multiple = requestCode == 769 || requestCode == 771;
        this.excludeGroupId = excludeGroupId;
        List<Long> ids = intelligenceUtil.fromJsonList(selectedJson, Long.class);
        if (ids != null) selectedIds.addAll(ids);
        viewStatus.obserVisiblitySelectAll.set(multiple ? View.VISIBLE : View.GONE);
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_facegroupselectionitem, -1, dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        // A tap on the row and a tap on a child view in it are handled the same way.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(position));
    }

    public void onResume() {
        // On the first resume the list is empty, so the ids from the caller stay. On later ones
        // the current check marks replace them before the reload, so changes made before the
        // screen was left survive.
        if (multiple && !dataList.isEmpty()) {
            selectedIds.clear();
            for (FaceGroupSelectionItemViewModel item : dataList) {
                if (item.viewStatus.obserCheckboxRightChecked.get()) selectedIds.add(item.getData().getId());
            }
        }
        if (multiple) updateTitleNext(mContext.getString(R.string.FACE_CONFIRM));
        showProgressDialog();
        // If the request is not sent, the dialog closes and the error toast shows at once.
        RSDefine.RSErrorCode code = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
        if (RSDefine.RSErrorCode.rs_success != code) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= dataList.size()) return;
        FaceGroupSelectionItemViewModel item = dataList.get(position);
        // Single mode finishes on the first tap and returns the whole group as JSON, not just its
        // id.
        if (!multiple) {
            Intent intent = new Intent();
            intent.putExtra("Group info", intelligenceUtil.toJson(item.getData()));
            finished(intent);
            return;
        }
        item.setChecked(!item.viewStatus.obserCheckboxRightChecked.get());
        updateSelectAll();
    }

    public void onCheckAll() {
        // Checks every row unless all are already checked, in which case it clears them all. For
        // example, with 2 of 3 checked select-all is false, so all 3 become checked.
        boolean check = !obserSelectAllBool.get();
        for (FaceGroupSelectionItemViewModel item : dataList) item.setChecked(check);
        updateSelectAll();
    }

    /**
     * Sends the checked group ids back to the screen that asked.
     */
    public void onConfirm() {
        // Reads the rows' check marks, not selectedIds; with none checked, the JSON of an empty
        // list is still sent.
        List<Long> ids = new ArrayList<>();
        for (FaceGroupSelectionItemViewModel item : dataList) {
            if (item.viewStatus.obserCheckboxRightChecked.get()) ids.add(item.getData().getId());
        }
        Intent intent = new Intent();
        intent.putExtra("Group id list", intelligenceUtil.toJson(ids));
        finished(intent);
    }

    private void updateSelectAll() {
        // An empty list counts as not all checked, so select-all is off when no groups are shown.
        boolean all = !dataList.isEmpty();
        for (FaceGroupSelectionItemViewModel item : dataList) all &= item.viewStatus.obserCheckboxRightChecked.get();
        obserSelectAllBool.set(all);
        obserSelectAllText.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
    }

    public static class ViewStatus {
        public final ObservableField<Integer> obserVisiblitySelectAll = new ObservableField<>(View.GONE);
    }
}
