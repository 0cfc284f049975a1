/*
 * Feeds the drawer's list. setItemList replaces the menu items and refreshes the list. getView
 * reuses a row's existing binding when the list recycles it, so each row view is inflated only
 * once.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatia.camviewplus.databinding.MenuItemBinding;
import com.dallatia.camviewplus.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer menu's rows, each bound to its MenuItem through MenuItemBinding.
 */
public class MenuAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MenuItem> mItemList = new ArrayList<>();

    public MenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setItemList(List<MenuItem> itemList) {
        // The caller's list is kept, not copied; a null list is allowed and shows no rows.
        mItemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItemBinding binding;
        if (convertView == null) {
            binding = MenuItemBinding.inflate(mInflater, parent, false);
        } else {
            // A recycled row was made by the branch above, so its binding can be read back from
            // the view.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setData(getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
