/*
 * Robolectric tests that drive the app lock (code and fingerprint), the local settings list, the
 * help pages and the about screens the way a user would. Each test builds an activity, taps views
 * or types codes, and then checks the intents that were started, the toasts shown and the values
 * saved in SharedPreferences. Preferences keep their values across all activities built within one
 * test, so a screen launched from a captured intent sees what the previous screen saved. The
 * private helpers at the end scroll rows into view, open drawer entries, send real touch events,
 * search view trees and read the latest toast, idling the main looper so posted work has run
 * before each assert.
 */
package com.dallatia.camviewplus;

import static com.dallatia.camviewplus.CoreTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.about.ShowQRActivity;
import com.dallatia.camviewplus.about.UserPlanActivity;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.InputPassWordActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordActivity;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.local.PasswordEditText;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** App lock, local settings, help and about, each job run from the screen the user starts it on. */
@RunWith(RobolectricTestRunner.class)
public class LocalJobsTest {

    /**
     * Runs before every test. It empties the device and alarm repositories through their shared
     * INSTANCE so rows left by an earlier test do not appear, then calls CoreTest.clicksOn.
     */
    @Before
    public void emptyRepositories() throws Exception {
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        CoreTest.clicksOn();
    }

    // ---------------- local settings

    @Test
    public void localRowsOpenTheirScreensAndTheSwitchKeepsTheScreenOn() {
        // setup() takes the activity through create, start and resume, so its views are ready to
        // tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 1 must show LocalFragment. openMenu asserts the exact class and returns it
        // typed.
        RecyclerView list = openMenu(main, 1, LocalFragment.class).getView().findViewById(R.id.local_recycler);
        // The labels come from this string array, so the adapter's row count and order must match
        // it entry for entry.
        String[] rows = app().getResources().getStringArray(R.array.local_config_values);
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], text(row(list, i)));
        }

        // Row 0 opens the password settings. getNextStartedActivity removes the intent it returns,
        // so each later check sees only the newest start.
        CoreTest.tap(row(list, 0));
        assertEquals(PassWordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Rows 1 and 2 both open LocalConfigActivity and pass their index minus one. Row 1 gives
        // localConfigType 0 (stream quality) and row 2 gives 1 (aspect ratio), the two types the
        // next test builds.
        for (int i = 1; i <= 2; i++) {
            CoreTest.tap(row(list, i));
            Intent config = shadowOf(main).getNextStartedActivity();
            assertEquals(LocalConfigActivity.class.getName(), config.getComponent().getClassName());
            assertEquals(i - 1, config.getIntExtra("localConfigType", -1));
        }

        // Row 3 holds the keep-screen-on switch. find returns the first CompoundButton in the row,
        // searching depth first.
        CompoundButton keepOn = find(row(list, 3), CompoundButton.class);
        assertFalse(keepOn.isChecked());
        // Only a change that follows a touch is saved (a rebind sets the switch too).
        keepOn.setChecked(true);
        // setChecked without a touch must leave the preference at false.
        assertFalse(SharePreferenceUtil.getBoolean(app(), "configLockScreen", false));
        // Turned off again without a touch, so the tap below switches it on.
        keepOn.setChecked(false);
        // Uses this class's tap, which sends down and up events through dispatchTouchEvent, so the
        // switch sees a touch before its change.
        tap(keepOn);
        assertTrue(keepOn.isChecked());
        assertTrue(SharePreferenceUtil.getBoolean(app(), "configLockScreen", false));
        // Flags are a bit mask: the current window must gain FLAG_KEEP_SCREEN_ON as soon as the
        // switch is saved.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The saved choice holds when the program starts again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity reads the saved preference at start and sets the flag on its own
        // window.
        assertTrue((again.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        tap(keepOn);
        // The default of true makes this pass only if false was really stored, not if the key is
        // missing.
        assertFalse(SharePreferenceUtil.getBoolean(app(), "configLockScreen", true));
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void streamQualityAndAspectRatioChoicesAreSaved() {
        // localConfigType 0 selects the stream quality list.
        LocalConfigActivity quality = Robolectric.buildActivity(LocalConfigActivity.class,
                new Intent(app(), LocalConfigActivity.class).putExtra("localConfigType", 0)).setup().get();
        RecyclerView list = quality.findViewById(R.id.rv_config);
        String[] qualities = app().getResources().getStringArray(R.array.live_video_quality_values);
        assertEquals(qualities.length, list.getAdapter().getItemCount());
        // Tapping row 1 stores 2 under configMaxSizeStreamType, so the saved value is not the row
        // index. The activity stays open.
        CoreTest.tap(row(list, 1));
        assertEquals(2, SharePreferenceUtil.getInt(app(), "configMaxSizeStreamType", -1));
        assertFalse(quality.isFinishing());

        // The default row opens its two choices; picking one saves it and goes back to the list.
        CoreTest.tap(row(list, 0));
        // Looked up again after the tap, because the two default choices are shown under the same
        // id rv_config.
        RecyclerView choices = quality.findViewById(R.id.rv_config);
        assertEquals(2, choices.getAdapter().getItemCount());
        // Picking the second default choice stores 1. So row 1 of the list saves 2, while choice 1
        // of the defaults saves 1.
        CoreTest.tap(row(choices, 1));
        assertEquals(1, SharePreferenceUtil.getInt(app(), "configMaxSizeStreamType", -1));
        // An empty back stack means the choices screen was popped and the list is showing again.
        assertEquals(0, quality.getSupportFragmentManager().getBackStackEntryCount());
        // Row 0 of the restored list must now hold a TextView whose text starts with the chosen
        // default's label.
        String chosen = app().getResources().getStringArray(R.array.live_video_quality_default_values)[1];
        assertNotNull(find(row(quality.findViewById(R.id.rv_config), 0), TextView.class, chosen));

        // localConfigType 1 is the aspect ratio list, with one row per live_video_size_values
        // entry; row 0 stores 0.
        LocalConfigActivity ratio = Robolectric.buildActivity(LocalConfigActivity.class,
                new Intent(app(), LocalConfigActivity.class).putExtra("localConfigType", 1)).setup().get();
        RecyclerView ratios = ratio.findViewById(R.id.rv_config);
        assertEquals(app().getResources().getStringArray(R.array.live_video_size_values).length, ratios.getAdapter().getItemCount());
        CoreTest.tap(row(ratios, 0));
        assertEquals(0, SharePreferenceUtil.getInt(app(), "configVideoAspectRatio", -1));
    }

    @Test
    public void passwordIsSetWithTheSameCodeTwice() throws Exception {
        // With no code set, the protect switch starts InputPassWordActivity for a result.
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        CoreTest.tap(settings.findViewById(R.id.switch_protect));
        Intent input = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(InputPassWordActivity.class.getName(), input.getComponent().getClassName());

        // The captured intent is reused to build the input screen, as the system would launch it.
        InputPassWordActivity screen = Robolectric.buildActivity(InputPassWordActivity.class, input).setup().get();
        PasswordEditText first = screen.findViewById(R.id.update_password);
        PasswordEditText again = screen.findViewById(R.id.update_check_password);
        // A first code reveals the confirm field; await polls until it is shown.
        first.setText("1357");
        await(() -> again.isShown());
        // A confirm that differs (1358 against 1357) clears the field, shows the wrong-code toast
        // and leaves isSetPassword false.
        again.setText("1358");
        await(() -> again.getText().length() == 0);
        assertEquals(app().getString(R.string.LOCALSETTING_PASSWORD_WRONG), lastToast());
        assertFalse(SharePreferenceUtil.getBoolean(app(), "isSetPassword", false));

        // A matching confirm finishes the screen and stores isSetPassword together with the code
        // string under "password".
        again.setText("1357");
        await(screen::isFinishing);
        assertTrue(SharePreferenceUtil.getBoolean(app(), "isSetPassword", false));
        assertEquals("1357", SharePreferenceUtil.getString(app(), "password", null));
    }

    @Test
    public void passwordIsTurnedOffWithTheRightCode() throws Exception {
        // Preset code 2468 with the finger flag on, so turning protection off must clear both
        // flags.
        setPassword("2468", true);
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        CompoundButton protect = settings.findViewById(R.id.switch_protect);
        assertTrue(protect.isChecked());
        // Tapping the checked switch starts PassWordChangeActivity for a result, with isClose set.
        CoreTest.tap(protect);
        Intent close = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(PassWordChangeActivity.class.getName(), close.getComponent().getClassName());
        assertTrue(close.getBooleanExtra("isClose", false));

        PassWordChangeActivity screen = Robolectric.buildActivity(PassWordChangeActivity.class, close).setup().get();
        // In close mode the title reads the protection-close string.
        assertEquals(app().getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO_CLOSE), ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        PasswordEditText code = screen.findViewById(R.id.update_check_password);
        // A wrong code only clears the field; protection stays on.
        code.setText("1111");
        await(() -> code.getText().length() == 0);
        assertTrue(SharePreferenceUtil.getBoolean(app(), "isSetPassword", false));

        // The right code finishes with RESULT_OK and clears both flags. They are read with a
        // default of true, so a removed key would fail the check.
        code.setText("2468");
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(SharePreferenceUtil.getBoolean(app(), "isSetPassword", true));
        assertFalse(SharePreferenceUtil.getBoolean(app(), "isSetFinger", true));
    }

    @Test
    public void passwordIsChangedAfterTheOldCode() throws Exception {
        // The finger flag is off, so only the code matters here.
        setPassword("2468", false);
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        // The change row starts PassWordChangeActivity with isChangePassword set, and not for a
        // result.
        CoreTest.tap(settings.findViewById(R.id.layout_change_pwd));
        Intent change = shadowOf(settings).getNextStartedActivity();
        assertEquals(PassWordChangeActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("isChangePassword", false));

        PassWordChangeActivity screen = Robolectric.buildActivity(PassWordChangeActivity.class, change).setup().get();
        PasswordEditText code = screen.findViewById(R.id.update_check_password);
        PasswordEditText newCode = screen.findViewById(R.id.update_password);
        // Step one takes the old code in update_check_password; only after it matches does
        // update_password appear for the new code.
        code.setText("2468");
        await(() -> newCode.isShown());
        // After the new code is entered, the check field is shown again, empty, to take the
        // confirmation.
        newCode.setText("8642");
        await(() -> code.isShown() && code.getText().length() == 0);
        // Until it is confirmed, the old code stays.
        code.setText("8640");
        // 8640 does not match 8642, so the field clears and the stored code stays 2468.
        await(() -> code.getText().length() == 0);
        assertEquals("2468", SharePreferenceUtil.getString(app(), "password", null));
        // The matching confirm saves 8642 and finishes the screen, with protection still on.
        code.setText("8642");
        await(screen::isFinishing);
        assertEquals("8642", SharePreferenceUtil.getString(app(), "password", null));
        assertTrue(SharePreferenceUtil.getBoolean(app(), "isSetPassword", false));
    }

    @Test
    public void fingerprintUnlocksAndTheAppGoesOn() throws Exception {
        // Hardware plus one enrolled finger. Because isSetFinger is true, the lock uses the
        // fingerprint screen.
        ShadowFingerprintManager sensor = sensor(true, 1);
        setPassword("1234", true);
        // With a code set, MainActivity's start launches FingerPasswdActivity for a result.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent lock = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FingerPasswdActivity.class.getName(), lock.getComponent().getClassName());

        FingerPasswdActivity finger = Robolectric.buildActivity(FingerPasswdActivity.class, lock).setup().get();
        // The fingerprint prompt is the latest dialog; its message must include the app name.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(((TextView) ask.findViewById(R.id.finger_message)).getText().toString().contains(app().getString(R.string.app_name)));

        // The shadow reports a match, and idle runs the posted callbacks. The screen then
        // finishes, closes the dialog, returns RESULT_OK and shows the success toast.
        sensor.authenticationSucceeds();
        idle();
        assertTrue(finger.isFinishing());
        assertFalse(ask.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(finger).getResultCode());
        assertEquals(app().getString(R.string.tips_validate_ok), lastToast());

        // The lock's answer lets MainActivity go on to its start prompts.
        shadowOf(main).receiveResult(lock, Activity.RESULT_OK, null);
        // Lets MainActivity handle the result before its saved state is read.
        idle();
        // When the config shows the user plan, the flag is true only if MainActivity went on past
        // the lock; when the config does not show it, the flag must stay false.
        assertEquals(ProductUtil.appConfig.isShowUserPlan(), SharePreferenceUtil.getBoolean(app(), "showuserplan", false));
    }

    @Test
    public void fingerprintFallsBackToTheCode() throws Exception {
        setPassword("1234", true);
        // A hand-built lock intent with isFromMainActivity set, reused below for three fingerprint
        // screens.
        Intent lock = new Intent(app(), FingerPasswdActivity.class).putExtra("isFromMainActivity", true);

        // The dialog's button leads to the code.
        ShadowFingerprintManager sensor = sensor(true, 1);
        FingerPasswdActivity finger = Robolectric.buildActivity(FingerPasswdActivity.class, lock).setup().get();
        // The dialog's cancel button finishes the finger screen and starts the code screen with
        // isCancelFingerVerify set.
        CoreTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.finger_cancel));
        assertTrue(finger.isFinishing());
        Intent code = shadowOf(finger).getNextStartedActivity();
        assertEquals(PassWordChangeActivity.class.getName(), code.getComponent().getClassName());
        assertTrue(code.getBooleanExtra("isCancelFingerVerify", false));
        // The code screen answers MainActivity in the finger screen's place.
        assertTrue((code.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        // In this mode the toolbar is hidden and the prompt reads the verify string.
        PassWordChangeActivity screen = Robolectric.buildActivity(PassWordChangeActivity.class, code).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.toolbar).getVisibility());
        assertEquals(app().getString(R.string.LOCALSETTING_PASSWORD_CHANGE_VERIFY), ((TextView) screen.findViewById(R.id.passwordtext)).getText().toString());
        // Back does not get past the lock.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back is sent as a down and up pair; the screen must not finish afterwards.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());
        PasswordEditText field = screen.findViewById(R.id.update_check_password);
        // The right code finishes with RESULT_OK, which the forward flag checked above carries to
        // MainActivity.
        field.setText("1234");
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // A finger that does not match leads to the code too.
        finger = Robolectric.buildActivity(FingerPasswdActivity.class, lock).setup().get();
        // The same shadow reports a failed match. The finger screen finishes, shows the failure
        // toast and starts the code screen.
        sensor.authenticationFails();
        idle();
        assertTrue(finger.isFinishing());
        assertEquals(app().getString(R.string.tips_validate_failed), lastToast());
        assertEquals(PassWordChangeActivity.class.getName(), shadowOf(finger).getNextStartedActivity().getComponent().getClassName());

        // With no finger enrolled any more, the code is asked for at once.
        sensor.setDefaultFingerprints(0);
        // With zero fingers enrolled, the finger screen finishes during setup and starts the code
        // screen.
        finger = Robolectric.buildActivity(FingerPasswdActivity.class, lock).setup().get();
        assertTrue(finger.isFinishing());
        assertEquals(PassWordChangeActivity.class.getName(), shadowOf(finger).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fingerprintUnlockTurnsOnWithSensorAndFinger() throws Exception {
        // Hardware, a finger and an existing code, so the switch can turn on directly.
        sensor(true, 1);
        setPassword("1234", false);
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        CompoundButton fingerSwitch = settings.findViewById(R.id.finger_print);
        assertFalse(fingerSwitch.isChecked());
        // Each tap flips both the switch and isSetFinger; the off check reads with a default of
        // true.
        CoreTest.tap(fingerSwitch);
        assertTrue(fingerSwitch.isChecked());
        assertTrue(SharePreferenceUtil.getBoolean(app(), "isSetFinger", false));
        CoreTest.tap(fingerSwitch);
        assertFalse(fingerSwitch.isChecked());
        assertFalse(SharePreferenceUtil.getBoolean(app(), "isSetFinger", true));
    }

    @Test
    public void fingerprintNeedsSensorFingerAndACode() throws Exception {
        // No sensor, then a sensor without a finger: the switch stays off with a reason.
        ShadowFingerprintManager sensor = sensor(false, 0);
        // No hardware: the tap leaves the switch off and shows the no-support toast.
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        CompoundButton fingerSwitch = settings.findViewById(R.id.finger_print);
        CoreTest.tap(fingerSwitch);
        assertFalse(fingerSwitch.isChecked());
        assertEquals(app().getString(R.string.LOCALSETTING_NO_SUPPORT_TOUCH_ID), lastToast());
        // Hardware but no enrolled finger: the not-set toast is shown and isSetFinger stays false.
        sensor.setIsHardwareDetected(true);
        CoreTest.tap(fingerSwitch);
        assertFalse(fingerSwitch.isChecked());
        assertEquals(app().getString(R.string.LOCALSETTING_FINGERPRINT_NOT_SET), lastToast());
        assertFalse(SharePreferenceUtil.getBoolean(app(), "isSetFinger", false));

        // With a finger but no code yet, a code is set first, and then the finger unlocks.
        sensor.setDefaultFingerprints(1);
        // One finger but no code: the tap starts InputPassWordActivity, this time not for a
        // result.
        CoreTest.tap(fingerSwitch);
        Intent input = shadowOf(settings).getNextStartedActivity();
        assertEquals(InputPassWordActivity.class.getName(), input.getComponent().getClassName());
        InputPassWordActivity screen = Robolectric.buildActivity(InputPassWordActivity.class, input).setup().get();
        PasswordEditText first = screen.findViewById(R.id.update_password);
        PasswordEditText again = screen.findViewById(R.id.update_check_password);
        // Setting the code twice here also turns on isSetFinger, so one flow enables both.
        first.setText("4321");
        await(() -> again.isShown());
        again.setText("4321");
        await(screen::isFinishing);
        assertTrue(SharePreferenceUtil.getBoolean(app(), "isSetPassword", false));
        assertTrue(SharePreferenceUtil.getBoolean(app(), "isSetFinger", false));
    }

    // ---------------- help

    @Test
    public void helpTopicsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 5 is the help screen.
        RecyclerView topics = openMenu(main, 5, HelpFragment.class).getView().findViewById(R.id.help_recycler);
        String[] titles = app().getResources().getStringArray(R.array.help_recycler_values);
        assertEquals(5, titles.length);
        // Five titles, and the adapter shows one row more when that config switch is on.
        assertEquals(5 + (ProductUtil.appConfig.isEnableGoogleHome() ? 1 : 0), topics.getAdapter().getItemCount());

        // The expected page count of each topic (6, 6, 2, 1, 2) and the drawable name of each
        // topic's first page, indexed by topic.
        int[] pages = {6, 6, 2, 1, 2};
        String[] firstPictures = {"helplive1", "helpplayback1", "helpfilelist1", "helpdevice1", "helpnotification1"};
        for (int topic = 0; topic < 5; topic++) {
            assertEquals(titles[topic], text(row(topics, topic)));
            CoreTest.tap(row(topics, topic));
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(HelpActivity.class.getName(), open.getComponent().getClassName());
            // The topic index is passed as showhelppos, and the help screen shows the title at
            // that same index.
            assertEquals(topic, open.getIntExtra("showhelppos", -1));

            HelpActivity help = Robolectric.buildActivity(HelpActivity.class, open).setup().get();
            assertEquals(titles[topic], ((TextView) help.findViewById(R.id.tv_show_help)).getText().toString());
            RecyclerView wall = help.findViewById(R.id.rv_imageview_wall);
            assertEquals(pages[topic], wall.getAdapter().getItemCount());
            ImageView page = row(wall, 0).findViewById(R.id.help_view);
            // The page's drawable must be a BitmapDrawable of 720 by 1280.
            Bitmap picture = ((BitmapDrawable) page.getDrawable()).getBitmap();
            assertEquals(720, picture.getWidth());
            assertEquals(1280, picture.getHeight());
            // The first page is drawn from its topic's picture (the text drawn on it shows only with native graphics).
            assertTrue(shadowOf(picture).getDescription().contains("drawable/" + firstPictures[topic] + " "));
        }
    }

    // ---------------- about

    @Test
    public void aboutShowsVersionAndRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer row 6 is the about screen.
        View about = openMenu(main, 6, AboutFragment.class).getView();
        // The TextView that starts with the version label must end with the app's version name.
        assertTrue(find(about, TextView.class, app().getString(R.string.ABOUT_VERSION)).getText().toString()
                .endsWith(com.blankj.utilcode.util.AppUtils.getAppVersionName()));
        assertNotNull(about.findViewById(R.id.iv_about_logo));

        RecyclerView rows = about.findViewById(R.id.about_recyc_view);
        // Expected rows in order: privacy policy only when its URL is non-empty, user plan only
        // when shown, share QR always. With both on that is 3 rows; with both off, 1.
        ArrayList<Class<?>> screens = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        if (!ProductUtil.appConfig.getPrivacyPolicyUrl().isEmpty()) {
            screens.add(PrivacyPolicyActivity.class);
            titles.add(app().getString(R.string.ABOUT_PRIVACY_TITLE));
        }
        if (ProductUtil.appConfig.isShowUserPlan()) {
            screens.add(UserPlanActivity.class);
            titles.add(app().getString(R.string.ABOUT_USER_PLAN));
        }
        screens.add(ShowQRActivity.class);
        titles.add(app().getString(R.string.ABOUT_SHARP_APP));
        assertEquals(screens.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < screens.size(); i++) {
            assertEquals(titles.get(i), text(row(rows, i)));
            // Each row must open its own screen, checked in the same order as the titles.
            CoreTest.tap(row(rows, i));
            assertEquals(screens.get(i).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyPolicyShowsItsOfflineViewWithoutNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network puts the screen in its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.findViewById(R.id.privacy_webview);
        // The config URL is still loaded, with the cache-else-network mode.
        assertEquals(ProductUtil.appConfig.getPrivacyPolicyUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, web.getSettings().getCacheMode());
        View offline = policy.findViewById(R.id.no_internet_layout);
        // Before any error, both the offline layout and the agree bar are hidden.
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(View.GONE, policy.findViewById(R.id.agree_layout).getVisibility());

        // The page fails to load offline, as WebView reports it.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", ProductUtil.appConfig.getPrivacyPolicyUrl());
        // Both callbacks are sent in the order WebView sends them; the offline view is checked
        // only after the page end.
        shadowOf(web).getWebViewClient().onPageFinished(web, ProductUtil.appConfig.getPrivacyPolicyUrl());
        assertEquals(View.VISIBLE, offline.getVisibility());

        // Refresh hides the offline view and reloads exactly once.
        CoreTest.tap(policy.findViewById(R.id.refresh_internet));
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // The title menu icon finishes the screen.
        CoreTest.tap(policy.findViewById(R.id.iv_title_menu));
        assertTrue(policy.isFinishing());
    }

    @Test
    public void userPlanSwitchAsksForThePolicyThenTurnsOnAndOff() {
        // The controller is kept so the test can pause and resume the plan screen around each
        // result, as the system does while another activity is on top.
        ActivityController<UserPlanActivity> planScreen = Robolectric.buildActivity(UserPlanActivity.class).setup();
        UserPlanActivity plan = planScreen.get();
        CompoundButton join = plan.findViewById(R.id.switch_user_plan);
        assertFalse(join.isChecked());
        CoreTest.tap(join);
        if (ProductUtil.appConfig.getPrivacyPolicyUrl().isEmpty()) {
            // With no policy URL, the tap turns the plan on at once.
            assertTrue(SharePreferenceUtil.getBoolean(app(), "enableBugly", false));
        } else {
            // Declining the policy leaves the plan off.
            Intent ask = shadowOf(plan).getNextStartedActivityForResult().intent;
            PrivacyPolicyActivity declined = Robolectric.buildActivity(PrivacyPolicyActivity.class, ask).setup().get();
            // Disagree sets RESULT_CANCELED. The result is then delivered by hand between pause
            // and resume.
            CoreTest.tap(declined.findViewById(R.id.btn_disagree));
            assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
            planScreen.pause();
            shadowOf(plan).receiveResult(ask, Activity.RESULT_CANCELED, null);
            planScreen.resume();
            assertFalse(join.isChecked());
            // Declining leaves the preference false, read with a default of true.
            assertFalse(SharePreferenceUtil.getBoolean(app(), "enableBugly", true));

            // Second attempt: the policy screen started from the plan shows its agree bar.
            CoreTest.tap(join);
            ask = shadowOf(plan).getNextStartedActivityForResult().intent;
            planScreen.pause();
            assertEquals(PrivacyPolicyActivity.class.getName(), ask.getComponent().getClassName());
            PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, ask).setup().get();
            assertEquals(View.VISIBLE, policy.findViewById(R.id.agree_layout).getVisibility());
            CoreTest.tap(policy.findViewById(R.id.btn_agree));
            assertTrue(policy.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
            // Delivering RESULT_OK and then resuming must check the switch and save the
            // preference.
            shadowOf(plan).receiveResult(ask, Activity.RESULT_OK, null);
            planScreen.resume();
            assertTrue(join.isChecked());
            assertTrue(SharePreferenceUtil.getBoolean(app(), "enableBugly", false));
        }
        // Turning the plan off needs no policy step.
        CoreTest.tap(join);
        assertFalse(join.isChecked());
        assertFalse(SharePreferenceUtil.getBoolean(app(), "enableBugly", true));
    }

    @Test
    public void shareTheAppsQr() {
        // A phone with its storage mounted; without it nothing is shared.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Built after the storage state is set.
        ShowQRActivity share = Robolectric.buildActivity(ShowQRActivity.class).setup().get();
        assertEquals(app().getString(R.string.ABOUT_SHARP_APP), ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        // The title under the QR code begins with the app name.
        assertTrue(((TextView) share.findViewById(R.id.about_show_qr_title)).getText().toString().startsWith(app().getString(R.string.app_name)));
        // Deleted first, so the length check below proves this share wrote the file.
        File picture = new File(AppUtil.qrCodePath + "shareapp.jpeg");
        picture.delete();

        // A long click on the QR starts a chooser that wraps an ACTION_SEND carrying the file's
        // URI as its stream.
        share.findViewById(R.id.about_qr).performLongClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(picture.length() > 0);
    }

    // ---------------- helpers

    private static DallaTiaApplication app() {
        // The application singleton, used for resources, services and preferences.
        return DallaTiaApplication.getInstance();
    }

    private static void idle() {
        // Runs every task queued on the main looper now, so posted callbacks and toasts are done
        // before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the lock state straight to preferences: protection on, the code, and the finger flag.
     * It lasts for the rest of the test.
     */
    private static void setPassword(String code, boolean finger) {
        SharePreferenceUtil.setBoolean(app(), "isSetPassword", true);
        SharePreferenceUtil.setString(app(), "password", code);
        SharePreferenceUtil.setBoolean(app(), "isSetFinger", finger);
    }

    private static ShadowFingerprintManager sensor(boolean hardware, int fingers) {
        // Declares the fingerprint feature, then sets the shadow's hardware and enrolled count.
        // The shadow is returned so a test can change them later, as with
        // setDefaultFingerprints(0) before the next screen.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(hardware);
        sensor.setDefaultFingerprints(fingers);
        return sensor;
    }

    /**
     * Opens the drawer without animation, clicks a row, closes the drawer and advances the clock
     * one second for delayed work. The unchecked cast holds because the exact class is asserted
     * first.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T openMenu(MainActivity activity, int row, Class<T> screen) {
        ListView menu = activity.findViewById(R.id.nav_list);
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        // The row index is passed as both position and id. The child at that index is the row's
        // view while the list is at its top.
        menu.performItemClick(menu.getChildAt(row), row, row);
        activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A first visit shows its hints over the screen; the user closes them with Back.
        while (activity.getmTutorialView() != null) {
            activity.onBackPressed();
        }
        // The fragment in contentFrame must be exactly the requested class, not a subclass.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertEquals(screen, shown.getClass());
        return (T) shown;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling makes the holder exist and idle lays it out; the message names the missing
        // position.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row) {
        // Reads the first TextView in the row, searching depth first.
        return find(row, TextView.class).getText().toString();
    }

    /** A user's tap: down and up in the middle of the view. */
    private static void tap(View view) {
        // Both events share the down time; the up comes 50 ms later at the view's centre, so it
        // counts as a short tap.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets click handlers posted by the touch run.
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A null textStart accepts any view of the type.
        return find(view, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String textStart) {
        // The search is pre-order, so a view wins over its children. With textStart the type must
        // be a TextView kind, or the cast throws.
        if (type.isInstance(view) && (textStart == null || ((TextView) view).getText().toString().startsWith(textStart))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, textStart);
                if (found != null) return found;
            }
        }
        // Reached when neither this view nor any descendant matches.
        return null;
    }

    private static String lastToast() {
        // Idles first, so toasts posted to the looper have been shown.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown.
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view gives no text through the shadow; its first TextView is read
        // instead.
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            TextView view = find(toast.getView(), TextView.class);
            if (view != null) text = view.getText().toString();
        }
        return text;
    }
}
