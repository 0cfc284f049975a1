/*
 * Exposes each object snapshot in the loaded result list by index, reading every value from the
 * SnapedObjInfoBean the base class returns and falling back to null, 0 or DEFAULT_LONG whenever
 * the data or the bean is missing. Face pictures and similarity scores are not served: one is
 * always null and the other a fixed placeholder. Detail lookups by UUID go through AIHelper's
 * object query rather than its face query.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.List;

/**
 * AI搜索结果的manager类
 *
 */
public class AIGetSnapedObjectsResultManager<T> extends GetSnapedFacesResultManager {

    public AIGetSnapedObjectsResultManager(Context context, FaceIntelligenceDefine.AISearchType searchType) {
        super(context, searchType);
    }

    /**
     * Always null; the object's picture comes from getObjectImage.
     */
    @Override
    public String getFaceImage(int index) {
        return null;
    }

    @Override
    public String getBackground(int index) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedObjInfoBean objInfoBean = getSnapedObjInfoBean(index);
        if (objInfoBean == null) {
            return null;
        }
        return objInfoBean.getBackground();
    }

    @Override
    public String getObjectImage(int index) {
        if (getDateBean() == null) {
            return null;
        }
        SnapedObjInfoBean objInfoBean = getSnapedObjInfoBean(index);
        if (objInfoBean == null) {
            return null;
        }
        return objInfoBean.getObjectImage();
    }

    /**
     * DEFAULT_LONG, from the base class, is returned when there is no data or no bean.
     */
    @Override
    public Long getUUId(int index) {
        if (getDateBean() == null) {
            return DEFAULT_LONG;
        }
        SnapedObjInfoBean objInfoBean = getSnapedObjInfoBean(index);
        if (objInfoBean == null) {
            return DEFAULT_LONG;
        }
        return objInfoBean.getUUId();
    }

    @Override
    public int getCount() {
        SnapedObjsInfoTempCallback.DataBean dateBean = getDateBean();
        if (dateBean == null) {
            return 0;
        }
        // A null object list counts as empty, so 0 is returned rather than an exception.
        List<SnapedObjInfoBean> objInfoBeans = getDateBean().getSnapedObjInfo();
        return objInfoBeans == null ? 0 : objInfoBeans.size();
    }

    @Override
    public long getStartTime(int index) {
        // 0 is the no-data value for both the start time and the channel below.
        if (getDateBean() == null) {
            return 0;
        }
        SnapedObjInfoBean objInfoBean = getSnapedObjInfoBean(index);
        if (objInfoBean == null) {
            return 0;
        }
        return objInfoBean.getStartTime();
    }

    @Override
    public int getChn(int index) {
        if (getDateBean() == null) {
            return 0;
        }
        SnapedObjInfoBean objInfoBean = getSnapedObjInfoBean(index);
        if (objInfoBean == null) {
            return 0;
        }
        return objInfoBean.getChn();
    }

    @Override
    public String getSimilarity(int index) {
        // Null only before data is loaded; otherwise the placeholder, whatever the index.
        if (getDateBean() == null) {
            return null;
        }

        // 所有库的无相似度。不处理，默认返回 ---
        return "---";
    }

    @Override
    public SnapedObjInfoBean getSnapedInfo(int index) {
        return getSnapedObjInfoBean(index);
    }

    /**
     * 通过uuid获取抓拍搜索后的人脸目标信息
     *
     * @param uids
     * @return
     */
    @Override
    public RSDefine.RSErrorCode getSnapedFacesByUUid(AIHelper helper, List<Long> uids, HumanFaceParamCallback.DataCallback callback) {
        // Without a helper nothing is sent and the callback is never reached.
        if (helper == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        // Asks for one page of size one through the object query, under the base SEARCH_ENGINE.
        return helper.getSnapedObjectsByUUId(SEARCH_ENGINE, uids, 1, 1, callback);
    }
}
