/*
 * Callback contract for a device list row: one method per row action (info, edit, delete,
 * preview), each receiving that row's DeviceModel.
 */
package com.dallatia.camviewplus.serverlist;

import com.dallatia.camviewplus.model.DeviceModel;

public interface DevListItemListener {
    public void onClickInfo(DeviceModel mDevice);
    public void onClickEdit(DeviceModel mDevice);
    public void onClickDelete(DeviceModel mDevice);
    public void onClikPreview(DeviceModel mDevice);
}
