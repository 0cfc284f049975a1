/*
 * Callbacks for tapping or long-pressing a favorite group; long-press also passes the pressed
 * view.
 */
package com.dallatia.camviewplus.live;

import android.view.View;

import com.dallatia.camviewplus.model.data.RSGroup;

public interface LiveChannelFavorItemInterface {

    void channelFavorItemClick(RSGroup group);

    void channelFavorItemLongClick(View v, RSGroup group);
}
