/*
 * Single-method callback that hands over the string result of a preview.
 */
package com.dallatia.camviewplus.model.data;

public interface PreviewCallback {
    void preview_callback(String result);
}
