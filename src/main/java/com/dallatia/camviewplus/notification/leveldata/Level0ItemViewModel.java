/*
 * Backs the top row of a two-level notification settings list. It stores one alarm kind's channel
 * selection, answers whether a channel or disk sub-type is selected, and turns the states of its
 * child checkboxes into an unchecked, partial or full state for its own checkbox. Each query and
 * update chooses its method by pushType, which is fixed at construction. A tap on the row checkbox
 * pushes one choice down to every Level1ItemViewModel child. arraySet is static, so every instance
 * and both DallaTiaPush update methods share it.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Top level of the expandable notification list: one alarm kind whose children are
 * Level1ItemViewModel rows. channelStatus has two layouts, chosen by pushType. For DallaTiaPush it
 * is a sorted list of channel indices with no repeats. For other types it is bitmask words, with
 * 32 channels per int.
 */
public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {
    private static final String TAG = Level0ItemViewModel.class.getSimpleName();

    /**
     * Display name for the row; onCheckBoxClick compares it with the HDD alarm string resource to
     * choose between disk sub-type updates and channel updates.
     */
    public ObservableField<String> obserLevelName = new ObservableField<>("");

    private int hddPush;

    private int hddPushSub;// HDD

    private int intellect;// Intellect

    /**
     * Null means no data. Queries then report false and bitmask updates do nothing, but
     * DallaTiaPush updates create a new list.
     */
    private List<Integer> channelStatus = null;

    /**
     * 0:未被选中  1:部分被选中  2:全部被选中
     */
    public ObservableField<Integer> obserLevelSelectedType = new ObservableField<>(0);

    private int pushType;

    public Level0ItemViewModel(int pushType) {
        this.pushType = pushType;
    }

    /**
     * The list library uses the item type to pick a layout and the level to place the row in the
     * hierarchy; both are 0 for this top row.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    /**
     * 更新Level0等级是哪种状态
     */
    public void updateLevelSelectedType() {
        // > 0级别下的所有的子项
        List<Level1ItemViewModel> level1ItemVms = getSubItems();
        // A row with no child list counts as unselected.
        if (level1ItemVms == null) {
            obserLevelSelectedType.set(0);
            return;
        }
        // > 计算当前的选择状态
        int selectedCount = 0;
        for (Level1ItemViewModel level1ItemVm : level1ItemVms) {
            if (level1ItemVm.obserSelected.get()) {
                selectedCount++;
            }
        }
        // Example: with 3 children, 1 selected gives 1 (partial) and 3 selected gives 2 (full). An
        // empty child list gives 0, because the count stays at 0.
        obserLevelSelectedType.set(
                selectedCount == 0 ? 0
                        : selectedCount < level1ItemVms.size() ? 1 : 2);
    }

    /**
     * 该通道是否被选择
     *
     * @param channelIndex : 通道索引
     * @return true: 该通道索引被选择
     */
    public boolean isChannelSelected(int channelIndex) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isDallaTiaPushChannelSelected(channelIndex);
        }

        return isPushChannelSelected(channelIndex);
    }

    /**
     * 该通道是否被选择
     *
     * @param channelIndex : 通道索引
     * @return true: 该通道索引被选择
     */
    public boolean isPushChannelSelected(int channelIndex) {
        if (null == channelStatus) {
            return false;
        }

        // Splits the channel into a word index and a bit. Channel 37 gives word 1, bit 5, so the
        // channel is selected when bit 5 of channelStatus[1] is set. A channel past the last
        // stored word reads as false.
        int index = channelIndex / 32;
        int bit = channelIndex % 32;
        if (index < channelStatus.size()) {
            int intValue = channelStatus.get(index);
            if (((intValue) >> (bit) & 1) == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * RSPushType.DallaTiaPush 类型下该通道是否被选择
     *
     * @param channelIndex : 通道索引
     * @return true: 该通道索引被选择
     */
    public boolean isDallaTiaPushChannelSelected(int channelIndex) {
        if (null == channelStatus) return false;

        // The result is true when channelIndex is an element of channelStatus. A negative
        // channelIndex returns false, because the outer loop does not run.
        for (int i = 0; i <= channelIndex; i++) {
            if (channelStatus.size() > 0) {
                for (int j = 0; j < channelStatus.size(); j++) {
                    int saveChannel = channelStatus.get(j);
                    if (saveChannel == channelIndex) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 选中特定的通道
     *
     * @param isSelected   : true:被选中
     * @param channelIndex : 通道索引
     */
    public void selectedChannel(boolean isSelected, int channelIndex) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            selectDallaTiaPushChannel(isSelected, channelIndex);
            return;
        }

        selectedPushChannel(isSelected, channelIndex);
    }

    /**
     * 选中通道
     *
     * @param isSelected   : true:被选中
     * @param channelIndex : 通道索引
     */
    public void selectedPushChannel(boolean isSelected, int channelIndex) {
        // Unlike the DallaTiaPush path, a null list is not created here, and a channel past the
        // stored words is ignored, so the words must already exist.
        if (null == channelStatus) return;

        int index = channelIndex / 32;
        int bit = channelIndex % 32;
        if (index < channelStatus.size()) {
            int intValue = channelStatus.get(index);

            int num;
            if (isSelected) {
                // Example with word 0x5: selecting channel 1 gives 0x7, while clearing channel 0
                // instead gives 0x4.
                num = intValue | (1 << bit);
            } else {
                num = intValue & ~(1 << bit);
            }

            RSLog.e(TAG, "===========>> num: " + num);

            channelStatus.set(index, num);
        }
    }

    /**
     * Static scratch set shared by every instance. It is cleared and refilled from the current
     * list before each selection, so its contents reflect whichever list was handled last.
     */
    public static Set<Integer> arraySet = new HashSet<>();

    public void selectDallaTiaPushChannel(boolean isSelected, int channelIndex) {
        if (null == channelStatus) {
            // The list is created on first use, so a selection works on a row that had no data;
            // from then on the list stays ascending.
            channelStatus = new ArrayList<>();
        }

        if (isSelected) {
            arraySet.clear();

            if (channelStatus.size() > 0) {
                for (int j = 0; j < channelStatus.size(); j++) {
                    arraySet.add(channelStatus.get(j));
                }
            }

            // add returns false when the index is already present, so selecting a channel that is
            // already selected leaves the list unchanged.
            if (arraySet.add(channelIndex)) {
                channelStatus.add(channelIndex);
            }

        } else {
            for (int j = 0; j < channelStatus.size(); j++) {
                int saveChannel = channelStatus.get(j);
                if (saveChannel == channelIndex) {
                    arraySet.remove(channelStatus.get(j));
                    // get returns an Integer, so remove(Object) runs and drops the first element
                    // equal to that value, not the element at a position.
                    channelStatus.remove(channelStatus.get(j));
                }
            }
        }

        // Sorting after every change keeps the list ascending; for example, selecting 2 into [1,
        // 5] gives [1, 2, 5].
        Collections.sort(channelStatus);
    }

    /**
     * choice hddpushsub
     *
     * @param isSelected : true:被选中
     */
    public void updateHddpushsub(boolean isSelected, int index) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            updateDallaTiaPushHddpushsub(isSelected, index);
            return;
        }

        updatePushHddpushsub(isSelected, index);
    }

    /**
     * RSPushType.DallaTiaPush 类型下更新HDD告警类型
     */
    public void updateDallaTiaPushHddpushsub(boolean isSelected, int channelIndex) {
        // Uses the same list handling as selectDallaTiaPushChannel, with disk sub-type indices
        // stored in place of channel indices.
        if (null == channelStatus) {
            channelStatus = new ArrayList<>();
        }

        if (isSelected) {
            arraySet.clear();

            if (channelStatus.size() > 0) {
                for (int j = 0; j < channelStatus.size(); j++) {
                    arraySet.add(channelStatus.get(j));
                }
            }

            if (arraySet.add(channelIndex)) {
                channelStatus.add(channelIndex);
            }

        } else {
            for (int j = 0; j < channelStatus.size(); j++) {
                int saveChannel = channelStatus.get(j);
                if (saveChannel == channelIndex) {
                    arraySet.remove(channelStatus.get(j));
                    channelStatus.remove(channelStatus.get(j));
                }
            }
        }

        Collections.sort(channelStatus);
    }

    /**
     * Push更新HDD告警类型
     */
    public void updatePushHddpushsub(boolean isSelected, int index) {
        // Only word 0 is used, and each of its bits is one disk sub-type. A null or empty list is
        // left untouched.
        if (null == channelStatus || channelStatus.size() <= 0) return;

        int num = channelStatus.get(0);

        RSLog.e(TAG, "=================>> selected: " + isSelected);
        RSLog.e(TAG, "=================>> num: " + num);
        RSLog.e(TAG, "=================>> isOpen: " + ((num) >> (index) & 1));

        if (isSelected) {
            num = num | (1 << index);

            // Sub-type 3 is tied to bits 0 and 5, so setting or clearing it also sets or clears
            // those bits. Example: num 0 with index 3 selected becomes 41 (bits 0, 3 and 5), and
            // clearing index 3 from 41 gives 0.
            if (index == 3) {
                num = num | (1 << 0);
                num = num | (1 << 3);
                num = num | (1 << 5);
            }

        } else {
            num = num & ~(1 << index);
            if (index == 3) {
                num = num & ~(1 << 0);
                num = num & ~(1 << 3);
                num = num & ~(1 << 5);
            }
        }

        channelStatus.set(0, num);
    }

    /**
     * 该HDD告警子类型是否被选中
     *
     * @param index 子类型索引
     */
    public boolean isUsedHDDsubAlarm(int index) {
        if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
            return isUsedDallaTiaPushHDDsubAlarm(index);
        }

        return isUsedPushHDDsubAlarm(index);
    }

    /**
     * 该HDD告警子类型是否被选中
     *
     * @param channelIndex 子类型索引
     */
    public boolean isUsedDallaTiaPushHDDsubAlarm(int channelIndex) {
        // In the DallaTiaPush layout the sub-type is in use if its index is in the list.
        if (null == channelStatus) return false;

        for (int j = 0; j < channelStatus.size(); j++) {
            int saveChannel = channelStatus.get(j);
            if (saveChannel == channelIndex) {
                return true;
            }
        }

        return false;
    }

    /**
     * 该HDD告警子类型是否被选中
     *
     * @param index 子类型所在的位
     */
    public boolean isUsedPushHDDsubAlarm(int index) {
        // Reads word 0 only, so a non-null list must hold at least one word before this is called.
        if (null == channelStatus) return false;

        int childStatus = channelStatus.get(0);
        if (((childStatus) >> (index) & 1) == 1) {
            return true;
        }
        return false;
    }

    public void onCheckBoxClick(View view) {
        if (!(view instanceof CheckBox)) return;
        CheckBox checkBox = (CheckBox) view;

        Context context = checkBox.getContext();
        // A full state (2) means the tap clears every child; a state of 0 or 1 means the tap
        // selects every child.
        boolean isSelected = !obserLevelSelectedType.get().equals(2);

        if (null == context) return;

        // > 0级别下的所有的子项
        List<Level1ItemViewModel> level1ItemVms = getSubItems();
        // With no children there is nothing to change, and the row state is left as it was.
        if (level1ItemVms == null || level1ItemVms.size() <= 0) {
            return;
        }

        for (int i = 0; i < level1ItemVms.size(); i++) {
            Level1ItemViewModel level1ItemVm = level1ItemVms.get(i);
            if (null == level1ItemVm) {
                continue;
            }

            // The row name decides the update: the HDD alarm row passes the choice to each child's
            // disk sub-type update, and every other row passes it to the child's channel update.
            if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                // 更新HDD告警类型
                level1ItemVm.updateHddpushsub(context, isSelected);

            } else {
                level1ItemVm.updateChannelStatus(isSelected);
            }

            // 更新自己的选择状态
            updateLevelSelectedType();
        }
    }
}
