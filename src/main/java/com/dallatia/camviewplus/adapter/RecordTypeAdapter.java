/*
 * Lists the record types, each a RecordTypeItemInfo of id and name, and marks the one whose id
 * equals the selected type. Every bind makes a new RecordTypeItemViewModel from the info, the
 * selection flag and the shared RecordTypeItemInterface. The row view models therefore hold no
 * state between binds, and the selection lives only in this adapter.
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
import com.dallatia.camviewplus.playback.RecordTypeItemInterface;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

import java.util.List;

/**
 * Data-bound list of record types; the selected type is highlighted.
 */
public class RecordTypeAdapter extends BaseQuickAdapter<RecordTypeAdapter.RecordTypeItemInfo, RecordTypeAdapter.RecordTypeViewHolder> {

    private Context mContext;
    private RecordTypeItemInterface mItemInterface;
    /**
     * -1 selects no row unless some item has id -1.
     */
    private int mSelectedRecordType = -1;

    public RecordTypeAdapter(int layoutResId, List<RecordTypeItemInfo> data, Context context, RecordTypeItemInterface itemInterface) {
        super(layoutResId, data);
        this.mContext = context;
        this.mItemInterface = itemInterface;
    }

    public void setSelectedRecordType(int recordType) {
        mSelectedRecordType = recordType;
        // Every row is bound again, so the old highlight clears and the new one shows in one pass.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(RecordTypeViewHolder helper, RecordTypeItemInfo item) {
        ViewDataBinding bind = helper.getBinding();
        // With selected type 2 and ids 0, 1 and 2, only the third row is built with the selected
        // flag true.
        RecordTypeItemViewModel itemViewModel = new RecordTypeItemViewModel(item.id, item.name, item.id == mSelectedRecordType, mItemInterface);
        // viewModel is the variable of record_type_item
        bind.setVariable(BR.viewModel, itemViewModel);
        bind.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(this.mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding falls back to the library's plain view, and nothing is
        // tagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class RecordTypeItemInfo {
        /**
         * Package-private; convert reads these fields directly.
         */
        int id;
        String name;

        public RecordTypeItemInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class RecordTypeViewHolder extends BaseViewHolder {

        public RecordTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
