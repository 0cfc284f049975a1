package com.dallatia.camviewplus.playback;

/**
 * Event posted on EventBus by a playback view model; object is the sender, and the meaning of
 * data depends on eventType.
 */
public class RemotePlaybackVideoViewViewModelEvent {
    private int eventType;
    private Object object;
    private Object data;

    /**
     * Leaves data null, so getData returns null for events built this way.
     */
    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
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

    /**
     * Null for events from the two-argument constructor; receivers cast it by eventType, e.g. type
     * 7 carries a RemotePlaybackInfo.
     */
    public Object getData() {
        return data;
    }
}
