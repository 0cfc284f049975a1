/*
 * Head row type for an expandable multi-type list of the BaseRecyclerViewAdapterHelper library.
 * Its item type 0 sets it apart from StreamItemModel, which returns 1. Its choice rows live in the
 * mSubItems list inherited from AbstractExpandableItem. The fields are set one by one through
 * setters, and nothing here checks them or links them to each other.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Head row (level 0) of the stream panel: a setting's name, its current value text and the values
 * the device reported for it; its choices are the sub items.
 */
public class StreamHeadModel extends AbstractExpandableItem<StreamItemModel> implements MultiItemEntity {
    private String typeName;
    private String typeValue;
    /**
     * Together with the width, height, frame rate and bitrate below, this describes one stream
     * configuration; setters change each part on its own.
     */
    private RSDefine.StreamType streamType;
    private int resolutionWidth;
    private int resolutionHight;
    private int fps;
    /**
     * fps and maxFramerate are stored independently, and nothing here keeps fps within
     * maxFramerate.
     */
    private int maxFramerate;
    private int bitrate;

    /**
     * Reads straight from the inherited mSubItems list with no bounds check, so an index outside
     * the added sub items throws.
     */
    public StreamItemModel getSubItem(int position) {
        return mSubItems.get(position);
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Must differ from StreamItemModel's 1 so that the adapter picks the head layout for this row.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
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

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getMaxFramerate() {
        return maxFramerate;
    }

    public void setMaxFramerate(int maxFramerate) {
        this.maxFramerate = maxFramerate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
