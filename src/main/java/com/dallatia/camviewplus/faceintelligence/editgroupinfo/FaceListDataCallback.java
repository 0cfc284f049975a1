/*
 * Relays the results of device face requests to a FaceListViewModel. Each handler first removes
 * this callback from the view model's FaceIntelligenceUtil and closes the progress dialog. It then
 * either shows the config-error toast or passes the data to the matching process method on the
 * view model. Through these handlers the view model's load chain (count, full list, then batches
 * by id) and its delete and move updates all return to the screen.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

class FaceListDataCallback extends FaceSimpleDataCallBack {

    final FaceListViewModel viewModel;

    FaceListDataCallback(FaceListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void aiSearchAddedFacesCallback(Object groupId, int rstType, int totalNum) {
        // After this removal the instance gets no more results until it is added again, as the
        // view model's onResume does.
        viewModel.mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
        viewModel.dismissProgressDialog();
        viewModel.processSearchAddedFacesCallback(groupId, rstType, totalNum);
    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
        viewModel.mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
        viewModel.dismissProgressDialog();
        // A missing body and a non-success result code end in the same toast. Only a successful
        // reply reaches the view model.
        if (callback == null
                || callback.getData() == null) {
            //获取数据失败的回调结果判断
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        } else {
            if (callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            viewModel.processGetAddedFacesCallback(callback);
        }
    }

    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
        viewModel.mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
        // The refreshing flag is cleared before any check, so the refresh indicator stops whether
        // the batch loaded or failed.
        viewModel.obserRefreshing.set(false);
        viewModel.dismissProgressDialog();
        if (callback == null
                || callback.getData() == null) {
            //获取数据失败的回调结果判断
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        } else {
            if (callback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            viewModel.processGetAddedFacesByIdCallback(callback);
        }
    }

    @Override
    public void aiDeleteFacesCallback(Object groupId, int noneFaceCount,
                                      List<Integer> rstTypes, List<String> faceIds) {
        viewModel.mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
        viewModel.dismissProgressDialog();
        // Leaving edit mode is posted to the Android main thread because it rewrites view-bound
        // text and row state. The row removals that the next call posts are queued behind it.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> viewModel.enterEditModel(false));

        viewModel.processDeleteFacesCallback(groupId, noneFaceCount, rstTypes, faceIds);
    }

    @Override
    public void aiChangeFacesGroupCallback(Object groupId, int noneFaceCount, List<Integer> rstTypes, List<String> faceIds) {
        viewModel.mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
        viewModel.dismissProgressDialog();
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> viewModel.enterEditModel(false));

        // Moved rows leave this list by the same success-and-id matching that a delete uses.
        viewModel.deleteItemByChangeFaceGroupCallback(rstTypes, faceIds);
    }
}
