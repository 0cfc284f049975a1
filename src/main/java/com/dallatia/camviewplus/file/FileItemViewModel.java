/*
 * Holds one row's FileItemData for data binding, turning row clicks into selection toggles and
 * open requests.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.FileItemData;

public class FileItemViewModel {
    private Context mContext;
    private FileItemData itemData;
    private RecyclerView mRecyclerView;


    private FileItemInterface itemInterface;

    public FileItemViewModel(Context context,RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
    }

    //绑定数据
    public void setItemData(FileItemData itemData) {
        this.itemData = itemData;
    }

    //获取数据
    public FileItemData getItemData() {
        return itemData;
    }


    //选中/不选中
    public void onSelectClicked(){
        itemData.selected.set(!itemData.selected.get());
        // Decorations are invalidated so that they redraw after the selection changes.
        mRecyclerView.invalidateItemDecorations();
    }


    public void setItemInterface(FileItemInterface itemCallback) {
        itemInterface = itemCallback;
    }

    public void onItemClicked() {
        // Clicks are ignored until setItemInterface has supplied a handler.
        if (itemInterface != null) {
            itemInterface.fileItemClick(itemData);
        }
    }
}
