package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * Posted on the event bus by the face panel; event type 1 means the panel was closed.
 */
public class FaceIntelligenceViewModelEvent {
    /**
     * 1 means the panel was closed; no other value is described.
     */
    private final int eventType;

    public FaceIntelligenceViewModelEvent(int type) {
        this.eventType = type;
    }

    public int getEventType() {
        return eventType;
    }
}
