/*
 * Robolectric tests that launch MainActivity through its full lifecycle and check which fragment
 * fills R.id.contentFrame. They cover the device list with no devices, Live with a saved device,
 * each drawer row's screen with Back returning to Live, drawer rows placed below the status bar,
 * and the password screen started ahead of the main one. Each test begins with an emptied device
 * repository. shown advances the main looper before reading the fragment, and startWithDevice
 * saves a device on port 9000 and hands CoreTest.await its connection check before returning the
 * activity.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ListView;

import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.local.PasswordEditText;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The program started the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noDevices() {
        // The repository is a shared singleton, so a device saved by an earlier test would
        // otherwise change which screen opens.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    static Fragment shown(MainActivity activity) {
        // A second of idling lets queued fragment transactions run before the lookup; with nothing
        // in the frame, findFragmentById returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    static MainActivity startWithDevice() throws Exception {
        RSDevice device = CoreTest.standInDevice("NVR", 9000, "123456");
        DeviceRepostiory.INSTANCE.insertDevice(device);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The check reads device.isConnected, so the later checks run only once the saved device
        // reports a connection.
        CoreTest.await(() -> device.isConnected.get());
        return activity;
    }

    @Test
    public void opensOnDeviceListWithoutDevices() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof ServerListFragment);
    }

    @Test
    public void opensOnLiveWithSavedDevice() throws Exception {
        MainActivity activity = startWithDevice();
        assertTrue(shown(activity) instanceof LiveFragment);
    }

    @Test
    public void menuRowsOpenTheirScreensAndBackReturnsToLive() throws Exception {
        MainActivity activity = startWithDevice();
        // Row i of the drawer list is paired with screens[i], so this array must follow the list's
        // row order from the top.
        Class<?>[] screens = {RemoteSettingFragment.class, LocalFragment.class, FileFragment.class,
                ServerListFragment.class, NotificationFragment.class, HelpFragment.class, AboutFragment.class};
        ListView menu = activity.findViewById(R.id.nav_list);
        for (int row = 0; row < screens.length; row++) {
            // The first start's hints over Live go with a tap.
            while (shown(activity) != null && activity.getmTutorialView() != null) {
                CoreTest.tap(activity.getmTutorialView());
            }
            // Robolectric draws no frames, so the drawer moves without its animation.
            activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
            // The open drawer is laid out on the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getChildAt counts only laid-out rows from the first visible one, so this needs the
            // list at its top with all seven rows laid out.
            CoreTest.tap(menu.getChildAt(row));
            // The list clicks its row once the row's pressed state has shown; the drawer then slides shut.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Closing without animation makes isDrawerOpen false at once, whatever the slide's
            // progress.
            activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
            assertEquals(screens[row], shown(activity).getClass());
            assertFalse(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));

            // A first visit may show its tutorial overlay, which Back dismisses first.
            while (activity.getmTutorialView() != null) {
                activity.onBackPressed();
            }
            // With no overlay left, this Back leaves the screen just opened.
            activity.onBackPressed();
            assertTrue("back from row " + row, shown(activity) instanceof LiveFragment);
        }

        while (activity.getmTutorialView() != null) {
            activity.onBackPressed();
        }
        // Back on Live itself is expected to ask for confirmation in a dialog rather than finish
        // the activity.
        activity.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, which must be the one raised by
        // that Back.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerRowsStartBelowThePaintedStatusBar() throws Exception {
        MainActivity activity = startWithDevice();
        shown(activity);
        View decor = activity.getWindow().getDecorView();
        // The tagged view is the strip painted in place of the status bar, and its layout height
        // gives the bar's height.
        View strip = decor.findViewWithTag("statusbarutil_fake_status_bar_view");
        int bar = strip.getLayoutParams().height;
        assertTrue(bar > 0);
        // Robolectric gives the window no status-bar inset: it is handed one, as the system does.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, bar, 0, 0)).build());
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // getLocationInWindow fills x then y, so at[1] is the first row's top in window
        // coordinates.
        int[] at = new int[2];
        ((ListView) activity.findViewById(R.id.nav_list)).getChildAt(0).getLocationInWindow(at);
        assertTrue(strip.isShown());
        // A top at or below the strip's height means the strip does not cover the first row.
        assertTrue("first row at " + at[1] + ", status bar " + bar, at[1] >= bar);
    }

    @Test
    public void lockScreenComesFirstAndTheRightCodeGoesOn() throws Exception {
        // Both preferences are stored before the activity is built, so they are in place when it
        // starts.
        SharePreferenceUtil.setBoolean(RuntimeEnvironment.getApplication(), "isSetPassword", true);
        SharePreferenceUtil.setString(RuntimeEnvironment.getApplication(), "password", "1234");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // If MainActivity started nothing for a result, the call returns null and reading intent
        // throws, failing the test.
        Intent lock = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(PassWordChangeActivity.class.getName(), lock.getComponent().getClassName());

        // Building the lock screen from the captured intent gives it whatever extras MainActivity
        // passed.
        PassWordChangeActivity lockScreen = Robolectric.buildActivity(PassWordChangeActivity.class, lock).setup().get();
        PasswordEditText code = lockScreen.findViewById(R.id.update_check_password);
        // A code that differs from the stored 1234 should clear the field and leave the screen
        // open.
        code.setText("1111");
        CoreTest.await(() -> code.getText().length() == 0);
        assertFalse(lockScreen.isFinishing());

        // The matching code should finish the screen with RESULT_OK, which MainActivity receives
        // as the lock's result.
        code.setText("1234");
        CoreTest.await(lockScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lockScreen).getResultCode());
    }
}
