/*
 * Drives a screen that lists the faces of one face group and lets the user edit them. Loading is a
 * chain of device requests whose replies come back through dataCallback. First comes the group's
 * face count, then the full face list; faces not seen before are queued, fetched in detail in
 * batches by id, and appended to the adapter. In edit mode, rows can be checked, all selected,
 * deleted or moved to another group. The checked rows are snapshotted into selectItemList and sent
 * to the device, and when the reply arrives, the rows whose ids report success are removed on the
 * main thread.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.Constants;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FaceListViewModel extends BaseViewModel {
    /**
     * The latest full face list from the device, kept so the next full list can be compared
     * against it to find new faces.
     */
    public final List<FaceInfoBean> allFaceInfoList = new ArrayList<>();

    /**
     * Queue of faces not yet fetched in detail. getAddedFacesById takes faces from its front.
     */
    public final List<FaceInfoBean> lastFaceInfoList = new ArrayList<>();
    public RecyclerQuickAdapter mAdapter;

    private static final String TAG = FaceListViewModel.class.getSimpleName();

    private final Context mContext;

    /**
     * The rows on screen. This list object is handed to the adapter at construction, and rows are
     * removed from it directly before the adapter is notified.
     */
    private List<FaceListItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();

    public final ViewStatus viewStatus;
    public ObservableField<String> obserTvSelectAll = new ObservableField<>("");

    /**
     * Cleared when a by-id batch returns or fails to send.
     */
    public ObservableField<Boolean> obserRefreshing = new ObservableField<>(false);

    public GroupBean groupBean;

    private final AIHelper mAIHelper;

    /**
     * Sends nothing itself here; it is wrapped by mAIHelper for requests, holds the callback
     * registrations, and keeps JSON values under keys that this screen uses to pass beans to and
     * from other screens.
     */
    final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    /**
     * Set from the count reply and used to size the full-list request.
     */
    private int faceTotalCount;
    //获取数量
    int getAddedFacesCount = 30;

    /**
     * All field initializers, including dataCallback and selectItemList, run before this body. As
     * a result, the first request that initData sends already has its callback. groupJson is a key
     * into the util's JSON store, not the JSON text itself.
     */
    public FaceListViewModel(Context context, String groupJson, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;

        viewStatus = new ViewStatus();

        mAIHelper = new AIHelper(mFaceIntelligenceUtil);

        // A null group leaves the title empty and stops the load chain before any request, because
        // getAISearchAddedFaces checks for it.
        groupBean = getGroupBean(groupJson);

        initAdapter();

        initData();
    }

    private GroupBean getGroupBean(String groupJson) {
        String jsonValue = mFaceIntelligenceUtil.getJsonValue(groupJson);
        return mFaceIntelligenceUtil.fromJson(jsonValue, GroupBean.class);
    }


    private void initAdapter() {
        mAdapter = new RecyclerQuickAdapter(mContext,
                R.layout.layout_facelistitem, -1, dataList,this);
        mAdapter.openLoadAnimation(1);
    }


    /**
     * The callback is registered on every resume, since each result handler removes it after a
     * reply and onStop removes it as well.
     */
    public void onResume() {
        mFaceIntelligenceUtil.addFaceParamDataCallBack(dataCallback);
        setUpTitle();
    }

    private void setUpTitle() {
        String title = (groupBean == null ? "" : groupBean.getName());
        updateTitle(title);
    }

    public void onStop() {
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Resets the count and starts the load chain with the count request.
     */
    private void initData() {
        faceTotalCount = 0;
        getAISearchAddedFaces();
    }

    //用jsonKey对应的FaceInfoBean数据更新指定位置的条目
    public void updateFaceInfo(String jsonKey, int position) {
        String jsonValue = mFaceIntelligenceUtil.getJsonValue(jsonKey);
        FaceInfoBean faceInfoBean = mFaceIntelligenceUtil.fromJson(jsonValue, FaceInfoBean.class);
        if (faceInfoBean == null) {
            return;
        }

        if (dataList == null) {
            return;
        }

        // position is the row index that was sent to FaceInfoModifyActivity. If it no longer fits
        // the list, nothing is updated.
        if (position >= 0 && position < dataList.size()) {
            FaceListItemViewModel<FaceInfoBean> faceListItemViewModel = dataList.get(position);
            faceListItemViewModel.setData(faceInfoBean);
            String name = faceInfoBean.getName();
            faceListItemViewModel.setTextView(name, 0);

            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 命令：查询指定人员组下已添加的人脸数量
     */
    public void getAISearchAddedFaces() {
        if (mAIHelper == null) {
            return;
        }
        if (groupBean == null) {
            return;
        }

        // The dialog stays up until a handler in FaceListDataCallback dismisses it. It is
        // dismissed here only when the helper returns a non-success code, because then no handler
        // runs.
        showProgressDialog();

        RSDefine.RSErrorCode rsErrorCode = mAIHelper.getAISearchAddedFaces(
                groupBean.getId(), dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * 命令: 获取人脸列表
     */
    public void getAddedFaces() {
        if (mAIHelper == null) {
            return;
        }

        showProgressDialog();
        // faceTotalCount from the count reply sizes this request.
        RSDefine.RSErrorCode rsErrorCode = mAIHelper.getAddedFaces(
                0, faceTotalCount, 1, 0, 0, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * 命令：获取人员信息
     */
    public int getAddedFacesById() {
        // Takes up to getAddedFacesCount faces off the front of lastFaceInfoList and requests
        // their details. It returns the number of ids sent, or 0 when the queue is empty and
        // nothing is requested.
        if (mAIHelper == null) {
            return 0;
        }

        //返回本次请求的人脸数量
        List<Long> idList = new ArrayList<>();
        if (!lastFaceInfoList.isEmpty()) {
            int num = getAddedFacesCount;
            // The post-decrement lets the loop run at most getAddedFacesCount (30) times. For
            // example, a queue of 75 gives batches of 30, 30 and 15, then 0. A null entry still
            // uses a slot and leaves the queue without adding an id.
            while (num-- > 0 && lastFaceInfoList.size() != 0) {
                FaceInfoBean faceInfoBean = lastFaceInfoList.remove(0);
                if (faceInfoBean != null) {
                    idList.add(faceInfoBean.getId());
                }
            }

            RSDefine.RSErrorCode rsErrorCode = mAIHelper.getAddedFacesById(
                    idList, 0, 1, 1, dataCallback);
            // The flag and dialog are cleared here because the handler that would clear them runs
            // only on a reply.
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                obserRefreshing.set(false);
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }

        return idList.size();
    }

    final void processDeleteFacesCallback(Object groupId, int noneFaceCount, List<Integer> rstTypes,
                                    List<String> faceIds) {
        //不用重新获取数据，直接从页面删除成功的数据
        deleteItemByModifyFacesCallback(rstTypes, faceIds);
    }

    //获取指定人脸数据的回调方法
    final void processGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
        if (callback == null
                || callback.getData() == null) {
            return;
        }

        List<FaceInfoBean> faceInfoList = callback.getData().getFaceInfo();
        if (faceInfoList == null) {
            return;
        }

        List<FaceListItemViewModel<FaceInfoBean>> itemViewModels = new ArrayList<>();
        // Null entries are skipped. Each row gets its decoded image1 thumbnail and name, and
        // starts unchecked, with its checkbox shown only if edit mode is on when the batch
        // arrives.
        for (int index = 0; index < faceInfoList.size(); index++) {
            FaceInfoBean data = faceInfoList.get(index);
            if (data == null) {
                continue;
            }
            FaceListItemViewModel<FaceInfoBean> ivm = new FaceListItemViewModel<>(mContext);
            ivm.setData(data);
            ivm.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(data.getImage1()));
            ivm.setTextView(data.getName(), 0);
            ivm.viewStatus.obserVisiblityCheckBox.set(editModel ? View.VISIBLE : View.GONE);
            ivm.obserCheck.set(false);
            itemViewModels.add(ivm);
        }

        // The adapter is touched only on the main thread, because this runs from the device
        // callback. If a load-more is in progress, the adapter is told it finished; otherwise the
        // whole list is refreshed.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    mAdapter.addData(itemViewModels);
                    if (mAdapter.isLoading()) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    //获取总共的人脸数据的回调方法
    final void processGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
        // When the face list is null, both lists are cleared, so the by-id call below finds an
        // empty queue and sends nothing.
        if (callback == null
                || callback.getData().getFaceInfo() == null) {
            lastFaceInfoList.clear();
            allFaceInfoList.clear();
        } else {
            // Faces already in allFaceInfoList are dropped from a copy of the reply by
            // FaceInfoBean equality, and the rest are queued. For example, known {A,B} with reply
            // {A,B,C} queues only C, while the first load queues every face. The reply then
            // replaces allFaceInfoList.
            List<FaceInfoBean> faceInfoList = new ArrayList<>(callback.getData().getFaceInfo());
            faceInfoList.removeAll(allFaceInfoList);
            lastFaceInfoList.addAll(faceInfoList);

            allFaceInfoList.clear();
            allFaceInfoList.addAll(callback.getData().getFaceInfo());
        }

        // The dialog is shown again for the first batch, and the by-id handler dismisses it.
        showProgressDialog();
        getAddedFacesById();
    }

    //获取所有人脸数量的回调方法
    final void processSearchAddedFacesCallback(Object groupId, int rstType,
                                         int totalNum) {
        if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != rstType) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        this.faceTotalCount = totalNum;

        // A count of zero ends the chain with a no-more toast. Only a positive count goes on to
        // the full list; a negative count stops here.
        if (faceTotalCount == 0) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOMORE);
            return;
        }

        if (faceTotalCount > 0) {
            getAddedFaces();
        }
    }

    /**
     * 人脸删除回调/或则移动成功，界面删除相应的条目
     */
    private void deleteItemByModifyFacesCallback(List<Integer> rstTypes,
                                                 List<String> ids) {
        // rstTypes[i] is the result for ids[i], and only successes with an id at the same index
        // are acted on. For example, rstTypes [success, failure] with ids ["12","13"] removes only
        // the selected row whose face id is 12.
        if (rstTypes == null) {
            return;
        }

        if (ids == null) {
            return;
        }

        for (int index = 0; index < rstTypes.size(); index++) {
            if (rstTypes.get(index) == FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()
                    && index < ids.size()) {
                try {
                    // Ids arrive as strings. One that does not parse as a long is logged and
                    // skipped, and the other ids are still processed.
                    Long idDelete = Long.valueOf(ids.get(index));
                    for (int i = 0; i < selectItemList.size(); i++) {
                        FaceListItemViewModel<FaceInfoBean> ivm = selectItemList.get(i);
                        if (ivm == null || ivm.getData() == null) {
                            continue;
                        }
                        long idValue = ivm.getData().getId();
                        // idDelete is unboxed here, so the ids are compared as numbers rather than
                        // as Long references.
                        if (idDelete == idValue) {
                            // Each removal is posted to the main thread and runs after this
                            // method. The lambda holds its own row, so clearing selectItemList
                            // below does not affect it.
                            Observable.just(1)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> deleteItemByViewModel(ivm));
                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    RSLog.e(TAG, e.toString());
                }
            }
        }

        // The snapshot is used up by this reply, and the next delete or move takes a new one.
        selectItemList.clear();

    }

    /**
     * 人员分组修改回调,界面删除相应的条目
     *
     * @param rstTypes 每个人脸修改成功/失败的结果类型
     * @param ids      对应的人脸id
     */
    final void deleteItemByChangeFaceGroupCallback(List<Integer> rstTypes,
                                             List<String> ids) {
        // Only rows in the selectItemList snapshot can be removed, so a move must snapshot the
        // rows before it is sent.
        deleteItemByModifyFacesCallback(rstTypes, ids);
    }


    private void deleteItemByViewModel(FaceListItemViewModel<FaceInfoBean> ivm) {
        // The index is read before removal because notifyItemRemoved needs the old position; the
        // row at index 0 gets a full refresh instead. Load more is switched off only for the
        // notify call and back on after it.
        int index = dataList.indexOf(ivm);
        if (dataList.remove(ivm)) {
            if (index <= 0) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.setEnableLoadMore(false);
                mAdapter.notifyItemRemoved(index);
                mAdapter.setEnableLoadMore(true);
            }

        }
    }

    private void doOnItemClick(int position) {
        if (mAIHelper == null) {
            return;
        }

        if (dataList == null) {
            return;
        }

        if (position >= 0 && position < dataList.size()) {
            // Opening details is only for normal mode. In edit mode, taps are routed to
            // doOnCheckBox by onItemClick.
            if (editModel) {
                return;
            }

            FaceListItemViewModel<FaceInfoBean> ivm = dataList.get(position);
            if (!(ivm instanceof FaceListItemViewModel) || ivm == null) {
                return;
            }
            //跳转条目详情界面
            String jsonValue = mFaceIntelligenceUtil.toJson(ivm.getData());
            // The bean is stored under the fixed key "jsonKey", so each click overwrites the
            // previous entry. The key and row position that are sent match the arguments of
            // updateFaceInfo.
            String jsonKey = "jsonKey";
            mFaceIntelligenceUtil.putJosn(jsonKey, jsonValue.toString().trim());
            String groupName = groupBean == null ? "" : groupBean.getName();
            intentToFaceInfoModify(jsonKey, position, groupName);

        }
    }

    private void doOnCheckBox(int position) {
        if (dataList == null) {
            return;
        }

        if (position >= 0 && position < dataList.size()) {
            FaceListItemViewModel<FaceInfoBean> ivm = dataList.get(position);
            if (!(ivm instanceof FaceListItemViewModel)) {
                return;
            }

            if (ivm == null) {
                return;
            }
            ivm.obserCheck.set(!ivm.obserCheck.get());
        }
    }


    /**
     * While true, checkboxes are shown and a row tap toggles its check instead of opening details.
     */
    boolean editModel = false;

    /**
     * Both entering and leaving edit mode uncheck every row and reset the select-all label, so no
     * selection survives a mode change. The title's next button reads cancel in edit mode and edit
     * otherwise.
     */
    public void enterEditModel(boolean enter) {
        this.editModel = enter;
        //进入/退出编辑模式
        String tvNext = editModel ? mContext.getString(R.string.FACE_FACES_SEARCH_TIME_CANCEL)
                : mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT);
        updateTitleNext(tvNext);

        //item布局的显示与隐藏模式更新
        Iterator<FaceListItemViewModel<FaceInfoBean>> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            FaceListItemViewModel<FaceInfoBean> ivm = iterator.next();
            if (ivm == null) {
                continue;
            }
            ivm.viewStatus.obserVisiblityCheckBox.set(enter ? View.VISIBLE : View.GONE);
            ivm.obserCheck.set(false);
        }

        //更新底部栏
        viewStatus.obserVisiblityDelete.set(enter ? View.VISIBLE : View.GONE);
        obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
    }

    /**
     * Sends the faces of the snapshot taken in onDelete, not the live rows, and its reply arrives
     * in aiDeleteFacesCallback.
     */
    public void deleteFaces() {
        if (mAIHelper == null) {
            return;
        }

        List<FaceInfoBean> faceList = new ArrayList<>();
        faceList.addAll(getCheckedFaceInfos());

        showProgressDialog();
        RSDefine.RSErrorCode rsErrorCode =
                mAIHelper.aiDeleteFaces(faceList, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Only snapshot rows that hold data and are still checked contribute their bean.
     */
    private List<FaceInfoBean> getCheckedFaceInfos() {
        List<FaceInfoBean> faceList = new ArrayList<>();

        if (selectItemList == null) {
            return faceList;
        }

        Iterator<FaceListItemViewModel<FaceInfoBean>> iterator = selectItemList.iterator();
        while (iterator.hasNext()) {
            FaceListItemViewModel<FaceInfoBean> ivm = iterator.next();

            if (ivm == null) {
                continue;
            }

            FaceInfoBean faceInfoBean = ivm.getData();
            if (faceInfoBean != null && ivm.obserCheck.get()) {
                FaceInfoBean faceInfo = new FaceInfoBean();
                faceInfo.setGrpId(faceInfoBean.getGrpId());
                faceInfo.setId(faceInfoBean.getId());
                faceList.add(faceInfoBean);
            }
        }
        return faceList;
    }


    /**
     * Works only in edit mode. It snapshots the checked rows and shows a toast when there are
     * none; otherwise it asks for confirmation, and deleteFaces runs only after confirming.
     */
    public void onDelete() {
        if (mAIHelper == null) {
            return;
        }

        if (!editModel) {
            return;
        }

        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());

        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            showDialog(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONTENT,
                    new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            deleteFaces();
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Collects the non-null checked rows in display order.
     */
    private List<FaceListItemViewModel<FaceInfoBean>> getCheckedItems() {
        List<FaceListItemViewModel<FaceInfoBean>> items = new ArrayList<>();
        if (dataList == null) {
            return items;
        }

        Iterator<FaceListItemViewModel<FaceInfoBean>> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            FaceListItemViewModel<FaceInfoBean> ivm = iterator.next();
            if (ivm == null || !ivm.obserCheck.get()) {
                continue;
            }
            items.add(ivm);
        }
        return items;
    }

    /**
     * The confirm action runs actionListener, which must dismiss the dialog itself, while the left
     * cancel action only dismisses.
     */
    private void showDialog(@StringRes int messageResId, CustomDialogAction.ActionListener actionListener) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(messageResId)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, 0, actionListener)
                .setLeftAction(R.string.NOTIFICATIONS_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The label decides the direction. While it reads the select-all text, every row is checked;
     * otherwise every row is unchecked. Rows already in the target state are skipped.
     */
    public void onSelectAll() {
        boolean select = mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL).equals(obserTvSelectAll.get());
        Iterator<FaceListItemViewModel<FaceInfoBean>> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            FaceListItemViewModel<FaceInfoBean> listItemViewModels = iterator.next();
            if (listItemViewModels == null) {
                continue;
            }
            if (listItemViewModels.obserCheck.get() == select) {
                continue;
            }
            listItemViewModels.obserCheck.set(select);
        }
        // Only the uncheck direction writes the label, resetting it to the select-all text;
        // checking all leaves the label as it was.
        updateTvSelectAll(select);
    }

    /**
     * With no group, -1 is sent as the group id.
     */
    public void onAddFace() {
        intentToAddNewMember(groupBean == null ? -1 : groupBean.getId(),
                Constants.REQUESTCODE_INTELLIGENCE_ADDNEWMEMBER_FROM_FACELIST);
    }

    /**
     * Unlike onDelete, this is not gated on edit mode. It snapshots the checked rows, then opens
     * the group picker, and the move itself happens later through showMoveFaceDialog.
     */
    public void onMoveTo() {
        if (mAIHelper == null) {
            return;
        }

        selectItemList.clear();
        selectItemList.addAll(getCheckedItems());
        if (selectItemList.isEmpty()) {
            ToastUtils.showShort(mContext.getResources().getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE));
        } else {
            intentToFaceGroupSelection(groupBean == null ? -1 : groupBean.getId(),
                    Constants.REQUESTCODE_INTELLIGENCE_EDITGROUP_SELECTED_GROUP);
        }

    }

    public void onTitleNext() {
        enterEditModel(!editModel);
    }

    private void updateTvSelectAll(boolean select) {
        if (!select) {
            obserTvSelectAll.set(mContext.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        }
    }

    //移动人员分组对话框
    public void showMoveFaceDialog(String groupJson) {
        // groupJson here is the JSON text itself and is parsed directly in moveFace, unlike the
        // constructor's key.
        showDialog(R.string.FACE_GROUP_EDIT_FACELIST_MOVE_ALERT_CONTENT,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        moveFace(groupJson);
                        dialog.dismiss();
                    }
                });
    }

    private void moveFace(String groupInfo) {
        if (mAIHelper == null) {
            return;
        }

        // This local groupBean is the target group and shadows the screen's own group field.
        GroupBean groupBean = mFaceIntelligenceUtil.fromJson(groupInfo, GroupBean.class);
        if (groupBean == null) {
            return;
        }

        long groupID = groupBean.getId();

        List<FaceInfoBean> faceList = new ArrayList<>();
        faceList.addAll(getCheckedFaceInfos());
        showProgressDialog();

        // The reply arrives in aiChangeFacesGroupCallback, which removes the rows that moved
        // successfully.
        RSDefine.RSErrorCode rsErrorCode =
                mAIHelper.aiChangeFacesGroup(faceList, groupID, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * The extras "mTitle", "position" and "jsonKey" are the names the detail screen reads them by.
     */
    private void intentToFaceInfoModify(String jsonKey, int position, String mTitle) {
        Intent intent = new Intent(mContext, FaceInfoModifyActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivityForResult((Activity) mContext, intent,
                Constants.REQUESTCODE_INTELLIGENCE_INTENT_TO_FACEINFO_DETAILS);
    }

    private void intentToFaceGroupSelection(long groupID, int requestCode) {
        Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
        // The group id goes under the key "Group id" with a space. The request code is also sent
        // as an extra, alongside the constant passed to startActivityForResult.
        intent.putExtra("Group id", groupID);
        intent.putExtra("requestCode", requestCode);
        ActivityUtils.startActivityForResult((Activity) mContext, intent,
                Constants.REQUESTCODE_INTELLIGENCE_EDITGROUP_SELECTED_GROUP);
    }

    private void intentToAddNewMember(long groupID, int requestCode) {
        Intent intent = new Intent(mContext, FaceCameraActivity.class);
        intent.putExtra("Group id", groupID);
        intent.putExtra("requestCode", requestCode);
        ActivityUtils.startActivityForResult((Activity) mContext, intent,
                Constants.REQUESTCODE_INTELLIGENCE_ADDNEWMEMBER_FROM_FACELIST);
    }

    /**
     * 选中的条目
     */
    final List<FaceListItemViewModel<FaceInfoBean>> selectItemList = new ArrayList<>();

    /**
     * One handler bound to this view model, passed with every request and registered in onResume.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceListDataCallback(this);

    /**
     * In edit mode a row tap toggles its check just like a checkbox tap; otherwise it opens the
     * details screen.
     */
    @Override
    public void onItemClick(int position) {
        if (!editModel) {
            doOnItemClick(position);
        } else {
            doOnCheckBox(position);
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        doOnCheckBox(position);
    }


    public static class ViewStatus {
        /**
         * Visibility of the bottom delete bar, which stays hidden until edit mode is entered.
         */
        public final ObservableField<Integer> obserVisiblityDelete = new ObservableField<>(View.GONE);
    }

}
