/*
 * Drives the app's device-settings, alarm-list and push jobs through its real screens under
 * Robolectric, then checks both what the screens show and what the devices now store. Each test
 * puts devices into the shared DeviceRepostiory, opens MainActivity and moves between screens the
 * way a user does: menu rows, taps, swipes and dialog buttons. Web settings pages are driven by
 * calling JSSendMessageToApp and reading the page's last evaluated JavaScript. Started services,
 * broadcasts and notification taps are run by hand. Device state is read back through JniHandler
 * queries. The repositories are emptied before each test, every activity built through the helpers
 * is torn down after it, and tests that change a device parameter write the old value back in a
 * finally block.
 */
package com.dallatia.camviewplus;

import static com.dallatia.camviewplus.CoreTest.await;
import static com.dallatia.camviewplus.CoreTest.standInDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAreaSetBinding;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingBinding;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.databinding.DeviceListItemBinding;
import com.dallatia.camviewplus.databinding.LayoutAlarmBinding;
import com.dallatia.camviewplus.databinding.LayoutLevel0Binding;
import com.dallatia.camviewplus.databinding.LayoutNotificationsettingBinding;
import com.dallatia.camviewplus.databinding.MenuItemBinding;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.RemoteSettingDefine.SubType.Page;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.NotificationSettingActivity;
import com.dallatia.camviewplus.notification.NotificationSubscriptionActivity;
import com.dallatia.camviewplus.notification.PushSubscriptionActivity;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingContentActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingOptionActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Device settings, alarms and push, each job run from the screen the user starts it on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Every activity controller built through controller() is kept here in build order, so
     * closeScreens can take each one down after the test, newest first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void emptyRepositories() {
        // Both repositories are singletons that outlive a test, so each test starts with no
        // devices and no alarms. A device or alarm left over from an earlier test would shift the
        // row positions and counts asserted here.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    /** Screens of this test close, so none of them keeps listening on RxBus or polling in later tests. */
    @After
    public void closeScreens() {
        // Walking from the end takes screens down in the reverse of their opening order, so a
        // screen started from another one goes before the screen that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = opened.get(i);
            // Each lifecycle step runs on its own. A step that throws, for example pause on a
            // screen the test already paused and stopped, then does not stop the stop or destroy
            // steps from running.
            for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException notInThatState) {
                    // a screen the test already stopped
                }
            }
        }
    }

    // ---------------- device settings

    @Test
    public void settingsTabOpensThePagesOfAnOnlineDeviceOnly() throws Exception {
        // Port 9099 is the one device that start() does not wait on; the test expects a tap on its
        // row to report it as not online.
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        RSDevice off = standInDevice("Off", 9099, "x");
        MainActivity main = start(nvr, off);
        // Menu row 0 is the settings tab; openMenu asserts that it shows RemoteSettingFragment
        // before the test reads the fragment's list.
        RecyclerView list = openMenu(main, 0, RemoteSettingFragment.class).getView().findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());

        // The row is picked by the device's index in the repository list, not by the order in
        // which the two devices were passed to start.
        CoreTest.tap(row(list, DeviceRepostiory.INSTANCE.getList().indexOf(off)));
        idle();
        assertEquals(app().getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE), lastToast());
        // Null here means the tap on the offline row started no screen at all, beyond showing the
        // toast.
        assertNull(shadowOf(main).getNextStartedActivity());

        CoreTest.tap(row(list, DeviceRepostiory.INSTANCE.getList().indexOf(nvr)));
        Intent options = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteSettingOptionActivity.class.getName(), options.getComponent().getClassName());
        // The option screen learns which device to show only from its database primary key, so
        // that same key must arrive in the extra.
        assertEquals((long) nvr.getModel().getPrimaryKey(), options.getLongExtra("DevicePrimaryKey", -1));

        RemoteSettingOptionActivity optionScreen = open(RemoteSettingOptionActivity.class, options);
        RecyclerView pages = optionScreen.findViewById(R.id.rv_setting);
        String[] names = app().getResources().getStringArray(R.array.remotesetting_page_names);
        // A page is found by the label that remotesetting_page_names holds at the Page ordinal,
        // because the list need not show every page or keep the enum's order.
        int info = pagePosition(pages, names[Page.INFO.ordinal()]);
        CoreTest.tap(row(pages, info));
        Intent content = shadowOf(optionScreen).getNextStartedActivity();
        assertEquals(RemoteSettingContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals(Page.INFO.ordinal(), content.getIntExtra("Page", -1));
        assertEquals((long) nvr.getModel().getPrimaryKey(), content.getLongExtra("DevicePrimaryKey", -1));
        // The extras the option screen passes on are checked because the content screen reads them
        // to decide what the page may do.
        assertFalse(content.getBooleanExtra("IsWireless", true));
        assertTrue(content.getBooleanExtra("isSupportUserSetRight", false));
    }

    @Test
    public void settingsPageReadsChangesAndSavesAParameter() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        RemoteSettingContentActivity page = openPage(start(nvr), nvr, Page.INFO);
        WebView web = webView(page);
        // The page loads from the app's assets, with its parameters appended as a query string.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("file:///android_asset/webpage/MobileWeb/index.html?"));
        // Opening the asset proves the file exists in the packaged assets; a missing file throws
        // IOException and fails the test.
        page.getAssets().open("webpage/MobileWeb/index.html").close();

        // Init is sent only after the load ends, and loadPage reports that end by hand.
        JSONObject init = loadPage(web);
        assertEquals("Init", init.getString("Type"));
        assertEquals(Page.INFO.ordinal(), init.getJSONObject("Data").getInt("pageIndex"));
        // DeviceName is not part of the login reply handed to the page, so the page has to ask for
        // it with the Get that follows.
        assertFalse(init.getJSONObject("Data").getJSONObject("LoginRsp").has("DeviceName"));

        // The wait dialog is looked up right after this message, so the test holds the dialog that
        // this message opened.
        page.JSSendMessageToApp("{\"Type\":\"ShowWaitView\"}");
        idle();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());

        // The Get reply carries the device's whole parameter object. Its DeviceName is kept so the
        // finally block can write it back.
        JSONObject got = toApp(page, web, "{\"Type\":\"Get\",\"SubType\":502,\"QueryType\":900,\"Data\":{}}");
        assertEquals("Get", got.getString("Type"));
        JSONObject param = got.getJSONObject("Data");
        String name = param.getString("DeviceName");
        page.JSSendMessageToApp("{\"Type\":\"HideWaitView\"}");
        idle();
        assertFalse(wait.isShowing());

        try {
            param.put("DeviceName", "Gate");
            // The whole parameter object goes back with only DeviceName changed, just as the page
            // would send it.
            JSONObject set = toApp(page, web, new JSONObject().put("Type", "Set").put("SubType", 502).put("Data", param).toString());
            assertEquals("Set", set.getString("Type"));
            assertEquals("Success", set.getString("Data"));
            // The change is read straight from the device through JniHandler rather than trusting
            // the page's Success reply.
            assertEquals("Gate", new JSONObject(query(nvr, 502, 900)).getString("DeviceName"));
        } finally {
            // The old name is restored even when an assert above fails, so later tests that use
            // the device on port 9000 see its own name.
            param.put("DeviceName", name);
            toApp(page, web, new JSONObject().put("Type", "Set").put("SubType", 502).put("Data", param).toString());
        }

        // A GoBack message from the page closes the content screen.
        page.JSSendMessageToApp("{\"Type\":\"GoBack\"}");
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void motionAreaGoesFromThePageToTheEditorAndBackToTheDevice() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        RemoteSettingContentActivity page = openPage(start(nvr), nvr, Page.MOTION);
        WebView web = webView(page);
        loadPage(web);
        // This SubType's Data is an array with one object per channel; the object for channel 0
        // holds BlockRegion, MbCol and MbRow.
        JSONArray motion = toApp(page, web, "{\"Type\":\"Get\",\"SubType\":516,\"QueryType\":900,\"Data\":{}}").getJSONArray("Data");
        // The raw reply text is kept so the finally block can write it back unchanged.
        String before = query(nvr, 516, 900);
        JSONObject ch0 = motion.getJSONObject(0);
        // The AreaSet message carries channel 0's grid size and region, as the page would send
        // them.
        page.JSSendMessageToApp(new JSONObject().put("Type", "AreaSet").put("Channel", 0).put("Data", new JSONObject()
                .put("BlockRegion", ch0.getJSONArray("BlockRegion")).put("MbCol", ch0.getInt("MbCol")).put("MbRow", ch0.getInt("MbRow"))).toString());
        idle();
        // The editor is started for a result, so the edited region must come back through the
        // activity result.
        org.robolectric.shadows.ShadowActivity.IntentForResult editorIntent = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(RemoteSettingAreaSetActivity.class.getName(), editorIntent.intent.getComponent().getClassName());

        RemoteSettingAreaSetActivity editor = open(RemoteSettingAreaSetActivity.class, editorIntent.intent);
        RemoteSettingVideoView video = editor.findViewById(R.id.vv_preview);
        // The editor shows live video under the grid, so its surface view must exist and be
        // visible.
        assertNotNull("live video plays", video.getOpenGLSurfaceView());
        assertEquals(View.VISIBLE, video.getOpenGLSurfaceView().getVisibility());
        // The editor's binding can be reached from any view inside its layout; here the back icon
        // is used.
        ActivityRemoteSettingAreaSetBinding binding = DataBindingUtil.findBinding(editor.findViewById(R.id.iv_back));
        CoreTest.tap(binding.tvClearAll);
        AreaSetView area = binding.areasetView;
        assertTrue(area.isEmpty());
        // After Clear all, a single tap at (1, 1), inside the top-left cell, selects that cell
        // alone. The result below then has 1 in its first int and 0 in its second.
        touch(area, 1, 1);
        CoreTest.tap(editor.findViewById(R.id.iv_back));
        // Back in the editor both sets the result and finishes; with a non-empty area it must
        // finish.
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(1, result.getIntArrayExtra("BlockRegion")[0]);
        assertEquals(0, result.getIntArrayExtra("BlockRegion")[1]);

        // The editor's result is fed to the page screen as Android would deliver it, and the
        // screen passes it on to the page.
        shadowOf(page).receiveResult(editorIntent.intent, Activity.RESULT_OK, result);
        JSONObject back = toWeb(web);
        assertEquals("AreaSet", back.getString("Type"));
        assertEquals(516, back.getInt("SubType"));
        // The page would write the edited region into its own copy of the array; the test does the
        // same for channel 0 and then sends the whole array.
        ch0.put("BlockRegion", back.getJSONArray("Data"));
        try {
            JSONObject set = toApp(page, web, new JSONObject().put("Type", "Set").put("SubType", 516).put("Data", motion).toString());
            assertEquals("Success", set.getString("Data"));
            JSONArray stored = new JSONArray(query(nvr, 516, 900)).getJSONObject(0).getJSONArray("BlockRegion");
            assertEquals(1, stored.getInt(0));
            assertEquals(0, stored.getInt(1));
        } finally {
            // The parameter read before the test is written back through rs_set_param whatever
            // happened above, so the device keeps its old areas for later tests.
            JniHandler.rs_set_param(nvr.getmConnection().getDevice_id(), "{\"message\":516,\"type\":2000}", before);
        }
    }

    @Test
    public void pirDistanceOverLiveVideoAndRemoteTests() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        // The DistanceSet job is driven from the HDD page.
        RemoteSettingContentActivity page = openPage(start(nvr), nvr, Page.HDD);
        WebView web = webView(page);
        loadPage(web);

        // The show message places a live video view over the page for channel 0.
        page.JSSendMessageToApp("{\"Type\":\"DistanceSet\",\"Channel\":0,\"Data\":\"show\"}");
        idle();
        ViewGroup content = page.findViewById(android.R.id.content);
        RemoteSettingVideoView video = find(content, RemoteSettingVideoView.class);
        assertNotNull(video);
        assertNotNull(video.getOpenGLSurfaceView());
        // The PIR icon is taken as the second child of the video view's parent, sitting beside the
        // video.
        ImageView pir = (ImageView) ((ViewGroup) video.getParent()).getChildAt(1);
        // The stand-in's PIR flag of a channel changes every two seconds; the page polls it every second.
        await(() -> shadowOf(pir.getDrawable()).getCreatedFromResId() == R.drawable.ic_pirdetection_on);
        // Waiting for the on drawable and then the off drawable shows that the icon follows the
        // flag both ways, not just once.
        await(() -> shadowOf(pir.getDrawable()).getCreatedFromResId() == R.drawable.ic_pirdetection);
        page.JSSendMessageToApp("{\"Type\":\"DistanceSet\",\"Channel\":0,\"Data\":\"hide\"}");
        idle();
        // The hide message removes the video view from the screen again.
        assertNull(find(content, RemoteSettingVideoView.class));

        // Each remote test is sent and awaited before the next one, so the reply read back belongs
        // to the test just sent.
        for (int test : new int[]{309, 413, 321}) {
            page.JSSendMessageToApp("{\"Type\":\"RemoteTest\",\"SubType\":" + test + ",\"Data\":{}}");
            // The reply arrives later from the device, so this polls the last JavaScript call. A
            // JSONException while reading it counts as not ready yet.
            await(() -> {
                try {
                    JSONObject reply = toWeb(web);
                    return "RemoteTest".equals(reply.getString("Type")) && reply.getInt("SubType") == test;
                } catch (JSONException e) {
                    return false;
                }
            });
        }
        // The cloud answer's RetMsg reaches the page as an object, not as text.
        assertEquals("Success", toWeb(web).getJSONObject("Data").getJSONObject("RetMsg").getString("Result"));
    }

    @Test
    public void firmwareCheckAndUpgrade() throws Exception {
        // The IPC on port 9002 is the device expected to report a newer firmware.
        RSDevice ipc = standInDevice("IPC", 9002, "888888");
        MainActivity main = start(ipc);
        RemoteSettingOptionActivity options = open(RemoteSettingOptionActivity.class, optionsIntent(main, ipc));
        // The option screen's binding is reached through its list view; the upgrade button and the
        // status text are read from that binding.
        ActivityRemoteSettingBinding binding = DataBindingUtil.findBinding(options.findViewById(R.id.rv_setting));
        TextView upgrade = binding.remoteUpgrade;
        TextView status = binding.remoteVersionstatue;
        // The version check runs by itself once the screen opens, with no tap needed. The test
        // waits until the status says a new version was found.
        await(() -> app().getString(R.string.LIVE_FTP_GRADE_FIND_NEW_VERSION).equals(status.getText().toString()));
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        CoreTest.tap(upgrade);
        await(() -> app().getString(R.string.REMOTESETTING_FTP_DONE).equals(status.getText().toString()));
        // After the upgrade finishes, the button is hidden again.
        assertEquals(View.GONE, upgrade.getVisibility());
    }

    // ---------------- alarms and push

    @Test
    public void alarmListNewestFirstMarkReadDeleteAndClear() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        MainActivity main = start(nvr);
        // Three alarms are stored at 3, 2 and 1 hours old. For i = 1 the age is (4 - 1) x 3600000
        // ms; for i = 3 it is 3600000 ms.
        for (int i = 1; i <= 3; i++) {
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(new RSAlarmInfo(alarm(nvr, System.currentTimeMillis() - (4 - i) * 3600_000L)));
        }
        // Menu row 4 carries the alarm badge, and that row's binding gives the count text.
        TextView badge = DataBindingUtil.<MenuItemBinding>findBinding(((ListView) main.findViewById(R.id.nav_list)).getChildAt(4)).alarmCountTv;
        idle();
        // All three alarms are unread, so the badge shows 3.
        assertEquals("3", badge.getText().toString());

        NotificationFragment fragment = openMenu(main, 4, NotificationFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.notificaiton_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        // The repository's first alarm is expected to be the newest one and to appear in the
        // list's first row.
        String newest = AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getAlarmTimeFormat();
        assertEquals(newest, alarmRow(list, 0).tvAlarmEventtime.getText().toString());
        // The times use yyyy-MM-dd HH:mm:ss, so string order is time order, and a greater first
        // row means a newer alarm.
        assertTrue(newest.compareTo(alarmRow(list, 1).tvAlarmEventtime.getText().toString()) > 0);

        // Tapping an alarm marks it read, lowers the badge by one and starts PNotificationService
        // to play it.
        CoreTest.tap(alarmRow(list, 0).clAlarmContent);
        idle();
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getSelected());
        assertEquals("2", badge.getText().toString());
        Intent play = shadowOf(main).getNextStartedService();
        assertEquals(PNotificationService.class.getName(), play.getComponent().getClassName());

        // A row's delete button shows only after the row has been swiped open.
        swipeLeft(alarmRow(list, 2).clAlarmContent);
        CoreTest.tap(alarmRow(list, 2).ivAlarmDeleted);
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Deleting removes the alarm from the database too, not just from the list.
        assertEquals(2, GreenDaoHelper.getAlarmInfoModelDao().count());

        NotificationFragBinding root = DataBindingUtil.getBinding(fragment.getView());
        // The all-check icon marks every alarm read, which drops the unread count to 0 and hides
        // the badge.
        CoreTest.tap(root.notificaitonIvAllcheck);
        idle();
        assertEquals(0, (int) AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get());
        assertEquals(View.GONE, badge.getVisibility());

        // Clear all asks first; only the dialog's confirm button removes the alarms.
        CoreTest.tap(root.notificaitonIvClearall);
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        clickText(ask.getWindow().getDecorView(), app().getString(R.string.FILE_ALERTOR_CONFORM));
        idle();
        assertEquals(0, AlarmInfoRepostiory.INSTANCE.getListSize());
        assertEquals(0, GreenDaoHelper.getAlarmInfoModelDao().count());
        // The adapter's own data list is checked as well, so the list is really empty and not just
        // showing nothing.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void pushSwitchOnAndOffThroughTheDeviceBaiduPath() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        // Push settings open from the alarm tab's title button; row 0 is the only device.
        NotificationSettingActivity settings = openAlarmSettings(start(nvr));
        LayoutNotificationsettingBinding row = settingRow(settings, 0);

        CoreTest.tap(row.alarmsettingSwitch);
        // The switch starts PushRegisterIntentService. Robolectric only records started services,
        // so runPushService runs it here.
        runPushService(settings);
        // The device's observable turns true only after the service has turned push on.
        await(() -> Boolean.TRUE.equals(nvr.pushOnObservable.get()));
        assertEquals(app().getString(R.string.NOTIFICATIONS_PUSH_SUCCEED), lastToast());
        // Clearing the session drops cached entities, so the load below reads the stored pushOn
        // from the database.
        GreenDaoHelper.getDaoSession().clear();
        assertEquals(1, (int) GreenDaoHelper.getDeviceModelDao().load(nvr.getModel().getPrimaryKey()).getPushOn());
        // The device side is read back: its push flag and the token it was given.
        JSONObject register = new JSONObject(query(nvr, 596, 2000));
        assertEquals(1, register.getInt("push flag"));
        assertFalse(register.getString("device token").isEmpty());
        // The token written to the device must equal the one stored under baiduToken in the app's
        // preferences.
        assertEquals(SharePreferenceUtil.getString(app(), "baiduToken", ""), register.getString("device token"));

        CoreTest.tap(row.alarmsettingSwitch);
        runPushService(settings);
        // Switching off goes through the same service and leaves flag 0 on the device and the
        // switch unchecked.
        await(() -> Boolean.FALSE.equals(nvr.pushOnObservable.get()));
        assertEquals(0, new JSONObject(query(nvr, 596, 2000)).getInt("push flag"));
        assertFalse(row.alarmsettingSwitch.isChecked());
    }

    @Test
    public void pushSwitchOnAndOffDallaTiaPath() throws Exception {
        // The DVR on port 9001 takes push through the push-service requests of message 429.
        RSDevice dvr = standInDevice("DVR", 9001, "admin");
        NotificationSettingActivity settings = openAlarmSettings(start(dvr));
        LayoutNotificationsettingBinding row = settingRow(settings, 0);

        CoreTest.tap(row.alarmsettingSwitch);
        runPushService(settings);
        await(() -> Boolean.TRUE.equals(dvr.pushOnObservable.get()));
        // A Query sent with a fresh access token returns data.Filter. A Filter that is present and
        // not null means push is on.
        JSONObject query = new JSONObject(pushService(dvr, "Query", true));
        assertTrue(query.getJSONObject("data").has("Filter"));
        assertFalse(query.getJSONObject("data").isNull("Filter"));

        CoreTest.tap(row.alarmsettingSwitch);
        runPushService(settings);
        await(() -> Boolean.FALSE.equals(dvr.pushOnObservable.get()));
        assertEquals(app().getString(R.string.NOTIFICATIONS_PUSH_SUCCEED), lastToast());
        // Once push is off, the Filter is JSON null.
        assertTrue(new JSONObject(pushService(dvr, "Query", true)).getJSONObject("data").isNull("Filter"));
    }

    @Test
    public void deletingADeviceWithPushOnClosesPushFirst() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        MainActivity main = start(nvr);
        // Push is turned on first, so the delete has to close it.
        NotificationSettingActivity settings = openAlarmSettings(main);
        CoreTest.tap(settingRow(settings, 0).alarmsettingSwitch);
        runPushService(settings);
        await(() -> Boolean.TRUE.equals(nvr.pushOnObservable.get()));

        // Menu row 3 is the device list, and its first row is the only device.
        RecyclerView devices = openMenu(main, 3, ServerListFragment.class).getView().findViewById(R.id.recycler);
        DataBindingUtil.<DeviceListItemBinding>findBinding(row(devices, 0)).ivDelete.performClick();
        idle();
        // Confirming the delete starts the push service to close push; until that service has run,
        // the device stays in the repository.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.SERVERLIST_DELETE_CONFORM));
        idle();
        assertEquals("kept until push is closed", 1, DeviceRepostiory.INSTANCE.getList().size());
        // The service was started from the main screen, so its intent is read from there.
        runPushService(main);
        await(() -> DeviceRepostiory.INSTANCE.getList().isEmpty());
        assertEquals(0, GreenDaoHelper.getDeviceModelDao().count());
        // A new device built with the same arguments reaches the same device again, which shows
        // whether push was closed there.
        RSDevice again = standInDevice("NVR", 9000, "123456");
        DeviceRepostiory.INSTANCE.insertDevice(again);
        await(() -> again.isConnected.get());
        assertEquals(0, new JSONObject(query(again, 596, 2000)).getInt("push flag"));
    }

    @Test
    public void chooseWhichAlarmTypesArePushed() throws Exception {
        // The NVR takes the JSON push subscription (429), the MDVR the alarm types of message 728.
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        RSDevice mdvr = standInDevice("MDVR", 9003, "123456");
        NotificationSettingActivity settings = openAlarmSettings(start(nvr, mdvr));
        for (RSDevice device : new RSDevice[]{nvr, mdvr}) {
            // Each device's stored state is read in its own way: the NVR through getPushSubscribe,
            // the MDVR by querying message 728.
            java.util.concurrent.Callable<String> stored = device == nvr ? () -> pushSubscribe(nvr) : () -> query(mdvr, 728, 1000);
            // Each device's row is found by its index in the repository list.
            View alarmTypes = settingRow(settings, DeviceRepostiory.INSTANCE.getList().indexOf(device)).ivAlarmsettingAlarmtypesetting;
            assertEquals(View.VISIBLE, alarmTypes.getVisibility());
            CoreTest.tap(alarmTypes);
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(PushSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
            PushSubscriptionActivity screen = open(PushSubscriptionActivity.class, intent);
            RecyclerView list = screen.findViewById(R.id.pushsubscription_recycer);
            // The alarm types load after the screen opens, so the looper runs on each poll until
            // the list has rows.
            await(() -> {
                idle();
                return list.getAdapter().getItemCount() > 0;
            });
            // The stored state is read only after the list has loaded, so it is the state the
            // screen started from.
            String before = stored.call();
            View check = row(list, 0).findViewById(R.id.cb_level0_check);
            CoreTest.tap(check);
            TextView save = screen.findViewById(R.id.tv_title_next);
            // Toasts are reset before each save, so the wait below sees this save's toast and not
            // an earlier one with the same text.
            ShadowToast.reset();
            CoreTest.tap(save);
            await(() -> app().getString(R.string.NOTIFICATIONS_PUSH_SUCCEED).equals(lastToast()));
            String after = stored.call();
            // Both readings are parsed with Gson, so a change of key order or spacing alone does
            // not count as a change. The device name labels any failure.
            assertFalse(device.getModel().getDevName(), new JsonParser().parse(before).equals(new JsonParser().parse(after)));

            // Tapping the same box again and saving must give back the first state, which also
            // leaves the device as it was for later tests.
            CoreTest.tap(check);
            ShadowToast.reset();
            CoreTest.tap(save);
            await(() -> app().getString(R.string.NOTIFICATIONS_PUSH_SUCCEED).equals(lastToast()));
            assertEquals(device.getModel().getDevName(), new JsonParser().parse(before), new JsonParser().parse(stored.call()));
        }
    }

    @Test
    public void dallaTiaPushKeepsItsFilterOnTheDevice() throws Exception {
        RSDevice dvr = standInDevice("DVR", 9001, "admin");
        NotificationSettingActivity settings = openAlarmSettings(start(dvr));
        LayoutNotificationsettingBinding row = settingRow(settings, 0);
        // Before push is on, no filter is stored: the alarm types open and save sends nothing.
        CoreTest.tap(row.ivAlarmsettingAlarmtypesetting);
        // The subscription screen is opened from the intent that the tap started.
        NotificationSubscriptionActivity unloaded = open(NotificationSubscriptionActivity.class, shadowOf(settings).getNextStartedActivity());
        ShadowToast.reset();
        CoreTest.tap(unloaded.findViewById(R.id.tv_title_next));
        idle();
        // Toasts were reset just before the save, so null here means the save showed no toast at
        // all.
        assertNull(lastToast());
        CoreTest.tap(row.alarmsettingSwitch);
        runPushService(settings);
        await(() -> Boolean.TRUE.equals(dvr.pushOnObservable.get()));
        try {
            assertEquals(View.VISIBLE, row.ivAlarmsettingAlarmtypesetting.getVisibility());
            CoreTest.tap(row.ivAlarmsettingAlarmtypesetting);
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(NotificationSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
            NotificationSubscriptionActivity screen = open(NotificationSubscriptionActivity.class, intent);
            RecyclerView list = screen.findViewById(R.id.subscription_recycler);
            String motion = app().getString(R.string.NOTIFICATIONS_PUSH_MOTION);
            int position = -1;
            // The motion row is found by its label. The loop stops at the first match, and
            // position stays -1 when no row matches.
            for (int i = 0; i < list.getAdapter().getItemCount() && position < 0; i++) {
                if (motion.equals(DataBindingUtil.<LayoutLevel0Binding>findBinding(row(list, i)).tvLevel0Name.getText().toString())) position = i;
            }
            assertTrue("a motion row", position >= 0);
            // The filter is read from the device before and after the change, each time through a
            // Query sent with a token.
            JSONObject before = new JSONObject(pushService(dvr, "Query", true)).getJSONObject("data").getJSONObject("Filter");
            CoreTest.tap(DataBindingUtil.<LayoutLevel0Binding>findBinding(row(list, position)).cbLevel0Check);
            CoreTest.tap(screen.findViewById(R.id.tv_title_next));
            idle();
            assertEquals(app().getString(R.string.NOTIFICATIONS_PUSH_SUCCEED), lastToast());
            JSONObject after = new JSONObject(pushService(dvr, "Query", true)).getJSONObject("data").getJSONObject("Filter");
            assertFalse(new JsonParser().parse(before.toString()).equals(new JsonParser().parse(after.toString())));
            // Besides the filter as a whole, its Motion entry must differ, because that is the row
            // the test toggled.
            assertFalse(new JsonParser().parse(before.optString("Motion")).equals(new JsonParser().parse(after.optString("Motion"))));
        } finally {
            // Unchecking the switch is expected to start the push service again; running it turns
            // push off on the device for the tests that follow.
            row.alarmsettingSwitch.setChecked(false);
            runPushService(settings);
        }
    }

    @Test
    public void pushedAlarmIsStoredNotifiedAndOpensLiveOrPlayback() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        DeviceRepostiory.INSTANCE.insertDevice(nvr);
        // MainActivity is built through controller() so the test keeps the controller and can move
        // the screen to the background and back.
        ActivityController<MainActivity> main = controller(MainActivity.class, null);
        // The push ID arrives once the device is connected, and the pushes below carry it.
        await(() -> nvr.isConnected.get() && nvr.getModel().getPushID() != null);
        // Push is marked on in the model only. The dropped-alarm test shows that with push off, an
        // incoming alarm is not stored.
        nvr.getModel().setPushOn(1);
        // The user leaves the app: it goes to the background. Activities that earlier tests left started
        // still count as on screen in utilcode's static tracker, so it first counts this test's one only.
        Class<?> tracker = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        java.lang.reflect.Field instance = tracker.getDeclaredField("INSTANCE");
        java.lang.reflect.Field count = tracker.getDeclaredField("mForegroundCount");
        instance.setAccessible(true);
        count.setAccessible(true);
        // With the count set to 1, the single pause and stop below bring it to 0, so the app
        // counts as being in the background.
        count.setInt(instance.get(null), 1);
        main.pause().stop();

        // Two alarms arrive: type 1 now, and type 0 one hour earlier.
        pushBaidu(nvr, "1", new Date());
        pushBaidu(nvr, "0", new Date(System.currentTimeMillis() - 3600_000L));
        assertEquals(2, AlarmInfoRepostiory.INSTANCE.getListSize());
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // In the background, each stored alarm also posts a notification.
        assertEquals(2, shadowOf(nm).getAllNotifications().size());

        String[] modes = new String[2];
        for (int i = 0; i < 2; i++) {
            Notification n = shadowOf(nm).getAllNotifications().get(i);
            // A notification's tap intent is the intent saved inside its PendingIntent.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(PNotificationService.class.getName(), tap.getComponent().getClassName());
            // The service is run by hand; it is expected to start MainActivity with the alarm and
            // a play mode.
            Robolectric.buildService(PNotificationService.class, tap).create().startCommand(0, 1);
            Intent open = shadowOf(app()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            // The test does not assume which notification comes first; the modes are collected and
            // checked together after the loop.
            modes[i] = open.getStringExtra("playModel");
            assertNotNull(open.getSerializableExtra("RSAlarmInfo"));
            // Android hands the intent to the running MainActivity, which opens Live or playback on it.
            if (i == 0) {
                // In the first round main is stopped, so it gets the intent and is then restarted
                // and resumed.
                main.newIntent(open).restart().resume();
            } else {
                // In the second round main is still resumed from the first round, so it is paused
                // before the new intent, as Android does.
                main.pause().newIntent(open).resume();
            }
            // One second of looper time lets the screen switch to the fragment that the mode asks
            // for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Fragment shown = main.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            assertEquals("Live".equals(modes[i]) ? LiveFragment.class : RemotePlayBackFragment.class, shown.getClass());
        }
        // Once sorted, the two modes must be one Live and one remote_playback, whichever
        // notification gave which.
        java.util.Arrays.sort(modes);
        assertEquals("[Live, remote_playback]", java.util.Arrays.toString(modes));
        // Both are marked read.
        await(() -> AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get() == 0);
    }

    // ---------------- rules and error paths these jobs rest on

    @Test
    public void pushedAlarmIsDroppedForUnknownOrSilencedDevicesAndNotNotifiedInForeground() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        // start leaves MainActivity resumed, so the app stays in front for the whole test.
        MainActivity main = start(nvr);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The device's push is still off in its model, so this alarm is dropped.
        pushBaidu(nvr, "1", new Date());
        assertEquals("push off: dropped", 0, AlarmInfoRepostiory.INSTANCE.getListSize());

        nvr.getModel().setPushOn(1);
        // This push ID belongs to no device in the repository.
        String json = baiduMessage("00:00:00:00:00:99", "1", new Date());
        broadcastBaidu(json);
        assertEquals("unknown device: dropped", 0, AlarmInfoRepostiory.INSTANCE.getListSize());

        // With push on and a known push ID, the alarm is stored.
        pushBaidu(nvr, "1", new Date());
        assertEquals(1, AlarmInfoRepostiory.INSTANCE.getListSize());
        assertTrue("no notification while the app is in front", shadowOf(nm).getAllNotifications().isEmpty());
        assertNotNull(main);
    }

    @Test
    public void settingsPageErrorPaths() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        MainActivity main = start(nvr);
        RemoteSettingContentActivity page = openPage(main, nvr, Page.MOTION);
        WebView web = webView(page);
        loadPage(web);

        // A read the device refuses tells the page and closes the wait view.
        page.JSSendMessageToApp("{\"Type\":\"ShowWaitView\"}");
        idle();
        Dialog wait = ShadowDialog.getLatestDialog();
        // SubType 999 is a read the device is expected to refuse, so the reply's Data is the text
        // Error.
        JSONObject failed = toApp(page, web, "{\"Type\":\"Get\",\"SubType\":999,\"QueryType\":900,\"Data\":{}}");
        assertEquals("Error", failed.getString("Data"));
        assertFalse(wait.isShowing());

        // A grid of no cells opens no editor.
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
        }
        // The loop above drains intents already queued, so the null below refers only to this
        // message. MbCol 0 times MbRow 18 gives 0 cells, so there is nothing to edit.
        page.JSSendMessageToApp("{\"Type\":\"AreaSet\",\"Channel\":0,\"Data\":{\"BlockRegion\":[1],\"MbCol\":0,\"MbRow\":18}}");
        idle();
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        // Back on the phone asks the page first.
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // The back key is handed to the page as a GoBack message. The page decides what happens,
        // so the screen stays open.
        assertEquals("GoBack", toWeb(web).getString("Type"));
        assertFalse(page.isFinishing());

        // Without the user's setting right no page loads; the dialog leads back.
        Intent noRight = new Intent(app(), RemoteSettingContentActivity.class).putExtra("Page", Page.MOTION.ordinal())
                .putExtra("DevicePrimaryKey", nvr.getModel().getPrimaryKey()).putExtra("isSupportUserSetRight", false);
        // This screen is opened directly with isSupportUserSetRight false, skipping the option
        // screen.
        RemoteSettingContentActivity refused = open(RemoteSettingContentActivity.class, noRight);
        assertNull(find(refused.findViewById(android.R.id.content), WebView.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's confirm button closes the refused screen.
        clickText(dialog.getWindow().getDecorView(), app().getString(R.string.FILE_ALERTOR_CONFORM));
        idle();
        assertTrue(refused.isFinishing());
    }

    @Test
    public void areaEditorKeepsWhatFollowsTheGridAndAWirelessAreaMayNotBeEmpty() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        // No MainActivity is needed here; the device connects once inserted, and the test waits
        // for that.
        DeviceRepostiory.INSTANCE.insertDevice(nvr);
        await(() -> nvr.isConnected.get());
        // The region has 200 ints, far more than the grid needs. An 8 x 1 grid has 8 cells, and
        // int 0xFF starts with all of them selected.
        int[] region = new int[200];
        region[0] = 0xFF;
        region[1] = 0x01;
        region[150] = 7;
        android.os.Bundle data = new android.os.Bundle();
        data.putIntArray("BlockRegion", region);
        data.putInt("MbCol", 8);
        data.putInt("MbRow", 1);
        data.putInt("ChannelNo", 0);
        data.putLong("DevicePrimaryKey", nvr.getModel().getPrimaryKey());
        data.putBoolean("IsWireless", true);
        // The editor reads all of its input from a Bundle stored under the data extra.
        RemoteSettingAreaSetActivity editor = open(RemoteSettingAreaSetActivity.class,
                new Intent(app(), RemoteSettingAreaSetActivity.class).putExtra("data", data));
        ActivityRemoteSettingAreaSetBinding binding = DataBindingUtil.findBinding(editor.findViewById(R.id.iv_back));
        // An 8 x 1 grid is the first int; the ints after it are not cells.
        assertEquals(8, binding.areasetView.getSelectRect().size());

        // With IsWireless true, clearing every cell and pressing back is refused: the editor stays
        // open and shows the alert toast.
        CoreTest.tap(binding.tvClearAll);
        CoreTest.tap(editor.findViewById(R.id.iv_back));
        assertFalse(editor.isFinishing());
        assertEquals(app().getString(R.string.REMOTESETTING_AREASET_ALERT_MESSAGE), lastToast());

        // Select all makes the area non-empty, so back now finishes and returns a result.
        CoreTest.tap(binding.tvSelectAll);
        CoreTest.tap(editor.findViewById(R.id.iv_back));
        assertTrue(editor.isFinishing());
        int[] result = shadowOf(editor).getResultIntent().getIntArrayExtra("BlockRegion");
        // With all eight cells selected, the first int comes back as it started. Ints 1 and 150
        // lie past the grid and must come back unchanged.
        assertEquals(0xFF, result[0]);
        assertEquals(0x01, result[1]);
        assertEquals(7, result[150]);
    }

    @Test
    public void pushSwitchOfAnOfflineDeviceSendsNothing() throws Exception {
        // Port 9099 is the device no helper waits on; the test expects it to stay offline.
        RSDevice off = standInDevice("Off", 9099, "x");
        DeviceRepostiory.INSTANCE.insertDevice(off);
        // The settings screen is opened directly, with no MainActivity behind it.
        NotificationSettingActivity settings = open(NotificationSettingActivity.class, null);
        LayoutNotificationsettingBinding row = settingRow(settings, 0);
        CoreTest.tap(row.alarmsettingSwitch);
        // No service intent means the tap sent no push request.
        assertNull(shadowOf(settings).getNextStartedService());
        assertEquals(app().getString(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE), lastToast());
        // For an offline device the switch falls back to unchecked.
        assertFalse(row.alarmsettingSwitch.isChecked());
    }

    // ---------------- helpers

    private static DallaTiaApplication app() {
        // This is the application instance that the app's own code uses for strings, preferences
        // and system services.
        return DallaTiaApplication.getInstance();
    }

    private static void idle() {
        // Runs every task on the main looper that is due now, without moving the clock; steps that
        // need time to pass use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible, like a
        // screen that has just been launched.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Registering the controller here is what lets closeScreens take it down after the test.
        opened.add(controller);
        return controller;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Only the activity is returned; its controller stays in opened for teardown.
        return controller(screen, intent).get();
    }

    private MainActivity start(RSDevice... devices) throws Exception {
        for (RSDevice device : devices) {
            // Devices go into the repository before MainActivity is created, so the screen starts
            // with them.
            DeviceRepostiory.INSTANCE.insertDevice(device);
        }
        MainActivity activity = open(MainActivity.class, null);
        for (RSDevice device : devices) {
            // The device on port 9099 is expected never to connect, so waiting on it would only
            // time out.
            if (device.getModel().getPort() != 9099) {
                // Tests rely on both a connection and a push ID being present before their first
                // step; alarms and push requests carry that ID.
                await(() -> device.isConnected.get() && device.getModel().getPushID() != null);
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T openMenu(MainActivity activity, int row, Class<T> screen) {
        ListView menu = activity.findViewById(R.id.nav_list);
        // The drawer opens and closes without animation, so no animation time has to pass.
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        // The item view at the row's index is clicked, just as a tap on that menu row would.
        menu.performItemClick(menu.getChildAt(row), row, row);
        activity.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        // One second of looper time lets the fragment switch and its delayed work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A first visit shows its hints over the screen; the user closes them with Back.
        while (activity.getmTutorialView() != null) {
            // Each Back closes one hint, and the loop runs until none is left.
            activity.onBackPressed();
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The class is asserted before the unchecked cast, so a wrong menu row fails here with
        // both classes named.
        assertEquals(screen, shown.getClass());
        return (T) shown;
    }

    private static View row(RecyclerView list, int position) {
        // The row is scrolled into view and laid out before its holder is looked up, because an
        // off-screen position has no holder.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A failure names the position that had no view.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static LayoutAlarmBinding alarmRow(RecyclerView list, int position) {
        // Returns the data binding of the alarm row's view, so tests can reach its time text,
        // content area and delete button.
        return DataBindingUtil.findBinding(row(list, position));
    }

    private static int pagePosition(RecyclerView pages, String name) {
        // A linear search by the label each row shows, scrolling rows into view one by one.
        for (int i = 0; i < pages.getAdapter().getItemCount(); i++) {
            TextView text = row(pages, i).findViewById(R.id.tv_remote_setting_value);
            if (name.equals(text.getText().toString())) return i;
        }
        // Thrown when no row shows the name, so a missing page fails with that name in the
        // message.
        throw new AssertionError("no page " + name);
    }

    /** The option screen's intent, as the settings tab starts it for the device. */
    private Intent optionsIntent(MainActivity main, RSDevice device) {
        // The settings tab is opened through the menu again on every call.
        RecyclerView list = openMenu(main, 0, RemoteSettingFragment.class).getView().findViewById(R.id.recycler);
        CoreTest.tap(row(list, DeviceRepostiory.INSTANCE.getList().indexOf(device)));
        // The tap on the device row starts the option screen, and its intent is taken from the
        // started activities.
        return shadowOf(main).getNextStartedActivity();
    }

    private RemoteSettingContentActivity openPage(MainActivity main, RSDevice device, Page page) {
        // The content screen is reached through the same taps a user makes, so its intent carries
        // the extras the option screen sets.
        RemoteSettingOptionActivity options = open(RemoteSettingOptionActivity.class, optionsIntent(main, device));
        RecyclerView pages = options.findViewById(R.id.rv_setting);
        String[] names = app().getResources().getStringArray(R.array.remotesetting_page_names);
        CoreTest.tap(row(pages, pagePosition(pages, names[page.ordinal()])));
        Intent intent = shadowOf(options).getNextStartedActivity();
        return open(RemoteSettingContentActivity.class, intent);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that checks the view itself first, then each child in order. The
        // first match is returned, or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static WebView webView(Activity page) {
        // The page's WebView is found anywhere under the content view.
        WebView web = find(page.findViewById(android.R.id.content), WebView.class);
        assertNotNull(web);
        return web;
    }

    /** Robolectric's WebView runs no page: the page's load ends, as the WebView reports it, and the app sends Init. */
    private static JSONObject loadPage(WebView web) throws JSONException {
        // The screen's WebViewClient is told that the last loaded URL has finished loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return toWeb(web);
    }

    /** A message of the page to the app, and the app's answer to the page. */
    private static JSONObject toApp(RemoteSettingContentActivity page, WebView web, String message) throws JSONException {
        page.JSSendMessageToApp(message);
        // The app answers on the main thread, so the looper runs before the answer is read.
        idle();
        return toWeb(web);
    }

    /** The last call of the page's JSSendMessageToWeb, its single-quoted argument unescaped. */
    private static JSONObject toWeb(WebView web) throws JSONException {
        // Only the last JavaScript call is kept, so each answer has to be read before the next
        // message is sent.
        String js = shadowOf(web).getLastEvaluatedJavascript();
        String prefix = "javascript:JSSendMessageToWeb('";
        assertTrue(js, js != null && js.startsWith(prefix) && js.endsWith("')"));
        StringBuilder arg = new StringBuilder();
        // The argument is the text between the opening quote and the closing "')".
        String quoted = js.substring(prefix.length(), js.length() - 2);
        for (int i = 0; i < quoted.length(); i++) {
            char c = quoted.charAt(i);
            // A backslash is dropped and the character after it is copied as is. For example,
            // JSSendMessageToWeb('{"N":"it\'s"}') gives the argument {"N":"it's"}.
            arg.append(c == '\\' ? quoted.charAt(++i) : c);
        }
        return new JSONObject(arg.toString());
    }

    private static String query(RSDevice device, int message, int type) throws JSONException {
        // The request names the message and its type and carries an empty data string; the
        // device's reply text is returned as it is.
        return JniHandler.rs_query_param(device.getmConnection().getDevice_id(),
                new JSONObject().put("message", message).put("type", type).put("data", "").toString());
    }

    private static String pushService(RSDevice device, String subType, boolean withToken) throws JSONException {
        // Every call first asks the device for a new access token, so one call makes two requests.
        String token = new JSONObject(pushServiceRequest(device, new JSONObject().put("SubType", "GetAccessToken")))
                .getJSONObject("data").getString("AccessToken");
        JSONObject data = new JSONObject().put("SubType", subType);
        // Without withToken, the request is sent with no token.
        if (withToken) data.put("Token", token);
        return pushServiceRequest(device, data);
    }

    private static String pushServiceRequest(RSDevice device, JSONObject data) throws JSONException {
        // The push request is serialized to a string and placed in the data field of a message 429
        // request of type 900.
        String request = new JSONObject().put("msgType", "PushService").put("data", data).toString();
        return JniHandler.rs_query_param(device.getmConnection().getDevice_id(),
                new JSONObject().put("message", 429).put("type", 900).put("data", request).toString());
    }

    private static String pushSubscribe(RSDevice device) throws JSONException {
        // The subscription is read with msgType getPushSubscribe inside the same message 429
        // request of type 900.
        return JniHandler.rs_query_param(device.getmConnection().getDevice_id(), new JSONObject().put("message", 429)
                .put("type", 900).put("data", new JSONObject().put("msgType", "getPushSubscribe").toString()).toString());
    }

    /** A finger drags the row to the left, as a user opens its menu, and lets the menu settle. */
    private static void swipeLeft(View view) {
        int[] at = new int[2];
        // Event coordinates are in window terms, so the view's position in its window is added.
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The finger moves from 90 percent of the width to 60, then 30, and lifts there. For a row
        // 1000 wide at x 0, that is 900, 600, 300 and 300.
        float[] xs = {at[0] + view.getWidth() * 0.9f, at[0] + view.getWidth() * 0.6f, at[0] + view.getWidth() * 0.3f, at[0] + view.getWidth() * 0.3f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // All the events share one down time and follow each other 20 ms apart.
            MotionEvent event = MotionEvent.obtain(down, down + 20 * i, actions[i], xs[i], y, 0);
            // The events go to the root view, so parents that catch a drag see them, just as with
            // a real finger.
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Half a second of looper time lets the row finish opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and the same time make a tap; the coordinates are in
        // the view's own terms.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void clickText(View root, String text) {
        // A TextView whose text equals the given text is tapped, and its children are not
        // searched.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            CoreTest.tap(root);
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search continues through every child, so each view showing that text gets
                // tapped.
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown since the last reset.
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no plain text, so the first TextView in that view
        // supplies the text.
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            TextView view = find(toast.getView(), TextView.class);
            if (view != null) text = view.getText().toString();
        }
        return text;
    }

    private static AlarmInfoModel alarm(RSDevice device, long time) {
        AlarmInfoModel model = new AlarmInfoModel();
        // The alarm carries the device's push ID, so it belongs to that device.
        model.setPushID(device.getModel().getPushID());
        model.setChannelID("1");
        model.setAlarmType(1);
        model.setAlarmTime(time);
        // The formatted time uses a pattern whose string order is also time order, which the
        // newest-first check relies on.
        model.setAlarmTimeFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time)));
        model.setNowTime(time);
        return model;
    }

    private NotificationSettingActivity openAlarmSettings(MainActivity main) {
        NotificationFragment fragment = openMenu(main, 4, NotificationFragment.class);
        // The alarm tab's title next icon opens the push settings.
        CoreTest.tap(fragment.getView().findViewById(R.id.iv_title_next));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), intent.getComponent().getClassName());
        return open(NotificationSettingActivity.class, intent);
    }

    private static LayoutNotificationsettingBinding settingRow(NotificationSettingActivity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.notificationsetting_recycler);
        LayoutNotificationsettingBinding binding = DataBindingUtil.findBinding(row(list, position));
        // The looper runs again after the lookup, so work queued by the scroll is done before the
        // test uses the row.
        idle();
        return binding;
    }

    /** The push service the switch asked for, run as Android runs an IntentService. */
    private static void runPushService(Activity from) {
        // Takes the last service the screen started; null means the screen started none.
        Intent intent = shadowOf(from).getNextStartedService();
        assertNotNull(intent);
        assertEquals(PushRegisterIntentService.class.getName(), intent.getComponent().getClassName());
        // handleIntent runs the service's work at once, on the test thread.
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        // Work the service posted to the main thread, such as toasts and flag changes, runs here.
        idle();
    }

    private static String baiduMessage(String pushId, String alarmType, Date time) throws JSONException {
        // The alarm fields sit under custom_content.key, and the time uses yyyy-MM-dd HH:mm:ss.
        JSONObject key = new JSONObject().put("pushID", pushId).put("alarmType", alarmType).put("channelID", "1")
                .put("channelName", "CH1").put("alarmTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time));
        return new JSONObject().put("custom_content", new JSONObject().put("key", key)).toString();
    }

    private static void broadcastBaidu(String message) {
        Intent intent = new Intent("com.baidu.android.pushservice.action.MESSAGE");
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(app().getPackageName());
        intent.putExtra("message_string", message);
        app().sendBroadcast(intent);
        // The looper runs so the receiver handles the message before the test checks the result.
        idle();
    }

    private static void pushBaidu(RSDevice device, String alarmType, Date time) throws JSONException {
        // The message carries the device's own push ID.
        broadcastBaidu(baiduMessage(device.getModel().getPushID(), alarmType, time));
    }

    @Test
    public void firebaseAlarmOfGcmAndTutkDevicesIsStoredListedAndOpensLiveOrPlayback() throws Exception {
        RSDevice dvr = standInDevice("DVR", 9001, "admin");
        RSDevice ipc = standInDevice("IPC", 9002, "888888");
        // start waits until both devices are connected and have push IDs.
        MainActivity main = start(dvr, ipc);
        // The DVR takes GCM push and the IPC TUTK push, both under their p2p id; push is on (the GCM one on the vv server).
        RSDevice[] devices = {dvr, ipc};
        for (int i = 0; i < 2; i++) {
            devices[i].getModel().setPushType((i == 0 ? com.dallatia.camviewplus.model.data.RSDefine.RSPushType.GCMPush
                    : com.dallatia.camviewplus.model.data.RSDefine.RSPushType.TutkPush).getValue());
            // The push IDs end in 2 for the DVR and 3 for the IPC, and the messages below use
            // those same IDs.
            devices[i].getModel().setPushID("RSV000000000000" + (i + 2));
            devices[i].getModel().setPushOn(1);
        }
        // GCMPushUtil registers the DVR before any message arrives.
        new com.dallatia.camviewplus.notification.pushUtil.GCMPushUtil().addPushDevice(app(), dvr);
        // Firebase messages carry the time in this pattern, not the one the Baidu messages use.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss - MM/dd/yyyy", Locale.getDefault());
        Intent gcm = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("pushID", "RSV0000000000002")
                .putExtra("alarmType", "1").putExtra("channelID", "1").putExtra("alarmTime", format.format(new Date()));
        String tutkJson = new JSONObject().put("pushID", "RSV0000000000003").put("alarmType", 0).put("channelID", "1")
                .put("alarmTime", format.format(new Date(System.currentTimeMillis() - 3600_000L))).toString();
        // The TUTK message carries the same fields as JSON, Base64-encoded in its msg extra, with
        // alarmType as a number.
        Intent tutk = new Intent(gcm.getAction()).putExtra("msg", java.util.Base64.getEncoder().encodeToString(tutkJson.getBytes("UTF-8")));
        // A message of a push ID that no device has is dropped.
        Intent stranger = new Intent(gcm).putExtra("pushID", "RSV0000000000099");
        // The stranger goes first, so the two stored alarms can only come from the other two
        // messages.
        for (Intent message : new Intent[]{stranger, gcm, tutk}) {
            Robolectric.buildService(com.dallatia.camviewplus.notification.service.FirebaseMessageService.class, message).create().startCommand(0, 1);
            idle();
        }
        assertEquals(2, AlarmInfoRepostiory.INSTANCE.getListSize());
        RecyclerView list = openMenu(main, 4, NotificationFragment.class).getView().findViewById(R.id.notificaiton_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());

        // In the background Firebase shows the notification itself; its tap starts the launcher with the data as extras.
        for (int i = 0; i < 2; i++) {
            // Each round builds a new MainActivity carrying the message's extras, as the launcher
            // would start it.
            ActivityController<MainActivity> launched = controller(MainActivity.class, new Intent(app(), MainActivity.class).putExtras(i == 0 ? gcm : tutk));
            Intent play = shadowOf(launched.get()).getNextStartedService();
            assertEquals(PNotificationService.class.getName(), play.getComponent().getClassName());
            Robolectric.buildService(PNotificationService.class, play).create().startCommand(0, 1);
            // The activity the service started is handed to the launched screen as a new intent.
            launched.pause().newIntent(shadowOf(app()).getNextStartedActivity()).resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Fragment shown = launched.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // GCM alarm type "1" is expected to open Live, and TUTK type 0 to open playback.
            assertEquals(i == 0 ? LiveFragment.class : RemotePlayBackFragment.class, shown.getClass());
            // The matching flag of channel 0 shows that video is actually playing, not just that
            // the fragment is shown.
            android.databinding.ObservableBoolean playing = i == 0 ? devices[i].getChannelByNo(0).isPreviewPlaying : devices[i].getChannelByNo(0).isPlaybackPlaying;
            await(playing::get);
        }
    }
}
