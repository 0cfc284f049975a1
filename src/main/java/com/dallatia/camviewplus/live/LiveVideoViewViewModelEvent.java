/*
 * Message for video cell actions. It carries an event type from the constants below plus two
 * untyped payloads, object and data, which the receiver must cast according to the type.
 */
package com.dallatia.camviewplus.live;

public class LiveVideoViewViewModelEvent {
    /**
     * Codes run from 0 to 17 with no gaps, and each value is distinct, so a receiver can switch on
     * it.
     */
    public static final int EVENT_TYPE_FISH_EYE = 0;
    public static final int EVENT_TYPE_START_PLAY = 1;
    public static final int EVENT_TYPE_STOP_PLAY = 2;
    public static final int EVENT_TYPE_PTZ = 3;
    public static final int EVENT_TYPE_PLAY_MODE_CHANGE = 4;  //切换播放模式
    public static final int EVENT_TYPE_STREAM = 5;  //码流选择事件
    public static final int EVENT_TYPE_LIGHT = 6; //闪光灯事件
    public static final int EVENT_TYPE_ALERT = 7;  //手动报警
    public static final int EVENT_TYPE_SPLITE_MODE_CHANGE = 8;
    public static final int EVENT_TYPE_CHANNEL_TALK = 9;  //手动对讲
    public static final int EVENT_TYPE_CHANNEL_SLEEP = 10;  //睡眠模式
    public static final int EVENT_TYPE_INTENT_REMOTE_PLAY_BACK = 11;
    public static final int EVENT_TYPE_GROUP = 12;  //群组回放
    public static final int EVENT_TYPE_WAITTING = 13;  //是否等待
    public static final int EVENT_HEAD_SET = 14;  //耳机设置
    public static final int EVENT_SPEAKER = 15;  //扬声器设置
    public static final int EVENT_TYPE_CAST = 16;  //分享设置
    public static final int EVENT_TYPE_FACE = 17;  //人脸设置

    /**
     * Not checked against the constants; any int is accepted.
     */
    private int eventType;
    private Object object;
    private Object data;

    /**
     * Leaves object and data null, so receivers of types sent this way must not read them.
     */
    public LiveVideoViewViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public LiveVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * Arguments come as type, object, data; the assignment order inside does not matter.
     */
    public LiveVideoViewViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }


}
