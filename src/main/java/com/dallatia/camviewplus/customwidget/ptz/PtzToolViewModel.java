/*
 * Keeps the PTZ panel's tab state, the command speed (5 at start), the auto-scan state and the
 * preset and cruise rows, and turns panel actions into commands through a PtzControlUtil that
 * initPtzControl creates. Until initPtzControl has run, every command method sends nothing,
 * because each checks the util for null. showTab keeps the five tabs one-of, while the Iv flags
 * decide which tab buttons appear. setLiveVideoViewViewModel points commands at another video,
 * stopping a running auto scan first.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.utils.PtzControlUtil;
import com.dallatia.camviewplus.utils.PtzControlUtil.PtzInfo;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * PTZ panel of live view. Its tabs are direction, cruise, preset, adjustment (zoom, focus, iris)
 * and speed; commands go to the selected video's channel through PtzControlUtil. A held button
 * sends its operation with flag "start" on press and "stop" on release; the operation is the
 * button's tag.
 */
public class PtzToolViewModel {
    /**
     * initPtzControl makes this many preset rows and cruise rows, numbered from 1; the number is
     * the index sent with each command.
     */
    public static final int PRESET_COUNT = 255;
    public static final int CURISE_COUNT = 8;

    /**
     * Used only to build row names, so it has to be injected before initPtzControl runs.
     */
    @Inject
    Context mContext;

    public static class ViewStatus {
        public final ObservableBoolean showDirect = new ObservableBoolean(true);
        public final ObservableBoolean showDirectIv = new ObservableBoolean(true);
        public final ObservableBoolean showCurise = new ObservableBoolean(false);
        public final ObservableBoolean showCuriseIv = new ObservableBoolean(true);
        public final ObservableBoolean showPresetRecycler = new ObservableBoolean(false);
        public final ObservableBoolean showPresetRecyclerIv = new ObservableBoolean(true);
        public final ObservableBoolean showAdjust = new ObservableBoolean(false);
        public final ObservableBoolean showAdjustIv = new ObservableBoolean(true);
        public final ObservableBoolean showSpeedup = new ObservableBoolean(false);
        public final ObservableBoolean showSpeedupIv = new ObservableBoolean(true);
        public final ObservableBoolean autoCurise = new ObservableBoolean(false);
    }

    public ViewStatus viewStatus = new ViewStatus();
    private PtzControlUtil mPtzControlUtil;
    private int speed = 5;
    private List<PtzPresetPointModel> presetList = new ArrayList<>();
    private List<PtzCuriseModel> curiseList = new ArrayList<>();

    /**
     * repeatcount 0 is the press and -1 the release; the repeat calls in between are ignored, so
     * one hold sends exactly one start and one stop.
     */
    public final RepeatImageView.RepeatListener repeatListener = new RepeatImageView.RepeatListener() {
        @Override
        public void onRepeat(View v, long duration, int repeatcount) {
            if (!(v.getTag() instanceof String)) {
                return;
            }
            if (repeatcount == 0) {
                ptzNormal((String) v.getTag(), PtzInfo.START);
            } else if (repeatcount == -1) {
                ptzNormal((String) v.getTag(), PtzInfo.STOP);
            }
        }
    };

    @Inject
    public PtzToolViewModel() {
    }

    /**
     * Binding adapter for the layout's repeatListener attribute; every RepeatImageView gets the
     * listener together with the value 500.
     */
    @BindingAdapter("repeatListener")
    public static void setRepeatListener(RepeatImageView view, RepeatImageView.RepeatListener listener) {
        view.setRepeatListener(listener, 500);
    }

    /**
     * Makes the command util and the preset and cruise rows; a product that shows only the
     * adjustment tab hides the others.
     */
    public void initPtzControl() {
        // Both guards keep repeated calls from making a second util or appending the rows again;
        // the cruise rows share the preset guard, so both lists are filled together.
        if (mPtzControlUtil == null) {
            mPtzControlUtil = new PtzControlUtil();
        }
        if (presetList.isEmpty()) {
            for (int i = 1; i <= PRESET_COUNT; i++) {
                // Names come from a format string with the number; for example preset 3 is built
                // from LIVE_PTZ_PRESET_NAME with 3.
                presetList.add(new PtzPresetPointModel(i, mContext.getString(R.string.LIVE_PTZ_PRESET_NAME, i)));
            }
            for (int i = 1; i <= CURISE_COUNT; i++) {
                curiseList.add(new PtzCuriseModel(i, mContext.getString(R.string.LIVE_PTZ_CRUISE_NAME, i)));
            }
        }
        // Nothing here sets the hidden tab buttons visible again, so this setting holds for the
        // life of this view model.
        if (ProductUtil.appConfig.isOnlyShowPtzAdjust()) {
            viewStatus.showDirectIv.set(false);
            viewStatus.showCuriseIv.set(false);
            viewStatus.showPresetRecyclerIv.set(false);
            viewStatus.showSpeedupIv.set(false);
            showTab(viewStatus.showAdjust);
        }
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel liveVideoViewViewModel) {
        if (liveVideoViewViewModel == null || mPtzControlUtil == null) {
            return;
        }
        // A running auto scan is stopped through onCheckBoxClick before the target changes, so the
        // stop command still goes to the old video.
        if (viewStatus.autoCurise.get()) {
            onCheckBoxClick(null);
        }
        mPtzControlUtil.setVideoViewModel(liveVideoViewViewModel);
    }

    public List<PtzPresetPointModel> getPresetList() {
        return presetList;
    }

    public List<PtzCuriseModel> getCuriseList() {
        return curiseList;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Tabs are compared by identity, so only the passed field turns true; a field that is not one
     * of these five would hide every tab.
     */
    private void showTab(ObservableBoolean tab) {
        viewStatus.showDirect.set(tab == viewStatus.showDirect);
        viewStatus.showCurise.set(tab == viewStatus.showCurise);
        viewStatus.showPresetRecycler.set(tab == viewStatus.showPresetRecycler);
        viewStatus.showAdjust.set(tab == viewStatus.showAdjust);
        viewStatus.showSpeedup.set(tab == viewStatus.showSpeedup);
    }

    public void onDirect() {
        showTab(viewStatus.showDirect);
    }

    public void onCruise() {
        showTab(viewStatus.showCurise);
    }

    public void onPreset() {
        showTab(viewStatus.showPresetRecycler);
    }

    public void onAdjust() {
        showTab(viewStatus.showAdjust);
    }

    public void onSpeedup() {
        showTab(viewStatus.showSpeedup);
    }

    public void onClose() {
        EventBus.getDefault().post(new LivePtzViewEvent(1));
    }

    /**
     * The button in the middle of the direction pad starts and stops the auto scan.
     */
    public void onCheckBoxClick(View view) {
        // The flag flips even when no util exists yet; only the command is skipped.
        boolean start = !viewStatus.autoCurise.get();
        viewStatus.autoCurise.set(start);
        if (mPtzControlUtil != null) {
            // The scan uses the speed current at the time of the tap.
            mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzAutoScan(speed, start ? PtzInfo.START : PtzInfo.STOP));
        }
    }

    private void ptzNormal(String operation, String flag) {
        if (mPtzControlUtil != null) {
            mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzNormal(operation, speed, flag));
        }
    }

    /**
     * operation is PtzInfo.SET, CALL or CLEAR.
     */
    public void presetControl(String operation, PtzPresetPointModel model) {
        if (mPtzControlUtil != null) {
            // The row's number is the preset index, so the row for preset 3 sends index 3.
            mPtzControlUtil.handlePtzControl(mPtzControlUtil.ptzPreset(operation, model.getIndex()));
        }
    }

    public void selectPreset(PtzPresetPointModel model) {
        for (PtzPresetPointModel item : presetList) {
            // Rows are compared by identity, so only the passed instance is selected, every other
            // row is cleared and at most one row is highlighted.
            item.isSelect.set(item == model);
        }
    }

    /**
     * operation is PtzInfo.START or STOP; the cruise line goes as a "scan line" command with its
     * index.
     */
    public void curiseControl(String operation, PtzCuriseModel model) {
        if (mPtzControlUtil != null) {
            // Unlike the other commands this goes straight through ptzControl instead of
            // handlePtzControl, with the row's index and null as the last argument.
            mPtzControlUtil.ptzControl(PtzInfo.SCAN_LINE, operation, speed, model.getIndex(), null);
        }
    }
}
