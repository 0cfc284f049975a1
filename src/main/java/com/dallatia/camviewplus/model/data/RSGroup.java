/*
 * Keeps a group's channel list and its "name(count)" label in step. The constructor, each method
 * that changes the list, and changeGroupName all rebuild the label from the model's name and the
 * list size.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A favourite group with its channels; groupChannelCountObservable shows "name(count)".
 */
public class RSGroup extends BaseObservable {

    private GroupModel model;
    private List<RSGroupChannel> channelList = new ArrayList<>();

    public final ObservableField<String> groupChannelCountObservable = new ObservableField<>("");

    public RSGroup(GroupModel model) {
        this.model = model;
        updateGroupChannelCount();
    }

    public GroupModel getModel() {
        return model;
    }

    public List<RSGroupChannel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<RSGroupChannel> channelList) {
        // Adopts the given list itself, so later inserts and deletes act on the caller's list.
        this.channelList = channelList;
        updateGroupChannelCount();
    }

    public void inserChannel(RSGroupChannel channel) {
        channelList.add(channel);
        updateGroupChannelCount();
    }

    public void deleteChannel(RSGroupChannel channel) {
        // Neither class overrides equals, so only the same instance is removed. A missing one
        // leaves the list unchanged but still rebuilds the label.
        channelList.remove(channel);
        updateGroupChannelCount();
    }

    public RSGroupChannel findGroupChannel(RSChannel channel) {
        for (RSGroupChannel groupChannel : channelList) {
            // Matches a stored channelKey against the live channel's primary key, returning the
            // first match or null.
            if (groupChannel.getModel().getChannelKey() == channel.getModel().getPrimaryKey()) {
                return groupChannel;
            }
        }
        return null;
    }

    public boolean isChannelInGroup(RSChannel channel) {
        return findGroupChannel(channel) != null;
    }

    public void changeGroupName() {
        // The new name must already be on the model, since only the label is rebuilt.
        updateGroupChannelCount();
    }

    private void updateGroupChannelCount() {
        // For example, a group named Home with three channels gives Home(3).
        groupChannelCountObservable.set(model.getGroupName() + "(" + channelList.size() + ")");
    }
}
