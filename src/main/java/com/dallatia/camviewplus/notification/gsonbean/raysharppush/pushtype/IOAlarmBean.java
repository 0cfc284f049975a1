package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

/**
 * Push filter entry of one alarm kind: the zero-based channels it is subscribed for.
 */
public class IOAlarmBean {
    /**
     * The field name Channel is the JSON key, so it must not be renamed.
     */
    public List<Integer> Channel;
}
