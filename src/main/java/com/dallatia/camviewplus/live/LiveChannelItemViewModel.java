/*
 * Drives one channel row in the live device list. It watches the bound channel's online and
 * preview flags and maps them to an icon, a text color, a text background and a pair-button flag,
 * which the layout reads through observable fields. setChannel moves one shared property callback
 * from the old channel to the new one, so only the current channel updates the row. Taps go out
 * through DeviceChannelItemInterface and are gated on the channel's state. The device given to
 * setDevice is only passed along; the pair decision reads the channel's own device instead.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public class LiveChannelItemViewModel extends BaseObservable {

	private RSChannel channel;
	private RSDevice device;

	private Context mContext;

	public final ObservableField<Integer> iconResource = new ObservableField<Integer>();

	/**
	 * Holds a resolved color value from getColor, not a resource id, which suits the textColor
	 * binding adapter that passes it to setTextColor.
	 */
	public final ObservableField<Integer> textColorResource = new ObservableField<Integer>();

	public final ObservableField<Drawable> textBgResource = new ObservableField<>();

	public final ObservableBoolean showPair = new ObservableBoolean(false);

	private DeviceChannelItemInterface mChannelItemInterface;

	/**
	 * Both channel flags share this callback, so a change to either one recomputes the whole row
	 * state.
	 */
	private OnPropertyChangedCallback mChannelStatusChangeCallback = new OnPropertyChangedCallback() {

		@Override
		public void onPropertyChanged(Observable observable, int fieldId) {
			setChannelStatus();
		}
	};

	/**
	 * Starts with the offline look because no channel is bound yet.
	 */
	public LiveChannelItemViewModel(Context context) {
		mContext = context;
		setChannelStatus();
	}

	public void setChannelItemInterface(DeviceChannelItemInterface channelItemInterface) {
		mChannelItemInterface = channelItemInterface;
	}

	public RSChannel getChannel() {
		return channel;
	}

	public void setChannel(RSChannel channel) {
		// Binding the same channel again is skipped so the callback is not added twice to its
		// flags.
		if (channel == this.channel) {
			return;
		}

		// The old channel must lose the callback before the field changes, or its later flag
		// changes would still overwrite this row.
		unRegisterPropertyCallback();

		this.channel = channel;

		registerPropertyCallback();
	}

	public void unRegisterPropertyCallback() {
		if (channel != null) {
			channel.isPreviewPlaying.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
			channel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
		}
	}

	public void registerPropertyCallback() {
		if (channel != null) {
			channel.isPreviewPlaying.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
			channel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
			// Refreshes right away, since the callback only fires on later changes.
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
	 * Binding adapter for android:src with an int value, treated as a drawable resource id such as
	 * iconResource holds.
	 */
	@BindingAdapter("android:src")
	public static void setImageViewResource(ImageView imageView, int resource) {
		imageView.setImageResource(resource);
	}

	@BindingAdapter("android:textColor")
	public static void setTextColor(TextView v, int color) {
		v.setTextColor(color);
	}


	/**
	 * Online and previewing gives the playing icon, white text and the selected background. Online
	 * and idle gives the online icon and a white background. Offline gives the offline icon and
	 * shows the pair button only when the channel's device reports itself as wireless.
	 */
	public void setChannelStatus() {
		if (channel == null) {
			iconResource.set(R.drawable.ic_channel_offline);
			textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
			showPair.set(false);
		} else {

			if (channel.isOnline.get()) {
				if (channel.isPreviewPlaying.get()) {
					iconResource.set(R.drawable.ic_channel_playing);
					textColorResource.set(mContext.getResources().getColor(R.color.white));
					textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_channel_sel_bg));
				} else {
					iconResource.set(R.drawable.ic_channel_online);
					textColorResource.set(mContext.getResources().getColor(R.color.item_text_color));
					textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_white));
				}
				showPair.set(false);
			} else {
				iconResource.set(R.drawable.ic_channel_offline);
				textColorResource.set(mContext.getResources().getColor(R.color.item_offline_text_color));
				textBgResource.set(mContext.getResources().getDrawable(R.drawable.shape_white));
				if (channel.getmDevice().isWirelessDevice()) {
					showPair.set(true);
				} else {
					showPair.set(false);
				}
			}
		}
	}

	public void channelClicked() {
		if (channel == null)
			return;
		// Taps on offline channels are ignored, so only online channels reach channelItemClick.
		if (mChannelItemInterface != null && channel.isOnline.get()) {
			mChannelItemInterface.channelItemClick(device, channel);
		}
	}

	public boolean channelLongClicked(View view) {
		// Like channelClicked, a row without a channel is ignored. Returns false so the view's own
		// long-press handling still runs.
		if (mChannelItemInterface != null && channel != null && channel.isOnline.get() && !channel.isPreviewPlaying.get()) {
			mChannelItemInterface.channelItemLongClick(view, channel);
		}
		return false;
	}

	/**
	 * Unlike the other handlers, this one checks neither the channel nor its state.
	 */
	public void onPairClicked() {
		if (mChannelItemInterface != null) {
			mChannelItemInterface.channelPairClick(device, channel);
		}
	}
}
