/*
 * Hosts the fisheye panel layout bound to the given view model, and resets the panel's tab state
 * whenever a live-view or playback fisheye event of type 2 arrives. The constructor registers the
 * view on the default EventBus, so the owner has to call unRegisterEvent when it discards the
 * view; otherwise the bus keeps delivering events to it.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fisheye panel shown over live view or playback; it listens for the page's "opened" events
 * until unRegisterEvent.
 */
public class FishEyeView extends FrameLayout {
    private FishEyeViewModel viewModel;

    public FishEyeView(@NonNull Context context, FishEyeViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        FishEyeViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fish_eye_view, this, true);
        binding.setViewModel(viewModel);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveFishEyeViewModelEvent event) {
        // Only type 2 is handled here; type 1, the close request, is left to the hosting page.
        if (event.getEventType() == 2) {
            viewModel.initViewStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        if (event.getEventType() == 2) {
            viewModel.initViewStatus();
        }
    }

    /**
     * The isRegistered check lets this be called more than once without a second unregister.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
