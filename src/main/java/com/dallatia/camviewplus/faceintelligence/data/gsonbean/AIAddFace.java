/*
 * Outgoing request that carries faces, built with setters and serialised by field name. msgType
 * picks the command, and data holds a message id, a count, the int flags WithImage and
 * WithFeature, and the FaceInfoBean list.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_addFaces (also AI_addCompareFaces and AI_modifyFaces): faces with their pictures.
 */
public class AIAddFace {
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

    /**
     * The fields keep their capitalised names because serialisation by field name turns them into
     * the JSON keys; renaming one changes the message.
     */
    public static class DataBean {
        private String MsgId;
        private int Count;
        private int WithImage;
        private int WithFeature;
        private List<FaceInfoBean> FaceInfo;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setWithImage(int WithImage) {
            this.WithImage = WithImage;
        }

        public void setWithFeature(int WithFeature) {
            this.WithFeature = WithFeature;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
