/*
 * Drives a ViewPager from a list of BasePagerViewModel pages: each page is inflated from one
 * layout, given its position and bound under one variable id. The adapter keeps its own list of
 * the pages. Because getItemPosition always answers POSITION_NONE, a notifyDataSetChanged after
 * setNewDatas rebuilds every page.
 */
package com.dallatia.camviewplus.adapter.pageradapte;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager whose pages are one bound layout each, with the page model set to the given variable id.
 */
public class BasePagerAdapter<T extends BasePagerViewModel> extends PagerAdapter {
    /**
     * Filled from the caller's list by addAll, so later adds or removals on that list do not reach
     * the pager.
     */
    private final List<T> mDatas = new ArrayList<>();
    private final int mLayoutId;
    private final int mVariableId;

    public BasePagerAdapter(List<T> datas, int layoutId, int variableId) {
        if (datas != null) mDatas.addAll(datas);
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    public void setNewDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page's root view is the key returned by instantiateItem, so identity is the test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), mLayoutId, container, false);
        T item = mDatas.get(position);
        // Set before binding so the layout sees the page's position.
        item.setPosition(position);
        binding.setVariable(mVariableId, item);
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager destroy and recreate all pages on each data change instead of keeping
        // stale ones.
        return POSITION_NONE;
    }
}
