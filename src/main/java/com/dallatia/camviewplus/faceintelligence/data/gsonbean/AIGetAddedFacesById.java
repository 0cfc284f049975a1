/*
 * Holds a request for enrolled faces by id. The caller sets msgType, builds a DataBean with the
 * ids and the three int switches, and attaches it with setData. getData hands back the same
 * DataBean reference, so it can still be changed after setData.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_getAddedFacesById: full records of the listed faces.
 */
public class AIGetAddedFacesById {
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
         * FacesId holds the ids as boxed Long values, the same type as the long Id of
         * FaceInfoBean.
         */
        private List<Long> FacesId;
        private int SimpleInfo;
        private int WithImage;
        private int WithFeature;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setFacesId(List<Long> FacesId) {
            this.FacesId = FacesId;
        }

        public void setSimpleInfo(int SimpleInfo) {
            this.SimpleInfo = SimpleInfo;
        }

        public void setWithImage(int WithImage) {
            this.WithImage = WithImage;
        }

        public void setWithFeature(int WithFeature) {
            this.WithFeature = WithFeature;
        }
    }
}
