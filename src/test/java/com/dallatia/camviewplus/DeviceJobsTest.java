/*
 * Drives the device-list jobs the way a user would. MainActivity is built, and menus, rows, icons
 * and dialog actions are tapped at their centres with CoreTest.tap; each test then checks the
 * repositories, the greenDAO tables, toasts, dialogs and the intents an activity started. Screens
 * are chained with start, which takes the next intent one activity started and builds its target
 * with that intent, so extras pass along as in the app. Waits go through idle, which moves the
 * main looper's clock half a second ahead, or through CoreTest.await for work on other threads.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityPairBinding;
import com.dallatia.camviewplus.databinding.ActivityShowDeviceQrBinding;
import com.dallatia.camviewplus.databinding.ActivityWifiDeviceCaptrueBinding;
import com.dallatia.camviewplus.databinding.DeviceAddActBinding;
import com.dallatia.camviewplus.databinding.DeviceListItemBinding;
import com.dallatia.camviewplus.databinding.ImportDeviceListItemBinding;
import com.dallatia.camviewplus.databinding.OnlineItemBinding;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.pair.PairActivity;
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
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.serverlist.CardDeviceActivity;
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity;
import com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.serverlist.ShowDeviceQRActivity;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.serverlist.carddevice.EditWifiInfoActivity;
import com.dallatia.camviewplus.serverlist.carddevice.WifiDeviceCaptrueActivity;
import com.dallatia.camviewplus.serverlist.carddevice.WifiListActivity;
import com.dallatia.camviewplus.serverlist.carddevice.WifiSettingActivity;
import com.dallatia.camviewplus.serverlist.request.DeviceImportServerStandIn;
import com.dallatia.camviewplus.utils.AppUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.observers.TestObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The device list and device management, driven from the screens the user opens. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    @Before
    public void emptyRepositories() {
        // The repositories are singletons; fresh lists keep one test's devices, groups and alarms
        // out of the next.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        GroupRepostiory.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    /**
     * A fresh default EventBus, as a new process has: the JVM-wide one keeps an earlier test's
     * subscribers, and its main-thread poster stays "active" for good once the looper reset between
     * tests drops its pending message, so events posted from background threads never arrive.
     */
    @Before
    public void freshEventBus() throws Exception {
        // With the static field cleared, EventBus.getDefault() builds a new instance on its next
        // call.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // ---------------------------------------------------------------- helpers

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs the main looper with its clock moved 500 ms ahead, so posted and delayed work due
        // within that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Saves the devices, starts the program (on Live) and opens the device list from the menu. */
    private static MainActivity openDeviceList(RSDevice... devices) throws Exception {
        for (RSDevice device : devices) {
            // Saved before MainActivity is built, so the devices are already in the repository
            // when its screens are created; each insert also starts that device's login.
            DeviceRepostiory.INSTANCE.insertDevice(device);
        }
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and can be tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.nav_list);
        noHint(main);
        // Opened without animation, so the menu rows are in place after one idle.
        main.mDrawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // The fourth row of the navigation list leads to the device list, as the check after it
        // confirms.
        CoreTest.tap(menu.getChildAt(3));
        // The list clicks its row once the row's pressed state has shown; the drawer then slides shut.
        idle();
        // Closed explicitly, again without animation, so the drawer no longer covers the list rows
        // tapped next.
        main.mDrawerLayout.closeDrawer(GravityCompat.START, false);
        assertTrue(StartTest.shown(main) instanceof ServerListFragment);
        noHint(main);
        return main;
    }

    /** The bound row of the device list at this position, laid out. */
    private static DeviceListItemBinding deviceRow(Activity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        return DataBindingUtil.getBinding(rowView(recycler, position));
    }

    private static View rowView(RecyclerView recycler, int position) {
        idle();
        // The holder is null while the row is not laid out; hence the idle just before and the
        // assertion that names the position.
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** A finger taps away the one-time hint over the screen, if one is up. */
    private static void noHint(BaseActivity activity) {
        // Each tap may dismiss one hint and bring up the next, so the loop runs until none is
        // left.
        for (idle(); activity.getmTutorialView() != null; idle()) {
            CoreTest.tap(activity.getmTutorialView());
        }
    }

    /** A finger holds the view past the long-press time and lifts: at its centre, through its window. */
    private static void longPress(View view) {
        idle();
        assertTrue("not shown: " + view, view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The down is delivered alone, and the looper then runs past the long-press timeout, so
        // the view's long-press callback fires before the up arrives.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up ends the gesture; showAndShareDeviceQR expects a view of this program to treat it
        // as a tap as well.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The data-binding object of the layout set as content, found through the content frame's
        // first child; the caller's target type picks the binding class.
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the scanner from the device list's add icon, the camera permission granted. */
    private static CaptureActivity openScanner(MainActivity main) {
        // Granted up front, so the scanner opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        noHint(main);
        CoreTest.tap(main.findViewById(R.id.iv_title_next));
        return start(main, CaptureActivity.class);
    }

    /** Takes the next activity the given one started, checks its class and starts it. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        idle();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the very intent the app sent, so the new screen sees the same extras and
        // action.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends View> T find(View root, Class<T> type, Predicate<T> match) {
        // Searches depth first, each parent before its children, and returns the first view that
        // matches; null when none does.
        if (type.isInstance(root) && match.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog shownDialog() {
        idle();
        // Only the most recently created dialog is checked, and it must still be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Waits for a shown dialog that says the given text. */
    private static Dialog dialogSaying(int text) throws Exception {
        String message = app().getString(text);
        Dialog[] found = new Dialog[1];
        CoreTest.await(() -> {
            // All shown dialogs are searched, not just the latest, so a dialog still turns up
            // after others have appeared over it; the last match wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), TextView.class, v -> message.contentEquals(v.getText())) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void clickAction(Dialog dialog, int text) {
        String label = app().getString(text);
        // Matching the id as well as the label keeps a title or message with the same words from
        // being tapped.
        TextView action = find(dialog.getWindow().getDecorView(), TextView.class,
                v -> v.getId() == R.id.custom_dialog_action && label.contentEquals(v.getText()));
        // On failure, the message lists every text in the dialog to show what was there.
        assertNotNull(label + " in " + texts(dialog.getWindow().getDecorView()), action);
        CoreTest.tap(action);
        idle();
    }

    private static void clickAction(Dialog dialog, String label) {
        TextView action = find(dialog.getWindow().getDecorView(), TextView.class,
                v -> v.getId() == R.id.custom_dialog_action && label.contentEquals(v.getText()));
        assertNotNull(label + " in " + texts(dialog.getWindow().getDecorView()), action);
        CoreTest.tap(action);
        idle();
    }

    private static String texts(View root) {
        StringBuilder all = new StringBuilder();
        // The predicate always answers false, so find visits every view, and the append runs for
        // each TextView in tree order.
        find(root, TextView.class, v -> {
            all.append('[').append(v.getText()).append(']');
            return false;
        });
        return all.toString();
    }

    private static EditText dialogEdit(Dialog dialog) {
        // The first EditText in the dialog, or null when it has none.
        return find(dialog.getWindow().getDecorView(), EditText.class, v -> true);
    }

    /** Reads a QR code off a bitmap as zxing decodes a camera frame. */
    private static String decodeQR(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Pixels are read row by row into ARGB ints, the form RGBLuminanceSource takes.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader looks for a
        // code; with no code found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** The text of the last toast; utilcode's toasts carry it in their own view. */
    private static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        // No toast gives null, and a toast whose text the shadow records returns that text
        // directly.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Otherwise the toast carries a custom view, and its first non-empty TextView holds the
        // message.
        TextView text = toast.getView() == null ? null : find(toast.getView(), TextView.class, v -> v.getText().length() > 0);
        return text == null ? null : text.getText().toString();
    }

    /** The row of the LAN search for the stand-in device at this media port. */
    private static int indexOfPort(List<OnlineSearchDeviceItemViewModel> rows, String port) {
        for (int i = 0; i < rows.size(); i++) {
            // The port is compared as text, the form the row holds it in.
            if (port.equals(rows.get(i).devicePort.get())) {
                return i;
            }
        }
        // A missing port fails the test with that port in the message.
        throw new AssertionError("no device at port " + port);
    }

    private static void fill(EditText field, String text) {
        field.setText(text);
        idle();
    }

    private static String deviceName(RSDevice device) throws Exception {
        // The name is read back from the device's own parameters, not from the app's model, so the
        // checks that follow see what the device stored.
        return new JSONObject(RSRemoteSetting.getParameter(device, 502, 900, new JSONObject().put("bQuerySecondParam", false)))
                .getString("DeviceName");
    }

    // ---------------------------------------------------------------- jobs

    /** Each saved device shows its name, address, online state and QR image; back goes to Live. */
    @Test
    public void deviceListShowsSavedDevices() throws Exception {
        RSDevice nvr = CoreTest.standInDevice("Hall", 9000, "123456");
        MainActivity main = openDeviceList(nvr);
        // The row can only show the connected state once login has finished in the background.
        CoreTest.await(() -> nvr.isConnected.get());
        DeviceListItemBinding row = deviceRow(main, 0);
        // Polled, because the status text reaches the row after the state itself changes.
        CoreTest.await(() -> app().getString(R.string.SERVERLIST_CONNECTED).contentEquals(deviceRow(main, 0).tvDevConnectionStatus.getText()));
        // Once logged in, the list shows the name the device gives itself.
        assertEquals("Stand-in NVR", row.tvDevName.getText().toString());
        assertEquals("127.0.0.1", row.tvDevIpId.getText().toString());
        // The QR image is awaited as well, rather than asserted at once.
        CoreTest.await(() -> deviceRow(main, 0).ivDeviceQrCode.getDrawable() != null);

        // The toolbar's left icon goes back to the Live screen.
        CoreTest.tap(main.findViewById(R.id.iv_title_menu));
        assertTrue(StartTest.shown(main) instanceof LiveFragment);
    }

    /** A new name goes to the device (502) and into the app's model. */
    @Test
    @SuppressWarnings("unchecked")
    public void renameDevice() throws Exception {
        RSDevice dvr = CoreTest.standInDevice("Gate", 9001, "admin");
        MainActivity main = openDeviceList(dvr);
        CoreTest.await(() -> dvr.isConnected.get());
        // The device's current name is kept so the finally block can put it back even when an
        // assertion fails.
        String before = deviceName(dvr);
        try {
            CoreTest.tap(deviceRow(main, 0).tvDevName);
            Dialog ask = shownDialog();
            // The new name goes into the dialog's first field and is confirmed with the action
            // carrying that label.
            dialogEdit(ask).setText("Back door");
            clickAction(ask, R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
            CoreTest.await(() -> "Back door".equals(dvr.deviceNameObservable.get()));
            assertEquals("Back door", dvr.getModel().getDevName());
            CoreTest.await(() -> "Back door".contentEquals(deviceRow(main, 0).tvDevName.getText()));
            // The device keeps the name, not its encoding: its settings, the next login and the LAN search show it.
            assertEquals("Back door", deviceName(dvr));
            // Logging out and in again makes the app read the name afresh from the device.
            dvr.logout();
            dvr.login();
            CoreTest.await(() -> dvr.isConnected.get());
            assertEquals("Back door", dvr.getModel().getDevName());
            // A LAN search is started and its first delivery awaited; the row for port 9001 must
            // carry the new name.
            TestObserver<Object> search = new TestObserver<>();
            new OnlineSearchModel().setObserver(search);
            CoreTest.await(() -> search.valueCount() == 1);
            List<OnlineSearchDeviceItemViewModel> found = (List<OnlineSearchDeviceItemViewModel>) search.values().get(0);
            assertEquals("Back door", found.get(indexOfPort(found, "9001")).deviceName.get());
        } finally {
            // Restores the device's name directly through the rename call, without the screens.
            com.dallatia.camviewplus.functions.RSDeviceNameChange.changeDeviceName(dvr, before);
        }
    }

    /** After confirming, push goes off first, then the device, its channels, group links and alarms go; it logs out. */
    @Test
    public void deleteDevice() throws Exception {
        // Differs from what standInDevice builds only in its last constructor value, 1 in place of
        // 0, which sends this device's delete through the push service first.
        RSDevice nvr = new RSDevice(new DeviceModel(null, "Yard", "127.0.0.1", 9000, "admin", "123456", "", 1, 1));
        MainActivity main = openDeviceList(nvr);
        CoreTest.await(() -> nvr.isConnected.get());
        long key = nvr.getModel().getPrimaryKey();

        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName("Doors");
        RSGroup group = new RSGroup(groupModel);
        GroupRepostiory.INSTANCE.insertGroup(group);
        // The group link points at the device's first channel and the alarm carries the device's
        // push ID, so the delete has a link and an alarm to remove along with the device.
        GroupRepostiory.INSTANCE.insertChannel(group, new RSGroupChannel(new GroupChannelModel(null,
                groupModel.getPrimaryKey(), nvr.getChannelList().get(0).getModel().getPrimaryKey())));
        AlarmInfoModel alarm = new AlarmInfoModel();
        alarm.setPushID(nvr.getModel().getPushID());
        alarm.setChannelID("1");
        alarm.setAlarmTimeFormat("2026-12-13 10:00:00");
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(new RSAlarmInfo(alarm));

        CoreTest.tap(deviceRow(main, 0).ivDelete);
        clickAction(shownDialog(), R.string.SERVERLIST_DELETE_CONFORM);
        // Push is switched off first: the delete waits for the push service to report.
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        // Right after confirming, the device is still listed, because its delete waits for the
        // push service to report.
        Intent push = null;
        // All started services are drained; the request to switch push off is the one carrying
        // open=0, and it must name the device's key.
        for (Intent started; (started = shadowOf(main).getNextStartedService()) != null; ) {
            if (started.getIntExtra("open", -1) == 0) {
                push = started;
            }
        }
        assertNotNull(push);
        assertEquals(key, push.getLongExtra("PrimaryKey", 0));
        // Robolectric does not run started services by itself, so the push service is built here
        // and handed the intent.
        Robolectric.buildIntentService(PushRegisterIntentService.class, push).create().handleIntent();

        CoreTest.await(() -> DeviceRepostiory.INSTANCE.getList().isEmpty());
        // Clearing the cache makes the counts below read the tables themselves.
        GreenDaoHelper.getDaoSession().clear();
        assertEquals(0, GreenDaoHelper.getDeviceModelDao().count());
        assertEquals(0, GreenDaoHelper.getDaoSession().getChannelModelDao().count());
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().count());
        assertEquals(0, GreenDaoHelper.getAlarmInfoModelDao().count());
        // The deleted device is also logged out and drops its connection object.
        assertFalse(nvr.isConnected.get());
        assertNull(nvr.getmConnection());
    }

    /** The edit icon opens DeviceAddActivity for that device; saving updates the database and logs in again. */
    @Test
    public void editDevice() throws Exception {
        // A wrong password leaves the device in the user-error state, which the edit then
        // corrects.
        RSDevice dvr = CoreTest.standInDevice("Shop", 9001, "wrong");
        MainActivity main = openDeviceList(dvr);
        CoreTest.await(() -> app().getString(R.string.SERVERLIST_CONNECT_USER_ERROR).equals(dvr.mConnectionState.get()));

        CoreTest.tap(deviceRow(main, 0).ivEdit);
        DeviceAddActivity edit = start(main, DeviceAddActivity.class);
        DeviceAddActBinding form = binding(edit);
        // The form opens filled from the device being edited.
        assertEquals("127.0.0.1", form.etIporid.getText().toString());
        assertEquals("9001", form.etPort.getText().toString());
        fill(form.devPassword, "admin");
        CoreTest.tap(form.tvSaveDevice);

        assertTrue(edit.isFinishing());
        // Saving finishes the form with result code 1.
        assertEquals(1, shadowOf(edit).getResultCode());
        GreenDaoHelper.getDaoSession().clear();
        assertEquals("admin", GreenDaoHelper.getDeviceModelDao().load(dvr.getModel().getPrimaryKey()).getPassword());
        // The corrected password logs the device in without any further step in the test.
        CoreTest.await(() -> dvr.isConnected.get());
    }

    /** The scanner's "add device" opens DeviceAddActivity; the new device is saved and logs in; a duplicate is refused. */
    @Test
    public void addDeviceByHand() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CaptureActivity scanner = openScanner(main);
        CoreTest.tap(scanner.findViewById(R.id.add_device));
        // The scanner finishes itself as it opens the form.
        assertTrue(scanner.isFinishing());
        DeviceAddActivity add = start(scanner, DeviceAddActivity.class);
        DeviceAddActBinding form = binding(add);
        fill(form.etIporid, "127.0.0.1");
        fill(form.etPort, "9002");
        fill(form.etUser, "admin");
        fill(form.devPassword, "888888");
        CoreTest.tap(form.tvSaveDevice);
        assertTrue(add.isFinishing());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice ipc = DeviceRepostiory.INSTANCE.getList().get(0);
        // The port typed in is what the table stores for the new device.
        assertEquals(9002, GreenDaoHelper.getDeviceModelDao().load(ipc.getModel().getPrimaryKey()).getPort());
        CoreTest.await(() -> ipc.isConnected.get());

        // A second form, built directly, gets the same address and port.
        DeviceAddActivity again = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        idle();
        DeviceAddActBinding second = binding(again);
        fill(second.etIporid, "127.0.0.1");
        fill(second.etPort, "9002");
        fill(second.devPassword, "888888");
        CoreTest.tap(second.tvSaveDevice);
        // A duplicate keeps the form open, shows the already-exists toast and adds no row.
        assertFalse(again.isFinishing());
        assertEquals(app().getString(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST), toast());
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().count());
    }

    /** The LAN search lists what the SDK reports; a row opens DeviceAddActivity prefilled. */
    @Test
    public void searchLan() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CaptureActivity scanner = openScanner(main);
        CoreTest.tap(scanner.findViewById(R.id.search_online));
        OnlineDeviceActivity search = start(scanner, OnlineDeviceActivity.class);
        RecyclerView list = search.findViewById(R.id.online_recycview);
        // At least four rows are awaited, because the search answers arrive after the screen has
        // opened.
        CoreTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 4);

        int ipc = indexOfPort(((OnlineDevRecycViewAdapter) list.getAdapter()).getData(), "9002");
        OnlineItemBinding row = DataBindingUtil.getBinding(rowView(list, ipc));
        assertEquals("IPC", row.tvDevType.getText().toString());
        CoreTest.tap(row.onlineTab);
        DeviceAddActivity add = start(search, DeviceAddActivity.class);
        DeviceAddActBinding form = binding(add);
        // Tapping the IPC row fills the address field with the code the search reported for it,
        // and the port with its port.
        assertEquals("RSV0000000000003", form.etIporid.getText().toString());
        assertEquals("9002", form.etPort.getText().toString());
    }

    /** A scanned code opens DeviceAddActivity with its content, an import link opens ImportDeviceActivity. */
    @Test
    public void scanQRCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CaptureActivity scanner = openScanner(main);
        String code = "{\"Version\":\"version2\",\"Address\":\"127.0.0.1\",\"UserName\":\"guest\",\"Port\":9003}";
        // A decoded JSON code is handed straight to the scanner, as if its camera had read it.
        scanner.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE), null);
        assertTrue(scanner.isFinishing());
        DeviceAddActivity add = start(scanner, DeviceAddActivity.class);
        DeviceAddActBinding form = binding(add);
        assertEquals("127.0.0.1", form.etIporid.getText().toString());
        assertEquals("9003", form.etPort.getText().toString());
        assertEquals("guest", form.etUser.getText().toString());

        CaptureActivity again = openScanner(main);
        // The link's redirect_host is percent-encoded; the started intent must carry it decoded as
        // "host", with the token as given.
        again.handleDecode(new Result("RSDev://devices/import?redirect_host=http%3A%2F%2F127.0.0.1%3A1%2F&token=abc",
                null, null, BarcodeFormat.QR_CODE), null);
        idle();
        Intent link = shadowOf(again).getNextStartedActivity();
        assertEquals(ImportDeviceActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/", link.getStringExtra("host"));
        assertEquals("abc", link.getStringExtra("token"));
    }

    /** The chosen local devices go, encrypted, to the host the scanned link names. */
    @Test
    public void exportDevices() throws Exception {
        DeviceImportServerStandIn server = new DeviceImportServerStandIn();
        // start returns the import link to scan, naming the server's host and its token.
        String link = server.start(0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            DeviceRepostiory.INSTANCE.insertDevice(CoreTest.standInDevice("Office", 9001, "admin"));
            CaptureActivity scanner = openScanner(main);
            scanner.handleDecode(new Result(link, null, null, BarcodeFormat.QR_CODE), null);
            ImportDeviceActivity export = start(scanner, ImportDeviceActivity.class);
            RecyclerView list = export.findViewById(R.id.import_device_recycview);
            // The list appears only after the server has seen the app's token.
            CoreTest.await(() -> server.clientToken != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            View button = export.findViewById(R.id.btn_import_device);
            // Export stays disabled until a device is ticked.
            assertFalse(button.isEnabled());

            ImportDeviceListItemBinding row = DataBindingUtil.getBinding(rowView(list, 0));
            assertEquals("Stand-in DVR", row.tvDevName.getText().toString());
            CoreTest.tap(row.checkBox);
            idle();
            assertTrue(button.isEnabled());
            CoreTest.tap(button);
            CoreTest.await(() -> server.devices.size() == 1);
            // The server must receive the name the device reports, its address, port and password,
            // as the server reads them.
            assertEquals("Stand-in DVR", server.devices.get(0).getDeviceName());
            assertEquals("127.0.0.1", server.devices.get(0).getDeviceAddress());
            assertEquals(9001, server.devices.get(0).getDevicePort());
            assertEquals("admin", server.devices.get(0).getPassword());
            // Confirming the success dialog closes the export screen.
            clickAction(dialogSaying(R.string.SERVERLIST_IMPORT_CONTENT_SUCCESS), R.string.IDS_CONFIRM);
            assertTrue(export.isFinishing());
        } finally {
            // Stopped in finally, so the server goes down even when a check fails.
            server.stop();
        }
    }

    /** The row's QR icon opens ShowDeviceQRActivity with the list's QR content; a long press shares it. */
    @Test
    public void showAndShareDeviceQR() throws Exception {
        RSDevice ipc = CoreTest.standInDevice("Porch", 9002, "888888");
        MainActivity main = openDeviceList(ipc);
        // No external storage: the share folders are the app's own, and a long press says there is no storage.
        assertTrue(AppUtil.qrCodePath.startsWith(AppUtil.dataFilePath) && AppUtil.shareTempPath.startsWith(AppUtil.dataFilePath));
        // Without mounted external storage, both share folders lie under the app's data path, and
        // this long press gives the no-storage toast.
        longPress(deviceRow(main, 0).ivDeviceQrCode);
        assertEquals(app().getString(R.string.FILE_SDCARD_ERROR), toast());
        // The long press ends in a tap, which opens the QR screen.
        ShowDeviceQRActivity show = start(main, ShowDeviceQRActivity.class);
        ActivityShowDeviceQrBinding screen = binding(show);
        Bitmap shown = ((BitmapDrawable) screen.showDeviceQrImg.getDrawable()).getBitmap();
        // The QR shown is JSON; the user name and the port come from the device.
        JSONObject content = new JSONObject(decodeQR(shown));
        assertEquals("version2", content.getString("Version"));
        assertEquals("127.0.0.1", content.getString("Address"));
        assertEquals("admin", content.getString("UserName"));
        assertEquals(9002, content.getInt("Port"));

        // A phone with its storage mounted and its share chooser: the picture goes to the folder made at start and is shared.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage now mounted, a chooser activity is registered so that the share chooser
        // intent resolves.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "ChooserActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        longPress(screen.showDeviceQrImg);
        assertSharesPicture(shadowOf(show).getNextStartedActivity());
        longPress(deviceRow(main, 0).ivDeviceQrCode);
        // The row's long press starts both the QR screen and the chooser, in either order, so
        // whichever of the two is the chooser is checked.
        Intent first = shadowOf(main).getNextStartedActivity(), second = shadowOf(main).getNextStartedActivity();
        assertSharesPicture(Intent.ACTION_CHOOSER.equals(first.getAction()) ? first : second);
    }

    private static void assertSharesPicture(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose stream URI must name a non-empty file on disk.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File picture = new File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(picture.isFile() && picture.length() > 0);
    }

    /** Wi-Fi camera setup: guide, router choice from the phone's scan, saved passwords, the QR the camera reads. */
    @Test
    public void wifiCameraSetup() throws Exception {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        // The phone is on "Home", and its scan reports Home and Office.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK]", -50, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:02", "[WPA2-PSK]", -60, 2437)));
        // With location granted, WifiAdmin.startScan asks for no permission and the scan results
        // can be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The screens keep passwords in this preferences file, keyed by SSID.
        SharedPreferences saved = app().getSharedPreferences("wifi_password", Context.MODE_PRIVATE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CaptureActivity scanner = openScanner(main);
        CoreTest.tap(scanner.findViewById(R.id.add_cube_device));
        CardDeviceActivity guide = start(scanner, CardDeviceActivity.class);
        View next = guide.findViewById(R.id.cube_next);
        // Next stays disabled until the check box is ticked.
        assertFalse(next.isEnabled());
        CoreTest.tap(guide.findViewById(R.id.cube_check));
        assertTrue(next.isEnabled());
        CoreTest.tap(next);
        WifiSettingActivity setting = start(guide, WifiSettingActivity.class);

        // The phone's network offers "add": a password of 8 or more is saved for it.
        ListView routers = setting.findViewById(R.id.ws_wifi_info);
        idle();
        // The first row is the phone's current network.
        View home = routers.getChildAt(0);
        assertEquals("Home", ((TextView) home.findViewById(R.id.wifi_ssid)).getText().toString());
        // Tapping its state icon opens the password dialog, which is then confirmed with the label
        // passed to clickAction.
        CoreTest.tap(home.findViewById(R.id.wifi_state));
        Dialog ask = shownDialog();
        dialogEdit(ask).setText("secret-home");
        clickAction(ask, "连接");
        // The password is stored under the SSID.
        assertEquals("secret-home", saved.getString("Home", ""));

        // The edit icon changes that saved password.
        CoreTest.tap(home.findViewById(R.id.wifi_level));
        // The level icon acts as the edit button; the editor opens filled with the saved password,
        // and saving overwrites it.
        EditWifiInfoActivity editor = start(setting, EditWifiInfoActivity.class);
        EditText password = editor.findViewById(R.id.edit_wifi_password);
        assertEquals("secret-home", password.getText().toString());
        password.setText("new-secret");
        CoreTest.tap(editor.findViewById(R.id.edit_wifi_save));
        assertTrue(editor.isFinishing());
        assertEquals("new-secret", saved.getString("Home", ""));

        // The footer opens the full list, where another network gets its password.
        CoreTest.tap(routers.getChildAt(2));
        // The third child of the list is its footer, which opens the full list.
        WifiListActivity all = start(setting, WifiListActivity.class);
        ListView networks = all.findViewById(R.id.wifi_lists);
        idle();
        // The second scan row, Office, gets its own password.
        CoreTest.tap(networks.getChildAt(1));
        Dialog office = shownDialog();
        dialogEdit(office).setText("secret-office");
        clickAction(office, "连接");
        assertEquals("secret-office", saved.getString("Office", ""));

        // Next shows the chosen network and its password as the QR code for the camera.
        Activity settingAgain = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();
        // A fresh settings screen reads the saved passwords again before Next is tapped.
        CoreTest.tap(settingAgain.findViewById(R.id.ws_next_button));
        WifiDeviceCaptrueActivity qr = start(settingAgain, WifiDeviceCaptrueActivity.class);
        ActivityWifiDeviceCaptrueBinding screen = binding(qr);
        assertEquals("Home", screen.wdcSsid.getText().toString());
        // The QR screen shows the phone's network with its edited password.
        assertEquals("new-secret", screen.wdcPassword.getText().toString());
        // Neither value holds a character that escape changes, so the decoded text is the plain
        // form.
        assertEquals("WIFI:T:WPA;S:Home;P:new-secret;;",
                decodeQR(((BitmapDrawable) screen.wdcQrImg.getDrawable()).getBitmap()));
    }

    /** PairActivity sends the pair request (422) for the channel and shows the device's answer. */
    @Test
    public void pairWirelessChannel() throws Exception {
        RSDevice dvr = CoreTest.standInDevice("Garage", 9001, "admin");
        DeviceRepostiory.INSTANCE.insertDevice(dvr);
        CoreTest.await(() -> dvr.isConnected.get());
        Intent intent = new Intent(app(), PairActivity.class);
        intent.putExtra("devprimaryKey", dvr.getModel().getPrimaryKey());
        // The extras name the device and its fourth channel by primary key.
        intent.putExtra("chnprimaryKey", dvr.getChannelList().get(3).getModel().getPrimaryKey());
        PairActivity pair = Robolectric.buildActivity(PairActivity.class, intent).setup().get();
        ActivityPairBinding screen = binding(pair);
        assertEquals(dvr.getChannelList().get(3).devchnNameObservable.get(), screen.pairChannelName.getText().toString());

        CoreTest.tap(screen.pairButton);
        // The device's answer arrives later, so the status is polled; the button is enabled again
        // afterwards.
        CoreTest.await(() -> app().getString(R.string.LIVE_PAIR_SUCCESS).contentEquals(screen.pairStatus.getText()));
        assertTrue(screen.pairButton.isEnabled());

        // A device that does not answer cannot pair.
        dvr.logout();
        // A wrong password makes the next login fail, so the device cannot answer.
        dvr.getModel().setPassword("wrong");
        dvr.login();
        CoreTest.await(() -> app().getString(R.string.SERVERLIST_CONNECT_USER_ERROR).equals(dvr.mConnectionState.get()));
        CoreTest.tap(screen.pairButton);
        // Without a login, the failure shows at once, with no wait.
        assertEquals(app().getString(R.string.LIVE_PAIR_FAILED), screen.pairStatus.getText().toString());
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Renaming refuses an empty name and keeps the old name when the device cannot take it. */
    @Test
    public void renameRefusesInvalidNameAndOfflineDevice() throws Exception {
        RSDevice dvr = CoreTest.standInDevice("Cellar", 9001, "wrong");
        MainActivity main = openDeviceList(dvr);
        CoreTest.await(() -> app().getString(R.string.SERVERLIST_CONNECT_USER_ERROR).equals(dvr.mConnectionState.get()));

        CoreTest.tap(deviceRow(main, 0).tvDevName);
        Dialog ask = shownDialog();
        // A name of spaces only is refused with the invalid-input toast.
        dialogEdit(ask).setText("  ");
        clickAction(ask, R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        assertEquals(app().getString(R.string.LIVE_INVALID_INPUT), toast());

        CoreTest.tap(deviceRow(main, 0).tvDevName);
        ask = shownDialog();
        dialogEdit(ask).setText("Wine");
        clickAction(ask, R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        // With the device not logged in, the save fails and the shown name keeps its old value.
        CoreTest.await(() -> app().getString(R.string.IDS_SAVE_FAILED).equals(toast()));
        assertEquals("Cellar", dvr.deviceNameObservable.get());
    }

    /** With push on and the device offline, push cannot be closed and the device stays; with push off it goes at once. */
    @Test
    public void deleteWaitsForPushToClose() throws Exception {
        // Push is on and the password is wrong, so this device cannot log in to switch push off.
        RSDevice offline = new RSDevice(new DeviceModel(null, "Barn", "127.0.0.1", 9000, "admin", "bad", "", 1, 1));
        RSDevice plain = CoreTest.standInDevice("Attic", 9001, "admin");
        MainActivity main = openDeviceList(offline, plain);
        int barn = DeviceRepostiory.INSTANCE.getList().indexOf(offline);

        CoreTest.tap(deviceRow(main, barn).ivDelete);
        clickAction(shownDialog(), R.string.SERVERLIST_DELETE_CONFORM);
        Intent push = shadowOf(main).getNextStartedService();
        // Started services other than the push-off request are skipped.
        while (push != null && push.getIntExtra("open", -1) != 0) {
            push = shadowOf(main).getNextStartedService();
        }
        assertNotNull(push);
        Robolectric.buildIntentService(PushRegisterIntentService.class, push).create().handleIntent();
        // The service's failure ends in this toast, and nothing is deleted.
        CoreTest.await(() -> "you should close push first".equals(toast()));
        assertEquals(2, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals(2, GreenDaoHelper.getDeviceModelDao().count());

        // A device with push off goes at once, with no round trip through the service.
        CoreTest.tap(deviceRow(main, DeviceRepostiory.INSTANCE.getList().indexOf(plain)).ivDelete);
        clickAction(shownDialog(), R.string.SERVERLIST_DELETE_CONFORM);
        assertEquals(Arrays.asList(offline), DeviceRepostiory.INSTANCE.getList());
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().count());
    }

    /** The device form: an edit that matches another device is refused and undone; ports stop at 65535; a plain code is an address. */
    @Test
    public void deviceFormRules() throws Exception {
        RSDevice first = CoreTest.standInDevice("One", 9001, "admin");
        RSDevice second = CoreTest.standInDevice("Two", 9003, "admin");
        DeviceRepostiory.INSTANCE.insertDevice(first);
        DeviceRepostiory.INSTANCE.insertDevice(second);
        int position = DeviceRepostiory.INSTANCE.getList().indexOf(second);
        Intent intent = new Intent(app(), DeviceAddActivity.class);
        // These extras open the form in edit mode for the device at this list position.
        intent.putExtra("position", position);
        intent.putExtra("fromServerListEdit", true);
        DeviceAddActivity edit = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        idle();
        DeviceAddActBinding form = binding(edit);
        // 9001 is the first device's port, so this save would leave two equal devices.
        fill(form.etPort, "9001");
        CoreTest.tap(form.tvSaveDevice);
        assertFalse(edit.isFinishing());
        assertEquals(app().getString(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST), toast());
        // The refused edit is undone in the model as well as in the table.
        assertEquals(9003, second.getModel().getPort());
        GreenDaoHelper.getDaoSession().clear();
        assertEquals(9003, GreenDaoHelper.getDeviceModelDao().load(second.getModel().getPrimaryKey()).getPort());

        // The port field caps what is typed: 70000 becomes 65535.
        fill(form.etPort, "70000");
        assertEquals("65535", form.etPort.getText().toString());

        Intent scanned = new Intent(app(), DeviceAddActivity.class);
        // A scanned code that is not JSON fills the address field as it is.
        scanned.putExtra("decode_content", "RSV0000000000002");
        DeviceAddActivity fromCode = Robolectric.buildActivity(DeviceAddActivity.class, scanned).setup().get();
        idle();
        assertEquals("RSV0000000000002", ((DeviceAddActBinding) binding(fromCode)).etIporid.getText().toString());
    }

    /** A LAN search that ends before the screen sets its observer still delivers what it found. */
    @Test
    @SuppressWarnings("unchecked")
    public void searchEndedBeforeObserverStillDelivers() throws Exception {
        OnlineSearchModel model = new OnlineSearchModel();
        // Real time passes here, so the search can finish before any observer is set.
        Thread.sleep(500);
        TestObserver<Object> receiver = new TestObserver<>();
        // The observer set afterwards must still get the result.
        model.setObserver(receiver);
        CoreTest.await(() -> receiver.valueCount() == 1);
        List<OnlineSearchDeviceItemViewModel> found = (List<OnlineSearchDeviceItemViewModel>) receiver.values().get(0);
        assertEquals("IPC", found.get(indexOfPort(found, "9002")).deviceType.get());
    }

    /** A link whose token the host does not know ends in the "session expired" alert, and nothing is listed. */
    @Test
    public void exportWithUnknownTokenIsRefused() throws Exception {
        DeviceImportServerStandIn server = new DeviceImportServerStandIn();
        String link = server.start(0);
        try {
            Intent intent = new Intent(app(), ImportDeviceActivity.class);
            android.net.Uri uri = android.net.Uri.parse(link);
            intent.putExtra("host", uri.getQueryParameter("redirect_host"));
            // A token the server does not know.
            intent.putExtra("token", "not-the-token");
            ImportDeviceActivity export = Robolectric.buildActivity(ImportDeviceActivity.class, intent).setup().get();
            // The session-expired dialog must appear.
            dialogSaying(R.string.SERVERLIST_IMPORT_CONTENT_SESSION_EXPIRED);
            // The server records no client token, and the list never gets an adapter.
            assertNull(server.clientToken);
            assertNull(((RecyclerView) export.findViewById(R.id.import_device_recycview)).getAdapter());
        } finally {
            server.stop();
        }
    }
}
