/*
 * Runs a two-step snapshot search on the device. The constructor builds one AISearchSnapedFaces
 * request, whose data the setters edit in place; startSearch serializes it with Gson and hands it
 * to a fresh SearchSnapedFacesTask. The task sends it with its own callback. A successful reply
 * triggers "AI_getSnapedFaces" for up to the given maximum, and if the second reply's result is
 * AORT_SUCCESS it is converted and passed to the caller's SearchResultCallback. Failures after the
 * first send call searchSnapedFailed, and clean detaches the task so later replies are ignored.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceJsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AISearchSnapedFacesManager extends SearchSnapedFacesManager {

    /**
     * Request template kept across searches; it is null if building failed, and then every setter
     * is a no-op and getAlarmGroup returns null.
     */
    AISearchSnapedFaces aiSearchSnapedFaces = null;
    /**
     * At most one task exists at a time; startSearch and clean both retire the previous one.
     */
    private SearchSnapedFacesTask searchTask;

    public AISearchSnapedFacesManager(Context context, FaceIntelligenceDefine.AISearchType searchType) {
        super(context, searchType);
        aiSearchSnapedFaces = createAISearchSnapedFaces();
    }

    private AISearchSnapedFaces createAISearchSnapedFaces() {
        AISearchSnapedFaces searchSnapedFaces = null;
        try {
            // Filter fields start empty and are filled in by the setters before startSearch.
            searchSnapedFaces = FaceJsonUtil.aiSearchSnapedFaces("AI_searchSnapedFaces", "", "", new ArrayList<>(), new ArrayList<>(),
                    0, 1, SEARCH_ENGINE, 0, new ArrayList<>());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return searchSnapedFaces;
    }

    @Override
    public void setAlarmGroup(List<Long> alarmGroup) {
        if ((aiSearchSnapedFaces != null) && (aiSearchSnapedFaces.getData() != null)) {
            aiSearchSnapedFaces.getData().setAlarmGroup(alarmGroup);
        }
    }

    @Override
    public List<Long> getAlarmGroup() {
        if ((aiSearchSnapedFaces != null) && (aiSearchSnapedFaces.getData() != null)) {
            return aiSearchSnapedFaces.getData().getAlarmGroup();
        }
        return null;
    }

    @Override
    public void setFaceInfo(List<FaceInfoBean> faceInfoBeans) {
        if ((aiSearchSnapedFaces != null) && (aiSearchSnapedFaces.getData() != null)) {
            aiSearchSnapedFaces.getData().setFaceInfo(faceInfoBeans);
            // The count follows the list: two faces set count 2, and a null list sets a null
            // count.
            aiSearchSnapedFaces.getData().setCount(faceInfoBeans == null ? null : faceInfoBeans.size());
        }
    }

    @Override
    public void setSimilarity(int similarity) {
        if ((aiSearchSnapedFaces != null) && (aiSearchSnapedFaces.getData() != null)) {
            aiSearchSnapedFaces.getData().setSimilarity(similarity);
        }
    }

    @Override
    public void setStartTime(String startTime) {
        // The base class keeps its own copy of the time as well as the request.
        super.setStartTime(startTime);
        if ((aiSearchSnapedFaces != null) && (aiSearchSnapedFaces.getData() != null)) {
            aiSearchSnapedFaces.getData().setStartTime(startTime);
        }
    }

    @Override
    public void setEndTime(String endTime) {
        super.setEndTime(endTime);
        if ((aiSearchSnapedFaces != null) && (aiSearchSnapedFaces.getData() != null)) {
            aiSearchSnapedFaces.getData().setEndTime(endTime);
        }
    }

    /**
     * 抓拍搜索
     *
     * @param max             本地获取数量
     * @param resultCallback
     * @return
     */
    @Override
    public RSDefine.RSErrorCode startSearch(AIHelper helper, int max, SearchSnapedFacesManager.SearchResultCallback resultCallback) {
        //如果已经startSearch，清除上一次状态，使用新的去搜索
        if (searchTask != null) {
            // clean removes the old task's callback from the helper and clears its resultCallback,
            // so a late reply from the earlier search never reaches the new caller.
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new SearchSnapedFacesTask(helper);
        // The JSON is taken now, so setter changes after this call do not alter the running
        // search.
        return searchTask.startSearchSnapedFaces(aiSearchSnapedFacesJson(), max, resultCallback);
    }

    @Override
    public void clean() {
        if (searchTask != null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    public String aiSearchSnapedFacesJson() {
        // Serializes the whole template as it stands at the moment of the call.
        Gson gson = new Gson();
        return gson.toJson(aiSearchSnapedFaces);
    }

    /**
     * Holds one search's state: the caller's callback, the helper and the record limit, all reset
     * by clean.
     */
    static class SearchSnapedFacesTask {

        private SearchSnapedFacesManager.SearchResultCallback resultCallback;
        private AIHelper mAIHelper;
        private int maxCount;

        public SearchSnapedFacesTask(AIHelper helper) {
            mAIHelper = helper;
        }

        /**
         * 全参数 starSearch 抓拍搜索 人脸结果
         *
         * @param aiSearchSnapedFacesJson 全参数Json
         * @param max                     搜索结果_size上限
         */
        public RSDefine.RSErrorCode startSearchSnapedFaces(String aiSearchSnapedFacesJson, int max, final SearchSnapedFacesManager.SearchResultCallback callback) {
            // A task built with no helper, or one already cleaned, fails at once without sending.
            if (mAIHelper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            // The max count and result callback are stored before the send: the reply may come back
            // on the device's thread before the send returns.
            maxCount = max;
            resultCallback = callback;
            // The task's own snapedFacesCallback receives the reply; the caller's callback is
            // reached only through the process methods below.
            RSDefine.RSErrorCode retCode = mAIHelper.sendHumanFaceParam(aiSearchSnapedFacesJson, snapedFacesCallback);
            return retCode;
        }

        /**
         * 获取抓拍记录
         */
        HumanFaceParamCallback.DataCallback snapedFacesCallback = new FaceSimpleDataCallBack() {
            // First reply: the search itself, answered by starting the fetch.
            @Override
            public void aiSearchSnapedFacesCallback(Object result, int returnValue, int deviceIndex) {
                processSearchSnapedFacesCallback(result, returnValue, deviceIndex);
            }

            // Second reply: the fetched records.
            @Override
            public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {
                processGetSnapedFacesCallback(callback);
            }
        };

        /**
         * 抓拍的后续回调
         */
        private void processGetSnapedFacesCallback(AIGetSnapedFacesCallback getSnapedFacesCallback) {
            // Null after clean, so replies that arrive late are dropped without notice.
            if (resultCallback == null) {
                return;
            }
            if (getSnapedFacesCallback == null || getSnapedFacesCallback.getData() == null) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // Only AORT_SUCCESS counts; any other result in the data fails the search.
            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != getSnapedFacesCallback.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // The shared converter in SearchSnapedFacesManager turns the reply into the result
            // type the caller receives.
            resultCallback.searchSnapedResult(SearchSnapedFacesManager.getSnapedObjsInfoTempCallback(getSnapedFacesCallback));
        }

        /**
         * 搜索成功后继续获取抓拍人脸信息
         *
         * @param jsonResult
         * @param returnValue
         * @param deviceIndex
         */
        private void processSearchSnapedFacesCallback(Object jsonResult, int returnValue, int deviceIndex) {
            if (resultCallback == null) {
                return;
            }
            // Only returnValue decides success at this step.
            if (returnValue != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // Reusing snapedFacesCallback routes the fetch reply to aiGetSnapedFacesCallback.
            RSDefine.RSErrorCode retCode = aiGetSnapedFaces(snapedFacesCallback);
            // Only a failed send is reported here; success is reported when the fetch reply
            // arrives.
            if (RSDefine.RSErrorCode.rs_success != retCode) {
                resultCallback.searchSnapedFailed();
            }
        }


        /**
         * AI_getSnapedFaces 获取抓拍人脸信息
         *
         * @param callback
         */
        public final RSDefine.RSErrorCode aiGetSnapedFaces(HumanFaceParamCallback.DataCallback callback) {
            if (mAIHelper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return mAIHelper.sendHumanFaceParam(getSnapedFacesJson(), callback);
        }

        private String getSnapedFacesJson() {
            try {
                // maxCount, stored by startSearchSnapedFaces, is passed as the record limit, so
                // with max 50 the request asks for 50 records.
                return FaceJsonUtil.aiGetSnapedFaces("AI_getSnapedFaces", SEARCH_ENGINE, 1, 0, maxCount, 0, 0, 0, 0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // After a build failure null is returned and handed on to sendHumanFaceParam.
            return null;
        }

        public void clean() {
            if (mAIHelper != null) {
                // Detaches the callback from the helper before the helper reference is dropped;
                // later calls then fail at the null-helper check.
                mAIHelper.removeFaceParamCallbackParam(snapedFacesCallback);
                mAIHelper = null;
            }
            // Clearing resultCallback makes both process methods return early if a reply still
            // arrives.
            resultCallback = null;
            maxCount = 0;
        }
    }
}
