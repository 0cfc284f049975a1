/*
 * Holds a decoded search reply that carries only a number. Without setters its fields keep null or
 * 0 unless filled reflectively.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * Reply of AI_searchAddedFaces, AI_searchSnapedFaces and AI_searchSnapedObjects: how many were found.
 */
public class SearchQuantityCallBack {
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
        private String MsgId;
        /**
         * Result inside data is separate from the top-level result string.
         */
        private int Result;
        /**
         * Count is all this reply gives; no snap or face items come with it.
         */
        private int Count;

        public String getMsgId() {
            return MsgId;
        }

        public int getResult() {
            return Result;
        }

        public int getCount() {
            return Count;
        }
    }
}
