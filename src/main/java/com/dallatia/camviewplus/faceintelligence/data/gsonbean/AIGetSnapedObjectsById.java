/*
 * Holds a request for object snaps by UUId. Set msgType, fill a DataBean with Engine, the ids and
 * two int picture flags, and attach it with setData; getData returns the same reference.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_getSnapedObjectsById: pictures of the listed object snaps.
 */
public class AIGetSnapedObjectsById {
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
         * UUIds are longs, matching SnapedObjInfoBean.getUUId, so ids from an object search reply
         * fit directly.
         */
        private List<Long> UUIds;
        private int WithBackgroud;
        private int WithObjectImage;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setEngine(int Engine) {
            this.Engine = Engine;
        }

        public void setUUIds(List<Long> UUIds) {
            this.UUIds = UUIds;
        }

        public void setWithBackgroud(int WithBackgroud) {
            this.WithBackgroud = WithBackgroud;
        }

        public void setWithObjectImage(int WithObjectImage) {
            this.WithObjectImage = WithObjectImage;
        }
    }
}
