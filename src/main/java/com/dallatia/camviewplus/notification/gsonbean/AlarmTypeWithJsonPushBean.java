/*
 * Gson model of the push subscription message: msgType, plus data with one entry per alarm kind.
 * Most kinds carry only per-channel flags. HDD carries an enabled value and a type bitmask, and
 * face alarms carry named groups, each with its own channel flags. Gson leaves absent keys null,
 * so each getter under data can return null when the device leaves a kind out.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

/**
 * Push subscription of message 429 (getPushSubscribe / setPushSubscribe). Channel flags hold 8
 * channels per element. Field names are the JSON keys.
 */
public class AlarmTypeWithJsonPushBean {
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
        private HddAlarmBean hddAlarm;
        private FaceAlarmBean faceAlarm;
        private ChnFlagsBean humanVehicle;
        private ChnFlagsBean IOAlarm;
        private ChnFlagsBean lowPower;
        private ChnFlagsBean PIRAlarm;
        private ChnFlagsBean motionAlarm;
        private ChnFlagsBean smartAlarm;
        private ChnFlagsBean videoLoss;

        public HddAlarmBean getHddAlarm() {
            return hddAlarm;
        }

        public FaceAlarmBean getFaceAlarm() {
            return faceAlarm;
        }

        public ChnFlagsBean getHumanVehicle() {
            return humanVehicle;
        }

        public ChnFlagsBean getIOAlarm() {
            return IOAlarm;
        }

        public ChnFlagsBean getLowPower() {
            return lowPower;
        }

        public ChnFlagsBean getPIRAlarm() {
            return PIRAlarm;
        }

        public ChnFlagsBean getMotionAlarm() {
            return motionAlarm;
        }

        public ChnFlagsBean getSmartAlarm() {
            return smartAlarm;
        }

        public ChnFlagsBean getVideoLoss() {
            return videoLoss;
        }

        /**
         * HDD push: enabled is 1 when supported; type holds one bit per storage state.
         */
        public static class HddAlarmBean {
            /**
             * This has no setter, so it holds only what the device reported.
             */
            private int enabled;
            private int type;

            public int getEnabled() {
                return enabled;
            }

            public int getType() {
                return type;
            }

            /**
             * Inside data this is the only setter, so the HDD type bits are the one part of a
             * parsed reply that can be changed in place.
             */
            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * With 8 channels per element, 16 channels take two elements and the 11th channel falls in
         * the second.
         */
        public static class ChnFlagsBean {
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }
        }

        public static class FaceAlarmBean {
            /**
             * Each group keeps its own flags, so subscribing one group does not subscribe the
             * others.
             */
            private List<GroupBean> group;

            public List<GroupBean> getGroup() {
                return group;
            }

            /**
             * One face group with the channels it pushes for.
             */
            public static class GroupBean {
                private String name;
                private List<Integer> chnFlags;

                public String getName() {
                    return name;
                }

                public List<Integer> getChnFlags() {
                    return chnFlags;
                }
            }
        }
    }
}
