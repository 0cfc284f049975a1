/*
 * Holds a request for face snaps by UUId. Set msgType, fill a DataBean with Engine, the ids and
 * four int picture flags, and attach it with setData. getData returns that same reference.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_getSnapedFacesById: pictures of the listed face snaps.
 */
public class AIGetSnapedFacesById {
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
        private int Engine;
        /**
         * UUIds are longs, the same type as SnapedFaceInfoBean.getUUId, so ids taken from a search
         * reply can be passed straight in.
         */
        private List<Long> UUIds;
        /**
         * Any flag left unset goes out as 0, the int default.
         */
        private int WithFaceImage;
        private int WithBodyImage;
        private int WithBackgroud;
        private int WithFeature;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setEngine(int Engine) {
            this.Engine = Engine;
        }

        public void setUUIds(List<Long> UUIds) {
            this.UUIds = UUIds;
        }

        public void setWithFaceImage(int WithFaceImage) {
            this.WithFaceImage = WithFaceImage;
        }

        public void setWithBodyImage(int WithBodyImage) {
            this.WithBodyImage = WithBodyImage;
        }

        public void setWithBackgroud(int WithBackgroud) {
            this.WithBackgroud = WithBackgroud;
        }

        public void setWithFeature(int WithFeature) {
            this.WithFeature = WithFeature;
        }
    }
}
