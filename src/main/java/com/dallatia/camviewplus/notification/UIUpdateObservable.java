/*
 * Holds an Intent as a bindable property; the setter tells data binding that BR.updateUI changed.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dallatia.camviewplus.BR;

public class UIUpdateObservable extends BaseObservable {
    public Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    @Bindable
    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        // Assigning the public field directly skips this notification.
        notifyPropertyChanged(BR.updateUI);
    }
}
