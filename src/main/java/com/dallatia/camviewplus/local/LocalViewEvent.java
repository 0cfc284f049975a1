package com.dallatia.camviewplus.local;

/**
 * An event posted on EventBus by a local settings row; the event type says what the data is.
 */
public class LocalViewEvent {
    private int eventType;
    /**
     * What this holds depends on eventType, and receivers cast it to match.
     */
    private Object data;

    public LocalViewEvent(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
