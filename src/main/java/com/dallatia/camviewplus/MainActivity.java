/*
 * Hosts the app's main screens as fragments in one content frame, switches between them from a
 * side drawer, from fragment callbacks and from alarm notifications, and shows the first-run
 * prompts. At startup it picks the server list or the Live screen, starts push-device syncing on
 * background threads, and may route through a password or fingerprint screen before the privacy
 * and user-plan prompts. Every screen change goes through changeFragment and then addFragment,
 * which share mCurrentFragment and mLiveFragment. changeFragment overwrites mCurrentFragment only
 * after addFragment has used it as the outgoing screen. The Live fragment is hidden and kept
 * rather than replaced, so returning to it reuses the same instance.
 */
package com.dallatia.camviewplus;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;
import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.adapter.MenuAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.datagenerator.MessageRecevierHelper;
import com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil;
import com.dallatia.camviewplus.notification.pushUtil.TuTkPushUtil;
import com.dallatia.camviewplus.notification.service.FirebaseMessageService;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.utils.ISnapShotLayoutInterface;
import com.dallatia.camviewplus.utils.RSKeys;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragments reach the activity through IfragmentCallBack to switch screens or open the drawer.
 * ISnapShotLayoutInterface exposes a full-size overlay frame that can be laid over the content
 * area.
 */
public class MainActivity extends BaseActivity implements IfragmentCallBack, ISnapShotLayoutInterface {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Both repositories are shared singletons. The alarm repository supplies the unread-count
     * observable for the Notifications menu item and stores alarms opened from notifications. The
     * device repository resolves push IDs to devices.
     */
    private AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    public DrawerLayout mDrawerLayout;
    /**
     * The fragment last put in contentFrame. addFragment reads it as the fragment being left, so
     * changeFragment updates it only afterwards. onAttachFragment fills it when it is still null,
     * which covers fragments the manager re-adds after a restore.
     */
    private BaseFragment mCurrentFragment;
    @BindView(R.id.nav_list)
    ListView mNavListView;
    @BindView(R.id.menu_layout_left)
    LinearLayout mMenuLeftLayout;
    private List<MenuItem> mMenuItems = new ArrayList<MenuItem>();
    private MenuAdapter mMenuAdapter;
    private CastContext mCastContext;
    private Disposable mDisposable;
    /**
     * Holds an intent delivered while the activity is running until the next onResume handles it.
     * operationIntent clears it after use.
     */
    Intent onNewIntent = null;
    @BindView(R.id.contentFrame)
    FrameLayout mContentLayout;
    /**
     * The Live fragment instance that is kept across screen changes. Leaving Live hides and
     * detaches it instead of removing it, so changeFragment finds it again by the tag "Live".
     */
    private LiveFragment mLiveFragment;
    private String mTitle = "Live";
    /**
     * Both push helpers are created lazily on an io thread the first time their sync runs.
     */
    private GCMPushUtil mGcmPushUtil;

    private TuTkPushUtil mTutkPushUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDrawer();
        setUpMenu();

        // Cast is set up only when the product config enables it. If creation throws, the error is
        // logged and getmCastContext returns null.
        if (ProductUtil.appConfig.isEnableCast()) {
            try {
                //init cast
                mCastContext = CastContext.getSharedInstance(this);
            } catch (Exception e) {
                RSLog.e(TAG, e.toString());
            }
        }

        // The initial screen is chosen only on a fresh start. On a restore, the fragment manager
        // re-adds the saved fragments itself and onAttachFragment records the current one. With no
        // saved devices the server list is shown, otherwise Live.
        if (savedInstanceState == null) {
            if (deviceRepostiory.getList().size() == 0) {
                ServerListFragment fragment = ServerListFragment.newInstance();
                // The tag "server_list" matches the one changeFragment looks up, so a later drawer
                // selection reuses this instance.
                getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, fragment, "server_list").commit();
                mCurrentFragment = fragment;
            } else {
                if (mLiveFragment == null) {
                    mLiveFragment = LiveFragment.newInstance();
                    BuglyLog.e(TAG, "onCreate mLiveFragment");
                }

                if (!mLiveFragment.isAdded()) {
                    // The tag "Live" lets changeFragment and addFragment find and reuse this
                    // instance later.
                    getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, mLiveFragment, "Live").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(mLiveFragment).commit();
                }
                mCurrentFragment = mLiveFragment;
            }
        }

        FileManagerUtil.INSTANCE.loadFiles();

        // The stored user setting wins. The product config value is used only as the default when
        // nothing has been saved.
        if (SharePreferenceUtil.getBoolean(this, RSKeys.KEY_CONFIG_LOCK_SCREEN, ProductUtil.appConfig.isLockScreen())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        checkLanguageChanged();
        // Both syncs run on io threads, so onCreate returns without waiting for them.
        synchVVPushDev();
        synchTutkPushDev();

        // Runs last, after the first fragment is committed, so the lock screen or the prompts open
        // over a screen that is already set up.
        validateProcess();
    }

    /**
     * When a password is set, the finger or password screen is started with request code 0, and
     * the privacy and user-plan prompts wait for its result in onActivityResult. Without a
     * password they are shown at once. The fingerprint screen is chosen only when both flags are
     * set.
     */
    private void validateProcess(){
        boolean isSetPassword = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetPassword", false);
        boolean isSetFinger = SharePreferenceUtil.getBoolean(getApplicationContext(), "isSetFinger", false);
        if (isSetPassword) {
            Intent intent = new Intent();
            if (isSetFinger) {
                intent.setClass(this, FingerPasswdActivity.class);
            } else {
                intent.setClass(this, PassWordChangeActivity.class);
            }
            intent.putExtra("isClose", false);
            intent.putExtra("isFromMainActivity", true);
            startActivityForResult(intent, 0);
        } else {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK skips both prompts. The request code is not checked, so
        // a RESULT_OK from any activity started for a result triggers them as well.
        if (resultCode == RESULT_OK) {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    /**
     * The Observable emits the lazily built helper once. Both subscribe and observe run on the io
     * scheduler, so the network sync never runs on the main thread. The consumer uses the field,
     * which is the same object that was emitted.
     */
    private void synchVVPushDev() {
        Observable.create((ObservableEmitter<GCMPushUtil> emitter) -> {
            if (mGcmPushUtil == null) {
                mGcmPushUtil = new GCMPushUtil();
            }
            emitter.onNext(mGcmPushUtil);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(gcmPushUtil -> {
                    RSLog.i(TAG, "=============>> synchVVPushDev");
                    mGcmPushUtil.syncVVPushDev(getApplicationContext());
                });
    }

    /**
     * Works like synchVVPushDev, but hands the repository's list of TUTK push devices to the TUTK
     * helper on an io thread.
     */
    private void synchTutkPushDev() {
        Observable.create((ObservableEmitter<TuTkPushUtil> emitter) -> {
            if (mTutkPushUtil == null) {
                mTutkPushUtil = new TuTkPushUtil();
            }
            emitter.onNext(mTutkPushUtil);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tutkPushUtil -> {
                    RSLog.i(TAG, "=============>> synchTutkPushDev");
                    mTutkPushUtil.syncTuTkPush(deviceRepostiory.getTutkPushDevice());
                });
    }


    /**
     * When AppUtil reports a language change, the message helper reloads its data. Otherwise
     * nothing happens.
     */
    public void checkLanguageChanged() {
        if (AppUtil.isLanguageChanged(this)) {
            RSLog.e(TAG, "=============>> LANGUAGE CHANGE");
            MessageRecevierHelper.initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initRXBus();
        operationIntent();
        mSnapShotLayout = new FrameLayout(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called here. operationIntent prefers this field over getIntent and
        // clears it afterwards.
        onNewIntent = intent;
    }

    /**
     * A background message, launch extras or a new intent all end up in one of two alarm paths
     * chosen by the action. Both the stored intent and the activity intent are cleared at the end,
     * so the same alarm is not replayed on the next resume.
     */
    private void operationIntent() {
        Intent intent = onNewIntent == null ? getIntent() : onNewIntent;
        if (intent != null) {
            // A notification Firebase showed in the background starts the launcher with the message's data as extras.
            AlarmInfoModel bgAlarmInfoModel = FirebaseMessageService.getAlarmInfoModelByBgMessage(intent.getExtras());
            // The message is rewritten into the background-alarm action with its model as JSON, so
            // the next check handles it like an alarm intent from the app's own notification. For
            // example, a message that parses to a model makes the branch below call
            // startPlayAlarmVideoService.
            if (bgAlarmInfoModel != null) {
                intent.setAction(RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue()).putExtra("AlarmInfoModel", new Gson().toJson(bgAlarmInfoModel));
            }
            // The background path goes through PNotificationService. The ProcessPlayAlarmVideo
            // path switches fragments directly from the intent's extras.
            if (RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue().equals(intent.getAction())) {
                String alarmInfoModel = intent.getStringExtra("AlarmInfoModel");
                if (!TextUtils.isEmpty(alarmInfoModel)) {
                    AlarmInfoModel alarmInfoModel1 = new Gson().fromJson(alarmInfoModel, AlarmInfoModel.class);
                    startPlayAlarmVideoService(alarmInfoModel1);
                }
            } else if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(intent.getAction())) {
                processPlayAlarmVideo(intent.getExtras());
            }
        }
        // After this, getIntent returns null, so later resumes skip handling until onNewIntent
        // delivers a new intent.
        setIntent(null);
        onNewIntent = null;
    }

    /**
     * Wraps the model, marks it selected and inserts it into the alarm repository, then sends it
     * to PNotificationService under the ProcessPlayAlarmVideo action with the key "RSAlarmInfo". A
     * null model does nothing.
     */
    private void startPlayAlarmVideoService(AlarmInfoModel alarmInfoModel1) {
        if (alarmInfoModel1 != null) {
            RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(alarmInfoModel1);
            rsAlarmInfo.updateSeleted(true);
            alarmInfoRepostiory.insertRSAlarmInfo(rsAlarmInfo);
            Bundle bundle = new Bundle();
            bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
            Intent intent = new Intent(getBaseContext(), PNotificationService.class);
            intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
            intent.putExtras(bundle);
            startService(intent);
        }
    }

    private void initRXBus() {
        // Events are delivered on the main thread because they can switch fragments. Only two
        // event types are handled, and only when the payload is a Bundle. Other types or payloads
        // are ignored.
        mDisposable = RxBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        if (RSDefine.ActionEventType.ProcessDevicePush.equals(actionEvent.getEventType())) {
                            Object object = actionEvent.getObject();
                            if (object instanceof Bundle) {
                                Bundle bundle = (Bundle) object;
                                Intent intent = new Intent(getApplicationContext(), PushRegisterIntentService.class);
                                intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                                intent.putExtras(bundle);
                                startService(intent);
                            }
                        } else if (RSDefine.ActionEventType.ProcessServerListVideo.equals(actionEvent.getEventType())) {
                            Object object = actionEvent.getObject();
                            if (object instanceof Bundle) {
                                Bundle bundle = (Bundle) object;
                                processServerListVideo(bundle);
                            }
                        }
                    }
                });
    }

    /**
     * The channels are copied under "playChannels" with a flag that tells the Live screen the
     * request came from the server list. The switch happens only when playModel is "server_list".
     * Any other value builds the bundle and stops.
     */
    private void processServerListVideo(Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) return;
        String playModel = bundle.getString("playModel");
        List<RSChannel> channels = (List<RSChannel>) bundle.getSerializable("ServerListInfo");
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("playChannels", (Serializable) channels);
        bundle1.putBoolean("fromServerListInto", true);
        if ("server_list".equals(playModel)) {
            changeFragment("Live", bundle1);
        }
    }

    /**
     * Builds the Live or playback arguments from an alarm. These are the channels plus the alarm
     * time and type, with a flag saying they came from an alarm. It switches only for playModel
     * "Live" or "remote_playback". The channel list can be null and is still passed on.
     */
    private void processPlayAlarmVideo(Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) return;
        String playModel = bundle.getString("playModel");
        RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (rsAlarmInfo == null) {
            Log.e(TAG, "======>: no alarm record to show");
            return;
        }
        ArrayList<RSChannel> rsChannels = null;
        // Pushes of the DallaTiaPush type and face or human-vehicle alarms treat the channel ID as
        // one channel number. Other alarms decode it through MessageRecevierHelper into possibly
        // several channel indexes.
        if (RSDefine.RSPushType.DallaTiaPush.getValue() == rsAlarmInfo.getAlarmInfoModel().getPushType()
                || RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == rsAlarmInfo.getAlarmInfoModel().getAlarmType()
                || RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == rsAlarmInfo.getAlarmInfoModel().getAlarmType()) {
            rsChannels = getRsChannelListByPushChannel(rsAlarmInfo.getAlarmInfoModel());
        } else {
            rsChannels = getRSChannelList(rsAlarmInfo.getAlarmInfoModel());
        }

        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("playChannels", rsChannels);
        bundle1.putBoolean("fromAlramInto", true);
        bundle1.putLong("AlarmTime", rsAlarmInfo.getAlarmInfoModel().getAlarmTime());
        bundle1.putInt("AlarmType", rsAlarmInfo.getAlarmInfoModel().getAlarmType());

        if ("Live".equals(playModel)) {
            changeFragment("Live", bundle1);
        } else if ("remote_playback".equals(playModel)) {
            changeFragment("remote_playback", bundle1);
        }
    }

    /**
     * Returns null when the model, the device for its push ID or the decoded index list is null.
     * Indexes the device has no channel for are skipped. For example, indexes [0, 2] on a device
     * with only channel 0 give a one-item list. If none match, the list is empty.
     */
    private ArrayList<RSChannel> getRSChannelList(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) return null;
        RSDevice rsDevice = deviceRepostiory.getDeviceByPushID(alarmInfoModel.getPushID());
        if (rsDevice == null) return null;

        List<Integer> nos = MessageRecevierHelper.getChannelIndexByChannelId(alarmInfoModel.getChannelID());
        if (nos == null) return null;

        ArrayList<RSChannel> rsChannels = new ArrayList<>();
        for (Integer no : nos) {
            RSChannel rsChannelByNo = rsDevice.getChannelByNo(no);
            if (rsChannelByNo == null) continue;
            rsChannels.add(rsChannelByNo);
        }
        return rsChannels;
    }

    /**
     * The channel ID is parsed as a decimal number, so "3" selects channel number 3. A non-numeric
     * ID makes Integer.valueOf throw NumberFormatException. Returns null when the model or the
     * device is missing.
     */
    private ArrayList<RSChannel> getRsChannelListByPushChannel(AlarmInfoModel alarmInfoModel) {
        if (alarmInfoModel == null) return null;
        RSDevice rsDevice = deviceRepostiory.getDeviceByPushID(alarmInfoModel.getPushID());
        if (rsDevice == null) return null;

        ArrayList<RSChannel> rsChannels = new ArrayList<>();
        rsChannels.add(rsDevice.getChannelByNo(Integer.valueOf(alarmInfoModel.getChannelID())));
        return rsChannels;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing stops fragment switches from bus events while the activity is not in front.
        // Setting the field to null makes the same check in onStop a no-op.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * The scrim is made transparent, so the content stays visible under the open drawer. In
     * landscape the menu view is removed, so there is no drawer to open. In portrait it is added
     * back only when it has no parent, because adding a view that already has one would throw.
     */
    private void initDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.setStatusBarBackground(R.color.colorPrimaryDark);

        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        mDrawerLayout.setClickable(true);

        mDrawerLayout.addDrawerListener(simpleDrawerListener);

        if (ScreenUtils.isLandscape()) {
            mDrawerLayout.removeView(mMenuLeftLayout);
        } else {
            if (mMenuLeftLayout.getParent() == null) {
                mDrawerLayout.addView(mMenuLeftLayout);
            }
        }
    }

    /**
     * Locking closed stops the drawer from being opened by a swipe. Unlocking restores the swipe.
     */
    public void onDrawerSlideOpenAble(boolean openAble) {
        if (mDrawerLayout != null) {
            if (openAble) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mMenuLeftLayout);
            } else {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mMenuLeftLayout);
            }
        }
    }

    /**
     * The drawable IDs also act as keys in navClickListener, so a new item needs a matching case
     * there. The Notifications item gets the repository's unread-count observable to show the
     * count.
     */
    private void setUpMenu() {
        mMenuItems.clear();
        mMenuItems.add(new MenuItem(R.drawable.ic_remotesetting, getString(R.string.MENU_REMOTE_SETTING)));

        mMenuItems.add(new MenuItem(R.drawable.ic_localsetting, getString(R.string.MENU_LOCAL_SETTING)));

        mMenuItems.add(new MenuItem(R.drawable.ic_file, getString(R.string.MENU_FILE)));
        mMenuItems.add(new MenuItem(R.drawable.ic_serverlist, getString(R.string.MENU_DEVICE)));

        mMenuItems.add(new MenuItem(R.drawable.ic_notifications, getString(R.string.MENU_NOTIFICATIONS), alarmInfoRepostiory.obserUnselectedCount));

        mMenuItems.add(new MenuItem(R.drawable.ic_help, getString(R.string.MENU_HELP)));
        mMenuItems.add(new MenuItem(R.drawable.ic_about, getString(R.string.MENU_ABOUT)));

        mMenuAdapter = new MenuAdapter(this);
        mMenuAdapter.setItemList(mMenuItems);
        mNavListView.setAdapter(mMenuAdapter);

        mNavListView.setOnItemClickListener(navClickListener);
    }

    AdapterView.OnItemClickListener navClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The drawer is closed first. The fragment switch waits for the close to finish, so
            // the transaction does not run during the slide animation.
            mDrawerLayout.closeDrawer(GravityCompat.START);

            // Guards against a position past the end of the list. An icon with no matching case
            // leaves title unchanged, and the last tag is shown again.
            if (mMenuItems.size() <= i) return;
            switch (mMenuItems.get(i).getResId()) {
                case R.drawable.ic_remotesetting:
                    title = "remote_setting";
                    break;
                case R.drawable.ic_localsetting:
                    title = "local_setting";
                    break;
                case R.drawable.ic_file:
                    title = "file";
                    break;
                case R.drawable.ic_serverlist:
                    title = "server_list";
                    break;
                case R.drawable.ic_notifications:
                    title = "Notifications";
                    break;
                case R.drawable.ic_help:
                    title = "help";
                    break;
                case R.drawable.ic_about:
                    title = "about";
                    break;
            }
            // the fragment is switched once the drawer has finished closing
            mDrawerLayout.addDrawerListener(drawerListener);
        }
    };
    /**
     * The tag of the fragment waiting for the drawer to finish closing. It is written by
     * navClickListener and read by drawerListener.
     */
    String title = "Live";

    /**
     * Permanent listener registered in initDrawer and removed in onDestroy. Making the opened
     * drawer clickable keeps touches from reaching the content under the transparent scrim.
     */
    private DrawerLayout.SimpleDrawerListener simpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {

        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.setClickable(true);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
        }

    };

    /**
     * One-shot listener. It switches to the tag in title once, then unregisters itself.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            Log.d(TAG, "=======>>drawerListener ");
            // An offset of 0 means the drawer is fully closed. Intermediate offsets during the
            // close are ignored.
            if (slideOffset == 0) {
                changeFragment(title, null);
                mDrawerLayout.removeDrawerListener(drawerListener);
            }
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reuses a fragment already in the manager under the tag, or creates a new one. A Bundle
     * becomes the arguments for Live and playback, and an RSGroup goes to the group editor.
     * addFragment runs before mCurrentFragment is updated because it needs the outgoing fragment.
     */
    private void changeFragment(String tag, Object object) {
        Log.e("changeFragment", tag);

        // When no screen has been recorded yet, Live is treated as the outgoing screen.
        if (mCurrentFragment == null) {
            mCurrentFragment = mLiveFragment;
        }

        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        boolean shouldCreate = (fragment == null);
        switch (tag) {
            case "Live":
                if (fragment == null) {
                    fragment = LiveFragment.newInstance();
                }

                if (object instanceof Bundle) {
                    fragment.setArguments((Bundle) object);
                }
                break;
            case "remote_playback":
                if (fragment == null) {
                    fragment = RemotePlayBackFragment.newInstance();
                }
                if (object instanceof Bundle) {
                    fragment.setArguments((Bundle) object);
                }
                break;
            case "remote_setting":
                if (fragment == null) {
                    fragment = RemoteSettingFragment.newInstance();
                }
                break;
            case "server_list":
                if (fragment == null) {
                    fragment = ServerListFragment.newInstance();
                }
                break;
            case "local_setting":
                if (fragment == null) {
                    fragment = LocalFragment.newInstance();
                }
                break;
            case "about":
                if (fragment == null) {
                    fragment = AboutFragment.newInstance();
                }
                break;
            case "edit_group":
                if (fragment == null) {
                    fragment = EditGroupFragment.newInstance();
                }
                // Any non-null object is cast to RSGroup, so another type throws
                // ClassCastException.
                if (object != null) {
                    RSGroup rsGroup = (RSGroup) object;
                    ((EditGroupFragment) fragment).setRsGroup(rsGroup);
                }
                break;
            case "Notifications":
                if (fragment == null) {
                    fragment = NotificationFragment.newInstance();
                }
                break;
            case "file":
                if (fragment == null) {
                    fragment = FileFragment.newInstance();
                }
                break;
            case "help":
                if (fragment == null) {
                    fragment = HelpFragment.newInstance();
                }
                break;
        }
        addFragment(fragment, shouldCreate, tag);
        // The new screen becomes current. Choosing Live also updates the kept instance, so later
        // returns reuse it.
        mCurrentFragment = fragment;
        if (fragment instanceof LiveFragment) {
            mLiveFragment = (LiveFragment) fragment;
        }
    }

    /**
     * Four cases. First entry to Live, when nothing is kept yet, replaces the frame. Returning to
     * the kept Live removes the outgoing screen and shows and attaches Live. Leaving Live hides
     * and detaches it and adds the new screen. Moving between two other screens replaces the
     * frame. Choosing Live while it is already current commits nothing.
     */
    private void addFragment(BaseFragment fragment, boolean shouldCreate, String title) {
        // Only logs for crash reports. The result does not depend on it.
        if (mCurrentFragment == null) {
            BuglyLog.e(TAG, "addFragment mCurrentFragment is null, title is " + title);
            if (mLiveFragment == null) {
                BuglyLog.e(TAG, "addFragment mLiveFragment is null");
            }
        }
        mTitle = title;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (fragment instanceof LiveFragment) {
            if (mLiveFragment == null) {
                RSLog.w(TAG, "addFragment, first time enter LiveFragment");
                transaction.replace(R.id.contentFrame, fragment, "Live").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            } else {
                // when back to Live Fragment
                if (fragment == mLiveFragment && mCurrentFragment != mLiveFragment) {
                    RSLog.w(TAG, "addFragment, return back to LiveFragment");
                    transaction.detach(mCurrentFragment).remove(mCurrentFragment).show(fragment).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).attach(fragment).commit();
                }
            }

        } else {
            // A null current fragment, or any current screen other than Live, uses replace. For
            // example, File to Help swaps the frame.
            if (mCurrentFragment == null || mCurrentFragment != mLiveFragment) {
                RSLog.e(TAG, "addFragment, " + "fragment: " + fragment.getClass().getSimpleName());
                transaction.replace(R.id.contentFrame, fragment, title).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            } else {
                // when transfer to other fragment
                RSLog.w(TAG, "addFragment, leave mLiveFragment");
                // Live stays in the manager under the tag "Live" while hidden and detached, so
                // changeFragment finds it again later.
                transaction.detach(mCurrentFragment).hide(mCurrentFragment).add(R.id.contentFrame, fragment, title).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the cast reference and removes the permanent drawer listener before the activity
        // goes away.
        mCastContext = null;
        mDrawerLayout.removeDrawerListener(simpleDrawerListener);
        if ("com.client.mobilecmssafe".equals("com.cdoublespro.client")
                && SharePreferenceUtil.getBoolean(this, "configClearCache", false)) {
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then removes the tutorial overlay. On Live it asks to
        // confirm leaving the app. On any other screen it returns to Live, and in portrait it
        // unlocks the drawer swipe, since a fragment may have locked it.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (getmTutorialView() != null) {
            removeTutorialView();
        } else {
            if (mCurrentFragment instanceof LiveFragment) {
                RSLog.e(TAG, "=======mCurrentFragment is livefragment=");
                exit();
            } else {
                changeFragment("Live", null);
                if (ScreenUtils.isPortrait()) {
                    onDrawerSlideOpenAble(true);
                }

            }
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside or by back, so the user must choose.
     * Confirm finishes the activity and Cancel only closes the dialog.
     */
    private void exit() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMessage(R.string.PERMISSION_EXIT_APP).setCancelable(false).addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
            // clickOK
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
                MainActivity.this.finish();
            }
        }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
            // clickCancle
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showPrivacyPolicy() {
        // Shown only until the user has agreed, and only when the running package name equals one
        // fixed ID. The extra asks the policy screen to show its agree controls.
        if (!SharePreferenceUtil.getBoolean(this, "agreePrivacy", false) && "com.client.rxcamview".equals(AppUtils.getAppPackageName())) {
            Intent intent = new Intent();
            intent.setClass(this, PrivacyPolicyActivity.class);
            intent.putExtra("isShowAgreeLayout", true);
            intent.putExtra("isFromMainActivity", true);
            startActivity(intent);
        }
    }

    private void joinUserExperiencePlan() {
        // Shown at most once. The flag is saved right after show, before the user picks, so the
        // dialog does not come back even if the app closes without a choice. Allow turns crash
        // reporting on and Deny turns it off.
        if (ProductUtil.appConfig.isShowUserPlan()) {
            if (!SharePreferenceUtil.getBoolean(this, "showuserplan", false)) {
                CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
                builder.setMessage(getUserPlanClickableSpan()).setCancelable(false).addAction(0, R.string.FACE_DATA_POLICY_ALLOW, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        BuglyUtil.enableBugly(MainActivity.this, true);
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.FACE_DATA_POLICY_DENY, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        BuglyUtil.enableBugly(MainActivity.this, false);
                        dialog.dismiss();
                    }
                });
                builder.show();
                SharePreferenceUtil.setBoolean(this, "showuserplan", true);
            }
        }
    }

    private SpannableString getUserPlanClickableSpan() {

        // The newline puts the policy link on its own line under the description.
        String description = getString(R.string.RS_APP_JOIN_USER_PLAN_DESCRIPTION) + "\n";
        String privacyTitle = "";
        // When no privacy URL is configured, privacyTitle is empty. The three spans then cover a
        // zero-length range at the end of the text, so no link is visible.
        if (!TextUtils.isEmpty(ProductUtil.appConfig.getPrivacyPolicyUrl())) {
            privacyTitle = getString(R.string.ABOUT_PRIVACY_TITLE);
        }
        SpannableString spannableString = new SpannableString(description + privacyTitle
        );

        // The spans cover exactly the privacyTitle range. For example, with description of length
        // 40 and privacyTitle of length 14, they cover offsets 40 to 54.
        spannableString.setSpan(new UnderlineSpan(), description.length(), description.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Tapping the span opens the policy screen without the agree extras, so it is shown for
        // reading only.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        }, description.length(), description.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), description.length(), description.length() + privacyTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }


    @Override
    public void changeFragmentCallback(String title, Object object) {
        // Fragments ask for screen changes through this, with the same tags and objects that
        // changeFragment accepts.
        changeFragment(title, object);
    }

    @Override
    public void openDrawer(boolean open) {
        // Only opens. A false argument or a missing drawer does nothing.
        if (open && mDrawerLayout != null) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape is full screen and portrait shows the status bar. The flags are set before the
        // super call.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        RSLog.i(TAG, "MainActivity onAttachFragment, fragment: " + fragment.getClass().getSimpleName());

        // Records the first BaseFragment attached while nothing is current, such as a fragment the
        // manager re-adds after a restore.
        if (mCurrentFragment == null && fragment instanceof BaseFragment) {
            mCurrentFragment = (BaseFragment) fragment;
        }
        super.onAttachFragment(fragment);
    }

    public CastContext getmCastContext() {
        return mCastContext;
    }

    /**
     * Overlay frame recreated in onResume and laid over the content area by addSnapShotLayout.
     */
    FrameLayout mSnapShotLayout;

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void removeSnapShotLayout() {
        // Removes the overlay from the content frame, then clears its children so the next use
        // starts empty.
        mContentLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    @Override
    public void addSnapShotLayout() {
        // Added only when it has no parent, because adding a view that already has one throws
        // IllegalStateException. It fills the content frame and is added last, so it is drawn
        // above the fragments.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(mSnapShotLayout, layoutParams);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the Live and playback screens get touch positions. Down sends X and up sends X and
        // Y. Every event still goes through normal dispatch, so views get all touches as usual.
        if (mCurrentFragment != null) {
            if (mCurrentFragment instanceof LiveFragment || mCurrentFragment instanceof RemotePlayBackFragment) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mCurrentFragment instanceof LiveFragment) {
                            ((LiveFragment) mCurrentFragment).setTouchDown(ev.getX());
                        } else {
                            ((RemotePlayBackFragment) mCurrentFragment).setTouchDown(ev.getX());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCurrentFragment instanceof LiveFragment) {
                            ((LiveFragment) mCurrentFragment).setTouchUp(ev.getX(), ev.getY());
                        } else {
                            ((RemotePlayBackFragment) mCurrentFragment).setTouchUp(ev.getX(), ev.getY());
                        }
                        break;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
