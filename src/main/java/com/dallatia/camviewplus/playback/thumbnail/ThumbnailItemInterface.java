package com.dallatia.camviewplus.playback.thumbnail;

import com.dallatia.camviewplus.model.data.ThumbnailsItemData;

/**
 * Callback for a tap on one thumbnail.
 */
public interface ThumbnailItemInterface {
    /**
     * Receives the cell's item data, which is null if it was never set.
     */
    void thumbnailItemClick(ThumbnailsItemData data);
}
