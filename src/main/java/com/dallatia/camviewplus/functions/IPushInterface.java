package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Results come back per device and channel, so one listener can tell apart calls made for several
 * channels.
 */
public interface IPushInterface {
	/**
	 * 操作成功回调
	 * @param device
	 * @param channel
	 */
	void operationSucceed(RSDevice device, int channel);
	/**
	 * 操作失败回调
	 * @param device
	 * @param channel
	 */
	void operationFailed(RSDevice device, int channel);
}
