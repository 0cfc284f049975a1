/*
 * Holds the bindable state of one face row: a picture, a caption whose visibility is set together
 * with its text, a check state and an item of any type. Its two click handlers pass the row's
 * position to the callback set on the base class, and they do nothing when no callback is set.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.view.View;

import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

/**
 * One face in a list: its picture, its name and a check box for edit mode; row and check box
 * clicks go to the list's click callback by position.
 */
public class FaceListItemViewModel<T> extends BaseMultiItemViewModel {
    protected final Context mContext;
    public final ViewStatus viewStatus = new ViewStatus();
    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public final ObservableField<Boolean> obserCheck = new ObservableField<>(false);
    public final ObservableField<String> obserText = new ObservableField<>("");
    /**
     * Its type is chosen by whoever creates the row; nothing here reads it.
     */
    private T data;

    public FaceListItemViewModel(Context context) {
        this.mContext = context;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setTextView(String text, int visibility) {
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visibility);
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) mItemClickCallback.onItemClick(position);
    }

    public void onCheckBoxClick() {
        if (mItemClickCallback != null) mItemClickCallback.onCheckBoxClick(position);
    }

    public static class ViewStatus {
        public final ObservableField<Integer> obserVisiblityCheckBox = new ObservableField<>(View.GONE);
        /**
         * Both start hidden; the check box stays hidden until some caller sets it visible.
         */
        public final ObservableField<Integer> obserVisiblityTextView = new ObservableField<>(View.GONE);
    }
}
