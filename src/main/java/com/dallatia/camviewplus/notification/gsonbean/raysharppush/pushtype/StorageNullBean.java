package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

/**
 * Push filter entry of a storage state; it has no channels, its presence alone subscribes it.
 */
public class StorageNullBean {
}
