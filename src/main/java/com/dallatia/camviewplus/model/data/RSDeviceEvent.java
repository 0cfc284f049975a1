package com.dallatia.camviewplus.model.data;

/**
 * Posted on EventBus by RSDevice. Type 0: logged out, 1: channel list changed, 2: channel removed
 * (data is the RSChannel).
 */
public class RSDeviceEvent {

    private int eventType;
    private Object object;
    /**
     * Null when the two-argument constructor is used; the class comment says only type 2 carries
     * data.
     */
    private Object data;

    public RSDeviceEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RSDeviceEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}
