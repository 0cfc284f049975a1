/*
 * Leaf row of the push settings list, holding a bindable label, a check state and a stored request
 * type; its parent Level1JsonPushItemViewModel counts these check states to set its own.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level2JsonPushItemViewModel implements MultiItemEntity {
    private static final String TAG = Level2JsonPushItemViewModel.class.getSimpleName();
    public ObservableField<String> obserLevelName;      //根据设备type判断显示，通道名称

    public ObservableField<Boolean> obserSelected;       //通道是否选择

    private int requestType;

    public Level2JsonPushItemViewModel() {
        obserLevelName =  new ObservableField<>("");
        obserSelected =  new ObservableField<>(false);
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int getItemType() {
        // Type 2 lets the multi-item adapter pick the level-2 layout for these leaves.
        return 2;
    }
}
