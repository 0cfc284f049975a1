/*
 * Single-method callback through which an RSGroup is passed to whichever class implements it.
 */
package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

public interface GroupItemInterface {
    void groupItemClick(RSGroup rsGroup);
}
