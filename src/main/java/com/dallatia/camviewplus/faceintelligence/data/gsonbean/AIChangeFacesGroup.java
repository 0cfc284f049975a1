/*
 * Outgoing request that moves faces to another group, built with setters and serialised by field
 * name. data holds a message id, a count, the group id as a long, and the faces as FaceInfoBean
 * entries.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_changeFacesGroup: moves faces to another group.
 */
public class AIChangeFacesGroup {
    private String msgType;
    private DataBean data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String MsgId;
        /**
         * Count is set separately from FaceInfo, and nothing here keeps the two equal.
         */
        private int Count;
        private long Group;
        private List<FaceInfoBean> FaceInfo;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setGroup(long Group) {
            this.Group = Group;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
