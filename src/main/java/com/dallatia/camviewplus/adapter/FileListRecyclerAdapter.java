/*
 * Lists recorded files in a RecyclerView as either a linear list or a two-column grid. Each row is
 * bound to a fresh FileItemViewModel, and its cover image is loaded with Glide. Items are grouped
 * into runs of consecutive equal createDate values. hasHeader, getHeaderId,
 * onCreateHeaderViewHolder and onBindHeaderViewHolder supply a date header for each run, and the
 * header's checkbox selects or clears every item in that run. selectAll sets every item's selected
 * flag at once.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemInterface;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.util.List;

public class FileListRecyclerAdapter extends BaseQuickAdapter<FileItemData, FileListRecyclerAdapter.FileListViewHolder> {
    private boolean isLinear;
    /**
     * Pixel size of grid_item_margin; it is read only in grid mode and stays 0 for the linear
     * layout.
     */
    private int gridMargin;
    private FileItemInterface itemInterface;
    private Context mContext;
    private RecyclerView mRecyclerView;

    public FileListRecyclerAdapter(int layoutResId,
                                   @Nullable List<FileItemData> data, Context context, RecyclerView recyclerView, FileItemInterface inter, boolean isLinear) {
        super(layoutResId, data);
        mRecyclerView = recyclerView;
        mContext = context;
        itemInterface = inter;
        this.isLinear = isLinear;

        // Loaded only in grid mode, because getItemView uses it only to size grid cells.
        if (!isLinear) {
            gridMargin = mContext.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
        }
    }


    @Override
    protected void convert(FileListViewHolder helper, FileItemData item) {
        // The binding comes from the tag set in getItemView, so this relies on the layout having
        // been inflated as a data binding layout. A new view model is built on every bind rather
        // than reused with the view.
        ViewDataBinding binding = helper.getBinding();
        FileItemViewModel viewModel = new FileItemViewModel(mContext, mRecyclerView);
        viewModel.setItemData(item);
        viewModel.setItemInterface(itemInterface);
        // generated data binding variable id
        binding.setVariable(BR.viewmodel, viewModel);
        // executePendingBindings applies the new view model at once instead of on the next frame,
        // so a recycled row does not briefly show the previous item's data.
        binding.executePendingBindings();

        ImageView imageView = helper.getView(R.id.iv_cover);
        // The cover is loaded from the local file at coverPath, with ic_thumbnails as the
        // placeholder, and sized to the ImageView's current width and height.
        Glide.with(mContext).load(new File(item.coverPath.get())).apply(RequestOptions
                .placeholderOf(R.drawable.ic_thumbnails).override(imageView.getWidth(), imageView.getHeight())).into(imageView);
    }


    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        // Inflates through DataBindingUtil; for a layout without a data binding wrapper this
        // returns null, and the base adapter's normal inflation is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = null;

        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();

            if (!isLinear) {
                // Grid cells split the screen width into two columns after subtracting three
                // margins, and height is width divided by 1.5555. For example, a 1080 px screen
                // with 16 px margins gives a width of (1080 - 48) / 2 = 516 and a height of (int)
                // (516 / 1.5555) = 331.
                int size = (ScreenUtils.getScreenWidth() - 3 * gridMargin) / 2;
                view.setLayoutParams(new ViewGroup.LayoutParams(size, (int) (size / 1.5555)));
            }
            // Stores the binding on the view so that FileListViewHolder.getBinding can find it in
            // convert.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);

            return view;
        }

    }

    public static class FileListViewHolder extends BaseViewHolder {
        public FileListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * A position starts a header when it is the first item or when its createDate differs from the
     * item before it, so each run of equal dates gets exactly one header.
     */
    public boolean hasHeader(int position) {
        if (position == 0) {
            return true;
        } else {
            String prevId = (String) mData.get(position).createDate.get();
            String nextId = (String) mData.get(position - 1).createDate.get();
            return !prevId.equals(nextId);
        }
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.file_item_decoration, parent, false));
    }

    public float getGridMargin() {
        return gridMargin;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView group;
        ImageView checkGroup;

        HeaderHolder(View itemView) {
            super(itemView);
            group = itemView.findViewById(R.id.tv_group_time);
            checkGroup = itemView.findViewById(R.id.iv_selected_group);
        }
    }

    public void onBindHeaderViewHolder(HeaderHolder holder, final int i) {
        // The header text is the createDate of the item at i; an index past the end yields an
        // empty string through getHeaderId.
        String id = getHeaderId(i);
        holder.group.setText(id);


        if (groupSelected(i)) {
            holder.checkGroup.setImageResource(R.drawable.ic_selected);
        } else {
            holder.checkGroup.setImageResource(R.drawable.ic_unselected);
        }

        holder.checkGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the whole run of items that share the createDate at i: a fully selected
                // run is cleared, and otherwise every item in it is selected. The first loop walks
                // forward from i and the second walks backward, each stopping at the first
                // different date, and then the list is redrawn.
                String createDate = mData.get(i).createDate.get();
                boolean selected = groupSelected(i);

                for (int j = i; j < mData.size(); j++) {
                    FileItemData item = mData.get(j);
                    if (item.createDate.get().equals(createDate)) {
                        item.selected.set(!selected);
                    } else {
                        break;
                    }
                }
                for (int j = i; j >= 0; j--) {
                    FileItemData item = mData.get(j);
                    if (item.createDate.get().equals(createDate)) {
                        item.selected.set(!selected);
                    } else {
                        break;
                    }
                }

                notifyDataSetChanged();

            }
        });
    }

    /**
     * Out-of-range positions return "" instead of throwing.
     */
    public String getHeaderId(int position) {
        if (position >= mData.size()) {
            return "";
        }

        return mData.get(position).createDate.get();
    }

    /**
     * A run counts as selected only if the item at pos and every neighbour sharing its createDate
     * are selected, walking back and then forward until the date changes. For example, with dates
     * A,A,B and both A items selected, positions 0 and 1 give true; deselecting item 1 makes both
     * give false.
     */
    private boolean groupSelected(int pos) {
        if(!mData.get(pos).selected.get()){
            return false;
        }
        //前一半
        for (int i = pos; i >= 1; i--) {
            if (isFormSameGroup(i, i - 1)) {
                if (!mData.get(i - 1).selected.get()) {
                    return false;
                }
            } else {
                break;
            }
        }

        //后一半
        for (int j = pos; j <= mData.size() - 2; j++) {
            if (isFormSameGroup(j, j + 1)) {
                if (!mData.get(j + 1).selected.get()) {
                    return false;
                }
            } else {
                break;
            }
        }

        return true;
    }


    private boolean isFormSameGroup(int pos1, int pos2) {
        return mData.get(pos1).createDate.get().equals(mData.get(pos2).createDate.get());
    }

    /**
     * Sets every item's selected flag to checked and redraws; header checkboxes follow on their
     * next bind, because groupSelected reads the item flags.
     */
    public void selectAll(boolean checked) {
        for (FileItemData item : mData) {
            item.selected.set(checked);
        }
        notifyDataSetChanged();
    }

}
