/*
 * Shows devices as expandable groups with their channels as children, for editing which channels
 * belong to one RSGroup fixed at construction. Rows are bound by data binding to view models
 * stored in each row view's tag. A view model is created once per inflated view and refreshed on
 * every getGroupView or getChildView call. Every channel view model receives the same RSGroup,
 * while group expand and collapse events are only logged.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.List;

public class EditGroupChannelExpandableListAdapter extends BaseExpandableListAdapter {
    LayoutInflater mLayoutInflater;
    private List<RSDevice> mList;
    private Context mContext;
    private RSGroup mGroup;
    /**
     * Returns the backing list reference itself, the same one that replaceData swaps out.
     */
    public List<RSDevice> getmList() {
        return mList;
    }


    public EditGroupChannelExpandableListAdapter(Context context, List<RSDevice> list, RSGroup group) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        mGroup = group;
    }

    /**
     * Replaces the list reference and redraws; a null list yields zero groups.
     */
    public void replaceData(List<RSDevice> obj) {
        mList = obj;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList != null && mList.size() > 0 ? mList.get(groupPosition).getChannelList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList != null && mList.size() > 0 ? mList.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList != null ? mList.get(groupPosition).getChannelList().get(childPosition) : null;
    }

    /**
     * Ids are positions: a group's id is its index in mList and a child's id is its index within
     * its device, so child ids repeat across devices.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Expand and collapse only write an error-level log line under the "group" tag; the expanded
     * flag of a view model is set in getGroupView from isExpanded instead.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        RSLog.e("group", "onGroupCollapsed:" + groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        RSLog.e("group", "onGroupExpanded:" + groupPosition);
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view;
        ViewDataBinding binding;
        // Without a recycled view, group_device_item is inflated and a new
        // GroupDeviceItemViewModel is attached as the view's tag; recycled views reuse that tag
        // and the binding DataBindingUtil stored on them.
        if (convertView == null) {  // 如果缓存为空，则从新创建
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_device_item, parent, false);
            view = binding.getRoot();
            GroupDeviceItemViewModel model = new GroupDeviceItemViewModel(mContext);
            view.setTag(model);
        } else {
            view = convertView;
            binding = DataBindingUtil.getBinding(convertView);
        }

        // Device, position and expanded state are reset on every call, because the view model
        // travels with a recycled view that may have shown another device.
        GroupDeviceItemViewModel model = (GroupDeviceItemViewModel) view.getTag();
        model.setRsDevice(mList.get(groupPosition));
        model.setPos(groupPosition);
        model.mExpanded.set(isExpanded);
        // generated data binding variable id
        binding.setVariable(BR.viewModel, model);
        return view;

    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v;
        ViewDataBinding binding;
        if (convertView == null) {  // 如果缓存为空，则从新创建
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_channel_item, parent, false);
            v = binding.getRoot();
            GroupChannelItemViewModel model = new GroupChannelItemViewModel(mContext);
            v.setTag(model);
        } else {
            v = convertView;
            binding = DataBindingUtil.getBinding(convertView);
        }

        // Child rows get the shared group plus their own channel; unlike group rows, no device is
        // set on them.
        GroupChannelItemViewModel model = (GroupChannelItemViewModel) v.getTag();
        model.setGroup(this.mGroup);
        model.setChannel((RSChannel) mList.get(groupPosition).getChannelList().get(childPosition));
        binding.setVariable(BR.viewModel, model);

        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {

    }

    public static class ChildViewHolder {

    }
}
