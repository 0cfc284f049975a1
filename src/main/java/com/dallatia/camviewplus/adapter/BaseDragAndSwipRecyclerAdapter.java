/*
 * Draggable list adapter whose rows are data-binding layouts: each bind sets the item as the
 * layout's data variable and applies it immediately. An optional empty view is inflated once in
 * the constructor.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

public class BaseDragAndSwipRecyclerAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public BaseDragAndSwipRecyclerAdapter(Context context, int layoutId, int emptyViewId, @Nullable List<T> data) {
        super(layoutId, data);
        // A zero or negative id means no empty view is installed.
        if (emptyViewId > 0) {
            View emptyView = View.inflate(context, emptyViewId, null);
            setEmptyView(emptyView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        binding.executePendingBindings();
    }
}
