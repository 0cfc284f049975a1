/*
 * Single-method callback that hands over one message string.
 */
package com.dallatia.camviewplus.model.data;

public interface TalkCallback {
    void talkCallback(String msg);
}
