/*
 * Serializable bundle of group, face and object-type fields that AlarmInfoModel holds as one
 * member. It must stay Serializable, or serializing an AlarmInfoModel that holds one fails.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import java.io.Serializable;

/**
 * Face or human/vehicle details of an alarm, stored as JSON by FaceAlarmConverter.
 */
public class FaceAlarmInfo implements Serializable {

    /**
     * Fixed so that serialized copies still load after fields change; altering it breaks reading
     * older data.
     */
    private static final long serialVersionUID = 1L;

    private String groupId;
    private String groupName;
    private String faceId;
    private String faceName;
    /**
     * A plain int, 0 until set, with no range check.
     */
    private int objType;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}
