/*
 * View model for a list row of type 201. The row shows a left label, a centre text with a chosen
 * gravity, a right image, a right text and a right menu, and its own visibility can be set too.
 * Each setter writes ViewStatus observable fields meant for data binding. Clicks forward the row
 * position to the item callback when one is set.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

public class TextViewType1ItemViewModel extends BaseMultiItemViewModel {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public TextViewType1ItemViewModel(Context context) {
        this.mContext = context;
        this.viewStatus = new ViewStatus();
        setItemType(201);
    }

    /**
     * Hides or shows the whole row, apart from the visibility of its parts.
     */
    public void setItemVisibility(int visibility) {
        viewStatus.itemVisibility.set(visibility);
    }

    public void setLeftTextView(@StringRes int stringId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(stringId));
    }

    public void setRightImageView(@DrawableRes int imageID, int visibility) {
        viewStatus.ivRightVisibility.set(visibility);
        viewStatus.ivRightImage.set(imageID);
    }

    /**
     * Unlike the edit row, the right text here is a string resource id, resolved at once through
     * the context.
     */
    public void setRightTextView(@StringRes int content, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(mContext.getString(content));
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Gravity is stored as passed, e.g. Gravity.CENTER; until this is called it stays
     * Gravity.LEFT.
     */
    public void setCenterTextView(String content, int gravity, int visibility) {
        viewStatus.tvCenterVisibility.set(visibility);
        viewStatus.tvCenterGravity.set(gravity);
        viewStatus.tvCenterTextContent.set(content);
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(position);
    }

    /**
     * itemVisibility starts VISIBLE while each part starts GONE, so a fresh row shows but is empty
     * until setters run. The right image defaults to ic_collapsed.
     */
    public class ViewStatus {
        public ObservableField<Integer> itemVisibility =new ObservableField<>(View.VISIBLE);
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableField<Integer> tvCenterVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvCenterTextContent = new ObservableField<>("");
        public ObservableField<Integer> tvCenterGravity = new ObservableField<>(Gravity.LEFT);
        public ObservableField<Integer> ivRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<Integer> ivRightImage = new ObservableField<>(R.drawable.ic_collapsed);
        public ObservableField<Integer> tvRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");
        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);

    }
}
