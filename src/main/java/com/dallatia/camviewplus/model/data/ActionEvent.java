/*
 * Event value whose fields are set only by the constructors, which take the type plus, optionally,
 * a payload or a sub type and a payload. There are no setters.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Event posted on RxBus: a type, an optional sub type and an optional payload.
 */
public class ActionEvent {

    private RSDefine.ActionEventType eventType;
    /**
     * Null unless the three-argument constructor is used.
     */
    private RSDefine.ActionEventType subType;
    /**
     * Untyped payload: receivers must know from the event type what to cast it to. It is null when
     * the one-argument constructor is used.
     */
    private Object object;

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, RSDefine.ActionEventType subType, Object object) {
        this.eventType = eventType;
        this.subType = subType;
        this.object = object;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public RSDefine.ActionEventType getSubType() {
        return subType;
    }

    public Object getObject() {
        return object;
    }
}
