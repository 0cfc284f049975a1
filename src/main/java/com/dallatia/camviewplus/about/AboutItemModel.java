package com.dallatia.camviewplus.about;

import com.dallatia.camviewplus.model.PageBean;

/**
 * One about row: its data for the row's text and the receiver of its tap.
 */
public class AboutItemModel {
    public PageBean itemData;
    private AboutItemInterface mAboutItemInterface;

    public void setAboutItemInterface(AboutItemInterface aboutItemInterface) {
        mAboutItemInterface = aboutItemInterface;
    }

    public void setItemData(PageBean itemData) {
        this.itemData = itemData;
    }

    /**
     * Does nothing until a receiver is set. itemData is passed as it stands, which can still be
     * null.
     */
    public void aboutItemClicked() {
        if (mAboutItemInterface != null) {
            mAboutItemInterface.onAboutItemClicked(itemData);
        }
    }
}
