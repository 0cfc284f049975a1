/*
 * Feeds an ExpandableListView with devices as groups and each device's channel list as their
 * children, binding every row through Android data binding. A row's view model is created once,
 * when its view is inflated, and stored as the view's tag. When the view is recycled, the same
 * model is re-pointed at the current device or channel, so the number of models tracks inflated
 * views rather than data size. Every model created is also kept in one of two lists so that
 * clearCallback can unregister all their property callbacks in one pass.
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
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class RemotePlaybackDeviceChannelExpandListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<RSDevice> mList;
    private DeviceChannelItemInterface mDeviceItemInterface;
    LayoutInflater mLayoutInflater;

    /**
     * Every view model created in getGroupView or getChildView is appended here, and nothing in
     * this class removes entries, so clearCallback reaches each one ever inflated.
     */
    private List<RemotePlayBackDeviceItemViewModel> mDeviceItemViewModels = null;
    private List<RemotePlaybackChannelItemViewModel> mChannelItemViewModels = null;

    public RemotePlaybackDeviceChannelExpandListAdapter(Context context, List<RSDevice> list, DeviceChannelItemInterface deviceItem) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = list;
        this.mDeviceItemInterface = deviceItem;

        mDeviceItemViewModels = new ArrayList<>();
        mChannelItemViewModels = new ArrayList<>();
    }

    /**
     * Only the reference is replaced, with no copy of the list. notifyDataSetChanged makes the
     * list view call the view methods again, so recycled rows and their existing models pick up
     * the new devices.
     */
    public void replaceData(List<RSDevice> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a null or empty device list; otherwise the channel count of the device at
        // groupPosition, which must be in range.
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

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id is unique only within its group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding bind = null;
        // A fresh view gets a new binding and a new view model kept as its tag; a recycled view
        // reuses both, recovering the binding through getBinding.
        if (convertView == null) {
            bind = DataBindingUtil.inflate(mLayoutInflater, R.layout.remoteplayback_device_item, parent, false);
            convertView = bind.getRoot();

            RemotePlayBackDeviceItemViewModel itemViewModel = new RemotePlayBackDeviceItemViewModel(mContext);
            convertView.setTag(itemViewModel);

            mDeviceItemViewModels.add(itemViewModel);
        } else {
            bind = DataBindingUtil.getBinding(convertView);
        }

        RemotePlayBackDeviceItemViewModel model = (RemotePlayBackDeviceItemViewModel) convertView.getTag();
        model.setRsDevice(mList.get(groupPosition));
        model.setDeviceItemInterface(mDeviceItemInterface);
        model.setPos(groupPosition);

        // The expanded flag is passed in by the list view on every call, so the model follows the
        // group's current state.
        model.mExpanded.set(isExpanded);

        // BR.viewModel is used by all adapters in this file set for their item model, and it
        // must match the layout's binding variable.
        bind.setVariable(BR.viewModel, model);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewDataBinding bind = null;
        if (convertView == null) {
            bind = DataBindingUtil.inflate(mLayoutInflater, R.layout.remoteplayback_channel_item, parent, false);
            convertView = bind.getRoot();

            RemotePlaybackChannelItemViewModel itemViewModel = new RemotePlaybackChannelItemViewModel(mContext);
            convertView.setTag(itemViewModel);

            mChannelItemViewModels.add(itemViewModel);
        } else {
            bind = DataBindingUtil.getBinding(convertView);
        }

        RemotePlaybackChannelItemViewModel model = (RemotePlaybackChannelItemViewModel) convertView.getTag();
        // The device is set alongside the channel, and the same interface object serves as both
        // the device callback and the channel callback.
        model.setDevice(mList.get(groupPosition));
        model.setChannel((RSChannel) mList.get(groupPosition).getChannelList().get(childPosition));
        model.setChannelItemInterface(mDeviceItemInterface);

        bind.setVariable(BR.viewModel, model);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Unregisters each tracked model's property callback but leaves the lists as they are, so a
     * second call unregisters the same models again.
     */
    public void clearCallback() {
        if (mDeviceItemViewModels!= null && mDeviceItemViewModels.size() > 0) {
            for (RemotePlayBackDeviceItemViewModel remotePlayBackDeviceItemViewModel : mDeviceItemViewModels) {
                remotePlayBackDeviceItemViewModel.unRegisterPropertyCallback();
            }
        }

        if (mChannelItemViewModels!= null && mChannelItemViewModels.size() > 0) {
            for (RemotePlaybackChannelItemViewModel remotePlaybackChannelItemViewModel : mChannelItemViewModels) {
                remotePlaybackChannelItemViewModel.unRegisterPropertyCallback();
            }
        }
    }
}
