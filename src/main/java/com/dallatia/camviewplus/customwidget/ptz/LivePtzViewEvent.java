package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Event posted on EventBus by the PTZ panel; eventType 1 asks the hosting page to close the panel.
 */
public class LivePtzViewEvent {
    /**
     * PtzToolViewModel.onClose posts 1.
     */
    private int eventType;

    public LivePtzViewEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
