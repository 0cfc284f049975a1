/*
 * Plays back recorded video from remote devices, with a grid of video views, a device and channel
 * list, a record type list, a calendar and a scalable timebar, all bound to one injected playback
 * view model. The view model reports back through EventBus events, and the two Event methods apply
 * them to the timebar, calendar, device list and fish-eye overlay. On resume the fragment
 * registers for events and either plays the channels passed in its arguments or restores the grid
 * layout and channels that onPause saved to shared preferences. A rotation is handled in place by
 * inflating the other layout into the same container and re-adding the same RSGridView, so the
 * view model and its players are kept. A time picked in ThumbnailActivity comes back through
 * onActivityResult and is applied when channels are next restored.
 */
package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.adapter.RemotePlaybackDeviceChannelExpandListAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.PlaybackFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.customwidget.tutorialview.RemotePlayBackTutorialView;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragLandBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.injection.DaggerRemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackComponent;
import com.dallatia.camviewplus.playback.injection.RemotePlayBackModule;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.LocalConfigUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the calendar listener so that a day tap starts playback and a month change starts a
 * new month search through the view model.
 */
public class RemotePlayBackFragment extends BaseFragment implements CalendarLayout.OnCalendarListener {
    private final static String TAG = "RemotePlayBackFragment";

    /**
     * Injected in onActivityCreated and then handed to the playback view model, so both work on
     * the same fish-eye state.
     */
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    /**
     * Created the first time the fish-eye overlay is shown and reused after that, being attached
     * and detached from mLayoutContainer.
     */
    private FishEyeView fishEyeView;

    /**
     * Only the binding for the current orientation matches the screen. Any code that reaches into
     * one of these two checks ScreenUtils orientation first, because the other binding may be null
     * or belong to a detached layout.
     */
    private RemoteplaybackFragBinding mBindingView;
    private RemoteplaybackFragLandBinding mLandBindView;

    private ExpandableListView mExpandListView;
    private RemotePlaybackDeviceChannelExpandListAdapter mDeviceExpandAdapter;

    /**
     * Created once in onActivityCreated and shared with the view model. onPause destroys its state
     * after saving it to preferences.
     */
    private RemotePlaybackGridAdapter mRemotePlaybackGridAdapter;
    /**
     * Created once and moved between the portrait and landscape layouts. It must be detached from
     * its old parent before it is added again.
     */
    RSGridView mRSGridView;

    private RecyclerView mRecordRecyclerView;
    private RecordTypeAdapter mRecordTypeAdapter;

    /**
     * Kept from onCreateView so that onConfigurationChanged can inflate the new layout into the
     * same container.
     */
    LayoutInflater mInflater;
    ViewGroup mContainer;

    @Nullable
    @BindView(R.id.ll_progress_bar)
    LinearLayout mProgressBar;

    private List<RSChannel> mPlayChannels;

    /**
     * Points at the calendar of whichever layout is current, and is reassigned by initCalendar
     * after each inflate.
     */
    private CalendarLayout mCalendarLayout;

    /**
     * Injected together with the fragment. Most screen state lives here as observables that the
     * layout binds to, so it outlives rotations.
     */
    @Inject
    RemotePlayBackViewModel mRemoteplaybackViewModel;

    @Nullable
    @BindView(R.id.frame_remoteplay)
    FrameLayout mRemotePlayVideoViewLayout;

    @Nullable
    @BindView(R.id.remote_playback_layout_container)
    RelativeLayout mLayoutContainer;


    @Nullable
    @BindView(R.id.timebar)
    ScalableTimebarView mScalableTimebarView;

    @Nullable
    @BindView(R.id.buttom_tool_layout)
    LinearLayout playbackBottomToolBar;

    /**
     * Found by id in setUpToolBar and installed as the support action bar, in portrait only.
     */
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    @Nullable
    @BindView(R.id.fl_title_sub_next)
    FrameLayout titleSubFrame;
    @Nullable
    @BindView(R.id.iv_title_sub_next)
    ImageView titleSubNextImg;

    @Nullable
    @BindView(R.id.tv_show_time)
    TextView tv_show_time;


    @Nullable
    @BindView(R.id.fl_title_thumbnails_view)
    FrameLayout switchViewLayout;

    /**
     * Set only when the fragment is attached to MainActivity. onActivityCreated stops early
     * without it, and most setup dereferences it.
     */
    private MainActivity mainActivity;
    NavigationView operaToolsLayout;
    NavigationView playToolsLayout;

    /**
     * Taken from the same MainActivity context and used to switch back to the Live fragment.
     */
    private IfragmentCallBack ifragmentCallBack;

    /**
     * A shared singleton that feeds the device list and resolves saved channel keys in
     * getChannels.
     */
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * The x position of the last touch down. setTouchUp compares against it to tell a tap from a
     * drag.
     */
    private float mRawX;
    /**
     * Created in portrait on each resume and set to null on pause, so the next resume binds a
     * fresh badge.
     */
    private Badge badge;

    /**
     * An empty value means no thumbnail time is pending. onActivityResult sets it and getChannels
     * uses it.
     */
    private String thumbnailTime = "";

    /**
     * Puts an empty Bundle in place, so getArguments is not null but has size zero, and onResume
     * takes the restore path unless a caller adds entries.
     */
    public static RemotePlayBackFragment newInstance() {
        Bundle args = new Bundle();
        RemotePlayBackFragment fragment = new RemotePlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onResume. The view model registers its own subscriptions alongside the
     * fragment's.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
        mRemoteplaybackViewModel.registerEvent();
    }

    /**
     * Called from onPause. The isRegistered check keeps the fragment from unregistering when it
     * was never registered.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mRemoteplaybackViewModel.unRegisterEvent();
    }

    /**
     * Dispatches on the numeric event type sent by the view model and runs on the main thread
     * because every case touches views. The payload type depends on the case: a list for 1, a
     * string for 2, integers for 4 to 6, and a boolean for 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemotePlaybackViewModelEvent event) {
        int eventType = event.getEventType();
        event.getObject();
        Object obj = event.getData();
        switch (eventType) {
            case 1:
                mScalableTimebarView.setVideoHourOfDayInfoList((List) obj);
                break;
            case 2:
                // The payload holds two millisecond values joined by a colon, current time first.
                // For example, "1500:1000" sets the leftmost time to 1000 and then the current
                // time to 1500.
                String[] times = ((String) obj).split(":");
                mScalableTimebarView.setMostLeftTimeInMillisecond(Long.valueOf(times[1]));
                mScalableTimebarView.setCurrentTimeInMillisecond(Long.valueOf(times[0]));
                break;
            case 3:
                // Spins the go-back button of the device list one full turn around its centre in
                // 300 ms.
                RotateAnimation animation1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(300);
                mBindingView.rlRemoteDevChannelLayout.btnGoback.startAnimation(animation1);
                break;
            case 4:
                // Passes the month search result to the calendar. onConfigurationChanged repeats
                // this with the value kept in the view model.
                mCalendarLayout.setMonthData((Integer) obj);
                break;
            case 5:
                mExpandListView.expandGroup((int) obj);
                break;
            case 6:
                mExpandListView.collapseGroup((int) obj);
                break;
            case 7:
                if (ScreenUtils.isPortrait()) {
                    mBindingView.mycalendar.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                break;
            case 8:
                // Only a payload of true or false is accepted here. Any other type fails the
                // unboxing cast.
                boolean show = (boolean) obj;
                showFishEyeView(show);
                break;
            default:
                break;
        }

    }

    /**
     * Keeps both references only when the host is MainActivity. The same context is cast to
     * IfragmentCallBack, so that activity has to implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BuglyLog.e(TAG, "onAttach: ");
        if (context instanceof MainActivity) {
            RSLog.e(TAG, "onAttach: 1111111111");
            mainActivity = (MainActivity) context;
            ifragmentCallBack = ((IfragmentCallBack) context);
        }
    }

    /**
     * Drops the activity references so the fragment does not hold the host after it is detached.
     */
    @Override
    public void onDetach() {
        BuglyLog.e(TAG, "onDetach: ");
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    /**
     * Picks the layout from the orientation at creation time. Only the portrait branch binds
     * ButterKnife here, and onActivityCreated binds both orientations again after wiring the view
     * model.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BuglyLog.e(TAG, "onCreateView");
        mContainer = container;
        mInflater = inflater;
        if (ScreenUtils.isPortrait()) {
            BuglyLog.e(TAG, "ORIENTATION_PORTRAIT");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag, container, false);
            ButterKnife.bind(this, mBindingView.getRoot());
            return mBindingView.getRoot();
        } else {
            BuglyLog.e(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.remoteplayback_frag_land, container, false);
            return mLandBindView.getRoot();
        }
    }

    @Optional
    @OnClick({R.id.fl_title_menu, R.id.fl_title_next, R.id.fl_title_sub_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_title_menu:
                Log.e(TAG, "onClick: ifragmentCallBack==============" + ifragmentCallBack);
                // Players are released before the fragment switches to Live, so no stream keeps
                // running in the background.
                mRemoteplaybackViewModel.cleanAllPlayers();
                if (ifragmentCallBack != null) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
                break;
            case R.id.fl_title_next:
                // show ThumbnailActivity
                RemotePlaybackVideoViewViewModel playbackVideoViewViewModel = mRemoteplaybackViewModel.mVideoViewModel.get();
                // Thumbnails need a selected video view with playback info, a device that supports
                // them, and at least one hour entry in the day search result. Each failed check
                // shows a toast and returns.
                if (playbackVideoViewViewModel == null || playbackVideoViewViewModel.getmRemotePlaybackInfo() == null) {
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL);
                    return;
                }
                RemotePlaybackInfo remotePlaybackInfo = mRemoteplaybackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo();
                if(!remotePlaybackInfo.getmChannel().getmDevice().checkIsSupportThumbnail()){
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOSUPPORT);
                    return;
                }
                if(remotePlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().size() <= 0){
                    ToastUtils.showShort(R.string.PLAYBACK_THUMBNAIL_NOVIDEO);
                    return;
                }
                long currenTime = mScalableTimebarView.getCurrentTimeInMillisecond();
                RemotePlaybackVideoViewViewModelEvent timberEvent = new RemotePlaybackVideoViewViewModelEvent(7,null,remotePlaybackInfo);
                // Sticky posting keeps this type 7 event stored, so subscribers that register
                // after this point still receive the playback info when they register.
                EventBus.getDefault().postSticky(timberEvent);

                Intent intent = new Intent(getActivity(),ThumbnailActivity.class);
                intent.putExtra("currentTime",currenTime);
                // Request code 1 is the one that onActivityResult checks for.
                startActivityForResult(intent,1);
                break;
            case R.id.fl_title_sub_next:
                Intent intentSetting = new Intent(getActivity(), PlaybackSettingActivity.class);
                startActivity(intentSetting);
                break;
        }
    }

    /**
     * Setup depends on order. Injection must come first because everything after it uses the view
     * model. Then the layout is bound to the view model, views are bound, the lists and the
     * toolbar are set up, and only then are the grid view, calendar, timebar listener and bottom
     * toolbar wired.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        BuglyLog.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            BuglyLog.i(TAG, "mainActivity is null");
            return;
        }

        UtilComponent utilComponent = DaggerUtilComponent.builder()
                .utilModule(new UtilModule(getContext()))
                .build();
        RemotePlayBackComponent mainActivityComponent = DaggerRemotePlayBackComponent.builder()
                .utilComponent(utilComponent)
                .remotePlayBackModule(new RemotePlayBackModule(getContext()))
                .build();
        // Injecting the fragment creates both view model instances. Their own dependencies are
        // then injected before the fish-eye view model is handed to the playback view model.
        mainActivityComponent.injectRemotePlayBackFragment(this);
        mainActivityComponent.injectRemotePlayBackViewModel(mRemoteplaybackViewModel);
        mainActivityComponent.injectFishEyeViewModel(mFishEyeViewModel);
        mRemoteplaybackViewModel.setmFishEyeViewModel(mFishEyeViewModel);

        if (ScreenUtils.isPortrait()) {
            BuglyLog.i(TAG, "ORIENTATION_PORTRAIT");
            mBindingView.setPlaybackmodel(mRemoteplaybackViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setupDevExpandAdapter();
            setupRecordTypeAdapter();

            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
        } else {
            BuglyLog.i(TAG, "ORIENTATION_LANDSCAPE");
            mLandBindView.setPlaybackmodel(mRemoteplaybackViewModel);
            ButterKnife.bind(this, mLandBindView.getRoot());
            setupDevExpandAdapter();
            setupRecordTypeAdapter();
            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }
        // Stops the drawer from being swiped open while playback is on screen.
        mainActivity.onDrawerSlideOpenAble(false);

        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(getResources().getColor(R.color.black));
        mRemotePlaybackGridAdapter = new RemotePlaybackGridAdapter(mainActivity, new ArrayList<>(), mRemoteplaybackViewModel);
        mRemoteplaybackViewModel.setRemotePlaybackGridAdapter(mRemotePlaybackGridAdapter);
        mRemotePlaybackGridAdapter.notifyDataSetChanged();
        // In portrait the grid spans the screen width, and its height is derived from that width
        // and the stored aspect setting, which defaults to 1. In landscape it fills the whole
        // frame.
        if (ScreenUtils.isPortrait()) {
            int width = ScreenUtils.getScreenWidth();
            int aspect = SharePreferenceUtil.getInt(mainActivity, "configVideoAspectRatio", 1);
            int height = LocalConfigUtil.getAspectRatio(aspect, width);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
            // Shifts the landscape timebar 200 dp, converted to pixels, from its left edge.
            mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(), 200));
        }

        initCalendar();
        addPropertyChangedCallback();

        // Timebar drags are reported straight to the view model.
        mScalableTimebarView.setOnBarMoveListener(mRemoteplaybackViewModel);
        // Selects the first video view so that toolbar actions have a target from the start.
        mRSGridView.setVideoViewSelected(0);

        setBottomToolbarHeight();
    }

    /**
     * Landscape starts with the bottom tools visible. The toolbar's Y is read in a posted runnable
     * because it is only known after layout; before that getY would return 0.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(true);
        }
        playbackBottomToolBar.post(new Runnable() {
            @Override
            public void run() {
                mRemoteplaybackViewModel.setBottomToolBarTop((int) playbackBottomToolBar.getY());
            }
        });
    }

    /**
     * Mirrors the view model's title observable into the title TextView, which may be null in a
     * layout that has no title bar.
     */
    private void addPropertyChangedCallback() {
        mRemoteplaybackViewModel.mTitleText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (titleBarTv != null) {
                    titleBarTv.setText(mRemoteplaybackViewModel.mTitleText.get());
                }
            }
        });
    }

    /**
     * Must run after each inflate, because the calendar belongs to the current binding.
     */
    private void initCalendar() {
        if (ScreenUtils.isPortrait()) {
            mCalendarLayout = mBindingView.mycalendar;
        } else {
            mCalendarLayout = mLandBindView.mycalendar;
        }
        mCalendarLayout.setOnCalendarListener(this);
    }

    public void setPlayChannels(List<RSChannel> channels) {
        mPlayChannels = channels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BuglyLog.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);

    }

    /**
     * Replaces the default action bar title and home button with the custom title views. The
     * thumbnail icon appears only when the app config enables playback thumbnails, and the title
     * starts as "1/1".
     */
    private void setUpToolBar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        if (ProductUtil.appConfig.isUsePlaybackThumbnail()) {
            changeToolbar("1/1", R.drawable.ic_back, R.drawable.ic_thumbnail, R.drawable.ic_navsetting);
        } else {
            changeToolbar("1/1", R.drawable.ic_back, 0, R.drawable.ic_navsetting);
        }
    }


    /**
     * An id of 0 or less hides the matching icon. The settings frame needs both a positive id and
     * the sync play feature enabled in the app config.
     */
    private void changeToolbar(String title, int menuId, int nextId, int subNextId) {
        titleBarTv.setText(title);
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }

        if (nextId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
        if (subNextId > 0) {
            if (ProductUtil.appConfig.isUseSyncPlay()) {
                titleSubFrame.setVisibility(View.VISIBLE);
                titleSubNextImg.setImageDrawable(getResources().getDrawable(subNextId));
                titleSubNextImg.setVisibility(View.VISIBLE);
            } else {
                titleSubFrame.setVisibility(View.GONE);
            }
        } else {
            titleSubFrame.setVisibility(View.GONE);
        }

    }

    /**
     * Allows sensor rotation on this screen and registers events before any playback starts, so
     * the first results are received. Arguments passed in take priority over the state saved in
     * preferences.
     */
    @Override
    public void onResume() {
        BuglyLog.e(TAG, "onResume");
        super.onResume();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        registerEvent();
        mRSGridView.registerEvent();
        mRSGridView.setmRSGridAdapterInterface(mRemotePlaybackGridAdapter);
        setSyncPlayStatus();
        Bundle arguments = getArguments();
        if (arguments != null && arguments.size() > 0) {
            operationArguments();
        } else {
            restorePlayBackData();
        }
        if (ScreenUtils.isPortrait()) {
            RemotePlayBackTutorialView.showBasicTutorialView(mainActivity);
            // Both the tutorial and the alarm badge are shown in portrait only, where the title
            // menu icon exists.
            initBadge(mainActivity, titleMenuImg);
        }
        // Added on every resume and removed in onPause, so only one registration is active at a
        // time.
        addAlarmInfoPropertyCallback();
    }

    /**
     * The stored "configSyncPlay" flag overrides the product default, and it is pushed to both the
     * adapter and the bound observable.
     */
    private void setSyncPlayStatus() {
        if (mRemotePlaybackGridAdapter == null) {
            return;
        }
        boolean isSyncPlay = SharePreferenceUtil.getBoolean(getActivity(), "configSyncPlay", ProductUtil.appConfig.isDefaultSync());
        mRemotePlaybackGridAdapter.setSyncPlay(isSyncPlay);
        mRemoteplaybackViewModel.isSyncPlayObservable.set(isSyncPlay);
    }

    /**
     * Clears the arguments before reading them, so a later resume restores the saved state instead
     * of replaying the same request.
     */
    private void operationArguments() {
        Bundle bundle = getArguments();
        setArguments(null);
        if (bundle == null) {
            return;
        }
        ArrayList<RSChannel> channels = (ArrayList<RSChannel>) bundle.getSerializable("playChannels");
        if (bundle.getBoolean("fromAlramInto")) {
            // The alarm path needs channels and a non-zero alarm time, and plays those channels
            // from that time. The live path needs only the channels.
            if (null != channels && bundle.getLong("AlarmTime") != 0) {
                int alarmType = bundle.getInt("AlarmType");
                mRemoteplaybackViewModel.playByChannelsAndTime(channels, bundle.getLong("AlarmTime"), -1);
            }
        } else if (bundle.getBoolean("fromIntentLive")) {
            if (null != channels) {
                mRemoteplaybackViewModel.playByChannels(channels);
            }
        }
    }

    /**
     * Creates a badge bound to the title menu icon only once per resume, then always refreshes it
     * with the count of unselected alarm entries.
     */
    private void initBadge(Context context, View topView) {
        if (badge == null && context != null && topView != null) {
            badge = new QBadgeView(context)
                    .bindTarget(topView)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }
        if (badge != null) {
            badge.setBadgeNumber(mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
        }
    }

    /**
     * Held in a field so that removeAlarmInfoPropertyCallback removes the same instance that was
     * added.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    private void addAlarmInfoPropertyCallback() {
        mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        mRemoteplaybackViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Releases things in order: events and the badge first, then the grid state is saved to
     * preferences before players are cleaned and the adapter is destroyed, because
     * savePlayBackData reads that adapter state.
     */
    @Override
    public void onPause() {
        BuglyLog.e(TAG, "onPause");
        super.onPause();
        mRSGridView.unRegisterEvent();
        unRegisterEvent();
        badge = null;
        removeAlarmInfoPropertyCallback();

        mDeviceExpandAdapter.clearCallback();
        savePlayBackData();
        mRemoteplaybackViewModel.stopTimer();
        mRemoteplaybackViewModel.cleanAllPlayers();
        mRemotePlaybackGridAdapter.onDestroy();
        mRSGridView.destroyRSGridAdapterInterface();
    }


    @Override
    public void onStop() {
        BuglyLog.e(TAG, "onStop");
        super.onStop();
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    /**
     * Binds every device from the repository. When there is exactly one device and it is
     * connected, its group is expanded and marked expanded, so its channels show without a tap.
     */
    private void setupDevExpandAdapter() {
        if (ScreenUtils.isPortrait()) {
            mExpandListView = mBindingView.rlRemoteDevChannelLayout.expandList;
        } else {
            mExpandListView = mLandBindView.rlRemoteDevChannelLayout.expandList;
        }

        mDeviceExpandAdapter = new RemotePlaybackDeviceChannelExpandListAdapter(getActivity(), devRepostiory.getList(), mRemoteplaybackViewModel);
        mExpandListView.setAdapter(mDeviceExpandAdapter);

        if (devRepostiory.getList().size() == 1) {
            if (devRepostiory.getList().get(0).isConnected.get()) {
                devRepostiory.getList().get(0).setExpanded(true);
                mExpandListView.expandGroup(0);
            }
        }
    }

    /**
     * Pairs each record type code with its label, with -1 as the code for all types. The PIR entry
     * is added only when the app config enables it. The adapter is also handed to the view model,
     * which reads the selection.
     */
    private void setupRecordTypeAdapter() {

        List<RecordTypeAdapter.RecordTypeItemInfo> list = new ArrayList<>();

        list.add(new RecordTypeAdapter.RecordTypeItemInfo(-1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALL)));
        list.add(new RecordTypeAdapter.RecordTypeItemInfo(1, getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)));
        list.add(new RecordTypeAdapter.RecordTypeItemInfo(4, getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION)));
        list.add(new RecordTypeAdapter.RecordTypeItemInfo(2, getString(R.string.PLAYBACK_TOOLBAR_RECORD_ALARM)));
        list.add(new RecordTypeAdapter.RecordTypeItemInfo(8, getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO)));
        list.add(new RecordTypeAdapter.RecordTypeItemInfo(128, getString(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)));
        if ("com.example.appone".equals("com.example.apptwo")) {
            list.add(new RecordTypeAdapter.RecordTypeItemInfo(512, "I-PID"));
            list.add(new RecordTypeAdapter.RecordTypeItemInfo(16, "I-LCD"));
            list.add(new RecordTypeAdapter.RecordTypeItemInfo(32, "I-SOD"));
        }
        if (ProductUtil.appConfig.isUsePlaybackPir()) {
            list.add(new RecordTypeAdapter.RecordTypeItemInfo(65536, getString(R.string.PLAYBACK_TOOLBAR_RECORD_PIR)));
        }
        if (ScreenUtils.isPortrait()) {
            mRecordRecyclerView = mBindingView.rlRecordTypeLayout.recordtypeList;
        } else {
            mRecordRecyclerView = mLandBindView.rlRecordTypeLayout.recordtypeList;
        }
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));

        mRecordTypeAdapter = new RecordTypeAdapter(R.layout.record_type_item, list, getActivity(), mRemoteplaybackViewModel);

        mRecordRecyclerView.setAdapter(mRecordTypeAdapter);
        mRemoteplaybackViewModel.setmRecordTypeAdapter(mRecordTypeAdapter);

    }

    /**
     * Rebuilds the layout in place instead of recreating the fragment, so the view model, grid
     * view and players are kept. Old views are removed first, the new layout is inflated straight
     * into the saved container, and then the calendar, timebar listener, bottom toolbar, grid view
     * and fish-eye overlay are restored.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        BuglyLog.e(TAG, "onConfigurationChanged");
        mContainer.removeAllViews();
        // Detaches the RSGridView from its old parent, because Android refuses to add a view that
        // still has a parent.
        mRemotePlayVideoViewLayout.removeAllViews();
        mProgressBar.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            BuglyLog.e(TAG, "ORIENTATION_PORTRAIT");
            // Uses attachToRoot true because the container was emptied by hand and there is no
            // fragment transaction to attach the view.
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag, mContainer, true);
            mBindingView.setPlaybackmodel(mRemoteplaybackViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setupDevExpandAdapter();
            setupRecordTypeAdapter();
            mCalendarLayout = mBindingView.mycalendar;
            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            setUpToolBar(mBindingView.getRoot());
        } else {
            BuglyLog.e(TAG, "ORIENTATION_LANDSCAPE");
            // Landscape tools are turned on before the landscape layout binds to the view model.
            mRemoteplaybackViewModel.showLandTools(true);
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.remoteplayback_frag_land, mContainer, true);
            mLandBindView.setPlaybackmodel(mRemoteplaybackViewModel);
            mLandBindView.llProgressBar.getWidth();
            mLandBindView.timebar.setLeftOffset(AppUtil.dp2px(getActivity(), 200));
            ButterKnife.bind(this, mLandBindView.getRoot());
            setupDevExpandAdapter();
            setupRecordTypeAdapter();
            mCalendarLayout = mLandBindView.mycalendar;

            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }
        initCalendar();
        mainActivity.onDrawerSlideOpenAble(false);
        mCalendarLayout.setOnCalendarListener(this);
        // The month result kept in the view model is applied again, so the new calendar marks the
        // same days without a new search.
        mCalendarLayout.setMonthData(mRemoteplaybackViewModel.getmMonthSearchResult());
        mScalableTimebarView.setOnBarMoveListener(mRemoteplaybackViewModel);
        setBottomToolbarHeight();
        if (ScreenUtils.isPortrait()) {
            int width = ScreenUtils.getScreenWidth();
            int aspect = SharePreferenceUtil.getInt(mainActivity, "configVideoAspectRatio", 1);
            int height = LocalConfigUtil.getAspectRatio(aspect, width);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRemotePlayVideoViewLayout.addView(mRSGridView, layoutParams);
        }
        // Asks showFishEyeView to show the overlay when the view model flags it as open.
        if (mRemoteplaybackViewModel.isShowFishEye.get()) {
            showFishEyeView(true);
        }
        // Posts event type 0 with the currently selected video view model after the new layout is
        // in place.
        EventBus.getDefault().post(new RemotePlaybackVideoViewViewModelEvent(0, mRemoteplaybackViewModel.mVideoViewModel.get()));
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Releases players and empties the container before the view hierarchy is torn down.
     */
    @Override
    public void onDestroyView() {
        BuglyLog.e(TAG, "onDestroyView");
        mRemoteplaybackViewModel.cleanAllPlayers();
        mContainer.removeAllViews();
        super.onDestroyView();
    }

    /**
     * Writes under the same keys that restorePlayBackData reads: split mode, previous split mode,
     * the stopped channels as JSON, the page and the selected position.
     */
    private void savePlayBackData() {
        SharePreferenceUtil.setInt(mainActivity, "splitModePlayback", mRemotePlaybackGridAdapter.getmShowView());
        SharePreferenceUtil.setInt(mainActivity, "previousShowView", mRemotePlaybackGridAdapter.getPreShowView());
        SharePreferenceUtil.setString(mainActivity, "channelNosPlayback", mRemotePlaybackGridAdapter.getStopChannelsInfo());
        SharePreferenceUtil.setInt(mainActivity, "currentPagePlayback", mRemotePlaybackGridAdapter.getCurPageIndex());
        SharePreferenceUtil.setInt(mainActivity, "currentIndexPlayback", mRemotePlaybackGridAdapter.getSelectedPos());
    }

    /**
     * Defaults for first use are a single split, an empty channel list, page 0 and position 0. The
     * order matters: channel data goes in before the split mode is applied, and scrolling and
     * selection come last.
     */
    private void restorePlayBackData() {
        int showMode = SharePreferenceUtil.getInt(mainActivity, "splitModePlayback", 1);
        int preShowMode = SharePreferenceUtil.getInt(mainActivity, "previousShowView", 1);
        String channelNos = SharePreferenceUtil.getString(mainActivity, "channelNosPlayback", "");
        int pageIndex = SharePreferenceUtil.getInt(mainActivity, "currentPagePlayback", 0);
        int selectedPos = SharePreferenceUtil.getInt(mainActivity, "currentIndexPlayback", 0);

        mRemotePlaybackGridAdapter.replaceMapData(getChannels(channelNos, selectedPos));
        mRemotePlaybackGridAdapter.setPreShowView(preShowMode);
        mRemotePlaybackGridAdapter.setShowView(showMode, true);
        mRSGridView.scorllToPage(pageIndex);
        mRSGridView.setVideoViewSelected(selectedPos);

    }

    /**
     * Rebuilds the saved playback channels; a time picked in the thumbnail view
     * replaces the saved start time (for all channels when sync play is on).
     */
    private Map<Integer, RemotePlaybackInfo> getChannels(String channelNos, int selectedPos) {
        // An empty or null string gives an empty map, so the grid restores with no channels.
        Map<Integer, RemotePlaybackInfo> channels = new HashMap<>();
        if (channelNos == null || "".equals(channelNos)) {
            return channels;
        }

        try {
            // Each array item stores a channel key, a grid index, a record type, a stream type
            // name and a start time string. The index becomes the map key.
            JSONArray mJsonArray = new JSONArray(channelNos);
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject mJsonObject = mJsonArray.optJSONObject(i);
                Long channelKey = mJsonObject.getLong("channelKeyPlayBackInfo");
                int index = mJsonObject.getInt("indexPlaybackInfo");
                int recordType = mJsonObject.getInt("recordTypePlaybackInfo");
                String streamType = mJsonObject.getString("streamTypePlaybackInfo");
                String ctime = mJsonObject.getString("ctimePlaybackInfo");

                RemotePlaybackInfo info;
                // With sync play, every channel starts at the thumbnail time, or at the start of
                // today when none is pending, and the saved per-channel times are ignored. The
                // pending time is not cleared on this path.
                if (mRemotePlaybackGridAdapter.isSyncPlay()) {
                    if (thumbnailTime.length() != 0) {
                        info = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey),
                                RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
                    } else {
                        info = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey),
                                RSDefine.StreamType.valueOf(streamType), recordType, TimeUtil.getNowDayStart());
                    }
                } else {
                    // Without sync play, only the entry at the selected position takes the
                    // thumbnail time, which is then cleared. For example, with selectedPos 2 and
                    // entries at 0 and 2, index 2 starts at the thumbnail time and index 0 keeps
                    // its saved time.
                    if (index == selectedPos && thumbnailTime.length() != 0) {
                        info = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey),
                                RSDefine.StreamType.valueOf(streamType), recordType, thumbnailTime);
                        thumbnailTime = "";
                    } else {
                        info = new RemotePlaybackInfo(devRepostiory.getChannelByChannelKey(channelKey),
                                RSDefine.StreamType.valueOf(streamType), recordType, ctime);
                    }
                }
                channels.put(index, info);
            }
            return channels;

        } catch (JSONException e) {
            Log.e(getLogTAG(), "restore play back channel data exception");
            return new HashMap<>();
        }
    }


    private double result = 0;

    public double getResult() {
        return result;
    }

    public void setResult(double result) {
        this.result = result;
    }


    /**
     * Ignores days that have no recordings. The parts are joined without zero padding, unlike the
     * month key in onMonthChanged.
     */
    @Override
    public void onDayClick(int year, int month, int day, boolean bHasPlayBackData) {
        if (!bHasPlayBackData) {
            return;
        }
        mRemoteplaybackViewModel.startPlayBackFromCalendar(year + "-" + month + "-" + day);
    }

    /**
     * Clears the calendar's month data with 0 before the new search. The month is padded to two
     * digits, so month 5 becomes "-05". The result comes back as event type 4.
     */
    @Override
    public void onMonthChanged(int week, int months) {
        mCalendarLayout.setMonthData(0);
        mRemoteplaybackViewModel.calendarDateOfMonth.set(String.format("%d-%02d", week, months));
        mRemoteplaybackViewModel.startMonthSearch(mRemoteplaybackViewModel.calendarDateOfMonth.get());
    }


    /**
     * Event type 1 closes the fish-eye overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PlaybackFishEyeViewModelEvent event) {
        switch (event.getEventType()) {
            case 1:
                showFishEyeView(false);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless a video view model, its video view and its OpenGL surface all exist.
     * Mode 2 is set when the overlay opens and mode 0 when it closes.
     */
    private void setOpenGLSurfaceShowMode(int mode) {
        if (mRemoteplaybackViewModel.mVideoViewModel.get() != null && mRemoteplaybackViewModel.mVideoViewModel.get().getVideoView() != null && mRemoteplaybackViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() != null) {
            mRemoteplaybackViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(mode);
        }
    }

    /**
     * Opens the overlay when it is detached and closes it when it is attached. Landscape and
     * portrait use different slide animations.
     */
    private void showFishEyeView(boolean show) {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        if (fishEyeView.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutContainer.addView(fishEyeView, layoutParams);
            final Animation a;
            if (ScreenUtils.isLandscape()) {
                a = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
            } else {
                a = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
            }

            // The surface mode changes before the open animation starts, while the close path
            // resets it only after its animation ends.
            setOpenGLSurfaceShowMode(2);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Event type 2 is posted once the overlay is attached.
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(2));
            fishEyeView.startAnimation(a);
        } else if (fishEyeView.getParent() != null) {
            final Animation a;
            if (ScreenUtils.isLandscape()) {
                a = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_out);
            } else {
                a = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_out);
            }
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removal is posted so the view is detached outside the animation callback.
                    // The surface mode and the isShowFishEye flag are reset at the same time.
                    mLayoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            setOpenGLSurfaceShowMode(0);
                            mRemoteplaybackViewModel.isShowFishEye.set(false);
                            mLayoutContainer.removeView(fishEyeView);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fishEyeView.startAnimation(a);
        }
    }

    /**
     * Called with the x position of a touch down, which setTouchUp needs.
     */
    public void setTouchDown(float cX) {
        mRawX = cX;
    }

    // A tap in landscape toggles the bottom tool layout.
    public void setTouchUp(float cX, float cY) {
        // A horizontal move of less than 20 pixels counts as a tap. A touch down at 100 and up at
        // 115 is a tap, and an up at 130 is a drag and is ignored.
        if (Math.abs(cX - mRawX) < 20) {
            if (ScreenUtils.isLandscape()) {
                if (mLandBindView.buttomToolLayout.isShown()) {
                    Rect rect = new Rect();
                    mLandBindView.buttomToolLayout.getHitRect(rect);
                    int y = (int) (ScreenUtils.getScreenHeight() - cY);
                    int x = (int) cY;
                    boolean hitScreen = rect.contains(y, x);
                    // A tap outside the visible tool layout's hit rectangle hides it.
                    if (!hitScreen) {
                        mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(false);
                    }
                } else {
                    // When the tools are hidden, a tap shows them unless the fish-eye overlay,
                    // calendar, device list or record type list is open.
                    if (mRemoteplaybackViewModel.isShowFishEye.get()
                            || mRemoteplaybackViewModel.showCalendarObservable.get()
                            || mRemoteplaybackViewModel.showCalendarObservable.get()
                            || mRemoteplaybackViewModel.showDevListObservable.get()
                            || mRemoteplaybackViewModel.showRecordTypeObservable.get()) {
                        mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(false);
                    } else {
                        mRemoteplaybackViewModel.showBottomToolLayoutObservable.set(true);
                    }
                }
            }
        }
    }

    /**
     * Handles request code 1 from the thumbnail screen. On RESULT_OK, the chosen time in
     * milliseconds, defaulting to 0, is stored as a time string that getChannels applies when
     * onResume restores channels. Any other result keeps the previous value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                long playbackTime = data.getLongExtra("time", 0L);
                thumbnailTime = TimeUtil.millis2String(playbackTime);
            }
        }
    }
}
