/*
 * Holds the bindable state of one selection row. This covers the center text as a
 * SpannableStringBuilder, left and right icon resources, a nested ViewStatus of visibility and
 * check flags, and a data object of type T. The text is set either with an icon visibility, or
 * with a keyword whose first case-insensitive match is coloured red. Clicks are passed on by
 * position to the item click callback inherited from BaseMultiItemViewModel.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * One row of a selection list: a text (a search keyword shows highlighted), optional icons and a
 * right check mark, carrying the data it stands for.
 */
public class SelectionItemViewModel<T> extends BaseMultiItemViewModel {
    public final ViewStatus viewStatus = new ViewStatus();
    /**
     * 0 is not a valid resource id, so both icons start with no image.
     */
    public final ObservableField<Integer> obserIvLeftIconRes = new ObservableField<>(0);
    public final ObservableField<Integer> obserIvRightIconRes = new ObservableField<>(0);
    public final ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>(new SpannableStringBuilder());
    private T data;

    public SelectionItemViewModel() {
    }

    /**
     * The context is not used; this builds the same default state as the empty constructor.
     */
    public SelectionItemViewModel(Context context) {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTvCenterContent(String text, int iconVisibility) {
        // A null text becomes empty, so the binding never receives null.
        obserTvCenterContent.set(new SpannableStringBuilder(text == null ? "" : text));
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
        // Only this overload sets the left icon's visibility; the keyword overload leaves it as it
        // was.
        viewStatus.obserIvLeftIconVisiblity.set(iconVisibility);
    }

    public void setTvCenterContent(String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (text != null && keyword != null && !keyword.isEmpty()) {
            // Both sides are lowercased so the match ignores case, and only the first match is
            // coloured. For text "Germany" and keyword "man", start is 3 and characters 3 to 6
            // turn red.
            int start = text.toLowerCase().indexOf(keyword.toLowerCase());
            if (start >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                // uncoloured.
                builder.setSpan(new ForegroundColorSpan(Color.RED), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        obserTvCenterContent.set(builder);
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

    public void setChecked(boolean checked) {
        viewStatus.obserCheckboxRightChecked.set(checked);
    }

    @Override
    public void onItemClick() {
        // With no callback set the click is ignored; position comes from the base class.
        if (mItemClickCallback != null) mItemClickCallback.onItemClick(position);
    }

    public static class ViewStatus {
        /**
         * Everything starts hidden, unticked and not swipeable, except the center text, which
         * starts visible.
         */
        public final ObservableField<Boolean> obserCanLeftSwip = new ObservableField<>(false);
        public final ObservableField<Boolean> obserCheckboxRightChecked = new ObservableField<>(false);
        public final ObservableField<Integer> obserCheckboxRightIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserIvLeftIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserIvRightIconVisiblity = new ObservableField<>(View.GONE);
        public final ObservableField<Integer> obserTvCenterContentVisiblity = new ObservableField<>(View.VISIBLE);
        public final ObservableField<Integer> obserVisiblitySwipDeleted = new ObservableField<>(View.GONE);
    }
}
