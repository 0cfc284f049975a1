/*
 * Holds a write request for groups. Set msgType to pick add, modify or delete, put the GroupBean
 * list in a DataBean, and attach it with setData.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Request AI_addGroup, AI_modifyGroup or AI_deleteGroup: the groups to write.
 */
public class AIModifyGroup {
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
         * The list reference is stored as given, so later edits to that list show up in this
         * request.
         */
        private List<GroupBean> Group;

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public void setGroup(List<GroupBean> Group) {
            this.Group = Group;
        }
    }
}
