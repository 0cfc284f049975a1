/*
 * Holds a snap search result with a getter and setter on every field, unlike the decoded replies,
 * so code can build or change one directly. One DataBean carries both a face list and an object
 * list, so the same type serves face and object searches.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Search result kept between screens: the face or object snaps of one search.
 */
public class SnapedObjsInfoTempCallback {
    private String msgType;
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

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
         * Count, Result and TotalCount mirror the fields of the face and object replies, so they
         * can be copied across one to one.
         */
        private int Count;
        private int Result;
        private int TotalCount;
        /**
         * Either list may be null, so a reader should check the one that matches the kind of
         * search.
         */
        private List<SnapedFaceInfoBean> SnapedFaceInfo;
        private List<SnapedObjInfoBean> SnapedObjInfo;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return SnapedFaceInfo;
        }

        /**
         * The setters store the given list itself, so later edits to that list show here.
         */
        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> SnapedFaceInfo) {
            this.SnapedFaceInfo = SnapedFaceInfo;
        }

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return SnapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> SnapedObjInfo) {
            this.SnapedObjInfo = SnapedObjInfo;
        }
    }
}
