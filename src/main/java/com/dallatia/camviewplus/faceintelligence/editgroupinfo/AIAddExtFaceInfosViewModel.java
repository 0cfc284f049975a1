/*
 * Drives a screen of extra pictures for one face. onResume registers dataCallback with the shared
 * FaceIntelligenceUtil and asks for the list. List replies and add or delete replies flow back
 * through dataCallback, which rebuilds dataList and refreshes mAdapter on the main thread. Adding
 * starts AlbumFileActivity and expects the chosen paths back through addPictures, while deleting
 * sends the checked items. onStop unregisters the callback.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileActivity;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.ExtFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra pictures of one enrolled face: listed with AI_getExtraFaces, added from the album with
 * AI_addExtraFaces, checked ones deleted with AI_deleteExtraFaces.
 */
public class AIAddExtFaceInfosViewModel {
    /**
     * Sent both as the intent extra and as the request code, so the activity that handles the
     * result must compare against this value.
     */
    public static final int REQUEST_ALBUM = 1030;

    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * This is the backing list of mAdapter, handed over by reference in the constructor. It is
     * only replaced on the main thread, followed by notifyDataSetChanged.
     */
    public final List<FaceThumbnailsItemViewModel<ExtFaceInfoBean>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter<FaceThumbnailsItemViewModel<ExtFaceInfoBean>> mAdapter;
    private final Context mContext;
    private final long faceId;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(intelligenceUtil);

    /**
     * The same instance is registered in onResume, removed in onStop and passed with every
     * request.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {
            // A null reply, missing data or a non-success Result shows a toast and leaves the
            // shown list as it was.
            if (callback == null || callback.getData() == null
                    || callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            // Items and bitmaps are built on whatever thread delivers the reply; only the list
            // swap is posted to the main thread.
            List<FaceThumbnailsItemViewModel<ExtFaceInfoBean>> items = new ArrayList<>();
            if (callback.getData().getExtFaceInfo() != null) {
                for (ExtFaceInfoBean ext : callback.getData().getExtFaceInfo()) {
                    if (ext == null) continue;
                    FaceThumbnailsItemViewModel<ExtFaceInfoBean> item = new FaceThumbnailsItemViewModel<>(mContext);
                    item.setData(ext);
                    // The checkbox is shown so that onDelete can read obserCheck.
                    item.setCheckBox(View.VISIBLE);
                    item.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(ext.getImage()));
                    items.add(item);
                }
            }
            // just(1) only serves to hop to the main thread; the value itself is ignored.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
                // Clearing first makes the list a full copy of the device reply rather than a
                // merge.
                dataList.clear();
                dataList.addAll(items);
                mAdapter.notifyDataSetChanged();
            });
        }

        @Override
        public void aiAddExtraFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
            reload(result);
        }

        @Override
        public void aiDeteleExtraFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
            reload(result);
        }
    };

    /**
     * context must be an Activity, since onAdd casts it to start the album.
     */
    public AIAddExtFaceInfosViewModel(Context context, long faceId) {
        mContext = context;
        this.faceId = faceId;
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_facethumbnailsitem, -1, dataList);
    }

    /**
     * Registers before requesting, so the reply has a listener to reach.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        getExtFaces();
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    private void getExtFaces() {
        // Only the return code is checked here; the answer itself arrives later in
        // aiGetExtFacesCallback.
        if (RSDefine.RSErrorCode.rs_success != mAIHelper.aiGetExtFaces(FaceIntelligenceDefine.MsgId.AI_GETEXTRAFACES, faceId, 1, 0, dataCallback)) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    private void reload(List<Integer> result) {
        // Only entry 0 of result is checked, and null or empty counts as failure. The list is
        // refetched either way, so it shows the device state after a partial or failed write.
        if (result == null || result.isEmpty() || result.get(0) != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
        getExtFaces();
    }

    public void onAdd() {
        Intent intent = new Intent(mContext, AlbumFileActivity.class);
        intent.putExtra("requestCode", REQUEST_ALBUM);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Adds the pictures picked in the album as extra pictures of this face.
     */
    public void addPictures(List<String> paths) {
        // Null or empty input sends nothing and shows no toast.
        if (paths == null || paths.isEmpty()) return;
        List<ExtFaceInfoBean> extFaces = new ArrayList<>();
        for (String path : paths) {
            ExtFaceInfoBean ext = new ExtFaceInfoBean();
            // Id stays 0; only FaceId and Image are set, one bean per path, in the given order.
            ext.setFaceId(faceId);
            ext.setImage(FaceInfoModifyViewModel.pictureBase64(path));
            extFaces.add(ext);
        }
        if (RSDefine.RSErrorCode.rs_success != mAIHelper.aiAddExtraFaces(FaceIntelligenceDefine.MsgId.AI_ADDEXTRAFACES, extFaces, dataCallback)) {
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
    }

    public void onDelete() {
        List<ExtFaceInfoBean> checked = new ArrayList<>();
        for (FaceThumbnailsItemViewModel<ExtFaceInfoBean> item : dataList) {
            // Reads the checkbox state at tap time, and selections are lost when a reload rebuilds
            // the items.
            if (item.obserCheck.get()) checked.add(item.getData());
        }
        // With nothing checked, a toast is shown and no request is sent.
        if (checked.isEmpty()) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE);
            return;
        }
        if (RSDefine.RSErrorCode.rs_success != mAIHelper.aiDeleteExtraFaces(FaceIntelligenceDefine.MsgId.AI_DELETEEXTRAFACES, checked, dataCallback)) {
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
    }

    public static class ViewStatus {
        /**
         * Starts visible, and nothing in this class changes it.
         */
        public final ObservableField<Integer> obserVisiblityBottomBar = new ObservableField<>(View.VISIBLE);
    }
}
