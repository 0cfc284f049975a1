/*
 * Callback for a row's online-search button, passing the row position and its device detail.
 */
package com.dallatia.camviewplus.serverlist;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

public interface OnLineSearchInterface {
    /**
     * 关联在线搜索按钮点击
     *
     * */
    void onOnLineSearchClick(int position, OnlineDeviceDetail onlineDeviceDetail);
}
