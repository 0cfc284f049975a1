/*
 * View model for a list row of type 301 with a left label, a right switch and a right menu, whose
 * state sits in ViewStatus observable fields. The setters write those fields. Two click entry
 * points forward the row position to the item callback when one is set: onItemClick for the whole
 * row and onSwitchCompatClick for the switch.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

public class SwitchType1ItemViewModel extends BaseMultiItemViewModel {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public SwitchType1ItemViewModel(Context context) {
        this.mContext = context;
        this.viewStatus = new ViewStatus();
        setItemType(301);
    }

    public void setLeftTextView(@StringRes int stringId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(stringId));
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Visibility and checked state are set together. In this class switchRighCheck changes only
     * here, since onSwitchCompatClick reports a tap but does not flip it.
     */
    public void setRightSwitch(boolean isCheck, int visibility){
        viewStatus.switchRightVisibility.set(visibility);
        viewStatus.switchRighCheck.set(isCheck);
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(position);
    }

    /**
     * Kept separate from onItemClick, so the callback can tell a switch tap from a row tap at the
     * same position.
     */
    public void onSwitchCompatClick() {
        if (mItemClickCallback != null)
            mItemClickCallback.onSwitchCompatClick(position);
    }

    /**
     * Defaults: label, switch and menu GONE, the label empty and the switch unchecked.
     */
    public class ViewStatus {
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableField<Integer> switchRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<Boolean> switchRighCheck = new ObservableField<>(false);
        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);
    }
}
