package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;

import java.util.List;

/**
 * List adapter whose rows report their clicks by position to the given callback.
 */
public class RecyclerQuickAdapter<T extends BaseMultiItemViewModel> extends BaseRecyclerQuickAdapter<T> {
    /**
     * The callback must not be null, because every click reaches it without a check.
     */
    private final BaseMultiItemViewModel.ItemClickCallback mItemClickCallback;

    public RecyclerQuickAdapter(Context context, int layoutId, int emptyViewId, List<T> data, BaseMultiItemViewModel.ItemClickCallback callback) {
        super(context, layoutId, emptyViewId, data);
        this.mItemClickCallback = callback;
        // A row drawn again hands its row and tick box clicks to the adapter (see convert), so they
        // reach the callback from here.
        setOnItemChildClickListener((adapter, view, position) -> {
            // Only the view with id checkbox counts as a tick-box click. Any other child view
            // counts as a row click.
            if (view.getId() == R.id.checkbox) {
                mItemClickCallback.onCheckBoxClick(position);
            } else {
                mItemClickCallback.onItemClick(position);
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item) {
        // The row's position is taken when it is tapped: rows after a removed one are not drawn again.
        item.setItemClickCallback(new BaseMultiItemViewModel.ItemClickCallback() {
            @Override
            public void onItemClick(int position) {
                // The incoming position is ignored and the holder's current position is sent
                // instead. That value can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                mItemClickCallback.onItemClick(helper.getAdapterPosition());
            }

            @Override
            public void onSwitchCompatClick(int position) {
                mItemClickCallback.onSwitchCompatClick(helper.getAdapterPosition());
            }

            @Override
            public void onCheckBoxClick(int position) {
                mItemClickCallback.onCheckBoxClick(helper.getAdapterPosition());
            }
        });
        // The callback is in place before super.convert binds the item.
        super.convert(helper, item);
    }
}
