/*
 * Holds one AI snapped-object search request and runs it against the device as a two-step exchange
 * through an AIHelper. The constructor builds the request bean from the channel list, and the time
 * setters write into it. startSearch replaces any previous task, serializes the bean with Gson and
 * sends it. When the device reports success, the task sends a second request, capped at the
 * caller's maximum, on the same callback, and hands the final reply or a failure to the
 * SearchResultCallback. clean detaches the callback and drops the task.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceJsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Search parameters live in one bean, and at most one SearchSnapedObjectsTask is active at a time.
 */
public class AISearchSnapedObjectsManager extends SearchSnapedFacesManager {

    /**
     * Built once per manager and never replaced, so each startSearch serializes whatever start and
     * end times were set last.
     */
    private final AISearchSnapedObjects aiSearchSnapedObjects;
    private SearchSnapedObjectsTask searchTask;

    public AISearchSnapedObjectsManager(Context context, FaceIntelligenceDefine.AISearchType aiSearchType, List<Integer> chn) {
        super(context, aiSearchType);
        aiSearchSnapedObjects = createAISearchSnapedObjects(chn);
    }

    private AISearchSnapedObjects createAISearchSnapedObjects(List<Integer> chn) {
        // The last argument is the channel count, so a list [1, 3] gives 2 and a null list gives 0
        // rather than throwing.
        return FaceJsonUtil.aiSearchSnapedObjects("AI_searchSnapedObjects",
                chn, "", "", new ArrayList<>(), SEARCH_ENGINE, chn==null?0:chn.size());
    }

    @Override
    public void setStartTime(String param) {
        super.setStartTime(param);
        // The superclass still gets the value even when the bean or its data is missing.
        if (aiSearchSnapedObjects == null || aiSearchSnapedObjects.getData() == null) {
            return;
        }

        aiSearchSnapedObjects.getData().setStartTime(param);
    }

    @Override
    public void setEndTime(String param) {
        super.setEndTime(param);
        if (aiSearchSnapedObjects == null || aiSearchSnapedObjects.getData() == null) {
            return;
        }

        aiSearchSnapedObjects.getData().setEndTime(param);
    }

    @Override
    public RSDefine.RSErrorCode startSearch( AIHelper aiHelper, int maxResultCnt, SearchResultCallback resultCallback) {
        // Cleaning the old task removes its callback from the helper and nulls its result
        // callback, so a late reply from the earlier search is dropped rather than reported to the
        // new caller.
        if (searchTask!=null) {
            searchTask.clean();
            searchTask = null;
        }
        searchTask = new SearchSnapedObjectsTask(aiHelper);
        return searchTask.startSearchSnapedObjects(
                aiSearchSnapedObjectsJson(),
                maxResultCnt,
                resultCallback);
    }

    @Override
    public void clean() {
        if (searchTask!=null) {
            searchTask.clean();
            searchTask = null;
        }
    }

    public String aiSearchSnapedObjectsJson() {
        // Serialized fresh on each call, so time changes made after construction appear in the
        // request.
        return new Gson().toJson(aiSearchSnapedObjects);
    }

    /**
     * Each task sends the search request first and then, on its success reply, the get-results
     * request, with both replies arriving at snapedObjectsCallback.
     */
    static class SearchSnapedObjectsTask {
        private AIHelper mAIHelper;
        private int maxCount;
        private SearchResultCallback resultCallback;

        public SearchSnapedObjectsTask(AIHelper aiHelper){
            mAIHelper = aiHelper;
        }

        public RSDefine.RSErrorCode startSearchSnapedObjects(String jsonString, int maxResultCnt, SearchResultCallback resultCb){

            if (mAIHelper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            // The limit and the result callback are kept before the send: the reply may come back on
            // the device's thread before the send returns.
            maxCount = maxResultCnt;
            resultCallback = resultCb;
            // The returned code only says whether the send went out; the search outcome comes
            // later through resultCb.
            RSDefine.RSErrorCode rs = mAIHelper.sendHumanFaceParam(jsonString, snapedObjectsCallback);

            return rs;
        }

        private void processSearchSnapedObjectsCallback(Object data, int resultDefault, int writeParam) {

            // Any first-step result other than AORT_SUCCESS ends the search with
            // searchSnapedFailed, and no second request is sent.
            if (resultDefault != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
                if (resultCallback != null) {
                    resultCallback.searchSnapedFailed();
                }
                return;
            }

            // Passing the same callback object routes the second reply to
            // aiGetSnapedObjectsCallback on this same task.
            RSDefine.RSErrorCode rs = aiGetSnapedObjects(snapedObjectsCallback);
            if (RSDefine.RSErrorCode.rs_success != rs && resultCallback != null) {
                resultCallback.searchSnapedFailed();
            }
        }

        private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback snapedObjectsData){

            // With no result callback, because the task was cleaned or never started, replies are
            // dropped.
            if (resultCallback == null) {
                return;
            }

            // A missing reply or missing data block counts as a failure and is not passed on as an
            // empty result.
            if (snapedObjectsData == null || snapedObjectsData.getData() == null) {
                resultCallback.searchSnapedFailed();
                return;
            }

            // A reply whose data reports a result other than success is treated as a failed
            // search.
            if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != snapedObjectsData.getData().getResult()) {
                resultCallback.searchSnapedFailed();
                return;
            }

            resultCallback.searchSnapedResult(getSnapedObjsInfoTempCallback(snapedObjectsData));
        }

        /**
         * Returns rs_fail once clean has nulled the helper, so a first-step reply that arrives
         * after clean cannot start a second request.
         */
        public RSDefine.RSErrorCode aiGetSnapedObjects(HumanFaceParamCallback.DataCallback onDataCallback) {
            if (mAIHelper == null) {
                return RSDefine.RSErrorCode.rs_fail;
            }

            return mAIHelper.sendHumanFaceParam(getSnapedObjectsJson(), onDataCallback);
        }

        private String getSnapedObjectsJson(){

            try {
                // maxCount, set in startSearchSnapedObjects, is the only variable argument, so it
                // bounds how many results the second request asks for.
                return FaceJsonUtil.aiGetSnapedObjects(
                        "AI_getSnapedObjects",
                        SearchSnapedFacesManager.SEARCH_ENGINE,
                        0,
                        maxCount,
                        0,
                        0, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reached only when building the JSON throws, after the stack trace is printed.
            return null;
        }

        public void clean() {
            if (mAIHelper != null) {
                // Removal is by this exact callback instance, the one registered by both sends.
                mAIHelper.removeFaceParamCallbackParam(snapedObjectsCallback);
                mAIHelper = null;
            }

            // Resetting the callback makes any reply still in flight return early in
            // processGetSnapedObjectsCallback.
            maxCount = 0;
            resultCallback = null;
        }

        /**
         * Created when the task is constructed, so it exists before the first send, and one
         * instance serves both steps of the exchange.
         */
        HumanFaceParamCallback.DataCallback snapedObjectsCallback = new FaceSimpleDataCallBack() {
            @Override
            public void aiSearchSnapedObjectsCallback(Object data, int resultDefault, int writeParam) {
                processSearchSnapedObjectsCallback(data, resultDefault, writeParam);
            }

            @Override
            public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback snapedObjectsData) {
                processGetSnapedObjectsCallback(snapedObjectsData);
            }
        };
    }
}
