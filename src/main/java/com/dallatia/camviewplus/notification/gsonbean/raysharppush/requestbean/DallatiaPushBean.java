package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * Push-service message: its type and the request it carries, serialized by its own class.
 */
public class DallatiaPushBean {
    public String msgType;
    /**
     * Because data is declared as Object, Gson writes it by its runtime class when serializing.
     */
    public Object data;
}
