/*
 * Links a stored group-channel row to its group and its live channel; channelSelect starts false.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupChannelModel;

/**
 * A channel's place in a favourite group, joined to the live channel object.
 */
public class RSGroupChannel extends BaseObservable {

    private GroupChannelModel model;
    private RSGroup rsGroup;
    private RSChannel rsChannel;

    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    public final ObservableField<Boolean> channelSelect = new ObservableField<>(false);

    public RSGroupChannel(GroupChannelModel model) {
        this.model = model;
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        // Copies the name only once, so later renames of the channel don't reach
        // channelNameObservable until this is called again. Passing null clears the name to empty.
        channelNameObservable.set(rsChannel == null ? "" : rsChannel.channelNameObservable.get());
    }
}
