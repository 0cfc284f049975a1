package com.dallatia.camviewplus.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of a multi-type list: its item type picks the layout, its data type names the row (a string
 * id), and clicks go to the click callback with the row position the adapter gave it.
 */
public abstract class BaseMultiItemViewModel implements MultiItemEntity {

    public interface ItemClickCallback {
        void onItemClick(int position);

        void onSwitchCompatClick(int position);

        void onCheckBoxClick(int position);
    }

    private int itemType;
    private int dataType;
    /**
     * This is set by the adapter when the row is bound. It is not updated if the row moves without
     * being bound again.
     */
    protected int position;
    /**
     * Stays null until the adapter binds the row.
     */
    protected ItemClickCallback mItemClickCallback;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.mItemClickCallback = itemClickCallback;
    }

    /**
     * Subclasses decide what a row click does.
     */
    public abstract void onItemClick();
}
