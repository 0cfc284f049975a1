/*
 * Binds each LocalConfigItemModel to its row with data binding and registers rl_tab for child
 * clicks. The screen that owns the list then handles taps through the library's item child click
 * listener, which receives the row position.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

/**
 * Rows of one local config list; a tap on a row reaches the item child click listener.
 */
public class LocalConfigAdapter extends BaseQuickAdapter<LocalConfigItemModel, LocalConfigAdapter.LocalConfigViewHolder> {

    public LocalConfigAdapter(int layoutResId, @Nullable List<LocalConfigItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(LocalConfigViewHolder helper, LocalConfigItemModel item) {
        ViewDataBinding binding = helper.getBinding();
        // model is the row layout's variable
        binding.setVariable(BR.model, item);
        // Registered on each bind; the library keeps the id on the holder and reports taps with
        // this row's position.
        helper.addOnClickListener(R.id.rl_tab);
        // Pushes the item into the views now, so a recycled row does not briefly show its old
        // item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Without data binding in the layout, the plain inflated view is used and no binding is
        // stored under the tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class LocalConfigViewHolder extends BaseViewHolder {

        public LocalConfigViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding that getItemView stored on the row's root view.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
