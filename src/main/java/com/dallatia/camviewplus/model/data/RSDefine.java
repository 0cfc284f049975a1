/*
 * Gathers the shared enumerations for errors, devices, streams, connections, pushes, alarms,
 * channel abilities, app events and HTTP results. Int-backed enums return a fixed code through
 * getValue(). Four of them add a static valueOf(int) that scans values() for that code, each with
 * its own fallback: rs_fail, DVR, null or UnknownError. StreamType and MaxSizeStreamType carry no
 * code, so their ordinal is their meaning.
 */
package com.dallatia.camviewplus.model.data;

public class RSDefine {

    /**
     * The valueOf(int) below is an overload, and the built-in valueOf(String) by constant name
     * still exists beside it.
     */
    public enum RSErrorCode {
        rs_success(0),
        rs_fail(-1),
        rs_parse_json_error(-2);

        private final int value;

        RSErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        // 未知返回值当作失败处理
        public static RSErrorCode valueOf(int value) {
            // For example, -2 gives rs_parse_json_error, while 7 has no constant and falls to
            // rs_fail.
            for (RSErrorCode code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            return rs_fail;
        }
    }

    // 序号即码流能力位
    public enum StreamType {
        /**
         * Declaration order fixes the bit: MainStream is 0, SubStream 1 and MobileStream 2, so
         * reordering or inserting constants moves them.
         */
        MainStream,
        SubStream,
        MobileStream
    }

    public enum RSDeviceType {
        DVR(0),
        NVR(1),
        IPC(2),
        MDVR(3);

        private final int value;

        RSDeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RSDeviceType valueOf(int value) {
            // An unknown code, such as 9, is treated as DVR rather than rejected.
            for (RSDeviceType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return DVR;
        }
    }

    public enum ConnectionType {
        CONNECTION_NORMAL,
        CONNECTION_P2P,
        CONNECTION_RELAY
    }

    public enum ExpandableLevel {
        EXPAND_LEVEL_0,
        EXPAND_LEVEL_1
    }

    // 通道 Abilities 位, 0-2 为码流位 (StreamType); PIR 的序号与其位相同
    public enum ChannelAbility {
        /**
         * Each value is a bit position in a channel's abilities; FISH_EYE at 7, for example, means
         * mask 0x80. PIR is declared last so that its ordinal stays 6, and moving it would break
         * the rule stated above.
         */
        ABILITY_TYPE_TALK_HALF(3),
        ABILITY_TYPE_TALK_FULL(4),
        ABILITY_TYPE_LOUD_SPEAKER(5),
        ABILITY_TYPE_FISH_EYE(7),
        ABILITY_TYPE_SUPPROT_WIREFREE(8),
        ABILITY_TYPE_WHITE_LIGHT(15),
        ABILITY_TYPE_PIR(6);

        private final int value;

        ChannelAbility(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RSPushType {
        /**
         * Codes start at 1, and no constant has the value 0.
         */
        BaiDuPush(1),
        DallaTiaPush(2),
        GCMPush(3),
        TutkPush(4);

        private final int value;

        RSPushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RSAlarmType {
        INTF_IO_ALARM_E(0),
        INTF_MOTION_ALARM_E(1),
        INTF_VIDEOLOSS_ALARM_E(2),
        INTF_HDDSTATUS_ALARM_E(3),
        INTF_DEVSTATUS_REPORT_E(4),
        INTF_INTELLECT_ALARM_E(5),
        INTF_ALARM_TYPE_PIR_E(6),
        INTF_LOWBATTERY_ALARM_E(7),
        INTF_FACE_ALARM_E(8),
        INTF_HUMANVEHICLE_ALARM_E(9),
        INTF_STORAGEERROR_ALARM_E(10),
        INTF_STORAGEFULL_ALARM_E(11),
        INTF_STORAGEUNFORMATTED_ALARM_E(12),
        INTF_STORAGENULL_ALARM_E(13),
        INTF_STORAGEREADONLY_ALARM_E(14);

        private final int value;

        RSAlarmType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        // 未知类型返回 null
        public static RSAlarmType valueOf(int value) {
            // Codes here equal the ordinals 0 to 14. Anything else, for example 15, yields null,
            // so callers must check before use.
            for (RSAlarmType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum ActionEventType {
        /**
         * The strings from getValue() are used as Intent actions, so editing one changes the
         * action that is sent.
         */
        ProcessDevicePush("PROCESS_DEVICE_PUSH"),
        StartProcessDevicePush("START_PROCESS_DEVICE_PUSH"),
        EndProcessDevicePush("END_PROCESS_DEVICE_PUSH"),
        OpenPushSuccess("OPEN_PUSH_SUCCESS"),
        OpenPushFail("OPEN_PUSH_FAIL"),
        ClosePushSuccess("CLOSE_PUSH_SUCCESS"),
        ClosePushFail("CLOSE_PUSH_FAIL"),
        ProcessPlayAlarmVideo("PROCESS_PLAY_ALARM_VIDEO"),
        ProcessPlayBackgroudAlarmVideo("PROCESS_PLAY_BACKGROUD_ALARM_VIDEO"),
        ProcessServerListVideo("PROCESS_SERVER_LIST_VIDEO"),
        ObserveForeground("OBSERVE_FOREGROUND"),
        ObserveBackground("OBSERVE_BACKGROUND"),
        ObserveExitApp("OBSERVE_EXIT_APP"),
        ShowToast("SHOW_TOAST"),
        ShowProgressBar("SHOW_PROGRESS_BAR"),
        DisMissProgressBar("DISMISS_PROGRESS_BAR"),
        AIPlaybackByTime("AI_PLAYBACK_BY_TIME");

        private final String value;

        ActionEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EventType {
        DeviceListUpdate,
        DeviceDelete,
        DeviceLogout,
        ChannelListUpdate,
        ChannelDelete
    }

    public enum HttpStatus {
        /**
         * Positive values are HTTP status codes, and the negative ones lie outside that range.
         */
        BadRequest(400),
        Unauthorized(401),
        DecryptAESError(422),
        EncryAESError(-1),
        ConnectError(-2),
        UnknownError(-3);

        private final int value;

        HttpStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static HttpStatus valueOf(int code) {
            // Any code without a constant, such as 200 or 500, comes back as UnknownError (-3).
            for (HttpStatus status : values()) {
                if (status.value == code) {
                    return status;
                }
            }
            return UnknownError;
        }
    }

    // 序号即本地配置 configMaxSizeStreamType 的取值
    public enum MaxSizeStreamType {
        /**
         * defaultScenes stands for the stored value 0 and SubSize for 3, so adding or moving
         * constants changes what saved settings mean.
         */
        defaultScenes,
        LastScenes,
        MainSize,
        SubSize
    }
}
