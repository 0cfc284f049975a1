/*
 * Lists DeviceImportBean rows through the import_device_list_item layout with data binding, and
 * reports each check box tap. A tap writes the checked state to the bean before the optional
 * listener hears of it. As a result the list's data, not the row views, records which devices are
 * chosen.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBinding;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

import java.util.List;

/**
 * The local devices offered for export; ticking a row's box marks the bean and tells the listener.
 */
public class ImportDeviceListRecyclerAdapter extends BaseQuickAdapter<DeviceImportBean, ImportDeviceListRecyclerAdapter.ImportItemViewHolder> {

    public interface OnItemSelectListener {
        void onItemSelected(DeviceImportBean importBean, boolean isSelected);
    }

    /**
     * Optional; when null, taps still update the bean but no one is told.
     */
    private OnItemSelectListener mOnItemSelectListener;

    public ImportDeviceListRecyclerAdapter(@Nullable List<DeviceImportBean> data) {
        super(R.layout.import_device_list_item, data);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    @Override
    protected void convert(ImportItemViewHolder helper, final DeviceImportBean item) {
        final ImportDeviceListItemBinding binding = helper.getBinding();
        binding.setItem(item);
        // Set again on every bind so the handler refers to the row's current bean; otherwise a
        // recycled row would report the bean it showed before.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check box has already toggled when onClick runs, so this is the new state.
                boolean checked = binding.checkBox.isChecked();
                item.setChecked(checked);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelected(item, checked);
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Null means the layout has no data binding; the plain view is returned and nothing is
        // tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ImportItemViewHolder extends BaseViewHolder {

        public ImportItemViewHolder(View view) {
            super(view);
        }

        public ImportDeviceListItemBinding getBinding() {
            // Reads back the binding stored under the same tag id in getItemView.
            return (ImportDeviceListItemBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
