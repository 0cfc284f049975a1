/*
 * Shows the favourite groups in the live view's group panel. convert wraps each RSGroup in a new
 * LiveChannelGroupItemViewModel that holds this adapter and the GroupItemInterface, so a row's
 * actions can reach both the panel's callbacks and this adapter's remove. The GroupChannelView is
 * optional and only needed for the footer update after a removal.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.List;

/**
 * Favourite groups of the live view's group panel; each row is bound to a
 * LiveChannelGroupItemViewModel for its group.
 */
public class LiveGroupChannelRecyclerAdapter extends BaseQuickAdapter<RSGroup, LiveGroupChannelRecyclerAdapter.GroupViewHolder> {
    private Context context;
    /**
     * Receiver of the rows' group actions, handed to every row view model.
     */
    private GroupItemInterface groupItemInterface;
    /**
     * Optional; remove refreshes the footer only when it is set.
     */
    private GroupChannelView groupChannelView;

    public LiveGroupChannelRecyclerAdapter(int layoutResId, List<RSGroup> data, Context context, GroupItemInterface groupItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }

    public void setGroupChannelView(GroupChannelView groupChannelView) {
        this.groupChannelView = groupChannelView;
    }

    @Override
    protected void convert(GroupViewHolder helper, RSGroup item) {
        ViewDataBinding binding = helper.getBinding();
        // A fresh view model per bind, so a recycled row keeps no state from its previous group.
        LiveChannelGroupItemViewModel viewModel = new LiveChannelGroupItemViewModel(context, this, groupItemInterface);
        viewModel.setGroup(item);
        // viewModel is the row layout's variable
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Deletes the group with its channel links from the database and takes its row away; the
     * panel then rechecks where its add entry goes.
     */
    public void remove(RSGroup group) {
        // The index is read before the delete, so the row to take away is known even if the delete
        // changes mData.
        int position = mData.indexOf(group);
        GroupRepostiory.INSTANCE.deleteGroup(group);
        if (position >= 0) {
            // If the group is still in the list, the library's remove(int) takes it out and
            // notifies; if the delete has already shortened mData, only the notifications are
            // sent. With five groups and index 1 removed, the range change covers positions 1 to 3
            // of the four left, so those rows are bound again at their new positions.
            if (mData.contains(group)) {
                remove(position);
            } else {
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, mData.size() - position);
            }
        }
        if (groupChannelView != null) {
            // Runs even when the group was not found in the list.
            groupChannelView.setRecyclerViewFooter();
        }
    }

    public static class GroupViewHolder extends BaseViewHolder {
        public GroupViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
