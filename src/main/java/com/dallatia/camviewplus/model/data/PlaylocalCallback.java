/*
 * Single-method callback that hands over the string result of local playback.
 */
package com.dallatia.camviewplus.model.data;

public interface PlaylocalCallback {
    void playlocal_callback(String result);
}
