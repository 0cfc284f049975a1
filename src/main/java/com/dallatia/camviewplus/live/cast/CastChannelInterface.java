/*
 * Single-method callback that hands an RSChannel to whichever class implements it.
 */
package com.dallatia.camviewplus.live.cast;

import com.dallatia.camviewplus.model.data.RSChannel;

public interface CastChannelInterface {
    void onCastChannel(RSChannel channel);
}
