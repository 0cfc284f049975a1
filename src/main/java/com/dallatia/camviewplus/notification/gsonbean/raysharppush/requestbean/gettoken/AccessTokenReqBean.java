package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

/**
 * Asks the device for an access token tied to this phone's push token.
 */
public class AccessTokenReqBean {
    public String SubType;
    /**
     * Token is this phone's push token, and the device ties the access token to it.
     */
    public String Token;
}
