/*
 * Binds each help topic item to its row through data binding. getItemView keeps the binding on the
 * row's root view, so the holder can fetch it in convert instead of binding the view again.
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

import java.util.List;

/**
 * Rows of the help topics; a tap on a row reaches the item child click listener with its position.
 */
public class HelpRecycViewAdapter<T> extends BaseQuickAdapter<T, HelpRecycViewAdapter.HelpItemViewHolder> {

    public HelpRecycViewAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(HelpItemViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        // helpitemmodel is the row layout's variable
        binding.setVariable(BR.helpitemmodel, item);
        // Registers help_tab with the library's item child click handling, so the listener
        // receives this row's position.
        helper.addOnClickListener(R.id.help_tab);
        // Applies the new item at once, so a recycled row never shows the previous item for a
        // frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding gives null here; the library's plain view is used then,
        // and no binding is tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class HelpItemViewHolder extends BaseViewHolder {

        public HelpItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
