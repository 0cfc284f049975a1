/*
 * Read-only reply of AI_addCompareFaces, filled from JSON by field name. It has an outer result,
 * reason and type, and an inner data block holding the message id, a numeric result and the list
 * of faces found.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Reply of AI_addCompareFaces: the faces found in the picture, with their features.
 */
public class AIAddCompareFacesCallback {
    private String result;
    private String reason;
    private String msgType;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getMsgType() {
        return msgType;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The capitalised names must stay as they are, since Gson matches them to the JSON keys by
         * field name.
         */
        private String MsgId;
        private int Result;
        private List<FaceInfoBean> FaceInfo;

        public String getMsgId() {
            return MsgId;
        }

        public int getResult() {
            return Result;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return FaceInfo;
        }
    }
}
