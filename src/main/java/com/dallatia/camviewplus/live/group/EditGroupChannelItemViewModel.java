package com.dallatia.camviewplus.live.group;

import android.databinding.BaseObservable;

import com.dallatia.camviewplus.model.data.RSGroupChannel;

/**
 * One channel row of a group being edited; tapping it toggles whether the channel is chosen.
 */
public class EditGroupChannelItemViewModel extends BaseObservable {
    private RSGroupChannel rsGroupChannel;

    public EditGroupChannelItemViewModel(RSGroupChannel rsGroupChannel) {
        this.rsGroupChannel = rsGroupChannel;
    }

    public RSGroupChannel getRsGroupChannel() {
        return rsGroupChannel;
    }

    public void channelSelectClick() {
        Boolean selected = rsGroupChannel.channelSelect.get();
        // A null value counts as unselected, so the first tap selects the channel.
        rsGroupChannel.channelSelect.set(selected == null || !selected);
    }
}
