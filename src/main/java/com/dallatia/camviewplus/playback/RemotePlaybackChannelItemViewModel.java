/*
 * Backs one channel row of the remote playback list. setChannelStatus maps the channel's playback
 * state and its device's connection state into an icon, a text colour and a background, and the
 * layout binds to those three observable fields. One callback on the channel's isPlaybackPlaying
 * and isOnline flags reruns that mapping, and setChannel moves the callback from the old channel
 * to the new one. Taps and long presses go to a DeviceChannelItemInterface, but only when the
 * channel's state allows them. Two static binding adapters let layouts bind int values to
 * android:src and android:textColor.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public class RemotePlaybackChannelItemViewModel extends BaseObservable {
    /**
     * channel drives the status display and the checks for taps and long presses; device is set on
     * its own and is only passed on to channelItemClick.
     */
    private RSChannel channel;
    private RSDevice    device;

    /**
     * iconResource holds a drawable resource id, textColorResource holds a colour value already
     * resolved through getColor, and textBgResource holds a Drawable.
     */
    public final ObservableField<Integer> iconResource = new ObservableField<>();
    public final ObservableField<Integer> textColorResource = new ObservableField<>();
    public final ObservableField<Drawable>textBgResource = new ObservableField<>();

    private DeviceChannelItemInterface mChannelItemInterface;

    private Context         mContext;

    /**
     * One shared instance, so that the same object can later be removed from both flags.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
           setChannelStatus();
        }
    };

    public RemotePlaybackChannelItemViewModel(Context context) {
        this.mContext = context;
        // With no channel set yet, this shows the offline icon and offline text colour, so a new
        // row starts with the offline look.
        setChannelStatus();
    }

    public void setChannelItemInterface(DeviceChannelItemInterface channelItemInterface) {
        this.mChannelItemInterface = channelItemInterface;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel rsChannel) {
        // Setting the same channel again skips moving the callback.
        if (rsChannel == this.channel) {
            return;
        }
        // The callback is removed from the old channel before the field changes, so the old
        // channel stops updating this row.
        unRegisterPropertyCallback();
        this.channel = rsChannel;
        registerPropertyCallback();
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    private void registerPropertyCallback() {
        if (channel != null) {
            channel.isPlaybackPlaying.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            // Refreshes at once so the row shows the new channel without waiting for a property
            // change. This runs only when a channel is set, so setChannel(null) keeps the previous
            // look.
            setChannelStatus();
        }
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    /**
     * Lets a layout bind an Integer drawable id such as iconResource to android:src; the drawable
     * is loaded from that id here.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * The int is applied as a colour value, which matches textColorResource holding the results of
     * getColor.
     */
    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView x, int color){
        x.setTextColor(color);
    }

    /**
     * Device state comes from channel.getmDevice(), not from the device field. A connected device
     * with playback running gives the playing icon and white text on shape_channel_sel_bg.
     * Connected but not playing gives the online icon and item_text_color on shape_white. A
     * disconnected device gives the offline icon on shape_white. A null channel or a channel with
     * no device gives the offline icon and colour and leaves textBgResource unchanged.
     */
    public void setChannelStatus() {
        if (channel == null) {
            iconResource.set(R.drawable.ic_channel_offline);
            textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
        } else {
            RSDevice device = channel.getmDevice();
            if (device == null) {
                iconResource.set(R.drawable.ic_channel_offline);
                textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
            } else {
                if (device.isConnected.get()) {
                    if (channel.isPlaybackPlaying.get()){
                        iconResource.set(R.drawable.ic_channel_playing);
                        textColorResource.set(mContext.getResources().getColor(R.color.white));
                        textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_channel_sel_bg));
                    }
                    else {
                        iconResource.set(R.drawable.ic_channel_online);
                        textColorResource.set(mContext.getResources().getColor(R.color.item_text_color));
                        textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_white));
                    }
                } else {
                    iconResource.set(R.drawable.ic_channel_offline);
                    textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
                    textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_white));
                }
            }
        }
    }

    public void channelClicked() {
        // A tap is ignored when the channel's device is missing or not connected. The callback
        // then receives the device field rather than this channel device.
        RSDevice rsDevice = channel.getmDevice();
        if (rsDevice == null) {
            return;
        }
        if (mChannelItemInterface != null && rsDevice.isConnected.get()) {
            mChannelItemInterface.channelItemClick(device, channel);
        }
    }

    public boolean channelLongClicked(View view) {
        if (mChannelItemInterface != null) {
            // A long press reaches the interface only for a channel that is online and not already
            // playing back; the method returns false either way, so the press is not reported as
            // consumed.
            if (channel.isOnline.get() && !channel.isPlaybackPlaying.get()) {
                mChannelItemInterface.channelItemLongClick(view, channel);
            }
        }
        return false;
    }
}
