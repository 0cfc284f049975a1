/*
 * Wraps the device's face-intelligence JSON commands. Each public method builds a request string
 * with FaceJsonUtil, tagged with a method name such as "AI_getAddedFaces", and hands it with a
 * DataCallback to sendHumanFaceParam, which forwards both to the shared FaceIntelligenceUtil. The
 * returned RSErrorCode reports only that hand-off, while the device's answer reaches the callback
 * given. Where a builder can throw JSONException, the method logs it and returns rs_fail without
 * sending, so that callback is never passed on. removeFaceParamCallbackParam detaches a callback
 * once its owner is done with it.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.ExtFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.FaceJsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AIHelper {

    /**
     * Transport for every request; it may be null, and then every send returns rs_fail and
     * callback removal does nothing.
     */
    final FaceIntelligenceUtil mFaceIntelligenceUtil;

    /**
     * The util passed here is kept for the helper's lifetime; null is accepted.
     */
    public AIHelper(FaceIntelligenceUtil faceIntelligenceUtil) {
        mFaceIntelligenceUtil = faceIntelligenceUtil;
    }

    /**
     * AI_searchAddedFaces 查询已添加人脸数量
     *
     * @param currentCountTotal     当前库已添加数量
     * @param callback
     */
    public RSDefine.RSErrorCode getAISearchAddedFaces(long currentCountTotal, HumanFaceParamCallback.DataCallback callback) {

        try {
            // Unlike aiSearchAddedFacesAll, this request carries currentCountTotal alongside the
            // method name.
            String json = FaceJsonUtil.aiSearchAddedFaces("AI_searchAddedFaces", currentCountTotal);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            // On a JSON build failure the trace is printed and rs_fail is returned before anything
            // is sent.
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * AI_getAddedFaces 获取已添加人脸列表
     *
     * @param offset    偏移
     * @param count     数量
     * @param sortType  排序类型
     * @param sortOrder 排序顺序
     * @param libIdx    库索引
     * @param callback
     */
    public RSDefine.RSErrorCode getAddedFaces(int offset, int count, int sortType, int sortOrder, int libIdx, HumanFaceParamCallback.DataCallback callback) {
        try {
            // All five paging, sorting and library values pass straight into the JSON; no range
            // check happens here.
            String json = FaceJsonUtil.aiGetAddedFaces("AI_getAddedFaces", offset, count, sortType, sortOrder, libIdx);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * AI_getAddedFacesById 获取已添加目标列表
     *
     * @param uuId
     * @param pageSize    每页大小
     * @param pageCount     页数
     * @param searchEngine  搜索引擎
     * @param callback
     */
    public RSDefine.RSErrorCode getAddedFacesById(List<Long> uuId, int pageSize, int pageCount, int searchEngine, HumanFaceParamCallback.DataCallback callback) {
        try {
            // The UUID list and paging values are forwarded as given; a null or empty list is not
            // rejected here.
            String json = FaceJsonUtil.aiGetAddedFacesById("AI_getAddedFacesById", uuId, pageSize, pageCount, searchEngine);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 删除已添加人脸
     */
    public RSDefine.RSErrorCode aiDeleteFaces(List<FaceInfoBean> faceInfoTemp, HumanFaceParamCallback.DataCallback callback) {
        // A null list is sent with count 0; with three beans the request states count 3.
        int faceCount = faceInfoTemp == null ? 0 : faceInfoTemp.size();
        try {
            String json = FaceJsonUtil.aiDeleteFaces("AI_deleteFaces", faceCount, faceInfoTemp);
            // rs_fail is returned if the JSON cannot be built, and then no delete is sent.
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;

        }
    }

    /**
     * 把人脸分组改到另外的分组
     */
    public RSDefine.RSErrorCode aiChangeFacesGroup(List<FaceInfoBean> faceInfoTemp, long groupId, HumanFaceParamCallback.DataCallback callback) {
        int faceCount = faceInfoTemp == null ? 0 : faceInfoTemp.size();
        // Same count rule as aiDeleteFaces; this call has no JSONException handler, so it returns
        // whatever sendHumanFaceParam reports.
        String json = FaceJsonUtil.aiChangeFacesGroup("AI_changeFacesGroup",faceCount,groupId,faceInfoTemp);
        return sendHumanFaceParam(json, callback);
    }

    /**
     * 添加待比对人脸（比对人脸库）
     *
     * @return
     */
    public final RSDefine.RSErrorCode aiAddCompareFaces(final String picData, final int onceTime, final int cycleCount, HumanFaceParamCallback.DataCallback callback) {
        // The picture data goes into image1 of a single new bean, so the request always holds
        // exactly one face.
        ArrayList<FaceInfoBean> beans = new ArrayList<>();
        FaceInfoBean faceInfoBean = new FaceInfoBean();
        faceInfoBean.setImage1(picData);
        beans.add(faceInfoBean);
        // Both the method and name arguments are "AI_addCompareFaces"; onceTime and cycleCount
        // pass through unchanged.
        return aiAddFaces(beans,"AI_addCompareFaces","AI_addCompareFaces",onceTime,cycleCount,callback);
    }

    /**
     * 添加人脸
     *
     * @param addFaces 添加人脸数组
     * @param onceTime 添加人脸一次抓拍时间
     * @param cycleCount 抓拍次数
     * @return
     */
    public RSDefine.RSErrorCode aiAddFaces(List<FaceInfoBean> addFaces, String method, String name, int onceTime, int cycleCount, HumanFaceParamCallback.DataCallback callback) {
        // The face count is taken from the list size, so two beans give 2 and null gives 0, and
        // the count always matches the list sent.
        String json = FaceJsonUtil.aiAddFaces(method,name,addFaces == null ? 0 : addFaces.size(),onceTime,cycleCount,addFaces);
        return sendHumanFaceParam(json, callback);
    }

    /**
     * 获取配置的分组信息
     * @param type 分组类型
     * @param chn 视频通道
     * @param offset 偏移
     * @param count 数量
     * @param callback
     * @return
     */
    public RSDefine.RSErrorCode aiGetGroupConfig(int type, int chn, int offset, int count, HumanFaceParamCallback.DataCallback callback) {
        try {
            // The type, channel and paging values are forwarded unchecked; a build failure returns
            // rs_fail without sending.
            String json = FaceJsonUtil.aiGetGroupConfig("AI_getGroupConfig", type, chn, offset, count);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 通过uuid获取抓拍搜索后的人脸目标信息 兼容人形
     *
     * @param searchEngine 搜索引擎
     * @param uuId
     * @param pageSize 每页大小
     * @param pageCount 页数
     * @param callback
     * @return
     */
    public RSDefine.RSErrorCode getSnapedObjectsByUUId(int searchEngine, List<Long> uuId, int pageSize, int pageCount, HumanFaceParamCallback.DataCallback callback) {
        try {
            // FaceJsonUtil sends this as msgType "AI_getSnapedObjectsById", by which the reply is
            // dispatched; "AI_getAddedFacesById" is only its MsgId label, which no handler checks.
            String json = FaceJsonUtil.aiGetSnapedObjectsByUUId("AI_getAddedFacesById", searchEngine, uuId, pageSize, pageCount);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 通过uuid获取抓拍搜索后的人脸目标信息 针对人脸
     *
     * @param searchEngine 搜索引擎
     * @param uuId
     * @param pageSize 每页大小
     * @param pageCount 页数
     * @param reqFaceInfo 是否人脸(0:非人脸,1:人脸)
     * @param libIdx 库的下标
     * @param callback
     * @return
     */
    public RSDefine.RSErrorCode getSnapedFacesByUUId(int searchEngine, List<Long> uuId, int pageSize, int pageCount, int reqFaceInfo, int libIdx, HumanFaceParamCallback.DataCallback callback) {
        try {
            // Unlike getSnapedObjectsByUUId, this adds reqFaceInfo and libIdx and uses the
            // "AI_getSnapedFacesById" label.
            String json = FaceJsonUtil.aiGetSnapedFacesByUUId("AI_getSnapedFacesById", searchEngine, uuId, pageSize, pageCount, reqFaceInfo, libIdx);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 修改分组
     */
    public RSDefine.RSErrorCode aiModifyGroup(String method, String groupName, List<GroupBean> groupBeans, HumanFaceParamCallback.DataCallback callback) {
        // The method string alone selects the operation; aiDeleteGroup and addGroups reuse this
        // builder with "AI_deleteGroup" and "AI_addGroup".
        String json = FaceJsonUtil.aiModifyGroup(method,groupName,groupBeans);
        return sendHumanFaceParam(json, callback);
    }

    /**
     * 刪除分组
     */
    public RSDefine.RSErrorCode aiDeleteGroup(String groupName, List<GroupBean> groupBeans, HumanFaceParamCallback.DataCallback callback) {
        return aiModifyGroup("AI_deleteGroup", groupName, groupBeans, callback);
    }

    /**
     * 添加分组
     */
    public RSDefine.RSErrorCode addGroups(String groupName, ArrayList<GroupBean> groupBeans, HumanFaceParamCallback.DataCallback callback) {
        return aiModifyGroup("AI_addGroup", groupName, groupBeans, callback);
    }

    //AI_searchAddedFaces 查询已添加人脸数量
    public RSDefine.RSErrorCode aiSearchAddedFacesAll(HumanFaceParamCallback.DataCallback callback) {
        try {
            // Sends the same "AI_searchAddedFaces" method as getAISearchAddedFaces, but without a
            // current count.
            String json = FaceJsonUtil.aiSearchAddedFacesAll("AI_searchAddedFaces");
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 添加额外人脸
     *
     * @param groupName
     * @param extraFaces
     * @return
     */
    public RSDefine.RSErrorCode aiAddExtraFaces(String groupName, List<ExtFaceInfoBean> extraFaces, HumanFaceParamCallback.DataCallback callback) {
        // Shares its builder with aiDeleteExtraFaces; only the method name differs.
        String json = FaceJsonUtil.aiModifyExtraFaces("AI_addExtraFaces",groupName,extraFaces);
        return sendHumanFaceParam(json, callback);
    }

    /**
     * 获取额外人脸
     *
     * @param groupName
     * @param faceLibraryIndex
     * @param startIndex
     * @param count
     * @param callback
     * @return
     */
    public RSDefine.RSErrorCode aiGetExtFaces(String groupName, long faceLibraryIndex, int startIndex, int count, HumanFaceParamCallback.DataCallback callback) {
        try {
            // No method name is passed here; the builder takes only the group, the library index
            // and the range.
            String json = FaceJsonUtil.aiGetExtraFaces(groupName,faceLibraryIndex,startIndex,count);
            return sendHumanFaceParam(json, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * 删除额外人脸
     *
     * @param groupName
     * @param extraFaces
     * @return
     */
    public RSDefine.RSErrorCode aiDeleteExtraFaces(String groupName, List<ExtFaceInfoBean> extraFaces, HumanFaceParamCallback.DataCallback callback) {
        // The "AI_deleteExtraFaces" method name is the only difference from aiAddExtraFaces.
        String json = FaceJsonUtil.aiModifyExtraFaces("AI_deleteExtraFaces",groupName,extraFaces);
        return sendHumanFaceParam(json, callback);
    }

    public RSDefine.RSErrorCode sendHumanFaceParam(String jsonParam, HumanFaceParamCallback.DataCallback callback) {
        // Every request passes through here, so a missing FaceIntelligenceUtil makes all of them
        // fail with rs_fail.
        if (mFaceIntelligenceUtil == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        // This code reports the send only; the reply arrives later through callback, which
        // AISearchSnapedFacesManager relies on.
        RSDefine.RSErrorCode retCode = mFaceIntelligenceUtil.sendHumanFaceParam(jsonParam, callback);

        return retCode;
    }

    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback callback) {
        // Same null guard as sending: with no util there is nothing to detach.
        if (mFaceIntelligenceUtil == null) {
            return;
        }

        // 清理搜索结果回调
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(callback);
    }
}
