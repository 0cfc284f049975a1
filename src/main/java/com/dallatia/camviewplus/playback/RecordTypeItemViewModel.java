/*
 * Holds one record-type row for data binding. The label and selected flag are observable fields
 * that the layout reads. A tap forwards the row's record type id to the callback given at
 * construction, which decides what selecting it means.
 */
package com.dallatia.camviewplus.playback;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * Row model for one record type: its name, whether it is the current filter, and the tap.
 */
public class RecordTypeItemViewModel extends BaseObservable {
    public final ObservableField<String> recordTypeString = new ObservableField<>();
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    private int mRecordType;
    private RecordTypeItemInterface mItemInterface;

    public RecordTypeItemViewModel(int recordType, String recordTypeString, boolean selected, RecordTypeItemInterface itemInterface) {
        this.mRecordType = recordType;
        this.recordTypeString.set(recordTypeString);
        this.isSelected.set(selected);
        this.mItemInterface = itemInterface;
    }

    /**
     * Does nothing when the callback is null, so a row built without one can only be displayed.
     */
    public void onItemClicked() {
        if (mItemInterface != null) {
            mItemInterface.recordTypeItemClick(mRecordType);
        }
    }
}
