/*
 * Multi-level list adapter: each item's type, 0, 1 or 2, selects the layout registered for that
 * level. The three-argument constructor passes 0 as the level-2 layout. Every bind sets the item
 * as the layout's data variable and registers child-click ids for the parents and checkboxes of
 * all levels. Those clicks are delivered through the base adapter's child-click callbacks.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;


    public AlarmTypeSettingExpandableAdapter(@LayoutRes int layoutResIdLevel0, @LayoutRes int layoutResIdLevel1, List<T> data) {
        // Layout 0 is registered for level 2, so the item list should contain only level 0 and
        // level 1 items.
        this(layoutResIdLevel0, layoutResIdLevel1, 0, data);
    }

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int layoutResIdLevel0, @LayoutRes int layoutResIdLevel1, @LayoutRes int layoutResIdLevel2, List<T> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, layoutResIdLevel0);
        addItemType(TYPE_LEVEL_1, layoutResIdLevel1);
        addItemType(TYPE_LEVEL_2, layoutResIdLevel2);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Reuses the binding already attached to the row view, or creates one if the row has none
        // yet.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.data, item);
        // The ids of all three levels are registered on every row, whatever its level.
        helper.addOnClickListener(R.id.cl_level0_parent).addOnClickListener(R.id.cb_level0_check);
        helper.addOnClickListener(R.id.cl_level1_parent).addOnClickListener(R.id.cb_level1_check);
        helper.addOnClickListener(R.id.cb_level2_check);
        binding.executePendingBindings();
    }
}
