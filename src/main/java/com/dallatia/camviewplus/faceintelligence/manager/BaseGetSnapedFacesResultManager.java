/*
 * Implements the face-result reader on top of the stored reply's face list: every per-position
 * getter looks up the SnapedFaceInfoBean at that index and falls back to a default when data or
 * the entry is absent. Object images are not supported here. getSimilarity is left to subclasses,
 * which is why the class stays abstract.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

public abstract class BaseGetSnapedFacesResultManager extends GetSnapedFacesResultManager {


    public BaseGetSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType) {
        super(context, aiSearchType);
    }

    /**
     * Returns null both when no reply is stored and when the position is outside the face list.
     */
    @Override
    public String getBackground(int position){
        if ( getDateBean() == null ) {
            return null;
        }

        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);

        if (snapedFaceInfoBean == null) {
            return null;
        }

        return snapedFaceInfoBean.getBackground();
    }
    @Override
    public String getFaceImage(int position) {
        if ( getDateBean() == null ){
            return null;
        }

        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);

        if (snapedFaceInfoBean == null) {
            return null;
        }

        return snapedFaceInfoBean.getFaceImage();
    }

    @Override
    public String getObjectImage(int position) {
        // Always null, because these results carry face entries, not object entries.
        return null;
    }

    @Override
    public Long getUUId(int position) {
        if ( getDateBean() == null ){
            // Missing data yields DEFAULT_LONG (0xffffffffL, that is 4294967295) instead of null,
            // so callers unboxing the Long do not hit a NullPointerException.
            return DEFAULT_LONG;
        }

        SnapedFaceInfoBean snapedFaceInfoBean = getSnapedFaceInfoBean(position);

        if (snapedFaceInfoBean == null) {
            return DEFAULT_LONG;
        }

        return snapedFaceInfoBean.getUUId() ;
    }

    @Override
    public int getCount() {
        if (getDateBean() == null) {
            return 0;
        }

        // Counts only the face list, so positions passed to the other getters range from 0 to
        // getCount() minus 1.
        List<SnapedFaceInfoBean> infoBeans = getDateBean().getSnapedFaceInfo();

        return infoBeans == null ? 0 : infoBeans.size();
    }

    @Override
    public long getStartTime(int position) {

        if (getDateBean() == null) {
            // Missing data or an out-of-range position gives 0 for both the start time and the
            // channel.
            return 0;
        }

        SnapedFaceInfoBean snapedInfoBean = getSnapedFaceInfoBean(position);

        if (snapedInfoBean == null) {
            return 0;
        }

        return snapedInfoBean.getStartTime();
    }

    @Override
    public int getChn(int position) {
        if (getDateBean() == null) {
            return 0;
        }

        SnapedFaceInfoBean snapedInfoBean = getSnapedFaceInfoBean(position);

        if (snapedInfoBean == null) {
            return 0;
        }

        return snapedInfoBean.getChn();
    }

    @Override
    public <T> T getSnapedInfo(int position) {
        // The cast is unchecked, so the caller's chosen T is not verified here, and a wrong type
        // fails with ClassCastException where the caller uses the value.
        return (T) getSnapedFaceInfoBean(position);
    }

    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper aiHelper, List<Long> uuids, HumanFaceParamCallback.DataCallback callback){

        // With no helper, nothing is sent and the callback is never invoked.
        if (aiHelper == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        // The fixed numeric arguments and SEARCH_ENGINE go to the helper together with the uuid
        // list; the reply arrives through the supplied callback, not through the return value.
        return aiHelper.getSnapedFacesByUUId(
              SEARCH_ENGINE,
              uuids,
              1,
              0,
              1, 0,
              callback);
    }
}
