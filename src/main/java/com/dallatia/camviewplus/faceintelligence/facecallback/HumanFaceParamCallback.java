/*
 * Declares the two listener interfaces of the face parameter session: StatusCallback for a plain
 * status string and DataCallback with one method per reply kind. A DataCallback is handed in with
 * a request, as FaceGroupSelectionViewModel passes one to AIHelper.aiGetGroupConfig, and is taken
 * off again with removeFaceParamCallbackParam. FaceSimpleDataCallBack gives all its methods empty
 * bodies.
 */
package com.dallatia.camviewplus.faceintelligence.facecallback;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;

import java.util.List;

/**
 * Replies of the face parameter session: the session status, and the AI_* data messages by msgType.
 */
public interface HumanFaceParamCallback {

    interface StatusCallback {
        /**
         * Receives the session status as a string, apart from any data reply.
         */
        void human_face_param_status_callback(String status);
    }

    interface DataCallback {
        /**
         * Takes a result and a reason as strings, not as a parsed object like the get replies.
         */
        void aiParamFailedCallback(String result, String reason);

        void aiSearchAddedFacesCallback(Object msgId, int result, int count);

        /**
         * Get replies hand over a parsed object; each ById variant uses the same object type as
         * its list form.
         */
        void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback);

        void aiAddGroupCallback(String json);

        void aiModifyGroupCallback(Object msgId, List<Integer> result);

        void aiDeleteGroupCallback(String json);

        void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback);

        void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback);

        void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback);

        /**
         * Batch replies give a count beside a list of result codes and a list of ids; the shape is
         * the same for faces and extra faces.
         */
        void aiAddFacesCallback(Object msgId, int count, List<Integer> result, List<String> id);

        void aiModifyFacesCallback(Object msgId, int count, List<Integer> result, List<String> id);

        void aiDeleteFacesCallback(Object msgId, int count, List<Integer> result, List<String> id);

        void aiChangeFacesGroupCallback(Object msgId, int count, List<Integer> result, List<String> id);

        void aiSearchSnapedFacesCallback(Object msgId, int result, int count);

        void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback);

        void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback);

        void aiSearchSnapedObjectsCallback(Object msgId, int result, int count);

        void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback);

        void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback);

        void aiGetExtFacesCallback(AIGetExtFacesCallback callback);

        void aiAddExtraFacesCallback(Object msgId, int count, List<Integer> result, List<String> id);

        void aiDeteleExtraFacesCallback(Object msgId, int count, List<Integer> result, List<String> id);
    }
}
