/*
 * Lists LocalItemModel rows of two kinds. The library picks the layout from each model's item
 * type: item_local for 0 and item_local_type2 for 1. Both layouts take the model as the same
 * variable. Only type 0 rows register ll_tab, so only they reach the item child click listener.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;

import java.util.List;

/**
 * Rows of the local settings list: type 0 opens a screen on a tap, type 1 holds a switch.
 */
public class LocalRecycViewAdapter extends BaseMultiItemQuickAdapter<LocalItemModel, LocalRecycViewAdapter.LocalItemViewHolder> {

    public LocalRecycViewAdapter(@Nullable List<LocalItemModel> data) {
        super(data);
        // Types 0 and 1 are the only ones mapped to layouts, and the map is filled before any
        // bind.
        addItemType(0, R.layout.item_local);
        addItemType(1, R.layout.item_local_type2);
    }

    @Override
    protected void convert(LocalItemViewHolder helper, LocalItemModel item) {
        ViewDataBinding binding = helper.getBinding();
        // model is the variable of both row layouts
        binding.setVariable(BR.model, item);
        // Type 1 rows, which hold a switch, register no row click, so taps on them are not
        // reported to the child click listener.
        if (item.getItemType() == 0) {
            helper.addOnClickListener(R.id.ll_tab);
        }
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding falls back to the library's plain view with no binding
        // tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class LocalItemViewHolder extends BaseViewHolder {

        public LocalItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
