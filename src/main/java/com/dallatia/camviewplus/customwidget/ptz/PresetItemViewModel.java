/*
 * Row actions of the preset list. One instance serves every row and forwards to PtzToolViewModel.
 * Setting or calling a preset selects its row first, so the highlight follows the preset acted on,
 * while clearing leaves the selection unchanged.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.view.View;

import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.utils.PtzControlUtil.PtzInfo;

/**
 * Actions of a preset row: select it, save the current position to it, go to it, clear it.
 */
public class PresetItemViewModel {
    private PtzToolViewModel mPtzToolViewModel;

    public PresetItemViewModel(PtzToolViewModel ptzToolViewModel) {
        mPtzToolViewModel = ptzToolViewModel;
    }

    public void onClick(View view, PtzPresetPointModel model) {
        mPtzToolViewModel.selectPreset(model);
    }

    public void onPointSet(View view, PtzPresetPointModel model) {
        mPtzToolViewModel.selectPreset(model);
        mPtzToolViewModel.presetControl(PtzInfo.SET, model);
    }

    public void onPointCall(View view, PtzPresetPointModel model) {
        mPtzToolViewModel.selectPreset(model);
        mPtzToolViewModel.presetControl(PtzInfo.CALL, model);
    }

    public void onPointClear(View view, PtzPresetPointModel model) {
        mPtzToolViewModel.presetControl(PtzInfo.CLEAR, model);
    }
}
