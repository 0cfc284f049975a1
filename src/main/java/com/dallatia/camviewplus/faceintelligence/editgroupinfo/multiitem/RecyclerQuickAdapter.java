package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

import java.util.List;

/**
 * List adapter whose rows report their clicks by position to the given callback.
 */
public class RecyclerQuickAdapter<T extends BaseMultiItemViewModel> extends BaseRecyclerQuickAdapter<T> {
    private final BaseMultiItemViewModel.ItemClickCallback mItemClickCallback;

    public RecyclerQuickAdapter(Context context, int layoutId, int emptyViewId, List<T> data, BaseMultiItemViewModel.ItemClickCallback callback) {
        super(context, layoutId, emptyViewId, data);
        this.mItemClickCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        item.setPosition(helper.getAdapterPosition());
        item.setItemClickCallback(mItemClickCallback);
        super.convert(helper, item);
    }
}
