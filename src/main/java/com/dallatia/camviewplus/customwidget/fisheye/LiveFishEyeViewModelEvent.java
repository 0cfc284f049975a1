package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Event posted on EventBus by the fisheye panel in live view; eventType 1 asks the hosting page to close the panel,
 * 2 tells the panel that it was opened.
 */
public class LiveFishEyeViewModelEvent {
    /**
     * 1 is handled by the hosting page, 2 by FishEyeView, which then calls initViewStatus.
     */
    private int eventType;

    public LiveFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
