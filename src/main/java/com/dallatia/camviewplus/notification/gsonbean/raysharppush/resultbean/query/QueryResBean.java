package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

/**
 * Data of a query reply: the current filter, null when never subscribed, and the defaults.
 */
public class QueryResBean {
    /**
     * Filter is null when the device was never subscribed. Default is still sent in that case.
     */
    public FilterBean Filter;
    public DefaultBean Default;
}
