package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

/**
 * Asks the device for its push subscription; Token is left out when no access token is kept.
 */
public class QueryReqBean {
    public String SubType;
    /**
     * Gson omits null fields by default, so leaving Token null drops the key from the request.
     */
    public String Token;
}
