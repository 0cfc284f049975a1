/*
 * Lays out thumbnails in a data-bound BaseQuickAdapter grid and groups them under hour headers.
 * Each cell's size comes from the screen width and a grid margin. getItemView inflates each cell,
 * fixes its size and stores the binding in a view tag that ThumbnailsListViewHolder reads back;
 * convert then binds a new view model for the item. The header methods compare the createHour
 * values of neighbouring items to decide where a group starts and what text its header shows.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ThumbnailsItemData;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemInterface;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

import java.util.List;

public class ThumbnailsListAdapter extends BaseQuickAdapter<ThumbnailsItemData, ThumbnailsListAdapter.ThumbnailsListViewHolder> {

    private ThumbnailItemInterface itemInterface;
    private Context mContext;
    private int gridMargin;
    public ThumbnailsListAdapter(Context context, int layoutResId, @Nullable List<ThumbnailsItemData> data, ThumbnailItemInterface itemInterface) {
        super(layoutResId, data);
        this.itemInterface = itemInterface;
        this.mContext = context;

        // Read once at construction; the same pixel value drives the cell width and is exposed
        // through getGridMargin.
        gridMargin = mContext.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
    }

    public int getGridMargin() {
        return gridMargin;
    }

    @Override
    protected void convert(ThumbnailsListViewHolder helper, ThumbnailsItemData item) {
        ViewDataBinding binding = helper.getBinding();
        ThumbnailItemViewModel itemViewModel = new ThumbnailItemViewModel(mContext);
        itemViewModel.setItemData(item);

        itemViewModel.setItemInterface(itemInterface);

        // BR.viewmodel is the thumbnail layout's binding variable, which differs from the device
        // layouts.
        binding.setVariable(BR.viewmodel, itemViewModel);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view = null;
        ViewDataBinding dataBinding = DataBindingUtil.inflate(this.mLayoutInflater, layoutResId, parent, false);
        if (dataBinding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            // set the layout
            view = dataBinding.getRoot();
            // two columns across the screen width, minus the margins
            int wd = (ScreenUtils.getScreenWidth() - gridMargin * 3) / 2;
            view.setLayoutParams(new ViewGroup.LayoutParams(wd, (int) (wd/1.5555)));

            view.setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding);
            return view;
        }
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.thumbnail_item_decoration, parent, false));
    }

    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        // The header text is the item's hour id, so an out-of-range position gives an empty
        // header.
        holder.group.setText((CharSequence) getHeaderId(position));
    }

    public String getHeaderId(int position) {
        // Positions at or past the end give an empty id instead of an index error, which lets
        // callers look one item ahead.
        if (position >= mData.size())
            return "";
        return mData.get(position).createHour.get();
    }

    public boolean hasHeader(int position) {
        // A group starts at the first item and wherever the hour differs from the item before it;
        // for example, hours 10, 10, 11 put headers at positions 0 and 2.
        if (position == 0)
            return true;
        return !mData.get(position).createHour.get().equals(mData.get(position - 1).createHour.get());
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView group;

        HeaderHolder(View itemView) {
            super(itemView);
            group = (TextView) itemView.findViewById(R.id.tv_group);
        }
    }

    public static class ThumbnailsListViewHolder extends BaseViewHolder {

        public ThumbnailsListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
