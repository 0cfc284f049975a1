package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * Parameter request passed through the device: message id, query type and the JSON text it carries.
 */
public class PassthroughBean {
    public int message;
    public int type;
    /**
     * The data is JSON text, so Gson sends it as an escaped string rather than a nested object.
     */
    public String data;
}
