package com.dallatia.camviewplus.notification.pushUtil.request;

/**
 * Push server reply to GetAccessToken.
 */
public class ServerAccessToken {
    /**
     * AccessToken is the exact JSON key, and it stays null when the reply lacks it.
     */
    public String AccessToken;
}
