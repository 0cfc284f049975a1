/*
 * Gives every HumanFaceParamCallback.DataCallback method an empty body, so a subclass, such as the
 * anonymous one in FaceGroupSelectionViewModel, overrides just the replies it handles and every
 * other reply is dropped. No method keeps state or calls another, so overriding one never changes
 * what the others do.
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
 * Data callback with empty handlers, so each user overrides only the replies it waits for.
 */
public class FaceSimpleDataCallBack implements HumanFaceParamCallback.DataCallback {
    /**
     * Left empty, any result and reason passed here are ignored; a subclass that must react to
     * this report has to override it as well.
     */
    @Override
    public void aiParamFailedCallback(String result, String reason) {
    }

    /**
     * This reply and the two other search replies, for snapped faces and snapped objects, pass a
     * message id, a result code and a count as plain values; all three are ignored here.
     */
    @Override
    public void aiSearchAddedFacesCallback(Object msgId, int result, int count) {
    }

    @Override
    public void aiGetAddedFacesCallback(AIGetAddedFacesCallback callback) {
    }

    /**
     * The group add and delete replies arrive as a raw JSON string, not as a parsed object.
     */
    @Override
    public void aiAddGroupCallback(String json) {
    }

    /**
     * Unlike the face batch replies below, the group modify reply passes no count, only a message
     * id and a list of result codes.
     */
    @Override
    public void aiModifyGroupCallback(Object msgId, List<Integer> result) {
    }

    @Override
    public void aiDeleteGroupCallback(String json) {
    }

    @Override
    public void aiGetAddedFacesByIdCallback(AIGetAddedFacesCallback callback) {
    }

    @Override
    public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
    }

    @Override
    public void aiAddCompareFacesCallback(AIAddCompareFacesCallback callback) {
    }

    /**
     * Six replies, this one through aiChangeFacesGroupCallback plus the two extra-face replies at
     * the end, share one shape: a message id, a count, a list of result codes and a list of ids.
     * Each empty body ignores all four.
     */
    @Override
    public void aiAddFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
    }

    @Override
    public void aiModifyFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
    }

    @Override
    public void aiDeleteFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
    }

    @Override
    public void aiChangeFacesGroupCallback(Object msgId, int count, List<Integer> result, List<String> id) {
    }

    @Override
    public void aiSearchSnapedFacesCallback(Object msgId, int result, int count) {
    }

    @Override
    public void aiGetSnapedFacesCallback(AIGetSnapedFacesCallback callback) {
    }

    @Override
    public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callback) {
    }

    @Override
    public void aiSearchSnapedObjectsCallback(Object msgId, int result, int count) {
    }

    @Override
    public void aiGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callback) {
    }

    @Override
    public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callback) {
    }

    @Override
    public void aiGetExtFacesCallback(AIGetExtFacesCallback callback) {
    }

    @Override
    public void aiAddExtraFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
    }

    @Override
    public void aiDeteleExtraFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
    }
}
