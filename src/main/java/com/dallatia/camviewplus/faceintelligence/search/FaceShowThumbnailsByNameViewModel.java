/*
 * Builds one checked item per face parsed from JSON stored under the caller's key. It then asks
 * AIHelper for those ids' full records and fills in pictures when dataCallback receives the reply.
 * The reply handler unregisters itself when called, and onStop unregisters it too. onConfirm
 * collects the checked items, stores them as JSON under "searchFaceInfos", and starts the snap
 * search, which reads that key.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the enrolled faces of one name with their pictures (AI_getAddedFacesById); the checked
 * ones are searched among the snaps (FaceSearchSnapedFacesActivity, 1282).
 */
public class FaceShowThumbnailsByNameViewModel extends BaseViewModel {
    /**
     * Text of the confirm button, filled from FACE_CONFIRM in the constructor.
     */
    public final ObservableField<String> obserConfirm = new ObservableField<>("");
    /**
     * The adapter is built over this list itself, so items updated in place only appear after
     * notifyDataSetChanged.
     */
    public final List<FaceThumbnailsItemViewModel<FaceInfoBean>> dataList = new ArrayList<>();
    public BaseRecyclerQuickAdapter<FaceThumbnailsItemViewModel<FaceInfoBean>> mAdapter;
    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(intelligenceUtil);

    /**
     * Reply to the getAddedFacesById request; it replaces item data and sets thumbnails by id.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
            // The handler unregisters itself on its first call, so it is not left registered after
            // the reply it waits for.
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            // A missing reply, data or face list counts as failure: a toast shows, and no item
            // gets a picture from this request.
            if (callback == null || callback.getData() == null || callback.getData().getFaceInfo() == null) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            // Every reply face is compared with every item by id. Null entries are skipped, and
            // items with no match stay as they are. Example: items with ids 5 and 9 and a reply
            // holding only id 9 give the second item new data and a decoded picture; the first
            // keeps its stored data.
            for (FaceInfoBean faceInfoBean : callback.getData().getFaceInfo()) {
                for (FaceThumbnailsItemViewModel<FaceInfoBean> item : dataList) {
                    if (faceInfoBean != null && item.getData().getId() == faceInfoBean.getId()) {
                        item.setData(faceInfoBean);
                        // The thumbnail is image1 decoded from Base64 into a bitmap.
                        item.obserBitmap.set(BitmapUtil.getBitmapByBase64Decode(faceInfoBean.getImage1()));
                    }
                }
            }
            // This method does not show which thread it runs on, so the refresh is posted through
            // the main-thread scheduler to keep the adapter change on the UI thread.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> mAdapter.notifyDataSetChanged());
        }
    };

    public FaceShowThumbnailsByNameViewModel(Context context, String jsonKey, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        obserConfirm.set(context.getString(R.string.FACE_CONFIRM));
        // A null parsed list or null entries add no items; with no ids, no request is sent and the
        // grid stays empty.
        List<FaceInfoBean> faces = intelligenceUtil.fromJsonList(intelligenceUtil.getJsonValue(jsonKey), FaceInfoBean.class);
        List<Long> ids = new ArrayList<>();
        if (faces != null) {
            for (FaceInfoBean face : faces) {
                if (face == null) continue;
                FaceThumbnailsItemViewModel<FaceInfoBean> item = new FaceThumbnailsItemViewModel<>(context);
                item.setData(face);
                item.setCheckBox(View.VISIBLE);
                // Every face starts checked, so confirming right away searches all of them.
                item.obserCheck.set(true);
                dataList.add(item);
                ids.add(face.getId());
            }
        }
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_facethumbnailsitem, -1, dataList);
        // The dialog is shown only when there is something to fetch.
        if (!ids.isEmpty()) {
            showProgressDialog();
            // Any code other than rs_success means the send failed, so the dialog is closed here
            // instead of in the reply handler.
            if (RSDefine.RSErrorCode.rs_success != mAIHelper.getAddedFacesById(ids, 0, 1, 0, dataCallback)) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            }
        }
    }

    public void onStop() {
        // Called from the activity's onStop.
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * The checked faces go to the search under the key "searchFaceInfos".
     */
    public void onConfirm() {
        // Items keep their list order. Example: three faces with the second unchecked give a list
        // of the first and third, and the title is the first face's name.
        List<FaceInfoBean> checked = new ArrayList<>();
        for (FaceThumbnailsItemViewModel<FaceInfoBean> item : dataList) {
            if (item.obserCheck.get()) checked.add(item.getData());
        }
        if (checked.isEmpty()) {
            ToastUtils.showShort(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE);
            return;
        }
        // The list is stored before the next screen starts, since that screen gets only the key
        // "searchFaceInfos" and not the data.
        intelligenceUtil.putJosn("searchFaceInfos", intelligenceUtil.toJson(checked));
        Intent intent = new Intent(mContext, FaceSearchSnapedFacesActivity.class);
        // 1282 travels as an ordinary extra; the activity is started without asking for a result,
        // so nothing comes back here.
        intent.putExtra("requestCode", 1282);
        intent.putExtra("mTitle", checked.get(0).getName());
        intent.putExtra("jsonKey", "searchFaceInfos");
        ActivityUtils.startActivity(intent);
    }
}
