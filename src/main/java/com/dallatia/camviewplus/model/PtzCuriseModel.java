package com.dallatia.camviewplus.model;

import android.databinding.ObservableField;

/**
 * One cruise line row of the PTZ panel: its device index and the shown name.
 */
public class PtzCuriseModel {
    /**
     * Observable so the bound row updates when set. It starts empty rather than null.
     */
    public final ObservableField<String> indexName = new ObservableField<>("");
    private int index;

    public PtzCuriseModel(int index, String indexName) {
        this.index = index;
        this.indexName.set(indexName);
    }

    public int getIndex() {
        return index;
    }
}
