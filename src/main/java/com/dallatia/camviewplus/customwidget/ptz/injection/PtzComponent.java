/*
 * Declares the Dagger component that fills the injected members of PtzToolViewModel from
 * PtzModule.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.Component;

@Component(modules = PtzModule.class)
public interface PtzComponent {
    void injectPtzToolViewModel(PtzToolViewModel ptzToolViewModel);
}
