/*
 * Choice row type for the same expandable list; getItemType returns 1 so the adapter tells it from
 * the head row's 0. Each field has its own setter with no checks. Which fields a row fills is
 * decided by the code that builds the list, and the rest keep their defaults of 0, false or null.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Choice row (level 1) of the stream panel. type says what it sets (0 stream type, 1 resolution,
 * 2 frame rate, 3 bitrate) and parentPos is the index of its head row in the adapter data.
 */
public class StreamItemModel implements MultiItemEntity {
    private String item;
    /**
     * Only a flag: setting it does not uncheck sibling rows, so keeping one choice checked per
     * head is up to the caller.
     */
    private boolean checked;
    private int type;
    /**
     * An adapter position, so it goes stale if rows above the head are inserted or removed.
     */
    private int parentPos;
    private RSDefine.StreamType streamType;
    private int resolutionWidth;
    private int resolutionHight;
    /**
     * Held apart from width and height; nothing here ties this index to those two values.
     */
    private int resolutionsetIndex;
    private int maxFramerate;

    /**
     * Must match the value the adapter registered for the choice layout and differ from
     * StreamHeadModel's 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }

    public int getResolutionWidth() {
        return resolutionWidth;
    }

    public void setResolutionWidth(int resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public int getResolutionHight() {
        return resolutionHight;
    }

    public void setResolutionHight(int resolutionHight) {
        this.resolutionHight = resolutionHight;
    }

    public int getResolutionsetIndex() {
        return resolutionsetIndex;
    }

    public void setResolutionsetIndex(int resolutionsetIndex) {
        this.resolutionsetIndex = resolutionsetIndex;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }
}
