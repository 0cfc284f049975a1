/*
 * Holds one device and, when asked, queries its push settings through DallaTiaPushUtil and builds
 * a subscribe filter sized to the device's channel count. subscribe always reports rs_fail.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

public class SubsciptionDallatiaPushUtil {

    private final RSDevice mRSDevice;

    public SubsciptionDallatiaPushUtil(RSDevice rsDevice){
        this.mRSDevice = rsDevice;
    }


    /**
     * Does nothing without a device. Otherwise it queries with false and uses the channel list
     * size to size the filter.
     */
    public void queryDallatiaJsonParam() {

        if(mRSDevice !=null){
            int size = mRSDevice.getChannelList().size();
            com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean result = DallaTiaPushUtil.query(mRSDevice, false);
            DallaTiaPushUtil.getSubscribeFilterBean(result,size);
        }
    }

    public RSDefine.RSErrorCode subscribe() {
        return RSDefine.RSErrorCode.rs_fail;
    }
}
