/*
 * Holds a search request for object snaps. Set msgType, fill a DataBean with types, time range,
 * channels, Engine and Count, and attach it with setData; getData returns the same reference.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_searchSnapedObjects: object types, time range and channels.
 */
public class AISearchSnapedObjects {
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
         * Type is a list of ints, the same type that SnapedObjInfoBean.getType returns.
         */
        private List<Integer> Type;
        /**
         * Times are strings here, while reply beans carry StartTime as a long.
         */
        private String StartTime;
        private String EndTime;
        private List<Integer> Chn;
        private int Engine;
        private int Count;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setType(List<Integer> Type) {
            this.Type = Type;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setChn(List<Integer> Chn) {
            this.Chn = Chn;
        }

        public void setEngine(int Engine) {
            this.Engine = Engine;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
