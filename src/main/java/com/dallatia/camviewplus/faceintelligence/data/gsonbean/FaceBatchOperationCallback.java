/*
 * Holds a decoded reply of a batch write. It has no setters, so its fields stay null or 0 unless
 * filled reflectively.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Reply of the batch face and group operations: one result and one id per item.
 */
public class FaceBatchOperationCallback {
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
        private int Count;
        /**
         * Result and Id are lists. AIAddExtFaceInfosViewModel.reload reads only entry 0 of Result
         * and treats a null or empty list as failure.
         */
        private List<Integer> Result;
        /**
         * Ids come as strings, unlike the long ids of the face beans.
         */
        private List<String> Id;

        public String getMsgId() {
            return MsgId;
        }

        public int getCount() {
            return Count;
        }

        public List<Integer> getResult() {
            return Result;
        }

        public List<String> getId() {
            return Id;
        }
    }
}
