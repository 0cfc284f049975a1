package com.dallatia.camviewplus.serverlist;

/**
 * Event from a device list row to ServerListFragment: 1 delete prompt, 2 show progress,
 * 3 hide progress, 4 rename prompt; object is the RSDevice where one is needed.
 */
public class ServerListViewEvent {
    private int eventType;
    /**
     * Stays null when the one-argument constructor is used; callers cast it to the RSDevice for
     * delete and rename.
     */
    private Object object;

    public ServerListViewEvent(int eventType) {
        this.eventType = eventType;
    }

    public ServerListViewEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
