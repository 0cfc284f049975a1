/*
 * Adapts PageBean items to data-bound rows for the about list. getItemView inflates each row
 * through data binding and stores the binding in the root view's tag, and
 * AboutItemViewHolder.getBinding reads it back. convert wraps each item in a new AboutItemModel
 * that carries the shared AboutItemInterface and sets it as the layout's model before applying the
 * binding. The interface is passed in through the constructor and shared by every row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemInterface;
import com.dallatia.camviewplus.about.AboutItemModel;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class AboutRecycViewAdapter extends BaseQuickAdapter<PageBean, AboutRecycViewAdapter.AboutItemViewHolder> {
    private AboutItemInterface mAboutItemInterface;
    private Context context;
    private List<String> helpList;
    private RecyclerView recyclerView;


    public AboutRecycViewAdapter(int layoutResId, @Nullable List<PageBean> data, AboutItemInterface aboutItemInterface) {
        super(layoutResId, data);
        mAboutItemInterface = aboutItemInterface;
    }

    @Override
    protected void convert(AboutItemViewHolder helper, PageBean item) {
        ViewDataBinding binding = helper.getBinding();
        // A new model is built on every bind, so a recycled row never keeps the previous item's
        // model.
        AboutItemModel aboutModel = new AboutItemModel();
        aboutModel.setAboutItemInterface(mAboutItemInterface);
        aboutModel.setItemData(item);
        // viewmodel is the layout's model variable.
        binding.setVariable(BR.viewmodel, aboutModel);
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout;
        // those rows come from the base inflater and carry no binding in their tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stores the binding so the view holder can recover it without re-binding the view.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class AboutItemViewHolder extends BaseViewHolder {

        public AboutItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding stored by getItemView, or null if the row was inflated without
            // data binding.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
