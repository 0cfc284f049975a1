package com.dallatia.camviewplus.about;

import android.databinding.ObservableField;

/**
 * One line of text in a log_item row.
 */
public class LogItemModel {
    /**
     * Setting a value updates the bound row. The value is null until it is set.
     */
    public ObservableField<String> text = new ObservableField<>();
}
