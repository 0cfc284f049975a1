/*
 * Receives face parameter data as raw bytes and face parameter status as text.
 */
package com.dallatia.camviewplus.model.data;

public interface FaceIntelligenceCallback {
    /**
     * 人脸参数数据
     * @param data
     */
    void human_face_param_data_callback(byte[] data);

    void human_face_param_status_callback(String status);
}
