/*
 * Holds a search request for face snaps. Set msgType, fill a DataBean and attach it with setData.
 * getData returns that same DataBean, whose getAlarmGroup is its only getter, so code can read
 * back the alarm groups already chosen.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_searchSnapedFaces: time range, channels, alarm groups, similarity and the faces to match.
 */
public class AISearchSnapedFaces {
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
         * StartTime and EndTime are strings here, while the snap beans in replies carry StartTime
         * as a long.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Chn is a list of boxed Integer channels, and AlarmGroup is a list of Long group ids, the
         * same type as GroupBean.getId.
         */
        private List<Integer> Chn;
        private List<Long> AlarmGroup;
        /**
         * Similarity is an int here, while SnapedFaceInfoBean reports it as a float.
         */
        private int Similarity;
        private int WithRecord;
        private int Engine;
        private int Count;
        /**
         * FaceInfo reuses the enrolled-face bean, so its all-field equals and hashCode apply to
         * these entries too.
         */
        private List<FaceInfoBean> FaceInfo;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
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

        public List<Long> getAlarmGroup() {
            return AlarmGroup;
        }

        public void setAlarmGroup(List<Long> AlarmGroup) {
            this.AlarmGroup = AlarmGroup;
        }

        public void setSimilarity(int Similarity) {
            this.Similarity = Similarity;
        }

        public void setWithRecord(int WithRecord) {
            this.WithRecord = WithRecord;
        }

        public void setEngine(int Engine) {
            this.Engine = Engine;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setFaceInfo(List<FaceInfoBean> FaceInfo) {
            this.FaceInfo = FaceInfo;
        }
    }
}
