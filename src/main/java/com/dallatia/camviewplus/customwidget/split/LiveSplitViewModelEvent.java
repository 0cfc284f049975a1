package com.dallatia.camviewplus.customwidget.split;

/**
 * Event posted on EventBus by the split panel; eventType is the chosen cell count (1, 4, 6, 8, 9
 * or 16).
 */
public class LiveSplitViewModelEvent {
    /**
     * Expected to be 1, 4, 6, 8, 9 or 16; the value is not checked here.
     */
    private int eventType;

    public LiveSplitViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
