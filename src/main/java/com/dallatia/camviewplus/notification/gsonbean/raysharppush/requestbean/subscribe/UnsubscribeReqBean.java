package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

/**
 * Ends the subscription of the phone holding the access token.
 */
public class UnsubscribeReqBean {
    public String SubType;
    /**
     * Token is the access token from GetAccessToken, not the phone's push token.
     */
    public String Token;
}
