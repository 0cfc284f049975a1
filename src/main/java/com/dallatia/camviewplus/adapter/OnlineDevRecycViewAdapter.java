/*
 * Shows the results of the LAN device search, one OnlineSearchDeviceItemViewModel per row, bound
 * through data binding. Taps on online_tab reach the owner's item child click listener with the
 * row's position. getItemView keeps each row's binding on its root view so convert can fetch it.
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
import com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel;

import java.util.List;

/**
 * Rows of the LAN search; a tap on a row reaches the item child click listener with its position.
 */
public class OnlineDevRecycViewAdapter extends BaseQuickAdapter<OnlineSearchDeviceItemViewModel, OnlineDevRecycViewAdapter.OnlineItemViewHolder> {

    public OnlineDevRecycViewAdapter(int layoutResId, @Nullable List<OnlineSearchDeviceItemViewModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(OnlineItemViewHolder helper, OnlineSearchDeviceItemViewModel item) {
        ViewDataBinding binding = helper.getBinding();
        // onlineModel (not onlinemodel) is the row layout's variable
        binding.setVariable(BR.onlineModel, item);
        // Registered on every bind; the library reports taps with the holder's current position.
        helper.addOnClickListener(R.id.online_tab);
        // Pushes the new model into the views now, so a recycled row does not show the old device
        // for a frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Null means the layout has no data binding; the plain view is used and no binding is
        // tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class OnlineItemViewHolder extends BaseViewHolder {

        public OnlineItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
