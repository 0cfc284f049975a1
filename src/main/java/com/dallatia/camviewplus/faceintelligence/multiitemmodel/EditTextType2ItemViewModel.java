/*
 * View model for a list row of type 102 with a left label, a centre edit field and a right menu,
 * kept in ViewStatus observable fields. setCenterEditText maps an edit-type code to input filters
 * and a keyboard type in the same way as the type-101 edit row. Here, though, code 255 is not
 * handled and the field starts as multi-line input. Clicks forward the row position to the item
 * click callback when one is set.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.customwidget.edittext.filters.NumberFilter;

public class EditTextType2ItemViewModel extends BaseMultiItemViewModel {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public EditTextType2ItemViewModel(Context context) {
        this.mContext = context;
        this.viewStatus = new ViewStatus();
        // Item type 102 is what separates this row from the type-101 edit row in the adapter.
        setItemType(102);
    }

    public void setLeftTextView(@StringRes int stringId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(stringId));
    }



    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Filters come before the input type. Any code outside 100, 101, 102 and 104, including 255,
     * leaves both as they were.
     */
    public void setCenterEditText(String content, int editTextType, int visibility) {
        viewStatus.etCenterVisibility.set(visibility);
        viewStatus.etCenterTextContent.set(content);
        setEditFilters(editTextType);
        setEditInputType(editTextType);
    }

    /**
     * Only these four codes switch to a numeric keyboard.
     */
    private void setEditInputType(int editTextType) {
        switch (editTextType) {
            case 100:
            case 101:
            case 102:
            case 104:
                viewStatus.etCenterInputType.set(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }


    /**
     * Each known code gets a NumberFilter with that code; 101 and 102 also cap the length at 3 and
     * 4 characters.
     */
    private void setEditFilters(int editTextType) {
        switch (editTextType) {
            case 100:
                InputFilter[] mFiltersSingedInt = {new NumberFilter(100)};
                viewStatus.etCenterInputFilters.set(mFiltersSingedInt);

                break;
            case 101:
                InputFilter[] mFiltersUnsingedIntLengthLimt3 = {new NumberFilter(101), new InputFilter.LengthFilter(3)};
                viewStatus.etCenterInputFilters.set(mFiltersUnsingedIntLengthLimt3);
                break;
            case 102:
                InputFilter[] mFiltersUnsingedIntLengthLimt4 = {new NumberFilter(102), new InputFilter.LengthFilter(4)};
                viewStatus.etCenterInputFilters.set(mFiltersUnsingedIntLengthLimt4);
                break;
            case 104:
                InputFilter[] mFiltersSirialNumber = {new NumberFilter(104)};
                viewStatus.etCenterInputFilters.set(mFiltersSirialNumber);
                break;
        }
    }

    /**
     * With no callback set, a click is ignored.
     */
    @Override
    public void onItemClick() {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(position);
    }


    /**
     * The input type starts as the multi-line flag alone, and any known edit-type code replaces it
     * with TYPE_CLASS_NUMBER. All visible parts start GONE with empty text and no filters.
     */
    public class ViewStatus {
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableField<Integer> etCenterVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> etCenterTextContent = new ObservableField<>("");
        public ObservableField<Integer> etCenterInputType = new ObservableField<>(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        public ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[0]);
        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);

    }
}
