/*
 * Holds one observable flag per supported cell count, plus the landscape flag, for data binding.
 * setSplitType sets only the flag that matches the count and clears the rest. A count outside 1,
 * 4, 6, 8, 9 and 16 clears every flag. changeWindowMode also posts the count on the default
 * EventBus.
 */
package com.dallatia.camviewplus.customwidget.split;

import android.databinding.ObservableBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Split panel state: which cell count is current and whether the landscape row is shown. A chosen
 * count goes to live view as a LiveSplitViewModelEvent.
 */
public class SplitViewModel {

    public static class ViewStatus {
        /**
         * Chooses which of the panel's two rows is used; SplitView reads it to pick the row it
         * fades.
         */
        public final ObservableBoolean isLand = new ObservableBoolean(false);
        public final ObservableBoolean isSplit1 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit4 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit6 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit8 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit9 = new ObservableBoolean(false);
        public final ObservableBoolean isSplit16 = new ObservableBoolean(false);
    }

    public ViewStatus viewStatus = new ViewStatus();

    public void setSplitType(int splitType) {
        viewStatus.isSplit1.set(splitType == 1);
        viewStatus.isSplit4.set(splitType == 4);
        viewStatus.isSplit6.set(splitType == 6);
        viewStatus.isSplit8.set(splitType == 8);
        viewStatus.isSplit9.set(splitType == 9);
        viewStatus.isSplit16.set(splitType == 16);
    }

    public void changeWindowMode(int splitType) {
        setSplitType(splitType);
        // The flags are updated before the event is posted. For example, changeWindowMode(9) sets
        // isSplit9, clears the other five flags, then posts an event with type 9.
        EventBus.getDefault().post(new LiveSplitViewModelEvent(splitType));
    }
}
