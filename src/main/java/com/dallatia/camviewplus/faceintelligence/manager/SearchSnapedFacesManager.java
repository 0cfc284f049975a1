/*
 * Abstract base for searches over snapped faces or objects, holding a context and a search type
 * fixed at construction. The setters are empty defaults and getAlarmGroup returns null, so they
 * matter only where a subclass overrides them. Subclasses must implement startSearch and clean.
 * Two static helpers turn either a face reply or an object reply into SnapedObjsInfoTempCallback,
 * the one type that SearchResultCallback.searchSnapedResult takes.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public abstract class SearchSnapedFacesManager {
    /**
     * Public, static and not final, so any code can change this value for every user of the class.
     */
    public static int SEARCH_ENGINE = 1;
    protected final Context mContext;

    public SearchSnapedFacesManager(Context context, FaceIntelligenceDefine.AISearchType aicamPicType) {
        this.mContext = context;
        this.mAICamPicType = aicamPicType;
    }

    /**
     * These no-op defaults store nothing, so a value set on a subclass that doesn't override them
     * is lost.
     */
    public void setFaceInfo(List<FaceInfoBean> searchFaceInfoBeans) {}

    public void setEndTime(String endTime) {}

    public void setStartTime(String beginTime) {}

    public void setSimilarity(int similarity) {}

    /**
     * Default is null, so callers must handle a null group list unless the subclass overrides
     * this.
     */
    public List<Long> getAlarmGroup() {
        return null;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {}

    public FaceIntelligenceDefine.AISearchType getmAICamPicType() {
        return mAICamPicType;
    }

    private final FaceIntelligenceDefine.AISearchType mAICamPicType;
    /**
     * Never returns null. A null bean gives an empty result with neither message type nor data. A
     * bean without data gives a result with only the message type set. Otherwise msgId, count,
     * result, totalCount and the face list are copied into a new DataBean.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedFacesCallback gsonBean) {
        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = new SnapedObjsInfoTempCallback();
        if (gsonBean == null) {
            return snapedObjsInfoTempCallback;
        }
        snapedObjsInfoTempCallback.setMsgType(gsonBean.getMsgType());
        AIGetSnapedFacesCallback.DataBean data = gsonBean.getData();
        if (data == null) {
            return snapedObjsInfoTempCallback;
        }
        SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
        dataBean.setMsgId(data.getMsgId());
        dataBean.setCount(data.getCount());
        dataBean.setResult(data.getResult());
        dataBean.setTotalCount(data.getTotalCount());
        dataBean.setSnapedFaceInfo(data.getSnapedFaceInfo());
        snapedObjsInfoTempCallback.setData(dataBean);

        return snapedObjsInfoTempCallback;
    }
    /**
     * Same null handling and copied counts as the face overload, but it fills setSnapedObjInfo
     * instead of setSnapedFaceInfo.
     */
    public static SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(AIGetSnapedObjectsCallback gsonBean) {

        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback =new SnapedObjsInfoTempCallback();
        if (gsonBean == null) {
            return snapedObjsInfoTempCallback;
        }
        snapedObjsInfoTempCallback.setMsgType(gsonBean.getMsgType());
        AIGetSnapedObjectsCallback.DataBean data = gsonBean.getData();
        if (data == null) {
            return snapedObjsInfoTempCallback;
        }
        SnapedObjsInfoTempCallback.DataBean dataBean = new SnapedObjsInfoTempCallback.DataBean();
        dataBean.setMsgId(data.getMsgId());
        dataBean.setCount(data.getCount());
        dataBean.setResult(data.getResult());
        dataBean.setTotalCount(data.getTotalCount());
        dataBean.setSnapedObjInfo(data.getSnapedObjInfo());
        snapedObjsInfoTempCallback.setData(dataBean);

        return snapedObjsInfoTempCallback;
    }

    /**
     * 开始查询
     */
    public abstract RSDefine.RSErrorCode startSearch(AIHelper aiHelper, int searchCount, SearchResultCallback searchResultCallback);

    public abstract void clean();

    /**
     * searchSnapedResult gets the converted reply; searchSnapedFailed carries no detail about the
     * failure.
     */
    public interface SearchResultCallback {
        void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoCallback);

        void searchSnapedFailed();
    }
}
