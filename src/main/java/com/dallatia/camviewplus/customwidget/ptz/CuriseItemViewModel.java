/*
 * Row actions of the cruise list. One instance serves every row and passes the row's model on to
 * the panel's view model, which sends a scan-line command with that row's index and the current
 * speed.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.view.View;

import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.utils.PtzControlUtil.PtzInfo;

/**
 * Actions of a cruise row: start and stop that cruise line.
 */
public class CuriseItemViewModel {
    private PtzToolViewModel mPtzToolViewModel;

    public CuriseItemViewModel(PtzToolViewModel ptzToolViewModel) {
        mPtzToolViewModel = ptzToolViewModel;
    }

    public void startCurise(View view, PtzCuriseModel model) {
        mPtzToolViewModel.curiseControl(PtzInfo.START, model);
    }

    public void stopCurise(View view, PtzCuriseModel model) {
        mPtzToolViewModel.curiseControl(PtzInfo.STOP, model);
    }
}
