/*
 * Dagger component whose single method fills an OnlineDeviceActivity's injected members, with
 * OnlineSearchModule as its declared module.
 */
package com.dallatia.camviewplus.serverlist.inject;

import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;

import dagger.Component;

@Component(modules = {OnlineSearchModule.class})
public interface OnlineSearchComponent {

    void injectOnlinSearchActivity(OnlineDeviceActivity onlineSearchActivity);
}
