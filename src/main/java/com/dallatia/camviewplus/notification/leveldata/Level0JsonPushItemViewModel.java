package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Top row of the JSON push subscription tree: one alarm kind whose Level1 children are channels,
 * storage states or face groups.
 */
public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel> implements MultiItemEntity {
    private static final String TAG = Level0JsonPushItemViewModel.class.getSimpleName();
    /**
     * Both fields are bound by the layout and updated through set, never replaced.
     */
    public ObservableField<String> obserLevelName;

    public ObservableField<Boolean> obserSelected;

    /**
     * String resource id of the alarm kind; PushSubscriptionViewModel switches on it.
     */
    private int requestType;

    public Level0JsonPushItemViewModel() {
        obserLevelName = new ObservableField<>("");
        obserSelected = new ObservableField<>(false);
    }

    /**
     * Selected when at least one non-null child is selected.
     */
    public void updateObserSelected() {
        List<Level1JsonPushItemViewModel> subItems = getSubItems();
        // A row with no children is shown as unselected.
        if (subItems == null) {
            obserSelected.set(false);
            return;
        }
        int count = 0;
        for (Level1JsonPushItemViewModel item : subItems) {
            // Null children are skipped and never counted.
            if (item == null) continue;
            if (item.obserSelected.get()) {
                count++;
            }
        }
        // Any one selected child selects the row, and none clears it.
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
        // The type and level must both be 0, because the adapter picks the row layout and the
        // expansion depth by them.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
