/*
 * Runs the live-video screen. It inflates a portrait or landscape layout, puts a grid of video
 * views into the live frame, and slides one overlay panel at a time (split picker, PTZ, fisheye,
 * stream type, talk, channel group, face intelligence) in and out of the constraint layout. Bus
 * events and button clicks open the panels. The view model's show mode records which panel is
 * open, and closeView, startOutAnim and restoreShowMode read it. Setup follows the lifecycle:
 * onAttach injects, onActivityCreated binds and builds the grid, onResume registers listeners and
 * restores channels, and onPause and onStop undo this and save the grid. It also casts a channel's
 * HLS stream to a Cast receiver.
 */
package com.dallatia.camviewplus.live;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DeviceExpandAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.LivePtzViewEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.injection.DaggerPtzComponent;
import com.dallatia.camviewplus.customwidget.ptz.injection.PtzModule;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.LiveTalkViewModelEvent;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.functions.RSDeviceFtpGrade;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.live.cast.CastChannelInterface;
import com.dallatia.camviewplus.live.injection.DaggerLiveComponent;
import com.dallatia.camviewplus.live.injection.LiveComponent;
import com.dallatia.camviewplus.live.injection.LiveModule;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.Constants;
import com.dallatia.camviewplus.utils.CrashHandler;
import com.dallatia.camviewplus.utils.LocalConfigUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.Utils;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.lang.ref.WeakReference;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permissions processor generates LiveFragmentPermissionsDispatcher from this annotation. Its
 * doTalkWithPermissionCheck and onRequestPermissionsResult end up in doTalk when RECORD_AUDIO is
 * granted and in doWithoutRecord when it is denied.
 */
@RuntimePermissions
public class LiveFragment extends BaseFragment implements RxTimerUtil.IRxNext, CastChannelInterface, CastStateListener {
    private static final String TAG = LiveFragment.class.getSimpleName();
    /**
     * Assigned when the portrait layout is inflated. After a rotation to landscape it still holds
     * the old portrait binding, so callers check the orientation first instead of testing for
     * null.
     */
    private LiveFragBinding mBindingView;
    /**
     * Assigned when the landscape layout is inflated. setTouchUp uses it only in landscape and
     * only when it is non-null.
     */
    private LiveFragLandBinding mLandBindView;
    private DeviceExpandAdapter mDeviceExpandAdapter;
    DeviceRepostiory devRepostiory = DeviceRepostiory.INSTANCE;
    GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;
    private LiveGridAdapter mLiveGridAdapter;
    /**
     * Kept from onCreateView so that onConfigurationChanged can re-inflate the layout into the
     * same container without the fragment being recreated.
     */
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    /**
     * Created once in onActivityCreated. handleMessage never acts on a live fragment.
     */
    private ProcessHandler mHandler;
    /**
     * This and the next three wrappers are created lazily and fill the overlay area. A tap on a
     * wrapper outside its panel closes the panel through closeView.
     */
    private RelativeLayout mSplitContainerLayout;
    private RelativeLayout mGroupContainerLayout;
    private RelativeLayout mStreamTypeContainerLayout;
    private RelativeLayout mFaceContainerLayout;
    private IfragmentCallBack ifragmentCallBack;

    /**
     * Injected in onAttach, together with the other injected view models, and only when the host
     * is MainActivity. Without that host they stay null.
     */
    @Inject
    FishEyeViewModel mFishEyeViewModel;
    @Inject
    LiveViewModel mLiveViewModel;
    @Inject
    StreamTypeViewModel mStreamTypeViewModel;
    @Inject
    TalkViewModel mTalkViewModel;
    @Inject
    PtzToolViewModel mPtzToolViewModel;
    @BindView(R.id.frame_live)
    FrameLayout mLiveVideoViewLayout;
    @BindView(R.id.rl_dev_channel_layout)
    ViewGroup mDevChannelLayout;

    /**
     * The bindings marked Nullable may be missing from one of the two layouts. ButterKnife leaves
     * them null instead of failing.
     */
    @Nullable
    @BindView(R.id.bottom_toolbar)
    LinearLayout bottomToolbar;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    /**
     * Root constraint layout. Every overlay panel or its wrapper is added here and removed again
     * by clearChildView.
     */
    @BindView(R.id.constraint)
    ConstraintLayout mConstraintLayout;
    /**
     * Created once in onActivityCreated and kept across rotations. onConfigurationChanged moves
     * the same grid from the old live frame into the new one.
     */
    RSGridView mRSGridView;
    private StreamTypeView streamTypeView;
    private FishEyeView fishEyeView;
    private FaceIntelligenceView faceIntelligenceView;
    Toolbar toolbar;
    private MediaRouteButton mCastBtn;
    /**
     * Raw x at touch-down, -1 until the first touch. setTouchUp measures horizontal movement from
     * it to tell a tap from a swipe.
     */
    private float mRawX = -1;
    /**
     * True while the split picker is shown, or when the next showSplitView call must close instead
     * of open. It is reset in onResume, closeView and restoreShowMode.
     */
    private boolean isShowSplit = false;
    /**
     * True for a device-wide talk request coming from the permission callback, false for the
     * channel talk panel. doTalk acts only when it is true, and doWithoutRecord closes the panel
     * only when it is false.
     */
    private boolean isDeviceTalk = false;
    private ExpandableListView mExpandListView;
    private SplitView splitView;
    private MainActivity mainActivity;
    private TalkView talkView;
    private PtzToolView ptzToolView;
    GroupChannelView groupChannelView;

    private Badge badge;
    private CastContext mCastContext; // 投影
    /**
     * Session used by onCastChannel, set on start or resume and cleared on end or failure.
     * lastSession holds a suspended session whose media is stopped once a new session connects.
     */
    private CastSession mCastSession;
    private CastSession lastSession;
    /**
     * A single instance is kept so that onStop removes the same listener object that onStart
     * added.
     */
    private MySessionManagerListener mSessionManagerListener = new MySessionManagerListener();
    /**
     * Copies the view model's title text into the toolbar. The null check covers layouts that have
     * no title view.
     */
    private Observable.OnPropertyChangedCallback mTitleChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mLiveViewModel.mLiveTitleText) {

                if (titleBarTv != null) {
                    titleBarTv.setText(mLiveViewModel.mLiveTitleText.get());

                }
            }
        }
    };

    /**
     * Requests the microphone permission when the view model sets the talk permission string to
     * "apply permission". Any other value is ignored. It sets isDeviceTalk first, so a granted
     * permission reaches mLiveViewModel.doTalk.
     */
    private Observable.OnPropertyChangedCallback mDeviceTalkPermissionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mLiveViewModel.talkPermissionObservable) {
                String s = mLiveViewModel.talkPermissionObservable.get();
                if (s.equals("apply permission")) {
                    isDeviceTalk = true;
                    LiveFragmentPermissionsDispatcher.doTalkWithPermissionCheck(LiveFragment.this);
                }
            }

        }
    };
    /**
     * Built for the first device that supports FTP update and reused by later checks. ftpCallback
     * and the upgrade dialog do nothing while it is null.
     */
    private RSDeviceFtpGrade rsDeviceFtpGrade;

    /**
     * The arguments bundle starts empty. onResume then sees size 0 and restores saved data, unless
     * a caller adds values before the fragment resumes.
     */
    public static LiveFragment newInstance() {

        Bundle args = new Bundle();

        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
            UtilComponent component = DaggerUtilComponent.builder().utilModule(new UtilModule(context)).build();
            LiveComponent liveComponent = DaggerLiveComponent.builder().utilComponent(component).liveModule(new LiveModule(context)).build();
            liveComponent.injectLiveFragment(this);
            liveComponent.injectLiveViewModel(mLiveViewModel);
            liveComponent.injectStreamTypeViewModel(mStreamTypeViewModel);
            liveComponent.injectFishEyeViewModel(mFishEyeViewModel);
            liveComponent.injectTalkViewModel(mTalkViewModel);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
        this.ifragmentCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        if (mainActivity != null) {
            mCastContext = mainActivity.getmCastContext();
        } else {
            RSLog.i(TAG, "mainActivity is null");
            return null;
        }
        if (ScreenUtils.isPortrait()) {
            RSLog.i(TAG, "onCreateView port");
            mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_frag, container, false);
            return mBindingView.getRoot();
        } else {
            RSLog.i(TAG, "onCreateView land");
            mLandBindView = DataBindingUtil.inflate(inflater, R.layout.live_frag_land, container, false);
            return mLandBindView.getRoot();
        }
    }

    @Override
    public void onStart() {
        RSLog.e(TAG, "onStart: ");
        if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
            mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        RSLog.e(TAG, "onResume: ");
        super.onResume();
        setScreenSensor();
        registerEvent();
        mRSGridView.registerEvent();
        mLiveViewModel.registerEvent();
        addPropertyChangedCallback();

        // The grid adapter is set again on every resume because onPause destroys the grid's
        // adapter interface.
        mRSGridView.setmRSGridAdapterInterface(mLiveGridAdapter);
        addLiveVideoInterface();
        setDefaultSplitSrc();

        // Posting waits until the list has its adapter and is laid out. The tutorial is skipped in
        // landscape or once detached, and which one is shown depends on whether any device group
        // exists.
        mExpandListView.post(new Runnable() {
            @Override
            public void run() {
                if (ScreenUtils.isLandscape() || mainActivity == null) {

                    return;
                }
                if (mDeviceExpandAdapter.getGroupCount() > 0) {
                    LiveTutorialView.showLiveDeviceTutorialView(mainActivity);
                } else {
                    LiveTutorialView.showBasicTutorialView(mainActivity);
                }
            }
        });

        // Overlays were closed in onStop, so the split toggle starts from closed.
        isShowSplit = false;
        Bundle arguments = getArguments();
        RSLog.e(TAG, "onResume, networkstatus ==== mLiveViewModel.onResume");
        // Channels passed in by another screen take priority over saved state. operationArguments
        // clears the arguments, so the next resume restores from preferences instead.
        if (arguments != null && arguments.size() > 0) {
            operationArguments();
        } else {
            restoreLiveData();
        }
        if (ScreenUtils.isPortrait()) {
            // The badge sits on the portrait menu image only.
            initBadge(getActivity(), titleMenuImg);
        }

        addAlarmInfoPropertyCallback();

        if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
            mCastContext.addCastStateListener(this);
        }
        // The flag is set only when the user turns down the FTP dialog. Until then every resume
        // checks again, if the product supports FTP upgrade.
        boolean isFirstCheck = SharePreferenceUtil.getBoolean(mainActivity, "firstEnterToCheckFtpVersion", false);
        if (ProductUtil.appConfig.isSupportUpgradeFTP() && !isFirstCheck) {
            checkDeviceFtpUpgrade();
        }
    }

    @Override
    public void onPause() {
        RSLog.e(TAG, "onPause: >>>>>>>");
        super.onPause();
        mRSGridView.unRegisterEvent();
        mLiveViewModel.unRegisterEvent();
        unRegisterEvent();

        removeAlarmInfoPropertyCallback();

        removePropertyChangedCallback();
        mDeviceExpandAdapter.clearCallback();
        mRSGridView.destroyRSGridAdapterInterface();
        if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
            mCastContext.removeCastStateListener(this);
        }
    }

    @Override
    public void onStop() {
        RSLog.e(TAG, "onStop: >>>>>>>>");

        closeView();
        mLiveViewModel.clearILiveVideoInterface();
        saveLiveData();

        closeTalk();
        mLiveViewModel.stopAllPlay(false);
        badge = null;
        if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
            mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
        }

        RSLog.e(TAG, "onStop, networkstatus ==== mLiveViewModel.stopAllPlay");
        super.onStop();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity == null) {
            RSLog.i(TAG, "mainActivity is null");
            return;
        }
        initHandler();
        if (groupRepostiory.getList().size() == 0) {
            groupRepostiory.setDefaultGroup(getActivity());
        }
        if (ScreenUtils.isPortrait()) {
            setupDevExpandAdapter();
            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
            mBindingView.setViewmodel(mLiveViewModel);
            mLiveViewModel.viewStatus.isLand.set(false);
            ButterKnife.bind(this, mBindingView.getRoot());
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
        } else {
            setupDevExpandAdapter();
            mLandBindView.setViewmodel(mLiveViewModel);
            ButterKnife.bind(this, mLandBindView.getRoot());
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.viewStatus.isLand.set(true);
            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }

        mRSGridView = new RSGridView(mainActivity);
        mRSGridView.setBackgroundColor(getResources().getColor(R.color.black));
        // The adapter starts with an empty list and is shared with the view model, which fills it
        // through playback or restoreLiveData.
        mLiveGridAdapter = new LiveGridAdapter(getActivity(), new ArrayList<>(), mLiveViewModel);
        mLiveViewModel.setLiveGridAdapter(mLiveGridAdapter);
        mLiveViewModel.setmCastChannelInterface(this);
        mLiveGridAdapter.notifyDataSetChanged();

        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // Portrait height comes from the saved aspect-ratio setting (default 1) and the screen
            // width. A width of -1 is MATCH_PARENT, so landscape fills the whole frame.
            int heightByScale = LocalConfigUtil.getAspectRatio(SharePreferenceUtil.getInt(mainActivity, "configVideoAspectRatio", 1), screenWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, heightByScale);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        }
        // Needs the bound bottom toolbar, so it runs after the grid is placed.
        setBottomToolbarHeight();
        mLiveViewModel.initConfig();
        initPtzViewModel();
        evaluateAppScore();
    }

    /**
     * Installs the layout's toolbar as the action bar with its title and home button hidden. When
     * casting is enabled, it sets up the cast button and hides it while no receivers are found.
     * Any exception from the Cast setup only shows a toast, and the toolbar still gets its default
     * "1/1" title.
     */
    private void setUpToolBar(View rootView) {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        mCastBtn = (MediaRouteButton) rootView.findViewById(R.id.cast_btn);
        try {
            if (ProductUtil.appConfig.isEnableCast() && mCastContext != null) {
                CastButtonFactory.setUpMediaRouteButton(mainActivity.getApplicationContext(), mCastBtn);
                RSLog.i(TAG, "castState" + mCastContext.getCastState());
                if (mCastContext.getCastState() == CastState.NO_DEVICES_AVAILABLE) {
                    showCastBtn(false);
                } else {
                    showCastBtn(true);
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("error: please install google service");
        }
        changeToolbar("1/1", R.drawable.ic_menu, R.drawable.ic_favor_white);
    }

    /**
     * Assumes the portrait title views are bound. A resource id of 0 or less hides that image, and
     * the favourite image appears only when the product uses favourite groups.
     */
    private void changeToolbar(String title, int menuRes, int nextRes) {
        titleBarTv.setText(title);
        if (menuRes > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuRes));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextRes > 0 && ProductUtil.appConfig.isUseFavoriteGroup()) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextRes));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Prompts only when the manifest's SCORE_VERSION_CODE is above the version already rated. When
     * no installDate was stored, the default 0 makes showTime 1,209,600,000 ms, long past, so the
     * dialog appears right away.
     */
    private void evaluateAppScore() {
        int scoreVersionCode = Utils.getMetaIntValue(mainActivity, "SCORE_VERSION_CODE");
        if (scoreVersionCode > SharePreferenceUtil.getInt(mainActivity, "evaluateVersionCode", 0)) {
            // ask for a rating two weeks after the stored install date
            long showTime = SharePreferenceUtil.getLong(mainActivity, "installDate", 0L) + 14 * 24 * 60 * 60 * 1000L;
            if (System.currentTimeMillis() > showTime) {
                showEvaluateDialog(scoreVersionCode);
            }
        }
    }

    /**
     * The non-cancelable dialog has two exits. "Later" resets installDate to now, which pushes the
     * next prompt 14 days ahead. "Yes" stores the current score version, so only a higher code
     * prompts again, and then opens the store page. A missing store handler is only logged.
     */
    private void showEvaluateDialog(int scoreVersionCode) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        builder.setTitle("")
                .setMessage(getString(R.string.LIVE_EVALUATE_LIKE))
                .setCancelable(false)
                .addAction(0, R.string.LIVE_EVALUATE_LATER, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int actionType) {
                        SharePreferenceUtil.setLong(mainActivity, "installDate", System.currentTimeMillis());
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.LIVE_EVALUATE_YES, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int actionType) {
                        SharePreferenceUtil.setInt(mainActivity, "evaluateVersionCode", scoreVersionCode);
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.viewer"));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            RSLog.i(TAG, "No apps found in Google play");
                        }
                    }
                });
        builder.show();
    }

    /**
     * No isRegistered check here, so a second registration without an unregister in between would
     * be rejected by EventBus.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveSplitViewModelEvent splitViewModelEvent) {
        int eventType = splitViewModelEvent.getEventType();
        if (eventType == 1 ||
                eventType == 4 ||
                eventType == 6 ||
                eventType == 8 ||
                eventType == 9 ||
                eventType == 16) {

            mLiveGridAdapter.setShowView(eventType, true, false);

            showSplitView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveTalkViewModelEvent liveTalkViewModelEvent) {
        int eventType = liveTalkViewModelEvent.getEventType();
        if (eventType == 1) {
            showTalkView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveFishEyeViewModelEvent liveFishEyeViewModelEvent) {
        int eventType = liveFishEyeViewModelEvent.getEventType();
        if (eventType == 1) {
            showFishEyeView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LivePtzViewEvent livePtzViewEvent) {
        int eventType = livePtzViewEvent.getEventType();
        if (eventType == 1) {
            showPtzToolView();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveVideoViewViewModelEvent liveVideoViewModelEvent) {
        int eventType = liveVideoViewModelEvent.getEventType();
        if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_PTZ) {
            showPtzToolView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_STREAM) {
            showStreamTypeView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_FISH_EYE) {
            showFishEyeView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE) {
            if (!(boolean) liveVideoViewModelEvent.getData()) {
                isShowSplit = true;
            }
            showSplitView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_TALK) {
            showTalkView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_SLEEP) {
            closeView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_INTENT_REMOTE_PLAY_BACK) {

            intent2PlayBack();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_GROUP) {
            showGroupView();
        } else if (eventType == LiveVideoViewViewModelEvent.EVENT_TYPE_FACE) {
            RSLog.e(TAG,"======>> EVENT_TYPE_FACE");
            showFaceView();
        }
    }

    /**
     * Delegates to the view model. It does not open the face intelligence panel, which
     * showFaceIntelligenceView handles.
     */
    private void showFaceView(){
        if(mLiveViewModel != null){
            mLiveViewModel.showFaceView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FaceIntelligenceViewModelEvent faceViewEvent) {
        int eventType = faceViewEvent.getEventType();
        if (eventType == 1) {
            showFaceIntelligenceView();
        }
    }


    /**
     * Added in onResume and removed in onPause with the same callback objects, so each resume adds
     * exactly one of each.
     */
    private void addPropertyChangedCallback() {
        mLiveViewModel.mLiveTitleText.addOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.addOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    private void removePropertyChangedCallback() {
        mLiveViewModel.mLiveTitleText.removeOnPropertyChangedCallback(mTitleChangedCallback);
        mLiveViewModel.talkPermissionObservable.removeOnPropertyChangedCallback(mDeviceTalkPermissionCallback);
    }

    /**
     * Checks only the first non-null device in the repository that supports FTP update and returns
     * after it. An empty or missing list does nothing. The result comes back through ftpCallback.
     */
    private void checkDeviceFtpUpgrade() {
        List<RSDevice> list = devRepostiory.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            RSDevice rsDevice = list.get(i);
            if (rsDevice == null) {
                continue;
            }
            if (rsDevice.isSupportFTPUpdate()) {
                if (rsDeviceFtpGrade == null) {
                    rsDeviceFtpGrade = new RSDeviceFtpGrade(rsDevice, ftpCallback);
                }
                rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                return;
            }
        }
    }

    /**
     * Only error code 1 acts, by showing the upgrade dialog. Posting to a view that exists in both
     * orientations runs the dialog on the UI thread whichever thread calls back. Progress reports
     * are ignored.
     */
    RSDeviceFtpGrade.FTPCallback ftpCallback = new RSDeviceFtpGrade.FTPCallback() {
        @Override
        public void ftpStatusCallback(int errorCode) {
            if (rsDeviceFtpGrade == null) {
                return;
            }
            if (errorCode == 1) {
                // Uses the bound frame_live view, which exists in both orientations.
                mLiveVideoViewLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        showFTPDialog();

                    }
                });
            }
        }

        @Override
        public void ftpProgressCallback(int value, int status) {

        }
    };

    /**
     * "No" sets firstEnterToCheckFtpVersion, which stops the checks in onResume. "Yes" starts the
     * upgrade on the same grader that found the new version.
     */
    public void showFTPDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mainActivity, 1);
        builder.setTitle("")
                .setMessage(getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION))
                .setCancelable(false)
                .addAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_NO), 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int actionType) {
                        SharePreferenceUtil.setBoolean(mainActivity, "firstEnterToCheckFtpVersion", true);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(0, getString(R.string.LIVE_FTP_GRADE_DIALOG_YES), 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int actionType) {
                        dialog.dismiss();
                        if (rsDeviceFtpGrade == null) {
                            return;
                        }

                        rsDeviceFtpGrade.upgradeFtp();
                    }
                });
        builder.show();
    }

    /**
     * Creates the badge at most once per resume, and only when a context and a target view exist.
     * Every call then sets the number from the unselected alarm count. With no target, as in
     * landscape, nothing is shown.
     */
    private void initBadge(Context context, View titleMenuImg) {
        if (badge == null && context != null && titleMenuImg != null) {
            badge = new QBadgeView(context).bindTarget(titleMenuImg)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }

        if (badge != null) {
            badge.setBadgeNumber(mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
        }

    }

    /**
     * Updates the badge whenever the unselected alarm count changes. It is registered in onResume
     * and removed in onPause.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    private void addAlarmInfoPropertyCallback() {
        mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        mLiveViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    /**
     * On the very first entry only the flag is cleared and the orientation stays as it is. From
     * the second entry on, the activity follows the rotation sensor.
     */
    private void setScreenSensor() {

        boolean firstEnterLive = SharePreferenceUtil.getBoolean(mainActivity, "firstEnterLive", true);
        if (!firstEnterLive) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            SharePreferenceUtil.setBoolean(mainActivity, "firstEnterLive", false);
        }
    }

    /**
     * 设置默认分屏图片
     */
    private void setDefaultSplitSrc() {
        // Also called whenever another overlay opens, so the split button returns to its default
        // icon.
        mLiveViewModel.viewStatus.splitSrc.set(R.drawable.ic_split);
    }

    /**
     * 处理Intent传递的数据
     */
    private void operationArguments() {
        // Arguments are cleared before they are used, so they apply only once. Only the alarm and
        // server-list entry paths play channels, and a missing channel list is skipped.
        Bundle arguments = getArguments();
        setArguments(null);
        if (arguments != null) {
            if (arguments.getBoolean("fromAlramInto") || arguments.getBoolean("fromServerListInto")) {
                List<RSChannel> playChannels = (List<RSChannel>) arguments.getSerializable("playChannels");
                if (playChannels != null) {
                    mLiveViewModel.playByChannels(playChannels);
                }
            }
        }
    }

    /**
     * restoreLiveData rebuilds this map on each call, so it holds only the positions of the
     * latest save.
     */
    private Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();

    /**
     * Defaults: split 1, previous view 1, page 0, index 0, and an empty channel string. The grid
     * is changed only when at least one entry was parsed. The order is fixed: load the channel
     * map, scroll to the page, select the cell, then apply the split mode.
     */
    private void restoreLiveData() {
        int splitMode = SharePreferenceUtil.getInt(mainActivity, "splitMode", 1);
        int previousShowView = SharePreferenceUtil.getInt(mainActivity, "previousShowView", 1);
        int currentPage = SharePreferenceUtil.getInt(mainActivity, "currentPage", 0);
        int currentIndex = SharePreferenceUtil.getInt(mainActivity, "currentIndex", 0);
        String channelNos = SharePreferenceUtil.getString(mainActivity, "channelNos", "");
        mLiveGridAdapter.setPreShowView(previousShowView);
        restoreChannelMap = new HashMap<>();
        getChannels(channelNos);

        if (restoreChannelMap != null && restoreChannelMap.size() > 0) {
            mLiveGridAdapter.replaceMapData(restoreChannelMap);

            mRSGridView.scorllToPage(currentPage);

            mLiveGridAdapter.selectedViewChanged(currentIndex);

            mLiveGridAdapter.setShowView(splitMode, true, false);
        }

    }

    /**
     * 解析保存的通道，格式为 "channelKey:position"，以 ';' 分隔
     */
    private void getChannels(String channelNos) {
        // Example: "12:0;15:3" puts the channel with key 12 at position 0 and key 15 at position
        // 3. Empty segments are skipped, an entry with a non-numeric part is logged and skipped,
        // and a repeated position keeps the later channel.
        if ("".equals(channelNos) || channelNos == null) {
            return;
        }
        String[] channels = channelNos.split(";");
        for (int i = 0; i < channels.length; i++) {
            if ("".equals(channels[i]) || channels[i] == null) {
                continue;
            }
            String[] keyAndPosition = channels[i].split(":");
            try {
                long channelKey = Long.parseLong(keyAndPosition[0]);
                int position = Integer.parseInt(keyAndPosition[1]);
                restoreChannelMap.put(position, devRepostiory.getChannelByChannelKey(channelKey));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Optional
    @OnClick({R.id.btn_Face_intelligence,R.id.btn_playback, R.id.fl_title_menu, R.id.fl_title_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Face_intelligence:
                showFaceIntelligenceView();
                break;
            case R.id.btn_playback:
                intent2PlayBack();
                break;
            case R.id.fl_title_menu:
                if (ifragmentCallBack != null) {
                    ifragmentCallBack.openDrawer(true);
                }
                break;
            case R.id.fl_title_next:
                // 显示头顶通道
                showGroupView();
                break;
        }
    }

    /**
     * Sends the channels currently on the grid to the playback screen, flagged as coming from live
     * view. It does nothing once detached.
     */
    private void intent2PlayBack() {
        if (ifragmentCallBack != null) {
            ArrayList<RSChannel> playChannels = mLiveGridAdapter.getPlayChannels();
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromIntentLive", true);
            bundle.putSerializable("playChannels", playChannels);
            ifragmentCallBack.changeFragmentCallback("remote_playback", bundle);
        }
    }

    /**
     * Pushes the mode into the selected video view's GL surface. It does nothing when there is no
     * selected video, video view or surface.
     */
    private void setOpenGLSurfaceShowMode(int mode) {
        if (mLiveViewModel.mVideoViewModel.get() != null && mLiveViewModel.mVideoViewModel.get().getVideoView() != null && mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView() != null) {
            mLiveViewModel.mVideoViewModel.get().getVideoView().getOpenGLSurfaceView().setShowMode(mode);
        }
    }

    /**
     * Used in landscape only. The grid shrinks to 60% of the screen width while a 40% side panel
     * is shown and returns to full width when the panel closes. Example: 1920 px wide gives a 1152
     * px grid and a 768 px panel.
     */
    private void setLandRSGridViewLayoutParam(boolean isAnimStart) {
        int screenWidth = ScreenUtils.getScreenWidth() * 6 / 10;
        FrameLayout.LayoutParams layoutParams = null;
        if (!isAnimStart) {
            layoutParams = new FrameLayout.LayoutParams(screenWidth, -1);
        } else {
            layoutParams = new FrameLayout.LayoutParams(-1, -1);
        }
        mRSGridView.setLayoutParams(layoutParams);
    }

    /**
     * Toggles the split picker, creating the view and its transparent tap-to-close wrapper on
     * first use. It opens only when isShowSplit is false and the wrapper is detached. Otherwise it
     * closes.
     */
    private void showSplitView() {
        if (mainActivity == null) {
            return;
        }
        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }
        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (!isShowSplit) {
            if (mSplitContainerLayout.getParent() == null) {
                clearChildView();
                mSplitContainerLayout.setBackgroundColor(0x00000000);
                showView(Constants.SPLIT_MODE);
            } else {
                closeView();
            }
        } else {
            closeView();
        }
    }


    /**
     * The group view is built once and registered as a live video interface then, so it keeps
     * receiving grid updates. The wrapper being attached decides whether to open or close.
     */
    private void showGroupView() {

        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            mLiveViewModel.addILiveVideoInterface(groupChannelView);
        }
        if (mGroupContainerLayout == null) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mGroupContainerLayout.getParent() == null) {
            showView(Constants.GROUP_MODE);
        } else {
            closeView();
        }
    }

    /**
     * Removes every other overlay first, so only one panel is on screen. In landscape the panel is
     * 40% of the screen width, aligned to the end. In portrait it fills the gap between the video
     * frame and the toolbar. Example: frame 200–800 and toolbar top 1500 give a 1300 px wrapper
     * and a 700 px panel.
     */
    private void showView(int mode) {
        clearChildView();

        ConstraintLayout.LayoutParams mainLayoutParams;
        RelativeLayout.LayoutParams containerLayoutParams;
        ConstraintLayout.LayoutParams childLayoutParams;

        if (ScreenUtils.isLandscape()) {
            // When the mode is 6, the split view is given the grid's current layout and
            // orientation before it is added.
            if (mode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getmShowView());
                splitView.setLand(true);
            }

            mainLayoutParams = new ConstraintLayout.LayoutParams(-1, -1);

            containerLayoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, -1);
            containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

            childLayoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth() * 4 / 10, -1);
            childLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            if (mode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getmShowView());
                splitView.setLand(false);
            }

            int rsgridviewHeight = bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            mainLayoutParams = new ConstraintLayout.LayoutParams(-1, rsgridviewHeight);


            // Anchors the full-height wrapper to the toolbar top so that it covers both the video
            // and the panel area. A tap anywhere outside the panel then lands on the wrapper and
            // closes it.
            mainLayoutParams.bottomToTop = R.id.bottom_toolbar;

            int containerHeight = bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            containerLayoutParams = new RelativeLayout.LayoutParams(-1, containerHeight);
            containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            int screenHeight1 = bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            childLayoutParams = new ConstraintLayout.LayoutParams(-1, screenHeight1);
            childLayoutParams.topToBottom = R.id.frame_live;
            childLayoutParams.bottomToTop = R.id.bottom_toolbar;
        }
        Animation inAnim = null;
        if (ScreenUtils.isLandscape()) {
            // In landscape, fisheye and PTZ shrink the grid here. Group, stream and talk shrink it
            // inside startInAnim.
            if (mode == Constants.FISH_EYE_MODE || mode == Constants.PTZ_MODE) {
                setLandRSGridViewLayoutParam(false);
            }
            inAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            inAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }

        // A separate local is kept to pass to startInAnim after the listener is set. The listener
        // itself uses the captured mode, which must be effectively final.
        Animation finalInAnim = inAnim;
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // For mode 6, the split view's own fade-in starts 100 ms after the slide-in begins
                // and is skipped if the view was dropped meanwhile.
                if (mode == 6) {
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null) {
                                splitView.fadeInAnim();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tutorials run after the panel has fully slid in: mode 1 shows the PTZ tutorial
                // and mode 2 the fisheye one.
                if (mode == 1) {
                    LiveTutorialView.showPTZTutorialView(mainActivity);
                } else if (mode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startInAnim(mode, finalInAnim, mainLayoutParams, containerLayoutParams, childLayoutParams);

    }

    /**
     * Adds the panel for the mode, sets the show mode (which also updates the GL surface) and
     * starts the slide-in. The stream and face wrappers must already exist, because their show
     * methods create them. Talk also marks the channel as talking, and split alone sets
     * isShowSplit to true.
     */
    private void startInAnim(int mode, Animation finalInAnim, ConstraintLayout.LayoutParams mainLayoutParams, RelativeLayout.LayoutParams containerLayoutParams, ConstraintLayout.LayoutParams childLayoutParams) {
        switch (mode) {
            case Constants.PTZ_MODE:
                mConstraintLayout.addView(ptzToolView, childLayoutParams);
                setShowMode(Constants.PTZ_MODE);
                setDefaultSplitSrc();
                isShowSplit = false;
                ptzToolView.startAnimation(finalInAnim);
                break;
            case Constants.FISH_EYE_MODE:
                mConstraintLayout.addView(fishEyeView, childLayoutParams);
                setShowMode(Constants.FISH_EYE_MODE);
                setDefaultSplitSrc();
                isShowSplit = false;
                // The fish eye view model gets event type 2 on the bus. This fragment's fisheye
                // handler acts only on type 1, so it does not trigger itself.
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                fishEyeView.startAnimation(finalInAnim);
                break;
            case Constants.GROUP_MODE:
                mGroupContainerLayout.addView(groupChannelView, containerLayoutParams);
                mConstraintLayout.addView(mGroupContainerLayout, mainLayoutParams);
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(Constants.GROUP_MODE);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                groupChannelView.startAnimation(finalInAnim);
                break;
            case Constants.STREAM_MODE:
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, containerLayoutParams);
                mConstraintLayout.addView(mStreamTypeContainerLayout, mainLayoutParams);
                setShowMode(Constants.STREAM_MODE);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                streamTypeView.startAnimation(finalInAnim);
                break;
            case Constants.TALK_MODE:
                mConstraintLayout.addView(talkView, childLayoutParams);
                setShowMode(Constants.TALK_MODE);
                setDefaultSplitSrc();
                mLiveViewModel.setTalkToolStatus(true);
                mLiveViewModel.isChannelTalking = true;
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                talkView.startAnimation(finalInAnim);
                break;
            case Constants.SPLIT_MODE:

                mSplitContainerLayout.addView(splitView, containerLayoutParams);
                mConstraintLayout.addView(mSplitContainerLayout, mainLayoutParams);
                setShowMode(Constants.SPLIT_MODE);
                isShowSplit = true;
                splitView.startAnimation(finalInAnim);
                break;
            case Constants.FACE_INTELLIGENCE_MODE:
                mFaceContainerLayout.addView(faceIntelligenceView, containerLayoutParams);
                mConstraintLayout.addView(mFaceContainerLayout, mainLayoutParams);
                isShowSplit = false;

                setShowMode(Constants.FACE_INTELLIGENCE_MODE);
                setDefaultSplitSrc();
                faceIntelligenceView.startAnimation(finalInAnim);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the view model's mode and the GL surface mode equal. closeView, startOutAnim and
     * restoreShowMode all rely on the view model's value.
     */
    private void setShowMode(int mode) {
        mLiveViewModel.mShowMode.set(mode);
        setOpenGLSurfaceShowMode(mode);
    }

    /**
     * Plays the exit animation for the current mode, and all cleanup runs when that animation
     * ends. If no view of the current mode is attached, or the face session is still open, no
     * animation starts and the cleanup, including the reset to the default mode, does not run.
     */
    private void closeView() {

        // The split fade-out is triggered right away and again 100 ms after the slide-out starts.
        // startOutAnim triggers it as well.
        if (mLiveViewModel.mShowMode.get() == Constants.SPLIT_MODE && splitView != null) {
            splitView.fadeOutAnim();
        }
        Animation outAnim = null;
        if (ScreenUtils.isLandscape()) {
            outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_ptz_land_out);
        } else {
            outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_channel_group_out);
        }

        Animation finalOutAnim = outAnim;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mLiveViewModel.mShowMode.get() == Constants.SPLIT_MODE && splitView != null) {
                    splitView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (splitView != null) {
                                splitView.fadeOutAnim();
                            }
                        }
                    }, 100);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Deferring through post keeps the removal of views out of the animation callback.
                // clearChildView detaches every panel before the mode-specific cleanup reads the
                // still-unchanged mode.
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        clearChildView();

                        switch (mLiveViewModel.mShowMode.get()) {
                            case Constants.PTZ_MODE:
                            case Constants.FISH_EYE_MODE:
                            case Constants.GROUP_MODE:
                            case Constants.STREAM_MODE:
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;

                            case Constants.TALK_MODE:
                                // Closing the talk panel ends the talk and clears the channel
                                // talking state that startInAnim set.
                                mTalkViewModel.stopTalk();
                                mLiveViewModel.setTalkToolStatus(false);
                                mLiveViewModel.isChannelTalking = false;
                                if (ScreenUtils.isLandscape()) {
                                    setLandRSGridViewLayoutParam(true);
                                }
                                break;
                            case Constants.SPLIT_MODE:
                                mLiveViewModel.viewStatus.splitSrc.set(R.drawable.ic_split);
                                break;
                            default:
                                break;
                        }

                        setShowMode(Constants.DEFAULT_MODE);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Cleared right away, although the views are removed only after the animation.
        isShowSplit = false;
        startOutAnim(finalOutAnim);
    }

    /**
     * Picks the view to animate from the current mode. Each branch checks that the view exists and
     * is attached. The face panel animates only once its session reports closed.
     */
    private void startOutAnim(Animation finalOutAnim) {
        switch (mLiveViewModel.mShowMode.get()) {
            case Constants.PTZ_MODE:
                if (ptzToolView != null && ptzToolView.getParent() != null) {
                    ptzToolView.startAnimation(finalOutAnim);
                }
                break;
            case Constants.FISH_EYE_MODE:
                if (fishEyeView != null && fishEyeView.getParent() != null) {
                    fishEyeView.startAnimation(finalOutAnim);
                }
                break;
            case Constants.GROUP_MODE:
                if (groupChannelView != null && groupChannelView.getParent() != null) {
                    groupChannelView.startAnimation(finalOutAnim);
                }
                break;
            case Constants.STREAM_MODE:
                if (streamTypeView != null && streamTypeView.getParent() != null) {
                    streamTypeView.startAnimation(finalOutAnim);
                }
                break;
            case Constants.TALK_MODE:
                if (talkView != null && talkView.getParent() != null) {
                    talkView.startAnimation(finalOutAnim);
                }
                break;
            case Constants.SPLIT_MODE:
                if (splitView != null && splitView.getParent() != null) {
                    splitView.fadeOutAnim();
                    splitView.startAnimation(finalOutAnim);
                }
                break;
            case Constants.FACE_INTELLIGENCE_MODE:
                if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
                    if (faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose()) {
                        faceIntelligenceView.startAnimation(finalOutAnim);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Injects the PTZ view model through its own component and initialises PTZ control. It runs
     * again after each rotation.
     */
    private void initPtzViewModel() {
        DaggerPtzComponent.builder().ptzModule(new PtzModule(mainActivity)).build().injectPtzToolViewModel(mPtzToolViewModel);
        mPtzToolViewModel.initPtzControl();
    }

    /**
     * Toggles the PTZ panel. Opening binds it to the selected video first. Closing does not use
     * closeView: it removes only the PTZ view and resets the mode and surface mode directly,
     * restoring the landscape grid width.
     */
    private void showPtzToolView() {
        if (ptzToolView == null) {
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel);
        }

        if (ptzToolView.getParent() == null) {
            mPtzToolViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            showView(Constants.PTZ_MODE);
        } else {
            Animation outAnim = null;
            if (ScreenUtils.isLandscape()) {
                outAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_out);
            } else {
                outAnim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_out);
            }
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mConstraintLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mLiveViewModel.mShowMode.set(Constants.DEFAULT_MODE);
                            setOpenGLSurfaceShowMode(0);
                            mConstraintLayout.removeView(ptzToolView);
                            if (ScreenUtils.isLandscape()) {
                                setLandRSGridViewLayoutParam(true);
                            }
                        }
                    });

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ptzToolView.startAnimation(outAnim);
        }

    }


    /**
     * Toggles the stream type panel inside a transparent tap-to-close wrapper. Opening binds the
     * selected video's view model before the panel appears.
     */
    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }
        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(0x00000000);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mStreamTypeContainerLayout.getParent() == null) {
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());
            showView(Constants.STREAM_MODE);
        } else {
            closeView();
        }
    }


    /**
     * The fisheye view is added directly, without a wrapper, so its own parent decides between
     * opening and closing.
     */
    private void showFishEyeView() {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        if (fishEyeView.getParent() == null) {
            showView(Constants.FISH_EYE_MODE);
        } else {
            closeView();
        }
    }

    /**
     * Opens only when a selected video has a channel and a device, and refuses with a toast when
     * that device is offline. Opening attaches the panel to the video and starts face parameters.
     * A tap outside stops them before closing.
     */
    private void showFaceIntelligenceView() {
        if (mLiveViewModel == null || mLiveViewModel.mVideoViewModel == null) {
            return;
        }

        // clearChildView discards this view after detaching it, so each opening after a close
        // builds a new one.
        if (faceIntelligenceView == null) {
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }
        if (mFaceContainerLayout == null) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    closeView();
                }
            });
        }
        if (mFaceContainerLayout.getParent() == null) {
            LiveVideoViewViewModel liveVideoViewViewModel = mLiveViewModel.mVideoViewModel.get();

            if(liveVideoViewViewModel == null || liveVideoViewViewModel.getRsChannel() == null || liveVideoViewViewModel.getRsChannel().getmDevice() == null){
                return;
            }

            if(!liveVideoViewViewModel.getRsChannel().getmDevice().isConnected.get()){
                ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
                return;
            }

            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.mVideoViewModel.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();
            showView(Constants.FACE_INTELLIGENCE_MODE);
        } else {
            closeView();
        }
    }

    /**
     * Hands the shared sub-view-models to the live view model. It is repeated on each resume and
     * rotation because the live view model's interfaces are cleared in onStop.
     */
    private void addLiveVideoInterface() {
        mLiveViewModel.setmFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    /**
     * Toggles the channel talk panel. It refuses with a toast while device talk is running.
     * Opening clears isDeviceTalk, so a granted permission leaves the talk to the panel, while a
     * denial closes the panel.
     */
    private void showTalkView() {
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }
        if (talkView.getParent() == null) {
            mTalkViewModel.setLiveVideoViewViewModel(mLiveViewModel.mVideoViewModel.get());

            if (mLiveViewModel.isDeviceTalking) {
                ToastUtils.showShort(R.string.LIVE_TALKER_DEVICE_TALKING);
                return;
            }

            showView(Constants.TALK_MODE);
            isDeviceTalk = false;
            // 不管是拥有还是没有权限都要执行，然后判断
            LiveFragmentPermissionsDispatcher.doTalkWithPermissionCheck(this);
        } else {
            closeView();
        }
    }

    /**
     * Detaches every overlay, taking each panel out of its wrapper before the wrapper leaves the
     * layout. References are kept so the panels can be reused, except the face view, which is
     * dropped. It does nothing before the layout is bound.
     */
    private void clearChildView() {
        if (mConstraintLayout == null) {
            return;
        }

        if (splitView != null && splitView.getParent() != null) {
            mSplitContainerLayout.removeView(splitView);
        }

        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }

        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mConstraintLayout.removeView(ptzToolView);
        }

        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }

        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }

        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }

        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }

        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mConstraintLayout.removeView(fishEyeView);
        }

        if (talkView != null && talkView.getParent() != null) {
            mConstraintLayout.removeView(talkView);
        }
        if(mFaceContainerLayout != null && mFaceContainerLayout.getParent() != null){
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }
        if(faceIntelligenceView != null && faceIntelligenceView.getParent() != null){
            ((ViewGroup)faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }

    }

    /**
     * Drops every overlay reference so that the next view builds new ones for the new layout. The
     * fisheye view unregisters its events before it is released.
     */
    private void clearViews() {
        if (splitView != null) {
            splitView = null;
        }

        if (mSplitContainerLayout != null) {
            mSplitContainerLayout = null;
        }

        if (ptzToolView != null) {
            ptzToolView = null;
        }

        if (groupChannelView != null) {
            groupChannelView = null;
        }

        if (mGroupContainerLayout != null) {
            mGroupContainerLayout = null;
        }

        if (streamTypeView != null) {
            streamTypeView = null;
        }

        if (mStreamTypeContainerLayout != null) {
            mStreamTypeContainerLayout = null;
        }

        if (fishEyeView != null) {
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }

        if (talkView != null) {
            talkView = null;
        }

        if(mFaceContainerLayout != null){
            mFaceContainerLayout = null;
        }
        if(faceIntelligenceView != null){
            faceIntelligenceView = null;
        }

    }

    /**
     * Takes the list from whichever layout is current, wires it to the view model and fills it
     * from the device repository. Group 0 is expanded only when there is exactly one device and it
     * is connected. Otherwise it is collapsed.
     */
    private void setupDevExpandAdapter() {
        if (ScreenUtils.isPortrait()) {
            mExpandListView = mBindingView.rlDevChannelLayout.expandList;
        } else {
            mExpandListView = mLandBindView.rlDevChannelLayout.expandList;
        }

        mLiveViewModel.setExpandListView(mExpandListView);

        mDeviceExpandAdapter = new DeviceExpandAdapter(getActivity(), devRepostiory.getList(), mLiveViewModel);

        mExpandListView.setAdapter(mDeviceExpandAdapter);

        if (devRepostiory.getList().size() == 1 && devRepostiory.getList().get(0).isConnected.get()) {
            mExpandListView.expandGroup(0);
        } else {
            mExpandListView.collapseGroup(0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mRSGridView != null) {
            RSLog.e("onConfigurationChanged", "removeView(mRSGridView) start");
            mLiveVideoViewLayout.removeView(mRSGridView);
            RSLog.e("onConfigurationChanged", "removeView(mRSGridView) end");
        }

        clearChildView();
        // Removes the old root so that only the newly inflated layout stays in the fragment's
        // container.
        mContainer.removeAllViews();
        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(mInflater, R.layout.live_frag, mContainer, true);
            mBindingView.setViewmodel(mLiveViewModel);
            ButterKnife.bind(this, mBindingView.getRoot());
            setUpToolBar(mBindingView.getRoot());
            mainActivity.onDrawerSlideOpenAble(true);
            setupDevExpandAdapter();
            mLiveViewModel.viewStatus.isLand.set(false);
            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        } else {
            mLandBindView = DataBindingUtil.inflate(mInflater, R.layout.live_frag_land, mContainer, true);
            setupDevExpandAdapter();
            mLandBindView.setViewmodel(mLiveViewModel);
            ButterKnife.bind(this, mLandBindView.getRoot());
            mainActivity.onDrawerSlideOpenAble(false);
            mLiveViewModel.viewStatus.isLand.set(true);
            StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.trans_bg), false);
        }

        RSLog.e("onConfigurationChanged", "addView(mRSGridView) start");

        if (ScreenUtils.isPortrait()) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int heightByScale = LocalConfigUtil.getAspectRatio(SharePreferenceUtil.getInt(mainActivity, "configVideoAspectRatio", 1), screenWidth);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, heightByScale);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            mLiveVideoViewLayout.addView(mRSGridView, layoutParams);
        }

        RSLog.e("onConfigurationChanged", "addView(mRSGridView) end");
        setBottomToolbarHeight();

        addLiveVideoInterface();
        initPtzViewModel();
        // Runs after the new layout is measured. restoreShowMode goes through showView, which
        // reads toolbar and frame positions in portrait.
        mConstraintLayout.post(new Runnable() {
            @Override
            public void run() {
                restoreShowMode();
                restoreToolButton();
            }
        });
        RSLog.e("onConfigurationChanged", "end");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Restores the face tool button's state after rotation through the view model. It does nothing
     * without a view model.
     */
    private void restoreToolButton() {
        if (mLiveViewModel == null){
            return;
        }
        mLiveViewModel.showFaceView();
    }

    /**
     * Reopens the panel recorded in the mode, using the new layout's sizes. Every panel is
     * detached first, so each show method takes its opening branch, and isShowSplit is cleared so
     * the split picker opens instead of closing. Any other mode reopens nothing.
     */
    private void restoreShowMode() {
        if (mLiveViewModel.mShowMode.get() == null) {
            return;
        }
        clearChildView();
        int mode = mLiveViewModel.mShowMode.get();
        if (mode == Constants.SPLIT_MODE) {
            isShowSplit = false;
            showSplitView();
        } else if (mode == Constants.PTZ_MODE) {
            showPtzToolView();
        } else if (mode == Constants.FISH_EYE_MODE) {
            showFishEyeView();
        } else if (mode == Constants.GROUP_MODE) {
            showGroupView();
        } else if (mode == Constants.STREAM_MODE) {
            showStreamTypeView();
        } else if (mode == Constants.TALK_MODE) {
            showTalkView();
        }
    }

    /**
     * In landscape the tool nav is shown first. Posting reads the toolbar's Y only after layout,
     * then passes it to the view model.
     */
    private void setBottomToolbarHeight() {
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.viewStatus.isShowLandToolNav.set(true);
        }
        bottomToolbar.post(new Runnable() {
            @Override
            public void run() {
                mLiveViewModel.setBootmToolbarTop((int) bottomToolbar.getY());
            }
        });

    }

    /**
     * onTalk is called only while the view model reports device talk active, and onStop calls this
     * before stopping all playback.
     */
    private void closeTalk() {
        if (mLiveViewModel.isDeviceTalking) {
            mLiveViewModel.onTalk();
        }
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    /**
     * Keys and formats match restoreLiveData. channelNos comes from getStopChannels in the
     * "key:position;" form that getChannels parses.
     */
    private void saveLiveData() {
        SharePreferenceUtil.setInt(mainActivity, "splitMode", mLiveGridAdapter.getmShowView());
        SharePreferenceUtil.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());
        SharePreferenceUtil.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());
        SharePreferenceUtil.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
        SharePreferenceUtil.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
    }

    @Override
    public void onDestroyView() {

        mContainer.removeAllViews();
        clearChildView();
        clearViews();
        super.onDestroyView();
    }

    /**
     * Creates the handler only once, so a second onActivityCreated keeps the existing one.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new ProcessHandler(this);
        }

    }

    /**
     * Holds the fragment weakly, so queued messages do not keep it alive. A message arriving after
     * the fragment is gone only records a crash-info entry, and no message type is otherwise
     * handled.
     */
    static class ProcessHandler extends Handler {
        WeakReference<LiveFragment> mWeakReference;

        public ProcessHandler(LiveFragment mActivity) {
            this.mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakReference != null) {
                LiveFragment liveActivity = mWeakReference.get();
                if (liveActivity == null) {
                    CrashHandler.saveCrashInfo2File("LiveActivity-888");
                    return;
                }
            } else {
                CrashHandler.saveCrashInfo2File("LiveActivity-889");
            }
        }
    }

    @Override
    public void onCastChannel(RSChannel channel) {

        if (mCastSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                RSLog.e(TAG, "onStatusUpdated: ");
            }

            @Override
            public void onMetadataUpdated() {
                RSLog.e(TAG, "onMetadataUpdated: ");
            }

            @Override
            public void onQueueStatusUpdated() {
                RSLog.e(TAG, "onQueueStatusUpdated: ");
            }

            @Override
            public void onPreloadStatusUpdated() {
                RSLog.e(TAG, "onPreloadStatusUpdated: ");
            }

            @Override
            public void onSendingRemoteMediaRequest() {
                RSLog.e(TAG, "onSendingRemoteMediaRequest: ");
            }

            @Override
            public void onAdBreakStatusUpdated() {
                RSLog.e(TAG, "onAdBreakStatusUpdated: ");
            }
        });

        long devicePkey = channel.getmDevice().getModel().getPrimaryKey();
        // The device key is stored before the query. So if the query or JSON parsing fails, later
        // calls for the same device reuse whatever address and port were cached before.
        if (lastDevicePkey != devicePkey) {
            lastDevicePkey = devicePkey;
            String parameter = RSRemoteSetting.getParameter(channel.getmDevice(), SDKDefine.MessageType.MsgParamNetworkBase, 1000, null);
            // An empty or "err" reply counts as failure, and nothing is loaded.
            if (parameter.equals("") || parameter.equals("err")) {
                RSLog.e(TAG, "MsgParamNetworkBase Error");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(parameter);
                ipAddr = getIpAddr(jsonObject.getJSONArray("IPAddr"));
                castPort = jsonObject.getInt("WebPort");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // For normal connections the device's own stored address replaces the IP from the network
        // settings, while the port still comes from WebPort.
        if (channel.getmDevice().getConnectionType() == RSDefine.ConnectionType.CONNECTION_NORMAL) {
            ipAddr = channel.getmDevice().getModel().getAddress();
        }
        // Channel numbers start at 0 while the stream path counts from 1, so channel 0 becomes
        // CH1.
        int chNO = channel.getModel().getChannelNO() + 1;
        String url = "http://" + ipAddr + ":" + castPort + "/hls/live/CH" + chNO + "/1/livetop.m3u8";
        RSLog.e(TAG, url);
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, channel.getmDevice().getModel().getDevName());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, channel.getModel().getChannelName());
        remoteMediaClient.load(new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/mp4")
                .setMetadata(movieMetadata)
                .build(), true);
    }

    /**
     * Port and address are cached across calls and tied to lastDevicePkey.
     */
    private int castPort;
    private String ipAddr = "";

    /**
     * Joins the "item" integers of the first four array entries with dots. A shorter array throws
     * JSONException, which onCastChannel catches.
     */
    private String getIpAddr(JSONArray jsonArray) throws JSONException {
        return jsonArray.getJSONObject(0).getInt("item") + "." + jsonArray.getJSONObject(1).getInt("item") + "." + jsonArray.getJSONObject(2).getInt("item") + "." + jsonArray.getJSONObject(3).getInt("item");
    }

    /**
     * -1 makes the first cast always query the device's network settings.
     */
    private long lastDevicePkey = -1;

    @Override
    public void onCastStateChanged(int i) {
        RSLog.e(TAG, "onCastStateChanged" + i);
        if (i != CastState.NO_DEVICES_AVAILABLE) {
            showCastBtn(true);
        } else {
            showCastBtn(false);
        }

        if (i == CastState.CONNECTED) {
            mLiveViewModel.isCastConnected.set(true);
        } else {
            mLiveViewModel.isCastConnected.set(false);
        }
    }

    /**
     * The cast button is looked up only in setUpToolBar, which runs in portrait, so it can be
     * null.
     */
    private void showCastBtn(boolean show) {
        if (mCastBtn != null) {
            mCastBtn.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }


    /**
     * Start and resume count as connected. End and any failure count as disconnected and drop the
     * session. Suspension only remembers the session and marks casting as disconnected.
     */
    private class MySessionManagerListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            // Kept so that onApplicationConnected can stop this session's media once a session
            // connects again.
            lastSession = session;
            mLiveViewModel.isCastConnected.set(false);
            RSLog.e(TAG, "onSessionSuspended: >>>>>>>>>>>>>" + reason);
            ToastUtils.showShort("Cast Device interruption!");
        }

        @Override
        public void onSessionEnding(CastSession session) {

        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {

        }

        @Override
        public void onSessionStarting(CastSession session) {

        }


        /**
         * Stops playback on a previously suspended session before using the new one, then clears
         * it, so the suspension is handled once.
         */
        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;
            if (lastSession != null) {
                RemoteMediaClient remoteMediaClient = lastSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.stop();
                }
                lastSession = null;
            }

            mLiveViewModel.isCastConnected.set(true);
            RSLog.e(TAG, "onApplicationConnected");
        }

        private void onApplicationDisconnected() {
            mCastSession = null;
            mLiveViewModel.isCastConnected.set(false);
            RSLog.e(TAG, "onApplicationDisconnected");
        }

    }

    /**
     * setTouchUp measures horizontal movement from this position.
     */
    public void setTouchDown(float x) {
        mRawX = x;
    }

    /**
     * Landscape only. A release more than 19 px from the down x is a swipe and is ignored (down
     * 100, up 115 counts as a tap; up 130 does not). A tap shows the tool nav, in default mode
     * only, with a 5 s auto-hide, or hides it when the tap falls outside the toolbar and device
     * list.
     */
    public void setTouchUp(float x, float y) {
        if (Math.abs(x - mRawX) >= 20) {
            return;
        }
        if (ScreenUtils.isLandscape() && mLandBindView != null) {
            if (mLandBindView.rlDevChannelLayout.rlDev.isShown()) {
                Rect rect = new Rect();
                Rect rect1 = new Rect();
                mLandBindView.bottomToolbar.llLiveTool.getHitRect(rect1);
                mLandBindView.rlDevChannelLayout.rlDev.getHitRect(rect);
                // While the device list is shown, the y used for the hit test is the screen height
                // minus the raw y. Example: height 1080 and y 1000 give 80.
                int hitY = (int) (ScreenUtils.getScreenHeight() - y);
                int hitX = (int) (x);
                if (!rect.contains(hitX, hitY) && !rect1.contains(hitX, hitY)) {
                    if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                        mLiveViewModel.viewStatus.isShowLandToolNav.set(false);
                    } else {
                        if (mLiveViewModel.mShowMode.get() == Constants.DEFAULT_MODE) {
                            mLiveViewModel.viewStatus.isShowLandToolNav.set(true);
                            RxTimerUtil.timer(5 * 1000, this);
                        }
                    }
                }
            } else {
                if (mLandBindView.bottomToolbar.llLiveTool.isShown()) {
                    Rect rect = new Rect();
                    mLandBindView.bottomToolbar.llLiveTool.getHitRect(rect);
                    if (!rect.contains((int) x, (int) y)) {
                        RxTimerUtil.cancel();
                        mLiveViewModel.viewStatus.isShowLandToolNav.set(false);
                    }
                } else {
                    if (mLiveViewModel.mShowMode.get() == Constants.DEFAULT_MODE) {
                        mLiveViewModel.viewStatus.isShowLandToolNav.set(true);
                        RxTimerUtil.timer(5 * 1000, this);
                    }
                }
            }
        }
    }


    @Override
    public void doNext(long number) {
        RxTimerUtil.cancel();
        if (ScreenUtils.isLandscape()) {
            mLiveViewModel.viewStatus.isShowLandToolNav.set(false);
        }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void doTalk() {
        if (isDeviceTalk) {
            mLiveViewModel.doTalk();
        }
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void doWithoutRecord() {
        ToastUtils.showLong(R.string.AUTHORITY_NOTICE_MICROPHONE_CONTENT);
        mLiveViewModel.talkPermissionObservable.set("");
        if (!isDeviceTalk) {
            closeView();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LiveFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
