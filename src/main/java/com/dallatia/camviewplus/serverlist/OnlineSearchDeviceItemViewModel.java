/*
 * Wraps one OnlineDeviceDetail for data binding by copying its values into ObservableFields.
 * Setting a new detail refreshes all six fields at once. The class is Serializable so an item can
 * be stored or passed as serialized data.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import java.io.Serializable;

public class OnlineSearchDeviceItemViewModel  implements Serializable{

    public static final long serialVersionUID = 1234567890L;

    /**
     * Public so layout expressions can read and observe these fields.
     */
    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> deviceType = new ObservableField<>();
    public ObservableField<String> deviceP2P = new ObservableField<>();
    public ObservableField<String> deviceIp = new ObservableField<>();
    public ObservableField<String> devicePort = new ObservableField<>();
    public ObservableField<String> deviceIpAndPort = new ObservableField<>();

    private OnlineDeviceDetail onlineDeviceDetail;
    private Context mContext;

    public OnlineSearchDeviceItemViewModel(OnlineDeviceDetail onlineDeviceDetail) {
        setOnlineDeviceDetail(onlineDeviceDetail);
    }

    public OnlineDeviceDetail getOnlineDeviceDetail() {
        return onlineDeviceDetail;
    }

    /**
     * onlineDeviceDetail must be non-null, because updateData dereferences it straight away.
     */
    public void setOnlineDeviceDetail(OnlineDeviceDetail onlineDeviceDetail) {
        this.onlineDeviceDetail = onlineDeviceDetail;
        updateData();
    }

    private void updateData(){
        deviceName.set(onlineDeviceDetail.getDeviceName());
        deviceType.set(onlineDeviceDetail.getDeviceType());
        deviceP2P.set(onlineDeviceDetail.getDeviceP2P());
        deviceIpAndPort.set("Address : " + onlineDeviceDetail.getDeviceIp() + " Port : " + onlineDeviceDetail.getDevicePort());


        deviceIp.set(onlineDeviceDetail.getDeviceIp());
        devicePort.set(onlineDeviceDetail.getDevicePort());
    }

}
