package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable expandable list item whose sub items are the device's channels.
 */
public abstract class BaseDeviceExpandableItem<T> extends BaseObservable implements IExpandable<T> {

    protected List<T> channelList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made through it change the item's sub items.
     */
    @Override
    public List<T> getSubItems() {
        return channelList;
    }
}
