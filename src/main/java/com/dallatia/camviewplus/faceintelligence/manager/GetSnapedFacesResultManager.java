/*
 * Base for managers that expose one stored search reply to a list-style consumer. A caller stores
 * the reply with setSnapedObjsInfoTempCallback, and every accessor then reads its data block
 * through hasDataBean and getDateBean, so nothing is available until that setter has run. Bounded
 * lookups return the face or object entry at a position, or null. Subclasses decide how each
 * position maps to images, ids, times, channels and similarity, and how to fetch faces by uuid.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public abstract class GetSnapedFacesResultManager {

    protected final Context mContext;
    protected final FaceIntelligenceDefine.AISearchType mAISearchType;
    /**
     * These static fields are shared by every manager instance and subclass, and SEARCH_ENGINE is
     * also sent in the requests built in this package.
     */
    protected static int SEARCH_ENGINE = 1;
    protected static Long DEFAULT_LONG = 0xffffffffL;
    protected static int DEFAULT_INT = -1;

    /**
     * Latest reply; it stays null until the setter is called, and replacing it changes what every
     * getter returns.
     */
    protected SnapedObjsInfoTempCallback snapedObjsInfoTempCallback;

    public GetSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType){
        mContext = context;
        mAISearchType = aiSearchType;
    }

    public void setSnapedObjsInfoTempCallback(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
        this.snapedObjsInfoTempCallback = snapedObjsInfoTempCallback;
    }

    public FaceIntelligenceDefine.AISearchType getmAISearchType() {
        return mAISearchType;
    }

    public SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback() {
        return snapedObjsInfoTempCallback;
    }

    /**
     * Returns true only when a reply is stored and its data block is non-null; all other accessors
     * rely on this check.
     */
    public boolean hasDataBean() {
        if (getSnapedObjsInfoTempCallback() == null) {
            return false;
        }

        if (getSnapedObjsInfoTempCallback() == null) {
            return false;
        }

        return getSnapedObjsInfoTempCallback().getData() != null;
    }

    public SnapedObjsInfoTempCallback.DataBean getDateBean() {
        // Returns null instead of throwing when no reply or data exists, which lets callers test a
        // single value.
        return hasDataBean() ? getSnapedObjsInfoTempCallback().getData() : null;
    }

    public List<SnapedObjInfoBean> getSnapedObjInfos() {
        return hasDataBean() ? getDateBean().getSnapedObjInfo() : null;
    }

    public List<SnapedFaceInfoBean> getSnapedFaceInfoBeans() {
        return hasDataBean() ? getDateBean().getSnapedFaceInfo() : null;
    }

    /**
     * Bounds-checked lookup: with three faces, positions 0 to 2 return entries, while 3 or -1
     * return null, as does a missing data block or face list.
     */
    public SnapedFaceInfoBean getSnapedFaceInfoBean(int position) {

        if (getDateBean() == null) {
            return null;
        }

        List<SnapedFaceInfoBean> dataList = getDateBean().getSnapedFaceInfo();

        if (dataList == null) {
            return null;
        }

        if (position < 0 || position >= dataList.size()) {
            return null;
        }

        return dataList.get(position);
    }

    /**
     * Applies the same null and range rules as the face lookup, but to the object list.
     */
    public SnapedObjInfoBean getSnapedObjInfoBean(int position) {

        if (getDateBean() == null) {
            return null;
        }

        List<SnapedObjInfoBean> dataList = getDateBean().getSnapedObjInfo();

        if (dataList == null) {
            return null;
        }

        if (position < 0 || position >= dataList.size()) {
            return null;
        }

        return dataList.get(position);
    }

    /**
     * Implementations receive positions from the caller unchecked and must handle positions that
     * lie outside the list.
     */
    public abstract String getBackground(int position);
    public abstract String getFaceImage(int position);

    public abstract String getObjectImage(int position);

    public abstract Long getUUId(int position);

    public abstract String getSimilarity(int position);

    public abstract int getCount();

    public abstract long getStartTime(int position);

    public abstract int getChn(int position);

    public abstract <T> T getSnapedInfo(int position);

    /**
     * Implementations return the send status; the fetched faces arrive later through callback.
     */
    public abstract RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, List<Long> uuids, HumanFaceParamCallback.DataCallback callback);
}
