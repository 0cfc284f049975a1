package com.dallatia.camviewplus.customwidget;

/**
 * Event between the stream panel's adapter, view model and view; object and data meaning depends
 * on eventType (17 reload, 18 stream type chosen, 19 resolution chosen), and both stay null when
 * the short constructors are used.
 */
public class StreamViewModelEvent {
    /**
     * Set only in the constructors, so an event does not change after it is posted.
     */
    private int eventType;
    private Object object;
    private Object data;

    /**
     * For events that carry nothing; object and data stay null.
     */
    public StreamViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public StreamViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public StreamViewModelEvent(int eventType, Object object, Object data) {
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
