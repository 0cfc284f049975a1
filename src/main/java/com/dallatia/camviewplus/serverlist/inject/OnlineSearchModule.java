/*
 * Dagger module that only keeps the activity given to its constructor. It declares no provider
 * methods, so it adds no bindings.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;

import dagger.Module;

@Module
public class OnlineSearchModule {

    private OnlineDeviceActivity onlineDeviceActivity;


    public OnlineSearchModule(OnlineDeviceActivity onlineDeviceActivity) {
        this.onlineDeviceActivity = onlineDeviceActivity;
    }


}
