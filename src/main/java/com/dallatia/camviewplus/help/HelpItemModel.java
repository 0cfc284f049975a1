/*
 * Holds a help title in an observable field, so a bound layout updates when the title is set; the
 * constructor sets the first value.
 */
package com.dallatia.camviewplus.help;

import android.databinding.ObservableField;

public class HelpItemModel {
    ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> getTitle() {
        return title;
    }

    public HelpItemModel(String title) {
        this.title.set(title);
    }
}
