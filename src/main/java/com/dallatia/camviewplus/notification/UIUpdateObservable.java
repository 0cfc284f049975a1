package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Data-binding holder for an Intent used to trigger UI updates.
 */
public class UIUpdateObservable extends BaseObservable {
    public Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    @Bindable
    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        // 9 is passed as the generated binding id of this property.
        notifyPropertyChanged(9);
    }
}
