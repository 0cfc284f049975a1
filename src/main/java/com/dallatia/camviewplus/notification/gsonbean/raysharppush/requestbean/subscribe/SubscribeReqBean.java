package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

/**
 * Subscribes the phone for the alarm kinds of the filter.
 */
public class SubscribeReqBean {
    public String SubType;
    public MobileBean Mobile;
    /**
     * A null Filter is left out of the request, since Gson skips null fields.
     */
    public FilterBean Filter;
}
