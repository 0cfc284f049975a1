/*
 * Serves the background picture and a percentage similarity for each indexed search result,
 * reading both from the face bean the base class looks up by index. Missing result data or a
 * missing bean yields null instead of an exception.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

/**
 * AI搜索结果的manager类
 */
public class AIGetSnapedFacesResultManager extends BaseGetSnapedFacesResultManager {

    public AIGetSnapedFacesResultManager(Context context, FaceIntelligenceDefine.AISearchType searchType) {
        super(context, searchType);
    }

    @Override
    public String getBackground(int index) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedFaceInfoBean faceInfoBean = getSnapedFaceInfoBean(index);
        if (faceInfoBean == null) {
            return null;
        }
        return faceInfoBean.getBackground();
    }

    @Override
    public String getSimilarity(int index) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedFaceInfoBean faceInfoBean = getSnapedFaceInfoBean(index);
        if (faceInfoBean == null) {
            return null;
        }
        // %.0f rounds to a whole number using the default locale, so a similarity of 87.6 becomes
        // "88%".
        return String.format("%.0f", faceInfoBean.getSimilarity()) + "%";
    }
}
