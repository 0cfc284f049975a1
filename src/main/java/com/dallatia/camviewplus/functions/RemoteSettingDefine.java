/*
 * Holds the constants shared by the remote-settings screens. These are a Page enum that numbers
 * each settings page, the key strings for Intent extras that carry setup data, and the operation
 * type strings those screens exchange.
 */
package com.dallatia.camviewplus.functions;

/**
 * 远程设置界面类型
 * 
 */
public class RemoteSettingDefine {

    /**
     * 远程设置界面子页面
     * 
     */
    public static class SubType {

        /**
         * 远程设置界面
         * 
         */
        public enum Page {
            /**
             * Numbers differ from declaration order, so getValue must be used rather than ordinal;
             * e.g. IO has value 1 but ordinal 9. The fourteen values cover 0 to 13 once each.
             */
            LIVE(0), WIRELESS_CAMERA(10),DATE_AND_TIME(9),
            HDD(3),
            SCHEDULE(7),
            NETWORK(2),
            MOTION(4),
            FLOODLIGHT(5),
            FLOODLIGHT_SCHEDULE(6),
            IO(1),
            INFO(8),
            EMAIL_SETTING(11),
            CLOUD_STORAGE(12),
            ALARM_SCHEDULE(13);

            int value;

            Page(int value) {
                this.value = value;
            }

            public int getValue() {
                return this.value;
            }
        }
    }

    /**
     * 远程设置界面Intent数据key
     */
    public static class InitKey {
        /**
         * Plain string keys: the sender and the receiver of an Intent must use the same constant
         * for the data to be found.
         */
        public static final String PAGE_INDEX = "pageIndex";
        public static final String CUSTOMER = "Customer";
        public static final String DEVICE = "Device";
        public static final String PASSWORD = "Password";
        /**
         * 登录信息
         */
        public static final String LOGIN_RSP = "LoginRsp";
        public static final String MSG_DEV_ALL_STATUS_REQ = "MsgDevAllStatusReq";
        public static final String MSG_REMOTE_CH_STATUS_REQ = "MsgRemoteCHStatusReq";

    }

    /**
     * 远程设置界面数据操作类型
     */
    public static class Type {
        /**
         * 初始化
         */
        public static final String INIT = "Init";
        public static final String SET = "Set";
        public static final String GET = "Get";
        public static final String GO_BACK = "GoBack";
        public static final String ACTIVATE_DROPBOX = "ActivateDropBox";
        public static final String ACTIVATE_GOOGLEDRIVE = "ActivateGoogleDrive";
        public static final String SHOW_WAITVIEW = "ShowWaitView";
        public static final String HIDE_WAITVIEW = "HideWaitView";
        
        public static final String DISTANCE_SET = "DistanceSet";
        
        public static final String AREA_SET = "AreaSet";

        /** 隐藏键盘 */
        public static final String HIDE_KEY_BOARD = "HideKeyBoard";
        public static final String REMOTE_TEST = "RemoteTest";
    }

}
