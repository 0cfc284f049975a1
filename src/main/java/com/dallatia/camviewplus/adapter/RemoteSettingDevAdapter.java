/*
 * Shows devices in a BaseQuickAdapter list, one data-bound row per device. getItemView inflates
 * the row through data binding and stashes the binding in a view tag, and the view holder reads it
 * back. On every bind, convert attaches a new view model for the device.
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
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.DeviceItemInterface;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

import java.util.List;

public class RemoteSettingDevAdapter extends BaseQuickAdapter<RSDevice, RemoteSettingDevAdapter.RemoteSettingDevListViewHolder> {

    private Context mContext;
    private DeviceItemInterface mDeviceItemInterface;

    public RemoteSettingDevAdapter(int layoutResId, List<RSDevice> data, Context context, DeviceItemInterface deviceItem) {
        super(layoutResId, data);
        this.mContext = context;
        this.mDeviceItemInterface = deviceItem;
    }

    @Override
    protected void convert(RemoteSettingDevListViewHolder helper, RSDevice device) {
        ViewDataBinding bind = helper.getBinding();
        // bind the device info
        RemoteSettingDeviceItemViewModel itemViewModel = new RemoteSettingDeviceItemViewModel(mContext);
        itemViewModel.setRsDevice(device);
        itemViewModel.setDeviceItemInterface(mDeviceItemInterface);

        bind.setVariable(BR.viewModel, itemViewModel);
        // Applies the new variable now instead of on the next frame, so a recycled row does not
        // briefly show the previous device.
        bind.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(this.mLayoutInflater, layoutResId, parent, false);
        // A layout without data-binding markup yields null here. It then falls back to the base
        // adapter's plain inflation, and getBinding on such a row returns null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            // set the layout
            View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    public static class RemoteSettingDevListViewHolder extends BaseViewHolder {

        public RemoteSettingDevListViewHolder(View view) {
            super(view);
        }

        /**
         * Relies on getItemView having stored the binding under this tag id.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
