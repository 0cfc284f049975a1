/*
 * Receives a remote test's id together with its JSON message text.
 */
package com.dallatia.camviewplus.model.data;

public interface RemoteTestCallback {
    void remoteTestCallback(int test_id, String json_message);
}
