/*
 * Builds the JSON request strings for the device's face and object recognition commands. Each
 * request is wrapped as a message type plus a data object. Two construction styles sit side by
 * side: some methods assemble org.json objects key by key, and others fill the gsonbean classes
 * and let Gson serialize them, so those key names come from the bean classes. Two search builders
 * return the filled bean itself rather than a string, which leaves serialization to the caller.
 * Every method is static and creates its own objects, so there is no shared state and the calls
 * may come in any order.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddExtraFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddFace;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIChangeFacesGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsById;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIModifyGroup;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedFaces;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AISearchSnapedObjects;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.ExtFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceJsonUtil {

    /**
     * Private so the class serves only as a holder for its static builders.
     */
    private FaceJsonUtil() {
    }

    /**
     * Uses the same message type as aiSearchAddedFaces, but FaceInfo carries a single empty object
     * with no GrpId, so the request names no group. The result has the shape
     * {"msgType":"AI_searchAddedFaces","data":{"MsgId":...,"FaceInfo":[{}]}}.
     */
    public static String aiSearchAddedFacesAll(String MsgId) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray info = new JSONArray();
        JSONObject value = new JSONObject();

        // The empty object is still added, so FaceInfo is a one-element array rather than an empty
        // one.
        info.put(value);

        // With org.json, putting a null value removes the key, so a null MsgId leaves MsgId out of
        // data entirely.
        data.put("MsgId", MsgId);
        data.put("FaceInfo", info);

        root.put("msgType", "AI_searchAddedFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * GrpId is wrapped in an object inside the FaceInfo array rather than placed directly in data;
     * for example, GrpId 5 gives "FaceInfo":[{"GrpId":5}].
     */
    public static String aiSearchAddedFaces(String MsgId, long GrpId) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray info = new JSONArray();
        JSONObject value = new JSONObject();
        value.put("GrpId", GrpId);
        info.put(value);

        data.put("MsgId", MsgId);
        data.put("FaceInfo", info);

        root.put("msgType", "AI_searchAddedFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * StartIndex and Count select a window of added faces. The three int flags go out as JSON
     * numbers, not booleans, exactly as passed.
     */
    public static String aiGetAddedFaces(String MsgId, int StartIndex , int Count , int SimpleInfo , int WithImage , int WithFeature) throws JSONException{
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", MsgId);
        data.put("StartIndex", StartIndex);
        data.put("Count", Count);
        data.put("SimpleInfo", SimpleInfo);
        data.put("WithImage", WithImage);
        data.put("WithFeature", WithFeature);

        root.put("msgType", "AI_getAddedFaces");
        root.put("data", data);

        return root.toString();
    }
    /**
     * All five values go flat into data under their own names, and nothing is validated or
     * defaulted here.
     */
    public static String aiGetGroupConfig(String MsgId,int TypeFlags,int DefaultVal,int WithInternal,int SimpleInfo) throws JSONException{
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", MsgId);
        data.put("TypeFlags", TypeFlags);
        data.put("DefaultVal", DefaultVal);
        data.put("WithInternal", WithInternal);
        data.put("SimpleInfo", SimpleInfo);

        root.put("msgType", "AI_getGroupConfig");
        root.put("data", data);

        return root.toString();
    }

    /**
     * Fills an AIGetAddedFacesById bean and serializes it with Gson, so the JSON keys follow that
     * bean's fields. Gson omits null fields by default, so a null FacesId list disappears from the
     * output instead of being written as null.
     */
    public static String aiGetAddedFacesById(String MsgId, List<Long> FacesId , int SimpleInfo , int WithImage , int WithFeature) throws JSONException{
        AIGetAddedFacesById mDeviceAddedFaces=new AIGetAddedFacesById();
        AIGetAddedFacesById.DataBean mDeviceAddedFacesData =new AIGetAddedFacesById.DataBean();
        mDeviceAddedFacesData.setMsgId(MsgId);
        mDeviceAddedFacesData.setFacesId(FacesId);
        mDeviceAddedFacesData.setSimpleInfo(SimpleInfo);
        mDeviceAddedFacesData.setWithImage(WithImage);
        mDeviceAddedFacesData.setWithFeature(WithFeature);
        mDeviceAddedFaces.setData(mDeviceAddedFacesData);
        mDeviceAddedFaces.setMsgType("AI_getAddedFacesById");
        Gson gson = new Gson();
        return gson.toJson(mDeviceAddedFaces);
    }

    /**
     * Returns the unserialized bean, so the caller converts or adjusts it before sending. Type,
     * Chn and the time strings are handed to the setters as they are, with no filtering or
     * defaulting here.
     */
    public static AISearchSnapedObjects aiSearchSnapedObjects (String MsgId, List<Integer> Type, String StartTime, String EndTime, List<Integer> Chn, int Engine, int Count) {
        AISearchSnapedObjects aiSearchSnapedObjects = new AISearchSnapedObjects();
        AISearchSnapedObjects.DataBean dataBean = new AISearchSnapedObjects.DataBean();
        dataBean.setMsgId(MsgId);
        dataBean.setType(Type);
        dataBean.setStartTime(StartTime);
        dataBean.setEndTime(EndTime);
        dataBean.setChn(Chn);
        dataBean.setEngine(Engine);
        dataBean.setCount(Count);
        aiSearchSnapedObjects.setData(dataBean);
        aiSearchSnapedObjects.setMsgType("AI_searchSnapedObjects");
        return aiSearchSnapedObjects;
    }

    /**
     * Like aiSearchSnapedObjects, this returns the bean rather than a string. The time range,
     * channel list, alarm groups, Similarity value and FaceInfo entries are all passed through
     * unchanged.
     */
    public static AISearchSnapedFaces aiSearchSnapedFaces(String MsgId , String StartTime ,
          String EndTime , List<Integer> Chn , List<Long> AlarmGroup , int Similarity,
          int WithRecord , int Engine , int Count , List<FaceInfoBean> FaceInfo ) throws JSONException{
          AISearchSnapedFaces mSearchSnapedFaces=new AISearchSnapedFaces();

         AISearchSnapedFaces.DataBean mSearchSnapedFacesData=new AISearchSnapedFaces.DataBean();
         mSearchSnapedFacesData.setMsgId(MsgId);
         mSearchSnapedFacesData.setStartTime(StartTime);
         mSearchSnapedFacesData.setEndTime(EndTime);
         mSearchSnapedFacesData.setChn(Chn);
         mSearchSnapedFacesData.setSimilarity(Similarity);
         mSearchSnapedFacesData.setWithRecord(WithRecord);
         mSearchSnapedFacesData.setEngine(Engine);
         mSearchSnapedFacesData.setCount(Count);
         mSearchSnapedFacesData.setFaceInfo(FaceInfo);
         mSearchSnapedFacesData.setAlarmGroup(AlarmGroup);

         mSearchSnapedFaces.setData(mSearchSnapedFacesData);
         mSearchSnapedFaces.setMsgType("AI_searchSnapedFaces");

         return mSearchSnapedFaces;
    }

    /**
     * methodName becomes the message type, so one payload layout (MsgId, Count, image and feature
     * flags, FaceInfo) serves whichever command the caller names. Count is set as passed and is
     * not derived from FaceInfo, unlike in aiModifyExtraFaces.
     */
    public static String aiAddFaces(String methodName,String MsgId,int Count,int WithImage,int WithFeature,List<FaceInfoBean> FaceInfo) {
        AIAddFace mAddFace=new AIAddFace();
        AIAddFace.DataBean mAddFaceData=new AIAddFace.DataBean();
        mAddFaceData.setMsgId(MsgId);
        mAddFaceData.setCount(Count);
        mAddFaceData.setWithImage(WithImage);
        mAddFaceData.setWithFeature(WithFeature);
        mAddFaceData.setFaceInfo(FaceInfo);
        mAddFace.setData(mAddFaceData);
        mAddFace.setMsgType(methodName);
        Gson gson=new Gson();
        return gson.toJson(mAddFace);
    }

    /**
     * The key strings are sent verbatim, so renaming any key, WithBackgroud included, changes the
     * request the device receives.
     */
    public static String aiGetSnapedObjects(String MsgId ,int Engine,int StartIndex,int Count,
        int SimpleInfo ,int WithObjectImage,int WithBackgroud ) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", MsgId);
        data.put("Engine", Engine);
        data.put("StartIndex", StartIndex);
        data.put("Count", Count);
        data.put("SimpleInfo", SimpleInfo);
        data.put("WithObjectImage", WithObjectImage);
        data.put("WithBackgroud", WithBackgroud);

        root.put("msgType", "AI_getSnapedObjects");
        root.put("data", data);
        return root.toString();
    }

    /**
     * Uses the same paging layout as aiGetSnapedObjects. It adds MatchedFaces and separate face,
     * body, background and feature flags.
     */
    public static String aiGetSnapedFaces(String MsgId ,int Engine ,int MatchedFaces,int StartIndex,int Count,
        int SimpleInfo ,int WithFaceImage,int WithBodyImage ,int WithBackgroud ,int WithFeature ) throws JSONException {

        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("MsgId", MsgId);
        data.put("Engine", Engine);
        data.put("MatchedFaces", MatchedFaces);
        data.put("StartIndex", StartIndex);
        data.put("Count", Count);
        data.put("SimpleInfo", SimpleInfo);
        data.put("WithFaceImage", WithFaceImage);
        data.put("WithBodyImage", WithBodyImage);
        data.put("WithBackgroud", WithBackgroud);
        data.put("WithFeature", WithFeature);

        root.put("msgType", "AI_getSnapedFaces");
        root.put("data", data);
        return root.toString();
    }

    /**
     * Although the Java name says UUId, the message type written is AI_getSnapedFacesById. The id
     * list goes through the Gson bean, so a null UUIds list is omitted rather than written as
     * null.
     */
    public static String aiGetSnapedFacesByUUId(String MsgId, int Engine , List<Long> UUIds , int WithFaceImage , int WithBodyImage ,
            int WithBackgroud , int WithFeature) throws JSONException{
        AIGetSnapedFacesById mFacesById=new AIGetSnapedFacesById();
        AIGetSnapedFacesById.DataBean data= new AIGetSnapedFacesById.DataBean();
        data.setMsgId(MsgId);
        data.setEngine(Engine);
        data.setUUIds(UUIds);
        data.setWithFaceImage(WithFaceImage);
        data.setWithBodyImage(WithBodyImage);
        data.setWithBackgroud(WithBackgroud);
        data.setWithFeature(WithFeature);

        mFacesById.setData(data);
        mFacesById.setMsgType("AI_getSnapedFacesById");
        Gson gson = new Gson();
        return gson.toJson(mFacesById);
    }

    /**
     * Object counterpart of aiGetSnapedFacesByUUId. It carries only the background and
     * object-image flags.
     */
    public static String aiGetSnapedObjectsByUUId(String MsgId , int Engine , List<Long> UUIds ,int WithBackgroud ,int WithObjectImage) throws JSONException{
        AIGetSnapedObjectsById mGetSnapedObjectsById=new AIGetSnapedObjectsById();
        AIGetSnapedObjectsById.DataBean data = new AIGetSnapedObjectsById.DataBean();
        data.setMsgId(MsgId);
        data.setEngine(Engine);
        data.setUUIds(UUIds);
        data.setWithBackgroud(WithBackgroud);
        data.setWithObjectImage(WithObjectImage);

        mGetSnapedObjectsById.setData(data);
        mGetSnapedObjectsById.setMsgType("AI_getSnapedObjectsById");
        Gson gson = new Gson();
        return gson.toJson(mGetSnapedObjectsById);
    }

    /**
     * methodName is the message type, which lets the same group-list payload serve more than one
     * group command. Group is passed to the bean unchanged.
     */
    public static String aiModifyGroup(String methodName,String MsgId,List<GroupBean> Group) {
        AIModifyGroup mModifyGroup=new AIModifyGroup();
        AIModifyGroup.DataBean mModifyGroupData=new AIModifyGroup.DataBean();
        mModifyGroupData.setMsgId(MsgId);
        mModifyGroupData.setGroup(Group);

        mModifyGroup.setData(mModifyGroupData);
        mModifyGroup.setMsgType(methodName);
        Gson gson=new Gson();
        return gson.toJson(mModifyGroup);
    }

    /**
     * Only the Id of each face is sent, and the other FaceInfoBean fields are ignored. Null
     * entries are skipped, but a null list throws NullPointerException in the loop. Count is
     * written as given and is not checked against the ids. For example, three beans with one null
     * give two ids, while Count stays whatever the caller passed.
     */
    public static String aiDeleteFaces(String MsgId,int Count,List<FaceInfoBean> FaceInfo) throws JSONException{
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray info = new JSONArray();
        JSONObject value = new JSONObject();

        for (FaceInfoBean face : FaceInfo) {
            if (face != null) {
                JSONObject mFadeInfo = new JSONObject();
                mFadeInfo.put("Id",face.getId());
                info.put(mFadeInfo);
            }
        }
        data.put("MsgId", MsgId);
        data.put("Count", Count);
        data.put("FaceInfo", info);

        root.put("msgType", "AI_deleteFaces");
        root.put("data", data);
        return root.toString();
    }

    /**
     * Writes one Group value for all the listed faces. FaceInfo is serialized whole by Gson, so
     * every non-null field of each FaceInfoBean goes out, unlike aiDeleteFaces, which sends only
     * ids.
     */
    public static String aiChangeFacesGroup(String MsgId,int Count,long Group,List<FaceInfoBean> FaceInfo) {
        AIChangeFacesGroup mChangeFacesGroup= new AIChangeFacesGroup();
        AIChangeFacesGroup.DataBean mChangeFacesGroupData=new AIChangeFacesGroup.DataBean();
        mChangeFacesGroupData.setMsgId(MsgId);
        mChangeFacesGroupData.setCount(Count);
        mChangeFacesGroupData.setGroup(Group);
        mChangeFacesGroupData.setFaceInfo(FaceInfo);

        mChangeFacesGroup.setData(mChangeFacesGroupData);
        mChangeFacesGroup.setMsgType("AI_changeFacesGroup");

        Gson gson=new Gson();
        return gson.toJson(mChangeFacesGroup);

    }

    /**
     * FaceId is a long and is written as a JSON number, so ids beyond the int range keep their
     * full value.
     */
    public static String aiGetExtraFaces(String MsgId,long FaceId, int WithImage, int WithFeature) throws JSONException{
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();

        data.put("MsgId", MsgId);
        data.put("FaceId", FaceId);
        data.put("WithImage", WithImage);
        data.put("WithFeature", WithFeature);

        root.put("msgType", "AI_getExtraFaces");
        root.put("data", data);

        return root.toString();
    }

    /**
     * Unlike the other builders, this one derives Count from the list. For example, three
     * ExtFaceInfoBean entries give Count 3. methodName becomes the message type, as in aiAddFaces.
     */
    public static String aiModifyExtraFaces(String methodName,String MsgId,List<ExtFaceInfoBean> ExtFaceInfo) {
        AIAddExtraFaces mAddExtraFaces= new AIAddExtraFaces();
        AIAddExtraFaces.DataBean mAddExtraFacesData =new AIAddExtraFaces.DataBean();
        mAddExtraFacesData.setMsgId(MsgId);
        mAddExtraFacesData.setExtFaceInfo(ExtFaceInfo);
        // The null check keeps a null list from throwing. Gson then omits the null ExtFaceInfo
        // while Count is written as 0.
        mAddExtraFacesData.setCount(ExtFaceInfo == null ? 0 : ExtFaceInfo.size());

        mAddExtraFaces.setData(mAddExtraFacesData);
        mAddExtraFaces.setMsgType(methodName);

        Gson gson=new Gson();
        return gson.toJson(mAddExtraFaces);
    }

}
