package com.dallatia.camviewplus.adapter.multiAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

/**
 * Adapter for the edit rows: item types 101, 102, 201 and 301 take the four given layouts (a
 * negative id leaves that type out); each row is bound to variable 5 and reports to the callback.
 */
public class BaseMultipleItemAdapter<T extends BaseMultiItemViewModel> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    private final BaseMultiItemViewModel.ItemClickCallback mItemClickCallback;

    public BaseMultipleItemAdapter(int editTextType1Layout, int editTextType2Layout, int textViewType1Layout,
                                   int switchType1Layout, List<T> data, BaseMultiItemViewModel.ItemClickCallback callback) {
        super(data);
        this.mItemClickCallback = callback;
        // A zero layout id is left out too, not only a negative one.
        if (editTextType1Layout > 0) addItemType(101, editTextType1Layout);
        if (editTextType2Layout > 0) addItemType(102, editTextType2Layout);
        if (textViewType1Layout > 0) addItemType(201, textViewType1Layout);
        if (switchType1Layout > 0) addItemType(301, switchType1Layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Position and callback are set before binding, so the layout sees current values when it
        // is bound.
        item.setPosition(helper.getAdapterPosition());
        item.setItemClickCallback(mItemClickCallback);
        // Returns the view's existing binding if it has one. The layout of every type must be a
        // data-binding layout, or this is null.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        binding.executePendingBindings();
    }
}
