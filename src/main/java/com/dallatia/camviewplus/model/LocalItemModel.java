/*
 * Row model for a settings list whose switch rows save their state to shared preferences when the
 * user flips them. getItemType returns the show type given at construction, for a multi-type
 * adapter to pick the row layout. onSwitchTouch and onSwitchChange work as a pair through
 * isTouched.
 */
package com.dallatia.camviewplus.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.LocalViewEvent;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class LocalItemModel implements MultiItemEntity {

    public final ObservableBoolean isOpenSwitch = new ObservableBoolean(false);
    ObservableField<String> title = new ObservableField<>();
    private Boolean isTouched = false;
    private int showType;

    public LocalItemModel(String title, int sShowType) {
        this.title.set(title);
        this.showType = sShowType;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return showType;
    }

    // 只在用户触摸开关后处理状态变化，忽略数据绑定时触发的回调
    public boolean onSwitchTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the touch reach the switch, so it still toggles.
        isTouched = true;
        return false;
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean flag) {
        // A change without a touch first, such as one from binding, is ignored; clearing the flag
        // makes the next untouched change ignored too.
        if (isTouched) {
            isTouched = false;
            // The row is identified by comparing its title with localized strings; a title
            // matching none clears the flag but saves nothing.
            if (Utils.getApp().getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title.get())) {
                isOpenSwitch.set(flag);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configLockScreen", flag);
                // Only the lock-screen switch also posts an event, code 256 with the new value, to
                // the default EventBus.
                EventBus.getDefault().post(new LocalViewEvent(256, Boolean.valueOf(flag)));
            } else if (Utils.getApp().getString(R.string.ids_clean_cache).equals(title.get())) {
                isOpenSwitch.set(flag);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configClearCache", flag);
            } else if (Utils.getApp().getString(R.string.PLAYBACK_SYNC_PLAY).equals(title.get())) {
                isOpenSwitch.set(flag);
                SharePreferenceUtil.setBoolean(compoundButton.getContext(), "configSyncPlay", flag);
            }
        }
    }
}
