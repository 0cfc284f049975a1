/*
 * Drives the Live screen of MainActivity under Robolectric the way a user would, with taps, held
 * buttons, swipes, long presses and dialog answers, then checks the result in the app's view
 * models and in the device state that JniHandler keeps, read out by reflection. Before each test
 * the device and group repositories are emptied and the media files already on disk are noted. A
 * test then opens the app with one or more CoreTest devices and waits for the first to connect.
 * Teardown destroys the activity and deletes any media file that was not noted at the start. The
 * helpers share mutable fields: the activity controller, the bound Live screen, its view model,
 * the first device and the down time of the current gesture, so every move or up event relies on
 * the down event before it having set that time.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeInfo;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.databinding.FishEyeViewBinding;
import com.dallatia.camviewplus.databinding.GroupChannelItemBinding;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBinding;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBinding;
import com.dallatia.camviewplus.databinding.ItemPtzPresetBinding;
import com.dallatia.camviewplus.databinding.LayoutSplitBinding;
import com.dallatia.camviewplus.databinding.LiveChannelItemBinding;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.databinding.LivevideoviewerBinding;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;
import com.dallatia.camviewplus.databinding.TalkViewBinding;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.live.LiveVideoView;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.pair.PairActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.db.GroupChannelModelDao;
import com.dallatia.camviewplus.db.GroupModelDao;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.file.SnapShotDisPlayActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Live view: each job driven from the Live screen as a user does, against the stand-in NVR. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * Kept so a test can close the app and open it again with launch; it stays null until a test
     * opens the app, which is why teardown checks it.
     */
    private ActivityController<MainActivity> app;
    private MainActivity activity;
    /**
     * Binding of the Live fragment's view; it must be fetched again whenever the fragment's view
     * is recreated, as launch and favouriteGroups do after leaving the screen.
     */
    private LiveFragBinding screen;
    private LiveViewModel live;
    /**
     * First device handed to open; ch(n), preview and ask all read this one device, even when a
     * second device is also saved.
     */
    private RSDevice nvr;

    /**
     * Media files that existed before the test started; teardown deletes only files missing from
     * this list, so earlier pictures and videos survive.
     */
    private final List<File> keptFiles = new ArrayList<>();

    @Before
    public void emptyRepositories() throws Exception {
        // Runs first so that no screen left by an earlier test is still subscribed when this
        // test's app starts posting events.
        unsubscribeLeftScreens();
        // The repositories are singletons, so without these resets the devices and groups saved by
        // an earlier test would appear in this test's lists.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        GroupRepostiory.INSTANCE.setList(new ArrayList<>());
        // Compared later by File.equals, which compares paths, so a file counts as kept only if
        // the same path existed at setup.
        keptFiles.addAll(mediaFiles());
    }

    /** Pictures and videos written by a test are removed again: the folders outlive the test. */
    @After
    public void closeAppAndRemoveWrittenFiles() {
        // A screen left open would still answer the app's events in the next test.
        if (app != null && !activity.isDestroyed()) {
            // Follows Android's order of lifecycle calls; skipped when a test has already
            // destroyed the activity itself.
            app.pause().stop().destroy();
        }
        for (File f : mediaFiles()) {
            // Any file not seen at setup was written by this test; the boolean result of delete is
            // ignored.
            if (!keptFiles.contains(f)) {
                f.delete();
            }
        }
    }

    /**
     * Screens that earlier tests (of this or another class) left open stay on the JVM-wide event bus: a
     * LiveFragment of theirs would open and close its own talk panel along with this test's, with no cell selected.
     */
    @SuppressWarnings("unchecked")
    private static void unsubscribeLeftScreens() throws ReflectiveOperationException {
        // Reads EventBus's private map whose keys are the registered subscriber objects.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        EventBus bus = EventBus.getDefault();
        // The keys are copied first because unregister removes entries from the same map, which
        // would otherwise break the iteration.
        for (Object left : new ArrayList<>(((Map<Object, ?>) subscribers.get(bus)).keySet())) {
            bus.unregister(left);
        }
    }

    private static List<File> mediaFiles() {
        List<File> files = new ArrayList<>();
        // The four folders that a snapshot, a recording, its cover and a wireless channel's last
        // frame are written to; the File::isFile filter leaves subfolders out.
        for (String dir : new String[]{AppUtil.imagesPath, AppUtil.videoPath, AppUtil.videoCoverPath, AppUtil.imageWirelessPath}) {
            File[] in = new File(dir).listFiles(File::isFile);
            // listFiles returns null when a folder does not exist yet, for example before anything
            // has been saved.
            if (in != null) {
                files.addAll(java.util.Arrays.asList(in));
            }
        }
        return files;
    }

    // ---------------------------------------------------------------- driving the screen

    /** As StartTest.startWithDevice, keeping the controller so the app can be closed and opened again. */
    private void open() throws Exception {
        // Port 9000 is the device that preview and deviceStore(9000) look up, so tests using those
        // helpers must open this one.
        open(CoreTest.standInDevice("NVR", 9000, "123456"));
    }

    /** Opens the app with this device saved; ch(n) then names its channels. */
    private void open(RSDevice... devices) throws Exception {
        // An empty argument list throws here; only the first device's connection is awaited below,
        // so callers that open a second device wait for it themselves.
        nvr = devices[0];
        for (RSDevice device : devices) {
            DeviceRepostiory.INSTANCE.insertDevice(device);
        }
        launch();
        // Blocks until the device reports a connection, then lets queued UI work run so the device
        // list shows the row.
        CoreTest.await(() -> nvr.isConnected.get());
        idle();
    }

    private void launch() {
        // setup() runs create, start, resume and makes the activity visible, so the Live fragment
        // has a view when it is read below.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        // The cast holds only while the Live screen is the first one MainActivity shows.
        LiveFragment fragment = (LiveFragment) StartTest.shown(activity);
        screen = DataBindingUtil.getBinding(fragment.getView());
        live = screen.getViewmodel();
    }

    private static void idle() {
        // Moves the main looper's clock forward by 500 ms, running tasks already posted and
        // delayed tasks that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private ExpandableListView list() {
        return screen.rlDevChannelLayout.expandList;
    }

    /** A finger presses the control, after a tap has put away a first-visit hint that covers the screen. */
    private void press(View control) {
        // Keeps tapping while a hint is shown, so hints that appear one after another are all put
        // away before the control is pressed.
        while (activity.getmTutorialView() != null) {
            CoreTest.tap(activity.getmTutorialView());
        }
        CoreTest.tap(control);
    }

    /** A finger goes down on (or comes up from) the control's centre, through its window: a held button. */
    private void finger(View control, int action) {
        // Hints are cleared only before a down event; the matching up must reach the same control
        // without an extra tap in between.
        while (action == MotionEvent.ACTION_DOWN && activity.getmTutorialView() != null) {
            CoreTest.tap(activity.getmTutorialView());
        }
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // An up event reuses the down time of its press, which is how Android ties the two events
        // into one gesture; a down event starts a new time.
        downTime = action == MotionEvent.ACTION_DOWN ? SystemClock.uptimeMillis() : downTime;
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f, 0);
        control.getRootView().dispatchTouchEvent(event);
        // Returns the event to Android's pool; the view has already handled it synchronously.
        event.recycle();
        idle();
    }

    /** The row of a device (child -1) or of one of its channels, as the list shows it. */
    private static <B extends ViewDataBinding> B row(ExpandableListView list, int group, int child) {
        // Channel rows exist only under an expanded group; a device row (child -1) needs no
        // expansion.
        if (child >= 0 && !list.isGroupExpanded(group)) {
            list.expandGroup(group);
        }
        idle();
        // Packed position to flat list index to child view: with device 0 expanded over eight
        // channels, device 1 sits at flat position 9, which is child view 9 when the first visible
        // position is 0. This works only for rows currently on screen.
        long at = child < 0 ? ExpandableListView.getPackedPositionForGroup(group) : ExpandableListView.getPackedPositionForChild(group, child);
        return DataBindingUtil.getBinding(list.getChildAt(list.getFlatListPosition(at) - list.getFirstVisiblePosition()));
    }

    private void tapDevice() throws Exception {
        // Tapping the first device's row plays its channels; the wait on channels 0 and 3 assumes
        // the device has at least four channels.
        LiveDeviceItemBinding row = row(list(), 0, -1);
        press(row.rlDevice);
        CoreTest.await(() -> ch(0).isPreviewPlaying.get() && ch(3).isPreviewPlaying.get());
        idle();
    }

    /** The row of channel n in the expanded device list, as the list shows it. */
    private LiveChannelItemBinding channelRow(int n) {
        return row(list(), 0, n);
    }

    /** What the app asked Android to start last, from the screen or from the application. */
    private Intent nextStarted() {
        // A start can go through the activity or through the application context, so both shadows
        // are checked, the activity first.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private RSChannel ch(int n) {
        // Channel n of the first device, in the order its channel list holds them.
        return nvr.getChannelList().get(n);
    }

    private RSGridView grid() {
        // The grid is taken to be the first child of the live frame.
        return (RSGridView) screen.frameLive.getChildAt(0);
    }

    private int gridState(String name) {
        try {
            // Reads a private int of RSGridView by name; a reflection failure becomes an
            // AssertionError so callers do not have to declare checked exceptions.
            Field field = RSGridView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(grid());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The cells of the page that is shown, ordered by their position. */
    private List<LiveVideoView> cells() {
        // Cells per page; with the page index this gives the first position shown, e.g. 4 per page
        // on page index 1 gives positions 4 to 7.
        int show = gridState("mShowView");
        int first = gridState("mCurrPageIndex") * show;
        List<LiveVideoView> cells = new ArrayList<>();
        for (int i = 0; i < grid().getChildCount(); i++) {
            View child = grid().getChildAt(i);
            // The tag holds the cell's absolute position; only visible cells on the current page
            // are kept.
            if (child instanceof LiveVideoView && child.getVisibility() == View.VISIBLE
                    && (Integer) child.getTag() >= first && (Integer) child.getTag() < first + show) {
                cells.add((LiveVideoView) child);
            }
        }
        // Sorted by tag because the order of the grid's children need not follow the positions of
        // the cells.
        cells.sort((a, b) -> (Integer) a.getTag() - (Integer) b.getTag());
        return cells;
    }

    /**
     * Position is absolute, so cell(5) works while page 2 of a four-cell split is shown; it fails
     * when the position is not on the shown page.
     */
    private LiveVideoView cell(int position) {
        for (LiveVideoView cell : cells()) {
            if ((Integer) cell.getTag() == position) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + position);
    }

    private static RSChannel channelOf(LiveVideoView cell) {
        return cell.getVideoViewModel().getRsChannel();
    }

    private static LivevideoviewerBinding tools(LiveVideoView cell) {
        // The tools are the first child that carries a data binding; the cell's other children
        // have none.
        for (int i = 0; i < cell.getChildCount(); i++) {
            LivevideoviewerBinding binding = DataBindingUtil.getBinding(cell.getChildAt(i));
            if (binding != null) {
                return binding;
            }
        }
        throw new AssertionError("no tools");
    }

    /**
     * Shared by touch, finger, tap, doubleTap, swipeLeft and drag; set on each down event and
     * reused for the moves and the up that follow it.
     */
    private long downTime;

    private void touch(int action, float x, float y, long at) {
        MotionEvent event = MotionEvent.obtain(downTime, at, action, x, y, 0);
        // Sent straight to the grid in grid coordinates, unlike finger, which goes through the
        // window.
        grid().dispatchTouchEvent(event);
        event.recycle();
    }

    private float[] centre(View cell) {
        // Pages sit side by side and the grid scrolls between them, so scrollX is subtracted: a
        // cell with left 1080 and width 540 on a grid scrolled by 1080 gives x 270.
        return new float[]{cell.getLeft() + cell.getWidth() / 2f - grid().getScrollX(), cell.getTop() + cell.getHeight() / 2f};
    }

    /** A finger taps the cell once. */
    private void tap(LiveVideoView cell) {
        float[] c = centre(cell);
        // The up comes 50 ms after the down, so the two events form a single short tap.
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, c[0], c[1], downTime);
        touch(MotionEvent.ACTION_UP, c[0], c[1], downTime + 50);
        idle();
    }

    private void doubleTap(LiveVideoView cell) {
        float[] c = centre(cell);
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, c[0], c[1], downTime);
        touch(MotionEvent.ACTION_UP, c[0], c[1], downTime + 50);
        // The second down follows the first down by 150 ms (100 ms after the first up), well
        // inside Android's 300 ms double-tap window.
        downTime += 150;
        touch(MotionEvent.ACTION_DOWN, c[0], c[1], downTime);
        touch(MotionEvent.ACTION_UP, c[0], c[1], downTime + 50);
        idle();
        // As a drawn frame does: the grid scrolls to the page of the cell (Robolectric draws no frames).
        grid().computeScroll();
    }

    /** A finger swipes from right to left across the grid. */
    private void swipeLeft() {
        // Horizontal travel from 80% to 20% of the width in 60 ms, at a quarter of the height so
        // that it stays inside the grid.
        float y = grid().getHeight() / 4f;
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, grid().getWidth() * 0.8f, y, downTime);
        touch(MotionEvent.ACTION_MOVE, grid().getWidth() * 0.5f, y, downTime + 30);
        touch(MotionEvent.ACTION_UP, grid().getWidth() * 0.2f, y, downTime + 60);
        idle();
        // Without this call, the scroll started by the fling would not reach the page shown,
        // because no frames are drawn.
        grid().computeScroll();
    }

    /** Long press on a cell, then drag it to (x, y) and let go. */
    private void drag(LiveVideoView cell, float x, float y) {
        float[] c = centre(cell);
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, c[0], c[1], downTime);
        // The pause is longer than Android's long-press timeout, so the grid treats the press as
        // the start of a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // A halfway move before the final one, so the drag moves through two steps instead of
        // jumping to the target.
        touch(MotionEvent.ACTION_MOVE, (c[0] + x) / 2, (c[1] + y) / 2, now);
        touch(MotionEvent.ACTION_MOVE, x, y, now + 20);
        touch(MotionEvent.ACTION_UP, x, y, now + 40);
        idle();
    }

    /** The panel of the given kind that is now shown over the Live screen, or null. */
    private <T extends View> T panel(Class<T> kind) {
        // Panels are searched only under the Live screen's constraint layout.
        return find(screen.constraint, kind);
    }

    private static <T extends View> T find(View root, Class<T> kind) {
        // A depth-first search that returns the first matching view that isShown, meaning it and
        // all its ancestors are visible, so hidden panels are skipped.
        if (kind.isInstance(root) && root.isShown()) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <B extends ViewDataBinding> B bindingOf(ViewGroup panel) {
        // Assumes the panel's layout binding is inflated as its first child.
        return DataBindingUtil.getBinding(panel.getChildAt(0));
    }

    /** Types into the latest dialog's text field (when given) and taps its button with that text. */
    private static void answer(String text, int button) {
        // Fails if the latest dialog has already been dismissed, so a dialog that never opened is
        // caught here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        if (text != null) {
            // Text goes into the first EditText found in the dialog; a null text leaves the
            // dialog's fields untouched.
            find(root, EditText.class).setText(text);
        }
        // The button is matched by its label from the given string resource; contentEquals
        // compares a String with the CharSequence that getText returns.
        String label = dialog.getContext().getString(button);
        // getTouchables limits the search to views that can receive a tap.
        for (View action : root.getTouchables()) {
            if (action instanceof TextView && label.contentEquals(((TextView) action).getText())) {
                CoreTest.tap(action);
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    // ---------------------------------------------------------------- the stand-in device

    /** The stand-in device's parameter store (kept for the whole run). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> deviceStore(int port) throws Exception {
        Field units = JniHandler.class.getDeclaredField("units");
        units.setAccessible(true);
        Object unit = ((Map<String, Object>) units.get(null)).get("127.0.0.1:" + port);
        Field params = unit.getClass().getDeclaredField("params");
        params.setAccessible(true);
        // The map itself is returned, not a copy, so the tests both read entries and remove them
        // (ptzPanel removes "ptz/0/3").
        return (Map<String, String>) params.get(unit);
    }

    private static List<JSONObject> sessions(int kind) throws Exception {
        return sessions(kind, 0);
    }

    /** The open stand-in sessions of a kind (1 preview, 5 talk) on a device (0: any), oldest first: their parameters. */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> sessions(int kind, int port) throws Exception {
        Field all = JniHandler.class.getDeclaredField("sessions");
        all.setAccessible(true);
        // A TreeMap keyed by session id, so the result comes out in ascending id order.
        java.util.TreeMap<Long, JSONObject> found = new java.util.TreeMap<>();
        for (Object s : ((Map<Long, Object>) all.get(null)).values()) {
            Field k = s.getClass().getDeclaredField("kind");
            Field p = s.getClass().getDeclaredField("p");
            Field stopped = s.getClass().getDeclaredField("stopped");
            k.setAccessible(true);
            p.setAccessible(true);
            stopped.setAccessible(true);
            Field id = s.getClass().getDeclaredField("id");
            Field link = s.getClass().getDeclaredField("link");
            id.setAccessible(true);
            link.setAccessible(true);
            // A session without a link has no device, so it can match only when port is 0.
            Object unit = link.get(s) == null ? null : field(link.get(s), "unit");
            // A port is matched against the "media port" entry of the device's configuration JSON;
            // port 0 accepts every session.
            boolean onDevice = port == 0 || unit != null && ((JSONObject) field(unit, "cfg")).optInt("media port") == port;
            // Stopped sessions are excluded, so the count drops as soon as a talk or preview ends.
            if (k.getInt(s) == kind && !stopped.getBoolean(s) && onDevice) {
                found.put(id.getLong(s), (JSONObject) p.get(s));
            }
        }
        return new ArrayList<>(found.values());
    }

    /** The parameters of the newest open preview of a channel of the stand-in NVR. */
    private static JSONObject preview(int channel) throws Exception {
        // Each match overwrites the one before, so the session with the highest id for the channel
        // is returned.
        JSONObject found = null;
        for (JSONObject p : sessions(1, 9000)) {
            if (p.optInt("channel") == channel) {
                found = p;
            }
        }
        assertNotNull("no preview of channel " + channel, found);
        return found;
    }

    private static Object field(Object of, String name) throws ReflectiveOperationException {
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    private String ask(int message, int type) throws Exception {
        // Queries the device through JniHandler with this connection's id; the reply is the raw
        // string, and query parses it as a JSON object.
        long id = nvr.getmConnection().getDevice_id();
        return JniHandler.rs_query_param(id, new JSONObject().put("message", message).put("type", type).toString());
    }

    private JSONObject query(int message, int type) throws Exception {
        return new JSONObject(ask(message, type));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void openLiveBringsBackTheLastGrid() throws Exception {
        open();
        // Eight channels in four cells give two pages; the swipe moves to the second page before
        // the app closes.
        tapDevice();
        press(screen.ivSplit);
        idle();
        LayoutSplitBinding split = bindingOf(panel(SplitView.class));
        press(split.btnSplit4);
        idle();
        swipeLeft();
        assertEquals("2/2", live.mLiveTitleText.get());

        // Closing the app stops the previews and keeps the grid in preferences.
        app.pause().stop().destroy();
        // Channel 4 is on the shown page, so its stop proves that closing the app ended the
        // previews.
        CoreTest.await(() -> !ch(4).isPreviewPlaying.get());

        launch();
        idle();
        // The reopened app plays the saved page (channels 4 to 7), while channel 0 on page 1 stays
        // stopped.
        CoreTest.await(() -> ch(4).isPreviewPlaying.get() && ch(5).isPreviewPlaying.get());
        assertEquals(4, cells().size());
        assertEquals("2/2", live.mLiveTitleText.get());
        assertEquals(ch(4), channelOf(cell(4)));
        assertFalse(ch(0).isPreviewPlaying.get());
    }

    @Test
    public void tapDeviceThenChannel() throws Exception {
        // A second device on port 9001; open waits only for the first, so its connection is
        // awaited just below.
        RSDevice dvr = CoreTest.standInDevice("DVR", 9001, "admin");
        open(CoreTest.standInDevice("NVR", 9000, "123456"), dvr);
        CoreTest.await(() -> dvr.isConnected.get());
        idle();

        // A device tap plays its channels with the split for their number: eight in nine cells.
        tapDevice();
        // Eight channels fill positions 0 to 7 and cell 8 stays empty.
        assertEquals(9, cells().size());
        for (int n = 0; n < 8; n++) {
            assertEquals(ch(n), channelOf(cell(n)));
        }
        assertNull(channelOf(cell(8)));

        // A channel tap plays in the selected cell.
        tap(cell(8));
        // A tap makes cell 8 the selected cell, which is where the next channel tap will play.
        assertEquals(cell(8).getVideoViewModel(), live.mVideoViewModel.get());
        LiveDeviceItemBinding dvrRow = row(list(), 1, -1);
        // The row's third child expands the device's channel list, as the following assertion
        // checks.
        press(((ViewGroup) dvrRow.getRoot()).getChildAt(2));
        idle();
        assertTrue(list().isGroupExpanded(1));
        // Group 1, child 2: the third channel of the second device.
        LiveChannelItemBinding dvrChannel = row(list(), 1, 2);
        press(dvrChannel.rlChannel);
        CoreTest.await(() -> dvr.getChannelList().get(2).isPreviewPlaying.get());
        assertEquals(dvr.getChannelList().get(2), channelOf(cell(8)));

        // Four channels: four cells.
        press(dvrRow.rlDevice);
        // Tapping the second device replaces the grid, so channel 0 of the first device stops
        // while the new channels play.
        CoreTest.await(() -> dvr.getChannelList().get(3).isPreviewPlaying.get() && !ch(0).isPreviewPlaying.get());
        idle();
        assertEquals(4, cells().size());
    }

    @Test
    public void dragSwapsCellsOrClosesOne() throws Exception {
        open();
        tapDevice();
        LiveVideoView first = cell(0);
        LiveVideoView second = cell(1);
        // Dropped in the lower part of the second cell: the two swap.
        drag(first, second.getLeft() + second.getWidth() / 2f, second.getTop() + second.getHeight() * 0.9f);
        assertEquals(ch(1), channelOf(cell(0)));
        assertEquals(ch(0), channelOf(cell(1)));

        // Dragged up onto the top bar: the cell closes.
        drag(cell(2), cell(2).getLeft() + 5, 1);
        assertNull(channelOf(cell(2)));
        CoreTest.await(() -> !ch(2).isPreviewPlaying.get());
    }

    @Test
    public void splitPanelPagesAndDoubleTap() throws Exception {
        open();
        tapDevice();
        // Each split count is chosen through the panel, which closes after every choice, so the
        // panel is reopened on each loop.
        int[] counts = {1, 4, 6, 8, 9, 16};
        for (int count : counts) {
            press(screen.ivSplit);
            idle();
            LayoutSplitBinding split = bindingOf(panel(SplitView.class));
            // Maps the count to its button; any count not listed falls to the 16-cell button.
            View button = count == 1 ? split.btnSplit1 : count == 4 ? split.btnSplit4 : count == 6 ? split.btnSplit6
                    : count == 8 ? split.btnSplit8 : count == 9 ? split.btnSplit9 : split.btnSplit16;
            press(button);
            idle();
            assertNull("panel closes after " + count, panel(SplitView.class));
            assertEquals(count, cells().size());
        }

        press(screen.ivSplit);
        idle();
        press(((LayoutSplitBinding) bindingOf(panel(SplitView.class))).btnSplit4);
        idle();
        // Eight channels in a four-cell split give two pages, the first one shown.
        assertEquals("1/2", live.mLiveTitleText.get());
        swipeLeft();
        assertEquals("2/2", live.mLiveTitleText.get());
        // After the swipe, page 2 plays channels 4 to 7 and page 1's channels stop.
        CoreTest.await(() -> ch(5).isPreviewPlaying.get() && !ch(1).isPreviewPlaying.get());

        // A double tap shows that one cell alone; a second double tap on it brings back the
        // four-cell split.
        doubleTap(cell(5));
        assertEquals(1, cells().size());
        assertEquals(ch(5), channelOf(cells().get(0)));
        doubleTap(cells().get(0));
        assertEquals(4, cells().size());
    }

    @Test
    public void snapshotWritesJpegAndItsThumbnailOpensIt() throws Exception {
        open();
        tapDevice();
        // Null when the folder does not exist yet, which the count below treats as zero files.
        File[] before = new File(AppUtil.imagesPath).listFiles();
        // The fly-out thumbnail is shown at once; a tap on it opens the picture. Clicked, not tapped: under
        // Robolectric its animations end, and it goes, at the first run of the main looper.
        screen.ivSnapshot.performClick();
        ViewGroup flyOut = activity.getSnapShotLayout();
        assertNotNull(flyOut.getParent());
        // The fly-out's last child is the thumbnail that opens the picture.
        flyOut.getChildAt(flyOut.getChildCount() - 1).performClick();
        Intent show = nextStarted();
        assertNotNull(show);
        // Copied before the looper runs, since the fly-out goes away at the first idle.
        List<String> shown = new ArrayList<>(show.getStringArrayListExtra("mPathList"));
        idle();
        File[] files = new File(AppUtil.imagesPath).listFiles();
        // Exactly one new file must have been written by the snapshot.
        assertEquals((before == null ? 0 : before.length) + 1, files.length);
        File picture = files[files.length - 1];
        // The newest file by modification time is taken as the picture just written.
        for (File f : files) {
            if (f.lastModified() >= picture.lastModified()) picture = f;
        }
        // Expected name prefix: device key, device name, channel key and channel name, each
        // followed by the separator.
        String expected = nvr.getModel().getPrimaryKey() + AppUtil.fileSeparator + nvr.getModel().getDevName() + AppUtil.fileSeparator
                + ch(0).getModel().getPrimaryKey() + AppUtil.fileSeparator + ch(0).getModel().getChannelName() + AppUtil.fileSeparator;
        assertTrue(picture.getName(), picture.getName().startsWith(expected) && picture.getName().endsWith(".jpg"));
        byte[] jpeg = java.nio.file.Files.readAllBytes(picture.toPath());
        // A JPEG starts with the bytes FF D8; more than 100 bytes rules out a file with only a
        // header.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8);
        assertEquals(SnapShotDisPlayActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(java.util.Collections.singletonList(picture.getPath()), shown);
    }

    @Test
    public void recordWritesVideoAndCover() throws Exception {
        open();
        tapDevice();
        // The record button toggles recording of the selected cell's channel, here channel 0, and
        // the button state follows it.
        press(screen.ivRecord);
        idle();
        assertTrue(ch(0).isRecording.get());
        assertTrue(live.viewStatus.isCheckRecod.get());
        press(screen.ivRecord);
        idle();
        assertFalse(ch(0).isRecording.get());
        assertFalse(live.viewStatus.isCheckRecod.get());

        // The last .mp4 in the listing with the device's key prefix is the video checked.
        String prefix = nvr.getModel().getPrimaryKey() + AppUtil.fileSeparator;
        File video = null;
        for (File f : new File(AppUtil.videoPath).listFiles()) {
            if (f.getName().startsWith(prefix) && f.getName().endsWith(".mp4")) video = f;
        }
        assertNotNull(video);
        assertTrue(video.length() > 0);
        // The cover has the video's name with .jpg instead of .mp4, in the cover folder.
        File cover = new File(AppUtil.videoCoverPath, video.getName().replace(".mp4", ".jpg"));
        assertTrue(cover.length() > 0);
    }

    @Test
    public void soundOnAndOffForTheSelectedCell() throws Exception {
        open();
        tapDevice();
        // Cell 1 is selected first, so the sound button acts on it and not on cell 0.
        tap(cell(1));
        press(screen.ivSound);
        assertEquals(Integer.valueOf(R.drawable.ic_audioon), live.viewStatus.soundSrc.get());
        assertFalse(live.isMute);
        assertTrue(isSoundOpen(cell(1)));
        assertFalse(isSoundOpen(cell(0)));

        // Another cell selected: the sound moves with the selection.
        tap(cell(0));
        // Changing the selection moves open sound to the newly selected cell while the mute state
        // stays off.
        assertTrue(isSoundOpen(cell(0)));
        assertFalse(isSoundOpen(cell(1)));
        press(screen.ivSound);
        assertEquals(Integer.valueOf(R.drawable.ic_audiooff), live.viewStatus.soundSrc.get());
        assertFalse(isSoundOpen(cell(0)));
    }

    private static boolean isSoundOpen(LiveVideoView cell) throws Exception {
        // isOpenSound is private to the cell's view model and is read directly.
        Field open = cell.getVideoViewModel().getClass().getDeclaredField("isOpenSound");
        open.setAccessible(true);
        return open.getBoolean(cell.getVideoViewModel());
    }

    @Test
    public void talkToDeviceAndToChannel() throws Exception {
        // With RECORD_AUDIO granted, no permission request stands between the press and the talk
        // session.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        tapDevice();
        // The session map is not cleared by this class, so counts are taken relative to this
        // baseline.
        int talks = sessions(5).size();

        // The bottom talk button talks to the device.
        press(screen.ivTalk);
        idle();
        assertTrue(live.isDeviceTalking);
        assertEquals(Integer.valueOf(R.drawable.ic_twowaytalk_on), live.viewStatus.talkSrc.get());
        assertEquals(talks + 1, sessions(5).size());
        press(screen.ivTalk);
        CoreTest.await(() -> !live.isDeviceTalking);
        assertEquals(talks, sessions(5).size());

        // The cell's talk button opens the push-to-talk panel for its channel.
        doubleTap(cell(0));
        press(tools(cell(0)).videoTalk);
        idle();
        TalkView panel = panel(TalkView.class);
        assertNotNull(panel);
        TalkViewBinding talk = bindingOf(panel);
        // A talk session is open only while the button is held down and closes on the up event.
        finger(talk.ivTalk, MotionEvent.ACTION_DOWN);
        assertEquals(talks + 1, sessions(5).size());
        finger(talk.ivTalk, MotionEvent.ACTION_UP);
        assertEquals(talks, sessions(5).size());
        press(talk.ivClose);
        idle();
        assertNull(panel(TalkView.class));
    }

    @Test
    public void ptzPanel() throws Exception {
        open();
        tapDevice();
        doubleTap(cell(0));
        assertTrue(tools(cell(0)).videoPtz.isShown());
        press(tools(cell(0)).videoPtz);
        idle();
        LivePtzToolBinding ptz = bindingOf(panel(PtzToolView.class));
        // Each PTZ command is read from the device store as it is received.
        Map<String, String> store = deviceStore(9000);

        // The direction pad shows first; zoom, focus and iris are on the adjustment tab.
        String[] operations = {"up", "zoom in", "focus far", "iris open"};
        // Paired with the operations above, index by index; the last three sit on the adjustment
        // tab.
        View[] buttons = {ptz.ivUp, ptz.ivPlusZoom, ptz.ivPlusFocus, ptz.ivPlusIris};
        for (int i = 0; i < buttons.length; i++) {
            // The adjustment tab is opened once, before the first of its buttons.
            if (i == 1) {
                press(ptz.ivAdjustment);
            }
            finger(buttons[i], MotionEvent.ACTION_DOWN);
            // "ptz/0" holds the last command for channel 0: a down sends flag "start", the up
            // sends "stop".
            JSONObject sent = new JSONObject(store.get("ptz/0"));
            assertEquals(operations[i], sent.getString("operation"));
            assertEquals("start", sent.getString("flag"));
            finger(buttons[i], MotionEvent.ACTION_UP);
            assertEquals("stop", new JSONObject(store.get("ptz/0")).getString("flag"));
        }

        // Speed, then presets: a tap on a preset offers set, call, clear.
        press(ptz.ivSpeedup);
        // The speed bar is set directly to 8; no assertion reads it back.
        ptz.isbSpeedup.setProgress(8);
        press(ptz.ivPreset);
        idle();
        // The third preset row, which the store keeps under "ptz/0/3".
        ItemPtzPresetBinding preset = DataBindingUtil.getBinding(ptz.recyclerPreset.getChildAt(2));
        // Removed first so that the check after the add proves the add wrote the entry.
        store.remove("ptz/0/3");
        press(preset.tvPoint);
        press(preset.ibAddPoint);
        assertNotNull(store.get("ptz/0/3"));
        press(preset.ibSetPoint);
        // Clearing the preset removes its entry from the store again.
        press(preset.ibDelete);
        assertNull(store.get("ptz/0/3"));

        // Cruise line 1.
        press(ptz.ivCruise);
        idle();
        ItemPtzCuriseBinding cruise = DataBindingUtil.getBinding(ptz.recyclerCurise.getChildAt(0));
        press(cruise.ibStart);
        JSONObject sent = new JSONObject(store.get("ptz/0"));
        assertEquals("scan line", sent.getString("ptz type"));
        assertEquals(1, sent.getInt("index"));

        press(ptz.ivClose);
        idle();
        assertNull(panel(PtzToolView.class));
    }

    @Test
    public void streamPanel() throws Exception {
        open();
        tapDevice();
        doubleTap(cell(0));
        assertTrue(tools(cell(0)).videoResolution.isShown());
        press(tools(cell(0)).videoResolution);
        idle();
        StreamTypeBinding stream = bindingOf(panel(StreamTypeView.class));
        press(stream.tvMainStream);
        idle();
        // Each stream choice shows up in the "stream type" parameter of the newest preview session
        // of channel 0.
        assertEquals("main stream", preview(0).getString("stream type"));
        press(stream.tvSubStream);
        idle();
        assertEquals("sub stream", preview(0).getString("stream type"));

        // The custom panel edits the device's main stream settings: the frame rate of channel 1.
        press(stream.tvMainStream);
        idle();
        // The device's stream settings are saved so the finally block can put them back, even when
        // an assertion fails.
        String before = ask(570, 0);
        try {
            press(stream.tvCustomStream);
            idle();
            // Opening the header of the third row shows its values; the fourth row is taken as the
            // first of them.
            press(stream.recyclerStream.getChildAt(2).findViewById(R.id.layout_head));
            idle();
            View first = stream.recyclerStream.getChildAt(3);
            int chosen = Integer.parseInt(((TextView) first.findViewById(R.id.tv_stream_item)).getText().toString());
            // Choosing a value that differs from the current one makes the wait below a real check
            // of the write.
            assertNotEquals(fps(0), chosen);
            press(first.findViewById(R.id.cb_select));
            idle();
            press(stream.tvConfirm);
            CoreTest.await(() -> fps(0) == chosen);
        } finally {
            // Restores the saved reply as it was read before the test changed it.
            JniHandler.rs_set_param(nvr.getmConnection().getDevice_id(), "{\"message\":570,\"type\":1000}", before);
        }
    }

    private int fps(int channel) {
        try {
            // The reply is a JSON array with one object per channel, each holding "Fps".
            return new org.json.JSONArray(ask(570, 0)).getJSONObject(channel).getInt("Fps");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fisheyePanel() throws Exception {
        open();
        tapDevice();
        doubleTap(cell(1));
        assertTrue(tools(cell(1)).videoFishEye.isShown());
        press(tools(cell(1)).videoFishEye);
        idle();
        FishEyeViewBinding fish = bindingOf(panel(FishEyeView.class));
        // Mounted on a wall, shown unfolded.
        press(fish.ivWall);
        // The fisheye mode sent to channel 1's newest preview is compared by enum ordinal.
        assertEquals(FishEyeInfo.FISH_WALL_VR.ordinal(), preview(1).getInt("fisheye mode"));
        press(fish.ivInitial);
        press(fish.ivFlat);
        assertEquals(FishEyeInfo.FISH_WALL_NORMAL.ordinal(), preview(1).getInt("fisheye mode"));
        press(fish.ivAutoCruise);
        idle();
        press(fish.ivClose);
        idle();
        assertNull(panel(FishEyeView.class));
    }

    @Test
    public void floodLightAndSirenAfterConfirmation() throws Exception {
        open();
        tapDevice();
        doubleTap(cell(0));
        assertTrue(tools(cell(0)).videoLight.isShown());
        assertTrue(tools(cell(0)).videoAlert.isShown());
        // Baseline values; the waits below pass as soon as each value differs from it, whatever it
        // was.
        int light = query(715, 0).optInt("FloodLightMode");
        int siren = query(715, 0).optInt("AudioAlarmSwitch");

        press(tools(cell(0)).videoLight);
        // The light button changes FloodLightMode at once, with no dialog.
        CoreTest.await(() -> lightMode() != light);

        press(tools(cell(0)).videoAlert);
        idle();
        // The siren asks for confirmation first; only the confirm button changes AudioAlarmSwitch.
        answer(null, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM);
        CoreTest.await(() -> sirenSwitch() != siren);
    }

    private int lightMode() {
        try {
            return query(715, 0).optInt("FloodLightMode");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private int sirenSwitch() {
        try {
            return query(715, 0).optInt("AudioAlarmSwitch");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row of the favourite group with this name in the open group panel. */
    private LiveChannelGroupItemBinding groupRow(String name) {
        // Only the rows currently bound in the RecyclerView are searched.
        RecyclerView rows = panel(GroupChannelView.class).findViewById(R.id.rv_channel_group);
        for (int i = 0; i < rows.getChildCount(); i++) {
            LiveChannelGroupItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            // A row shows the name and the number of channels, e.g. "Doors(0)".
            if (row != null && row.tvLiveGroup.getText().toString().startsWith(name + "(")) {
                return row;
            }
        }
        throw new AssertionError("no group " + name);
    }

    /** The "add group" entry that shows: the list's last row, or the bar under a list that fills the panel. */
    private View addGroupEntry() {
        View bar = panel(GroupChannelView.class).findViewById(R.id.bottom_layout);
        RecyclerView rows = panel(GroupChannelView.class).findViewById(R.id.rv_channel_group);
        // The bar is used when it shows, otherwise the list's last row.
        return bar.isShown() ? bar : rows.getChildAt(rows.getChildCount() - 1);
    }

    private void openGroups() {
        // The title's next button opens the group panel.
        press(screen.include.flTitleNext);
        idle();
        assertNotNull(panel(GroupChannelView.class));
    }

    @Test
    public void favouriteGroups() throws Exception {
        open();
        tapDevice();
        GroupModelDao stored = GreenDaoHelper.getDaoSession().getGroupModelDao();
        // The group table is not emptied between tests, so counts are taken relative to this one.
        long before = stored.count();

        // Add a group.
        openGroups();
        press(addGroupEntry());
        answer("Doors", R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        assertEquals(before + 1, stored.count());
        // get() throws if no group named Doors was added to the repository.
        RSGroup doors = GroupRepostiory.INSTANCE.getList().stream()
                .filter(g -> "Doors".equals(g.getModel().getGroupName())).findFirst().get();

        // Edit it: a tap on channel 3 makes it a member.
        press(groupRow("Doors").ivEdit);
        idle();
        Fragment edit = StartTest.shown(activity);
        assertTrue(edit instanceof EditGroupFragment);
        LiveEditGroupBinding editing = DataBindingUtil.getBinding(edit.getView());
        // Group 0, child 2 of the edit list: channel 3 of the device.
        GroupChannelItemBinding member = row(editing.recycler, 0, 2);
        press(member.rlChannel);
        assertEquals(1, doors.getChannelList().size());
        // Membership is checked both in memory and in the group-channel table by the group's key.
        assertEquals(1, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryBuilder()
                .where(GroupChannelModelDao.Properties.GroupKey.eq(doors.getModel().getPrimaryKey())).count());
        press(edit.getView().findViewById(R.id.iv_title_menu));
        idle();
        // Back on the Live screen, its binding is fetched again from the fragment shown now.
        screen = DataBindingUtil.getBinding(StartTest.shown(activity).getView());

        // Play it: its one channel in one cell.
        openGroups();
        press(groupRow("Doors").tvLiveGroup);
        // Playing the group replaces the grid with its one channel, so channel 0 stops.
        CoreTest.await(() -> ch(2).isPreviewPlaying.get() && !ch(0).isPreviewPlaying.get());
        idle();
        assertEquals(1, cells().size());
        assertEquals(ch(2), channelOf(cells().get(0)));

        // Rename it, then delete it, from the panel that stays open.
        groupRow("Doors").tvLiveGroup.performLongClick();
        answer("Gates", R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        // Clears greenDAO's cached entities so that load reads the renamed row from the database.
        GreenDaoHelper.getDaoSession().clear();
        assertEquals("Gates", stored.load(doors.getModel().getPrimaryKey()).getGroupName());
        idle();
        ((ViewGroup) groupRow("Gates").right).getChildAt(0).performClick();
        idle();
        assertEquals(before, stored.count());
        assertFalse(GroupRepostiory.INSTANCE.getList().contains(doors));
    }

    @Test
    public void playbackButtonTakesTheChannels() throws Exception {
        open();
        tapDevice();
        press(screen.rlDevChannelLayout.btnPlayback);
        idle();
        assertTrue(StartTest.shown(activity) instanceof RemotePlayBackFragment);
        // The playback button hands the grid's channels to playback, which stops their previews.
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get() && ch(3).isPlaybackPlaying.get());
        assertFalse(ch(0).isPreviewPlaying.get());
    }

    @Test
    public void wirelessChannels() throws Exception {
        // A kit on port 9004: its second camera sleeps and its third is not paired.
        open(CoreTest.standInDevice("Kit", 9004, "123456"));
        tapDevice();
        // The second camera sleeps: a start button wakes it.
        assertTrue(cell(1).getVideoViewModel().showStartView.get());
        assertFalse(ch(1).isPreviewPlaying.get());
        press(tools(cell(1)).videoStart);
        CoreTest.await(() -> ch(1).isPreviewPlaying.get());

        // When it stops, its last frame is kept and shown with the start button the next time.
        app.pause().stop().destroy();
        CoreTest.await(() -> !ch(1).isPreviewPlaying.get());
        // The last frame of the sleeping channel is written to the path AppUtil gives for that
        // channel.
        File last = new File(AppUtil.getMediaWirelessFilePath(ch(1), "IMAGE"));
        assertTrue(last.length() > 0);
        launch();
        CoreTest.await(() -> ch(0).isPreviewPlaying.get());
        idle();
        // After relaunch the cell shows the kept frame and the start button, and the channel does
        // not play.
        assertTrue(cell(1).getVideoViewModel().showSleepCapture.get());
        assertTrue(cell(1).getVideoViewModel().showStartView.get());
        assertFalse(ch(1).isPreviewPlaying.get());

        // The third is not paired: its cell says so and its row offers pairing.
        assertEquals(activity.getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR), cell(2).getVideoViewModel().playStatus.get());
        LiveChannelItemBinding offline = channelRow(2);
        assertEquals(View.VISIBLE, offline.ivPair.getVisibility());
        press(offline.ivPair);
        Intent pair = nextStarted();
        assertEquals(PairActivity.class.getName(), pair.getComponent().getClassName());
        // The pairing screen receives the channel's primary key; -1 would mean the extra is
        // missing.
        assertEquals(ch(2).getModel().getPrimaryKey().longValue(), pair.getLongExtra("chnprimaryKey", -1));
    }

    @Test
    public void renameDeviceByLongPress() throws Exception {
        open();
        long id = nvr.getmConnection().getDevice_id();
        // The device's name is saved so the finally block can write it back, even when an
        // assertion fails.
        String base = JniHandler.rs_query_param(id, "{\"message\":502,\"type\":900}");
        try {
            // Child 0 of the collapsed list is the first device's row.
            LiveDeviceItemBinding row = DataBindingUtil.getBinding(list().getChildAt(0));
            row.rlDevice.performLongClick();
            idle();
            answer("Gate", R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
            CoreTest.await(() -> "Gate".equals(nvr.getModel().getDevName()));
            assertEquals("Gate", row.tvDevice.getText().toString());
            assertEquals("Gate", query(502, 900).optString("DeviceName"));
        } finally {
            JniHandler.rs_set_param(id, "{\"message\":502,\"type\":900}", base);
        }
    }

    // ---------------------------------------------------------------- rules and error paths

    /** Android's permission screen answers "deny" to the app's last request. */
    private void denyLastRequest() throws Exception {
        // Fails when the app made no permission request.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        // As Activity.dispatchRequestPermissionsResult does: the request is answered, so a new one may follow.
        Field pending = android.app.Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
        pending.setAccessible(true);
        pending.setBoolean(activity, false);
        // A single denied result, matching a request for one permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        idle();
    }

    @Test
    public void talkWithoutMicrophoneStartsNothingAndClosesThePanel() throws Exception {
        // The permission is refused up front, so the press of the talk button leads to a request
        // that denyLastRequest refuses.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        tapDevice();
        int talks = sessions(5).size();

        press(screen.ivTalk);
        idle();
        denyLastRequest();
        assertFalse(live.isDeviceTalking);
        assertEquals(Integer.valueOf(R.drawable.ic_twowaytalk), live.viewStatus.talkSrc.get());

        // The panel asked from a cell closes on refusal, also after a refused device talk.
        doubleTap(cell(0));
        press(tools(cell(0)).videoTalk);
        idle();
        assertNotNull(panel(TalkView.class));
        denyLastRequest();
        assertNull(panel(TalkView.class));
        assertEquals(talks, sessions(5).size());
        // Closing the refused panel returns the screen's show mode to 0.
        assertEquals(Integer.valueOf(0), live.mShowMode.get());
    }

    @Test
    public void refusedNamesChangeNothing() throws Exception {
        open();
        // A device name holding the separator of the media file names is refused.
        long id = nvr.getmConnection().getDevice_id();
        String base = JniHandler.rs_query_param(id, "{\"message\":502,\"type\":900}");
        String name = nvr.getModel().getDevName();
        LiveDeviceItemBinding row = DataBindingUtil.getBinding(list().getChildAt(0));
        row.rlDevice.performLongClick();
        idle();
        // The separator is what joins the parts of media file names, so a name containing it is
        // refused.
        answer("Hall" + AppUtil.fileSeparator + "Yard", R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        idle();
        assertEquals(name, nvr.getModel().getDevName());
        // Neither the saved name nor the device's own name changed.
        assertEquals(base, JniHandler.rs_query_param(id, "{\"message\":502,\"type\":900}"));

        // An empty group name and a name in use are refused.
        GroupModelDao stored = GreenDaoHelper.getDaoSession().getGroupModelDao();
        long groups = stored.count();
        openGroups();
        press(addGroupEntry());
        // An empty name is refused first; the default group's name is refused next because that
        // group already exists.
        answer("", R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        press(addGroupEntry());
        answer(activity.getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP), R.string.LIVE_ALERT_NEWGROUP_CONFIRM);
        assertEquals(groups, stored.count());
    }

    @Test
    public void cancelledSirenAndEmptyCellLeaveDeviceAndFilesAlone() throws Exception {
        open();
        tapDevice();
        doubleTap(cell(0));
        // The whole reply is saved and compared after the cancel, so any change to it fails the
        // test.
        String light = ask(715, 0);
        press(tools(cell(0)).videoAlert);
        idle();
        answer(null, R.string.LIVE_ALERT_TURNON_SIREN_CANCEL);
        idle();
        assertEquals(light, ask(715, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Snapshot and record on the empty ninth cell do nothing.
        doubleTap(cells().get(0));
        tap(cell(8));
        // Counted before both presses; with no channel in the selected cell, neither adds a file.
        int files = mediaFiles().size();
        press(screen.ivSnapshot);
        press(screen.ivRecord);
        idle();
        assertEquals(files, mediaFiles().size());
        assertFalse(live.viewStatus.isCheckRecod.get());
    }

    @Test
    public void gesturesThatMustNotChangeTheGrid() throws Exception {
        open();
        tapDevice();
        // Dropped back on its own cell: nothing moves.
        drag(cell(0), cell(0).getLeft() + cell(0).getWidth() / 2f, cell(0).getTop() + cell(0).getHeight() * 0.9f);
        assertEquals(ch(0), channelOf(cell(0)));
        assertTrue(ch(0).isPreviewPlaying.get());
        // A double tap on the empty cell keeps the split; a swipe on the only page keeps the page.
        doubleTap(cell(8));
        assertEquals(9, cells().size());
        swipeLeft();
        // Eight channels in nine cells fit on one page, so the swipe has no page to go to.
        assertEquals("1/1", live.mLiveTitleText.get());
        assertEquals(9, cells().size());
    }

    @Test
    public void keptPictureAndVideoAreListedWhenTheAppOpensAgain() throws Exception {
        open();
        tapDevice();
        press(screen.ivSnapshot);
        press(screen.ivRecord);
        idle();
        press(screen.ivRecord);
        idle();
        List<File> written = mediaFiles();
        written.removeAll(keptFiles);
        // A picture, a video and the video's cover.
        assertEquals(3, written.size());

        // The app starts again and lists the picture and the video (the cover goes with its video).
        app.pause().stop().destroy();
        launch();
        // Waits until the file list holds at least the picture and the video.
        CoreTest.await(() -> FileManagerUtil.INSTANCE.getList().size() >= 2);
        List<String> listed = new ArrayList<>();
        for (FileItemData item : FileManagerUtil.INSTANCE.getList()) {
            listed.add(item.filePath.get());
        }
        for (File f : written) {
            // Covers are skipped; only the picture and the video are expected in the list.
            if (!f.getParent().equals(new File(AppUtil.videoCoverPath).getPath())) {
                assertTrue(f.getName(), listed.contains(f.getPath()));
            }
        }
    }

    @Test
    public void savedGridOfADeletedDeviceComesBackEmpty() throws Exception {
        RSDevice dvr = CoreTest.standInDevice("DVR", 9001, "admin");
        open(CoreTest.standInDevice("NVR", 9000, "123456"), dvr);
        CoreTest.await(() -> dvr.isConnected.get());
        tapDevice();
        app.pause().stop().destroy();
        // The device is deleted while the app is closed, so the saved grid refers to channels that
        // no longer exist.
        DeviceRepostiory.INSTANCE.deleteDevice(nvr);

        launch();
        idle();
        // Every restored cell comes back without a channel.
        for (LiveVideoView cell : cells()) {
            assertNull(channelOf(cell));
        }
        // Playback from this grid has no channel to take.
        press(screen.rlDevChannelLayout.btnPlayback);
        idle();
        // Playback opens even with an empty grid.
        assertTrue(StartTest.shown(activity) instanceof RemotePlayBackFragment);
    }
}
