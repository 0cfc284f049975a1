/*
 * Callback that receives the string result of an online device search.
 */
package com.dallatia.camviewplus.model.data;

public interface OnlineDeviceCallback {
    void online_search_callback(String result);
}
