package com.dallatia.camviewplus.customwidget;

/**
 * A touch gesture on a video cell, posted on EventBus for RSGridView. Types: 1 down, 2 up,
 * 3 move, 4 scroll (distance in object), 5 double tap, 6 long press; data is the MotionEvent.
 */
public class GestureEvent {

    private final int eventType;
    private final Object data;
    /**
     * Set only for scroll events (type 4), where it holds the distance.
     */
    private final Object object;

    /**
     * For events with no extra value; object stays null.
     */
    public GestureEvent(int eventType, Object data) {
        this(eventType, data, null);
    }

    public GestureEvent(int eventType, Object data, Object object) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }
}
