/*
 * View model for one list row with a left label, a centre edit field, a right image, a right text
 * and a right menu. Each setter writes into ViewStatus observable fields meant for data binding,
 * so the row changes without direct calls to views. setCenterEditText maps an edit-type code to
 * input filters and a keyboard input type. Clicks forward the row position to the item click
 * callback when one is set.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.customwidget.edittext.filters.NumberFilter;

public class EditTextType1ItemViewModel extends BaseMultiItemViewModel {
    private final Context mContext;
    public final ViewStatus viewStatus;

    public EditTextType1ItemViewModel(Context context) {
        this.mContext = context;
        this.viewStatus = new ViewStatus();
        // Item type 101 tells this row apart from the other row models, which use 102, 201 and
        // 301.
        setItemType(101);
    }

    /**
     * The id is resolved through the context at once, so it must name an existing string resource
     * or getString throws.
     */
    public void setLeftTextView(@StringRes int stringId, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(mContext.getString(stringId));
    }

    public void setRightImageView(@DrawableRes int imageID, int visibility) {
        viewStatus.ivRightVisibility.set(visibility);
        viewStatus.ivRightImage.set(imageID);
    }

    public void setRightTextView(String content, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(content);
    }

    public void setRightMenuView(int visibility) {
        viewStatus.rightMenuViewVisibility.set(visibility);
    }

    /**
     * Filters are applied before the input type. A code other than 100, 101, 102, 104 or 255
     * changes neither, so the field keeps earlier settings, which start as plain text with no
     * filters.
     */
    public void setCenterEditText(String content, int editTextType, int visibility) {
        viewStatus.etCenterVisibility.set(visibility);
        viewStatus.etCenterTextContent.set(content);
        setEditFilters(editTextType);
        setEditInputType(editTextType);
    }

    /**
     * Every known code gives a numeric keyboard; any other code leaves the current input type
     * untouched.
     */
    private void setEditInputType(int editTextType) {
        switch (editTextType) {
            case 100:
            case 101:
            case 102:
            case 104:
            case 255:
                viewStatus.etCenterInputType.set(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }


    /**
     * Each known code gets a NumberFilter built with that same code. 101 and 102 also add a length
     * limit, so code 101 allows at most 3 characters and 102 at most 4. The array replaces the
     * previous filters rather than adding to them.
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
            case 255:
                InputFilter[] mFiltersTelephone = {new NumberFilter(255)};
                viewStatus.etCenterInputFilters.set(mFiltersTelephone);
                break;
        }
    }

    /**
     * position and mItemClickCallback come from BaseMultiItemViewModel; with no callback set, a
     * click does nothing.
     */
    @Override
    public void onItemClick() {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(position);
    }


    /**
     * Defaults: every part is GONE, the texts are empty, input is plain text with no filters, and
     * the right image is ic_required.
     */
    public class ViewStatus {
        public ObservableField<Integer> tvLeftVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableField<Integer> etCenterVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> etCenterTextContent = new ObservableField<>("");
        public ObservableField<Integer> etCenterInputType = new ObservableField<>(InputType.TYPE_CLASS_TEXT);
        public ObservableField<InputFilter[]> etCenterInputFilters = new ObservableField<>(new InputFilter[0]);
        public ObservableField<Integer> ivRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<Integer> ivRightImage = new ObservableField<>(R.drawable.ic_required);
        public ObservableField<Integer> tvRightVisibility = new ObservableField<>(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");
        public ObservableField<Integer> rightMenuViewVisibility = new ObservableField<>(View.GONE);

    }
}
