/*
 * Feeds an ExpandableListView with devices as groups and each device's channel list as their
 * children. Each row is bound through data binding to a view model kept in the row view's tag.
 * getGroupView and getChildView create a binding and view model only when no recycled view is
 * supplied. On every call they repoint that view model at the current device or channel and rebind
 * it. Each newly created view model is also recorded in one of two lists, which clearCallback
 * walks to unregister property callbacks.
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
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceExpandAdapter extends BaseExpandableListAdapter {
    LayoutInflater mLayoutInflater;
    private List<RSDevice> mList;
    private Context mContext;
    private DeviceChannelItemInterface mDeviceItemInterface;

    /**
     * Each view model created for a group or child row is appended here and none is removed, so
     * these lists grow with the number of inflated rows rather than with the data size.
     */
    private List<LiveDeviceItemViewModel> mDeviceItemViewModels = null;
    private List<LiveChannelItemViewModel> mChannelItemViewModels = null;

    public DeviceExpandAdapter(Context context, List<RSDevice> list, DeviceChannelItemInterface inter) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        mDeviceItemInterface = inter;

        this.mDeviceItemViewModels = new ArrayList<>();
        this.mChannelItemViewModels = new ArrayList<>();
    }

    /**
     * Swaps the backing list reference without copying and triggers a full redraw; passing null
     * makes getGroupCount report zero groups.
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
        // The child count is the size of the device's channel list; with a null or empty list it
        // returns 0 without reading groupPosition.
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

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view;
        ViewDataBinding binding;

        // A null convertView means no recycled row, so live_device_item is inflated and its view
        // model is created once and stored as the view's tag; a recycled view then brings its view
        // model along.
        if (convertView == null) {  // 如果缓存为空，则从新创建
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_device_item, parent, false);
            view = binding.getRoot();
            LiveDeviceItemViewModel itemModel = new LiveDeviceItemViewModel();

            view.setTag(itemModel);
            mDeviceItemViewModels.add(itemModel);
        } else {
            view = convertView;
            // Recycled rows already carry the binding made by DataBindingUtil.inflate, so
            // getBinding retrieves it instead of inflating again.
            binding = DataBindingUtil.getBinding(convertView);
        }

        // The view model is reused across positions, so the device, callback, index and expanded
        // state are reset on each call; a field left unset would keep the values of the row the
        // view last showed.
        LiveDeviceItemViewModel model = (LiveDeviceItemViewModel) view.getTag();
        model.setRsDevice(mList.get(groupPosition));
        model.setDeviceItemInterface(mDeviceItemInterface);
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
        // Follows the same recycle pattern as group rows, using live_channel_item and a
        // LiveChannelItemViewModel that also receives the Context.
        if (convertView == null) {  // 如果缓存为空，则从新创建
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_channel_item, parent, false);
            v = binding.getRoot();
            LiveChannelItemViewModel itemModel = new LiveChannelItemViewModel(mContext);

            v.setTag(itemModel);
            mChannelItemViewModels.add(itemModel);
        } else {
            v = convertView;
            binding = DataBindingUtil.getBinding(convertView);
        }

        LiveChannelItemViewModel model = (LiveChannelItemViewModel) v.getTag();
        model.setDevice(mList.get(groupPosition));
        // The channel is cast from the device's channel list, and the same
        // DeviceChannelItemInterface given to group view models is handed to each channel view
        // model.
        model.setChannel((RSChannel) mList.get(groupPosition).getChannelList().get(childPosition));
        model.setChannelItemInterface(mDeviceItemInterface);
        binding.setVariable(BR.viewModel, model);

        return v;
    }

    /**
     * Unregisters property callbacks on each device and channel view model created so far; the
     * lists are not cleared, so calling it again repeats the unregister on the same objects.
     */
    public void clearCallback(){
        if(mDeviceItemViewModels !=null && mDeviceItemViewModels.size() >0){
            for (LiveDeviceItemViewModel model : mDeviceItemViewModels){
                model.unRegisterPropertyCallback();
            }
        }
        if(mChannelItemViewModels !=null && mChannelItemViewModels.size()>0){
            for (LiveChannelItemViewModel model : mChannelItemViewModels){
                model.unRegisterPropertyCallback();
            }
        }
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
