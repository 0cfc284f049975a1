package com.dallatia.camviewplus.customwidget.talk;

/**
 * Event posted on EventBus by the talk panel; eventType 1 asks the hosting page to close the panel.
 */
public class LiveTalkViewModelEvent {
    /**
     * The shown code only ever posts 1, which means close the panel.
     */
    private int eventType;

    public LiveTalkViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
