/*
 * Channel-only click callbacks: a tap passes the owning device and the channel, a long-press
 * passes the pressed view and the channel.
 */
package com.dallatia.camviewplus.live;

import android.view.View;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface LiveChannelItemInterface {


    void channelItemClick(RSDevice device, RSChannel rsChannel);

    void channelItemLongClick(View v, RSChannel rsChannel);

}
