package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

/**
 * The phone a subscription pushes to.
 */
public class MobileBean {
    /**
     * These field names are the JSON keys, so the capitalised names must stay unchanged.
     */
    public String Token;
    public String PushChannel;
    public String AppID;
    public String Language;
}
