/*
 * Per-row view model that pairs a group with a channel and exposes isFavorite, which is true only
 * while both are set and the group contains the channel. Setting either value recomputes the flag.
 * OnFavoriteBtnClick toggles membership: it flips the flag first, then either deletes the matching
 * group-channel link or builds a new link from the two primary keys and inserts it through
 * GroupRepostiory. Two static binding adapters let layouts pass a resource id to android:src and a
 * colour value to android:textColor.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

public class GroupChannelItemViewModel extends BaseObservable {

    private RSGroup group;
    private RSChannel channel;
    public final ObservableBoolean isFavorite = new ObservableBoolean(false);
    private Context mContext;

    public GroupChannelItemViewModel(Context context) {
        mContext = context;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // A reference-equality check, so setting the same object again skips the membership
        // lookup.
        if (this.channel == channel)
            return;
        this.channel = channel;
        updateFavoriteStatus();
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        if (this.group == group)
            return;
        this.group = group;
        updateFavoriteStatus();
    }

    private void updateFavoriteStatus() {
        // If either side is missing, the row shows as not in the group.
        if (group != null && channel != null) {
            group.isChannelInGroup(channel);
            isFavorite.set(group.isChannelInGroup(channel));
        } else {
            isFavorite.set(false);
        }
    }


    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    @BindingAdapter({"android:src"})
    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView textView, int colorId) {
        // The int goes straight to setTextColor, so it must be a resolved colour value, not a
        // colour resource id.
        textView.setTextColor(colorId);
    }

    /**
     * Group and channel must both be set, since both are dereferenced here; the flag is flipped
     * before the repository call is made.
     */
    public void OnFavoriteBtnClick() {
        GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;
        if (isFavorite.get()) {
            isFavorite.set(false);
            groupRepostiory.deleteChannel(group, group.findGroupChannel(channel));
        } else {
            isFavorite.set(true);
            GroupChannelModel groupChannelModel = new GroupChannelModel();
            // The link record is keyed by both models' primary keys and also holds the group and
            // channel objects themselves.
            groupChannelModel.setGroupKey(group.getModel().getPrimaryKey());
            groupChannelModel.setChannelKey(channel.getModel().getPrimaryKey());
            RSGroupChannel rsGroupChannel = new RSGroupChannel(groupChannelModel);
            rsGroupChannel.setRsChannel(channel);
            rsGroupChannel.setRsGroup(group);
            GroupRepostiory.INSTANCE.insertChannel(group, rsGroupChannel);
        }
    }
}
