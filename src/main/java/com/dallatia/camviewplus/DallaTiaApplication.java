/*
 * Sets up app-wide services at process start and follows activity lifecycle callbacks to detect
 * when the app moves to the foreground, the background or exit. Foreground and background moves
 * post events on RxBus. Going to the background starts delayed tasks that log out all devices;
 * returning to the foreground cancels them and logs all devices back in. A static instance and a
 * list of activities let other code reach the application and close every activity it has
 * registered.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AudioUtil;
import com.dallatia.camviewplus.utils.BuglyUtil;
import com.dallatia.camviewplus.utils.CrashHandler;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DallaTiaApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = DallaTiaApplication.class.getSimpleName();
    /**
     * Set first thing in onCreate, so getInstance returns null before that.
     */
    private static DallaTiaApplication sInstance;
    /**
     * Filled only by callers of addActivity and removeActivity, not by the lifecycle callbacks.
     */
    ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Counts created minus destroyed activities; reaching zero posts the exit event.
     */
    public int mActivityCount = 0;
    /**
     * Counts started minus stopped activities; it is 0 exactly when no activity is visible.
     */
    public int mTestCount = 0;
    /**
     * Starts true, so the first activity start counts as entering the foreground.
     */
    public boolean isBackground = true;

    private boolean isFirstInstallApp = false;

    /**
     * Built with no Looper argument, so it posts to the thread that creates the application,
     * normally the main thread; the delayed logout runnables run there.
     */
    private Handler mConnectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        sInstance = this;
        // On API 24 and later this replaces the VM policy with one built with no detections or
        // penalties.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }

        // The database is set up before anything below that may read from it.
        GreenDaoHelper.initGreenDao();

        Utils.init(this);
        AppUtil.initFileDir();

        // Must run before the appConfig check below, which reads the product configuration.
        ProductUtil.initProduct();
        CrashHandler.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext());

        // Bugly reporting stays off unless the preference was saved as true.
        BuglyUtil.enableBugly(this, SharePreferenceUtil.getBoolean(this, "enableBugly", false));

        if (ProductUtil.appConfig.isSupportBaiduPush()) {
            initBaiduPush();
        }

        AudioUtil.getManager().init(this);

        registerActivityLifecycleCallbacks(this);

        // LeakCanary's own analyzer process stops here and skips its install.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);

    }

    private void initBaiduPush() {
        // Push registration runs once on an io thread, off the main thread.
        Observable.just(1).observeOn(Schedulers.io()).subscribe((num) -> {
            BuglyLog.i(TAG, "initBaiduPush************");
            PushSettings.enableDebugMode(this.getApplicationContext(), false);
            // The API key is read from the manifest meta-data entry BD_API_KEY.
            PushManager.startWork(this.getApplicationContext(), 0,
                    com.dallatia.camviewplus.utils.Utils.getMetaValue(this.getApplicationContext(), "BD_API_KEY"));
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before onCreate so classes in secondary dex files load.
        MultiDex.install(this);
    }

    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * application finish方法，用于关闭整个应用的所有activity
     */
    public void finishActivity() {
        for (Activity activity : activities) {
            if (null != activity) {
                activity.finish();
            }
        }
        activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityCount++;
    }


    @Override
    public void onActivityStarted(Activity activity) {
        mTestCount++;

        if (mTestCount > 0) {
            if (isBackground){
                isBackground = false; //进入程序的前台
                BuglyLog.e(TAG, "进入前台");

                // Cancels any pending logout and release, for example if the user comes back
                // within a minute.
                stopTimer();

                // Defaults to true, so a fresh install with no saved flag skips logging in the
                // devices.
                isFirstInstallApp = SharePreferenceUtil.getBoolean(getApplicationContext(), "firstInstallApp", true);

                // Example: the app sits in the background for 90 seconds; logout ran at 60 s, the
                // 120 s release is cancelled above, and devices are logged in again here.
                if (!isFirstInstallApp) {
                    BuglyLog.e(TAG, "loginAllDevices");
                    DeviceRepostiory.INSTANCE.loginAllDevices();
                }

                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveForeground));
            }
        }
    }


    @Override
    public void onActivityStopped(Activity activity) {

        // When the last started activity stops, except during rotation or recreation, the app is
        // treated as in the background; isBackground keeps the event from repeating.
        mTestCount--;

        if (mTestCount == 0 && !activity.isChangingConfigurations()) {
            if (!isBackground) {
                isBackground = true;//进入程序的后台
                BuglyLog.e(TAG, "进入后台");

                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveBackground));

                // Starts the logout countdowns only once per move to the background.
                startTimer();

            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        // The exit event fires when the count drops to zero, except during rotation or recreation.
        mActivityCount--;

            if (mActivityCount == 0 && !activity.isChangingConfigurations()) {
                // The exit event carries the value 0.
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveExitApp, Integer.valueOf(0)));
            }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * @describe 在app退到后台一定时间内没有回到前台，退出登陆
     */
    private void startTimer() {
        // Logout runs after 60 seconds in the background; the P2P release runs after 120 seconds.
        mConnectHandler.postDelayed(mLoginOutRunnable, 60 * 1000);//Call Start Count Down，A minute
        mConnectHandler.postDelayed(mReleaseP2PRunnable, 120 * 1000);//Call Start Count Down，2 minute
    }

    /**
     * Removes both runnables so neither fires after the app returns to the foreground.
     */
    private void stopTimer() {
        mConnectHandler.removeCallbacks(mLoginOutRunnable);
        mConnectHandler.removeCallbacks(mReleaseP2PRunnable);
    }

    private Runnable mLoginOutRunnable = () -> {
        BuglyLog.e(TAG, "logoutAllDevices");
        DeviceRepostiory.INSTANCE.logoutAllDevices();
    };

    private Runnable mReleaseP2PRunnable = () -> {
        releaseP2P();
    };

    private void initp2p() {

    }

    private void releaseP2P() {

    }

}
