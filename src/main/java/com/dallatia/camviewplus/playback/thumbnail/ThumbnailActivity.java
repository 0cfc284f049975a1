/*
 * Shows a two-column grid of playback thumbnails and returns the time of the one the user picks.
 * onCreate builds the view model from the intent's time, binds it, sets up the toolbar and grid,
 * and only then calls registerEvent, so the sticky playback info reaches a view model whose grid
 * already exists. The sticky handler starts the thumbnail fetch. onDestroy unregisters and stops
 * the fetch.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBinding;
import com.dallatia.camviewplus.databinding.ToolbarLayoutBinding;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Thumbnails of the selected playback cell around the time in the "currentTime" extra. The cell's
 * playback info arrives as the sticky event 7 posted before this screen starts.
 */
public class ThumbnailActivity extends BaseActivity {
    private ActivityThumbnailBinding mBinding;
    private ThumbnailViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // When the extra is missing, 0 becomes the reference time for the window.
        mViewModel = new ThumbnailViewModel(this, getIntent().getLongExtra("currentTime", 0L));
        mBinding.setViewmodel(mViewModel);
        setUpToolBar();
        // This must run before registerEvent. The sticky event can be delivered as soon as
        // registration happens, and startThumbnails then adds items through the adapter that this
        // call creates.
        mViewModel.setupRecyclerView(mBinding.thumbnailLayout.thumbnailList);
        registerEvent();
    }

    private void setUpToolBar() {
        ToolbarLayoutBinding toolbar = mBinding.thumbnailLayout.toolbarLayout;
        setSupportActionBar(toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.tvTitle.setText(R.string.PLAYBACK_THUMBNAIL_TITLE);
        toolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        toolbar.ivTitleNext.setVisibility(View.GONE);
        toolbar.flTitleMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sticky, so an event posted before this activity existed is still delivered when it
     * registers. Events of any other type are ignored and stay sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        if (event.getEventType() != 7) {
            return;
        }
        // Removes the sticky copy so that this event is handled only once.
        EventBus.getDefault().removeStickyEvent(event);
        mViewModel.startThumbnails((RemotePlaybackInfo) event.getData());
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no late event can start a fetch after the stop below has
        // already run.
        unRegisterEvent();
        mViewModel.stopThumbnails();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_thumbnail;
    }
}
