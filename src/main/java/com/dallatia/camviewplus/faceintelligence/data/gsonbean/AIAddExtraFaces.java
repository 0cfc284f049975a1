/*
 * Outgoing request for extra face pictures, built with setters and serialised by field name.
 * msgType names the command, and data carries a message id, a count and the ExtFaceInfoBean list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_addExtraFaces or AI_deleteExtraFaces: extra pictures of faces.
 */
public class AIAddExtraFaces {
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
         * Nothing here ties Count to the list's size; the caller sets both.
         */
        private int Count;
        private List<ExtFaceInfoBean> ExtFaceInfo;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> ExtFaceInfo) {
            this.ExtFaceInfo = ExtFaceInfo;
        }
    }
}
