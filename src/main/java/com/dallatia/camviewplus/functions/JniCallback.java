/*
 * Three setParam overloads deliver a length with JSON, raw bytes, or JSON.
 */
package com.dallatia.camviewplus.functions;

public interface JniCallback {
    void setParam(int jpgLength, String fileInfoJson);

    void setParam(byte[] data);

    void setParam(String jsonStr);
}
