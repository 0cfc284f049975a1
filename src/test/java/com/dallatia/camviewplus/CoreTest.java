/*
 * Checks the program's core against a Robolectric application: start-up objects, the device, alarm
 * and group repositories with their greenDAO tables, login to devices on the loopback address, and
 * the mapping of addresses to connection types. The static helpers await, clicksOn, tap and
 * standInDevice are also called from DeviceJobsTest, so their rules hold beyond this class. Each
 * test starts from emptied repository lists, because the repositories are singletons that outlive
 * a single test in the JVM.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSConnection;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The core that the host starts first: application start, device, alarm and group storage, login. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /** Polls the condition, running the main looper in between, for up to thirty seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round runs the pending main-looper work and then sleeps 50 ms, so 600 rounds give
        // up after about 30 seconds; background threads keep running during the sleep.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so one that never turned true fails
        // here, with no message.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * ButterKnife's @OnClick turns all clicks off until a posted runnable turns them on again; a test that
     * ended before its looper ran that runnable leaves them off for the rest of the JVM.
     */
    static void clicksOn() throws Exception {
        // The field is static, so null is passed as the target; switching it back on lets the next
        // tap reach its listener.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * A finger presses the view: a touch at its centre, dispatched through the view's window (the activity's,
     * a dialog's or a popup's). A view that is hidden, covered by another control, outside the window or too
     * small to touch does not get it. Runs the main looper after, so the click has happened.
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        assertTrue("not shown: " + view, view.isShown());
        // 16 dp in pixels: on a screen of density 2, a view must be at least 32 px wide and 32 px
        // high.
        float minimum = 16 * view.getResources().getDisplayMetrics().density;
        assertTrue("too small to touch: " + view, view.getWidth() >= minimum && view.getHeight() >= minimum);
        int[] at = new int[2];
        // Position within the window, which is the frame the root view's touch coordinates use.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The centre must fall inside the root view's bounds, or the dispatch would land on
        // something else or on nothing.
        assertTrue("outside the window: " + view, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        // Both events share this down time, as one gesture must; only the up gets a later event
        // time.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            window.dispatchTouchEvent(event);
            // Events are pooled, so each one is recycled once it has been dispatched.
            event.recycle();
        }
        // On the up, a view posts its click rather than running it at once, so the looper runs
        // again before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RSDevice standInDevice(String name, int port, String password) {
        // A device on the loopback address at the given port, with user admin and the given
        // password; the other constructor values stay fixed for every device built here.
        return new RSDevice(new DeviceModel(null, name, "127.0.0.1", port, "admin", password, "", 1, 0));
    }

    @Before
    public void emptyRepositories() {
        // Only the in-memory lists are replaced here.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        GroupRepostiory.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    @Test
    public void appStartsWithDatabaseProductAndPush() throws Exception {
        DallaTiaApplication app = (DallaTiaApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DallaTiaApplication.getInstance());
        assertNotNull(GreenDaoHelper.getDaoSession());
        assertNotNull(ProductUtil.appConfig);
        // The broadcast is awaited only for a product whose configuration enables that push.
        if (ProductUtil.appConfig.isSupportBaiduPush()) {
            // Push start reaches the Baidu stand-in, which answers with its bind broadcast.
            await(() -> shadowOf(app).getBroadcastIntents().stream()
                    .anyMatch(i -> "com.baidu.android.pushservice.action.RECEIVE".equals(i.getAction())));
        }
    }

    @Test
    public void devicesPersist() throws Exception {
        RSDevice device = standInDevice("Hall", 9001, "admin");
        assertTrue(DeviceRepostiory.INSTANCE.insertDevice(device));
        // Same address and port as the first device under another name: the insert is refused and
        // the table keeps one row.
        assertFalse(DeviceRepostiory.INSTANCE.insertDevice(standInDevice("Copy", 9001, "admin")));
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().loadAll().size());

        device.getModel().setDevName("Hall 2");
        device.getModel().setPort(9002);
        assertTrue(DeviceRepostiory.INSTANCE.updateDevice(device));
        // Clearing the session drops greenDAO's cached entities, so the next load reads the stored
        // row rather than the object just changed.
        GreenDaoHelper.getDaoSession().clear();
        DeviceModel stored = GreenDaoHelper.getDeviceModelDao().loadAll().get(0);
        assertEquals("Hall 2", stored.getDevName());
        assertEquals(9002, stored.getPort());

        // A delete must empty both the table and the in-memory list.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        assertTrue(GreenDaoHelper.getDeviceModelDao().loadAll().isEmpty());
        assertTrue(DeviceRepostiory.INSTANCE.getList().isEmpty());
    }

    @Test
    public void standInDeviceLogsIn() throws Exception {
        RSDevice nvr = standInDevice("NVR", 9000, "123456");
        DeviceRepostiory.INSTANCE.insertDevice(nvr);
        // Login starts after the insert and finishes in the background; the device on port 9000 is
        // expected to report eight channels for this password.
        await(() -> nvr.isConnected.get());
        assertEquals(8, nvr.getChannelList().size());
        assertEquals(app().getString(R.string.SERVERLIST_CONNECTED), nvr.mConnectionState.get());

        RSDevice wrong = standInDevice("DVR", 9001, "wrong");
        DeviceRepostiory.INSTANCE.insertDevice(wrong);
        // A wrong password ends in the user-error state text, not in a connection.
        await(() -> app().getString(R.string.SERVERLIST_CONNECT_USER_ERROR).equals(wrong.mConnectionState.get()));
        assertFalse(wrong.isConnected.get());
    }

    @Test
    public void alarmHistoryKeepsAtMost300() throws Exception {
        AlarmInfoRepostiory alarms = AlarmInfoRepostiory.INSTANCE;
        // 301 inserts with nowTime 0 to 300 against a cap of 300: the oldest, nowTime 0, is
        // dropped, and the newest, 300, heads the list.
        for (int i = 0; i < 301; i++) {
            AlarmInfoModel model = new AlarmInfoModel();
            model.setPushID("RSV0000000000001");
            model.setChannelID("1");
            model.setAlarmTimeFormat("2026-12-13 10:00:00");
            model.setNowTime(i);
            alarms.insertRSAlarmInfo(new RSAlarmInfo(model));
        }
        assertEquals(300, alarms.getListSize());
        assertEquals(300, GreenDaoHelper.getAlarmInfoModelDao().count());
        assertEquals(300, alarms.getList().get(0).getAlarmInfoModel().getNowTime());

        // Removal is by list position, here the newest entry, and it reaches the table too.
        alarms.deleteRSAlarmInfo(0);
        assertEquals(299, GreenDaoHelper.getAlarmInfoModelDao().count());
        alarms.deleteAll();
        assertEquals(0, alarms.getListSize());
        assertEquals(0, GreenDaoHelper.getAlarmInfoModelDao().count());
    }

    @Test
    public void favouriteGroups() throws Exception {
        GroupRepostiory groups = GroupRepostiory.INSTANCE;
        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName("Doors");
        RSGroup group = new RSGroup(groupModel);
        groups.insertGroup(group);
        // The link row carries the group's key and the channel key 42.
        RSGroupChannel channel = new RSGroupChannel(new GroupChannelModel(null, groupModel.getPrimaryKey(), 42));
        groups.insertChannel(group, channel);
        assertEquals(1, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().count());
        assertEquals(1, group.getChannelList().size());

        groups.deleteChannel(group, channel);
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().count());
        assertTrue(group.getChannelList().isEmpty());

        groupModel.setGroupName("Gates");
        groups.updateGroup(group);
        // The cache is cleared again, so the renamed group is read back from the table.
        GreenDaoHelper.getDaoSession().clear();
        assertEquals("Gates", GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll().get(0).getGroupName());

        groups.deleteGroup(group);
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupModelDao().count());
        assertTrue(groups.getList().isEmpty());
    }

    @Test
    public void staleGroupLinkIsDroppedOnLoad() throws Exception {
        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName("Yard");
        // These rows go straight into the session, around the repository, so only loadAllGroups
        // can clean them up.
        GreenDaoHelper.getDaoSession().insert(groupModel);
        GreenDaoHelper.getDaoSession().insert(new GroupChannelModel(null, groupModel.getPrimaryKey(), 500));
        GroupRepostiory.INSTANCE.loadAllGroups();
        // No device has channel 500, so its link goes.
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().count());
        assertTrue(GroupRepostiory.INSTANCE.getList().get(0).getChannelList().isEmpty());
    }

    @Test
    public void p2pTypeByAddress() {
        RSConnection connection = new RSConnection();
        assertEquals("ip", connection.getP2PType("ab"));
        assertEquals("ip", connection.getP2PType("192.168.1.10"));
        assertEquals("id", connection.getP2PType("xsn12345"));
        assertEquals("tutk", connection.getP2PType("ABCDEFGHIJKLMNOPQRST"));
        assertEquals("vv", connection.getP2PType("CHA123456"));
        assertEquals("tutk", connection.getP2PType("CHB123456"));
        assertEquals("vv", connection.getP2PType("SAT123456"));
        assertEquals("rsvv", connection.getP2PType("RSV0000000000001"));
        assertEquals("tutk", connection.getP2PType("XYZ123456"));
    }

    private static DallaTiaApplication app() {
        return DallaTiaApplication.getInstance();
    }
}
