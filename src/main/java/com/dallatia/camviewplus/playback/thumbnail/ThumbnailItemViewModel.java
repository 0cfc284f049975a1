/*
 * Backs one thumbnail cell. The adapter sets the item data and the click callback after
 * construction, and a tap passes the current data to that callback. The static loadImage binding
 * adapter lets layouts load an image path into an ImageView.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.dallatia.camviewplus.model.data.ThumbnailsItemData;
import com.dallatia.camviewplus.utils.ImageLoaderUtil;

/**
 * Cell model for one thumbnail; a tap goes to the registered ThumbnailItemInterface.
 */
public class ThumbnailItemViewModel extends BaseObservable {
    private Context mContext;
    private ThumbnailsItemData itemData;
    private ThumbnailItemInterface itemInterface;

    public ThumbnailItemViewModel(Context context) {
        mContext = context;
    }

    public ThumbnailsItemData getItemData() {
        return itemData;
    }

    public void setItemData(ThumbnailsItemData itemData) {
        this.itemData = itemData;
    }

    public void setItemInterface(ThumbnailItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    /**
     * Passes on whatever data is set, which is null if setItemData was never called.
     */
    public void onItemClicked() {
        if (itemInterface != null) {
            itemInterface.thumbnailItemClick(itemData);
        }
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String path) {
        // Clearing the image on a null path stops a reused ImageView from showing an earlier
        // cell's picture.
        if (path == null) {
            imageView.setImageDrawable(null);
            return;
        }
        ImageLoaderUtil.load(imageView.getContext(), path, imageView);
    }
}
