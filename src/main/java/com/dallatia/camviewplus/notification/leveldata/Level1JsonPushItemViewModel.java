/*
 * Expandable level-1 row in the push settings list whose level-2 children are
 * Level2JsonPushItemViewModel rows. Its check state is derived from those children rather than set
 * directly, and requestType is only stored for callers.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel> implements MultiItemEntity {
    private static final String TAG = Level1JsonPushItemViewModel.class.getSimpleName();
    public ObservableField<String> obserLevelName;      //根据设备type判断显示，通道名称

    public ObservableField<Boolean> obserSelected;       //通道是否选择

    private int requestType;

    public Level1JsonPushItemViewModel() {
        obserLevelName =  new ObservableField<>("");
        obserSelected =  new ObservableField<>(false);
    }

    /**
     * Marks the row selected when at least one non-null child is selected. For example, children
     * that are checked, unchecked and null give a count of 1, so the result is true. A null or
     * empty child list, or all children unchecked, gives false. Call it after changing children so
     * the header stays in step.
     */
    public void updateObserSelected(){
        List<Level2JsonPushItemViewModel> subItems = getSubItems();
        if(subItems == null) {
            obserSelected.set(false);
            return;
        }
        int count = 0;
        for(Level2JsonPushItemViewModel item : subItems) {
            if(item == null) continue;
            if(item.obserSelected.get()) {
                count ++;
            }
        }
        obserSelected.set(count != 0);
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        // Depth 1 in the adapter's expand and collapse hierarchy, matching item type 1.
        return 1;
    }
}
