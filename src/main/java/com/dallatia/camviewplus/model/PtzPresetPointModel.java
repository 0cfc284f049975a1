package com.dallatia.camviewplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

/**
 * One preset point row of the PTZ panel: its device index, the shown name and whether it is the
 * selected row.
 */
public class PtzPresetPointModel {
    public final ObservableField<String> indexName = new ObservableField<>("");
    /**
     * Starts false. Callers set it to mark the selected row and clear it on the others.
     */
    public final ObservableBoolean isSelect = new ObservableBoolean(false);
    private int index;

    public PtzPresetPointModel(int index, String indexName) {
        this.index = index;
        this.indexName.set(indexName);
    }

    public int getIndex() {
        return index;
    }
}
