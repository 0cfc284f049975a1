/*
 * General list adapter for data-binding rows. Each bind sets the item as the layout's data
 * variable and registers a fixed set of child ids for clicks, plus contentview for long clicks.
 * The ids cover several screens' row layouts, so each row responds only to the ids its own layout
 * contains. An empty view is installed when a positive layout id is given.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerQuickAdapter(Context context, int layoutId, int emptyViewId, @Nullable List<T> data) {
        super(layoutId, data);
        // An emptyViewId of 0 or less skips the empty view.
        if (emptyViewId > 0) {
            View emptyView = View.inflate(context, emptyViewId, null);
            setEmptyView(emptyView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        helper.addOnClickListener(R.id.item_parent);
        helper.addOnClickListener(R.id.contentview);
        helper.addOnClickListener(R.id.swip_delete);
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(R.id.cl_alarm_content).addOnClickListener(R.id.iv_alarm_deleted);
        helper.addOnClickListener(R.id.albumfileitem_checkbox);
        helper.addOnClickListener(R.id.checkbox_right_icon);
        // contentview is registered for both short and long clicks, so callers can tell a tap from
        // a long press.
        helper.addOnLongClickListener(R.id.contentview);
        binding.executePendingBindings();
    }
}
