/*
 * Event wrapper holding one RSDefine.EventType, such as DeviceDelete, fixed at construction.
 */
package com.dallatia.camviewplus.model.data;

public class UserEvent {

    private RSDefine.EventType eventType;

    public UserEvent(RSDefine.EventType eventType) {
        this.eventType = eventType;
    }

    public RSDefine.EventType getEventType() {
        return eventType;
    }
}
