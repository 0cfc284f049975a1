/*
 * Orders stream items ascending by the Integer.valueOf value of getItem(), returning the
 * difference of the two values.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.StreamItemModel;

import java.util.Comparator;

public class StreamItemComparator implements Comparator<StreamItemModel> {

    @Override
    public int compare(StreamItemModel streamItemModel, StreamItemModel newStreamItemModel) {
        return Integer.valueOf(streamItemModel.getItem())-Integer.valueOf(newStreamItemModel.getItem());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
