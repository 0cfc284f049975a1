/*
 * Carries the outcome of one import step. The type is fixed when the event is built, while success
 * and HTTP status are filled in afterwards.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Result of a device import request. Type 1: client token sent, 2: device data sent.
 */
public class ImportDeviceEvent {

    private int eventType;
    private boolean isSuccess;
    /**
     * Stays null until setHttpStatus is called, just as isSuccess starts false.
     */
    private RSDefine.HttpStatus httpStatus;

    public ImportDeviceEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public RSDefine.HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(RSDefine.HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
    }

}
