package com.dallatia.camviewplus.file;

/**
 * Receives local thumbnail image bytes.
 */
public interface LocalThumbnailCallback {

    /**
     * function: 获取本地缩略图
     *
     * @param img 返回的缩略图数据
     */
    void playlocal_thumbnails_callback(byte[] img);

}
