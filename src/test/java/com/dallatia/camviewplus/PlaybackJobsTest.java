/*
 * Drives the app under Robolectric as a user would, through remote playback (from Live, from
 * alarms, calendar, time bar, record types, speed, snapshots, HD/SD, thumbnails, settings) and
 * through the Files screen, picture viewer and recorded-video player, against an NVR device
 * inserted into the device repository. Each test opens the app with open or makeFilesAndOpenFiles,
 * then calls bindPlayback or reads the Files binding so that the shared fields app, activity, nvr,
 * screen, playback, files and filesModel point at what is shown now. Steps tap views, feed
 * MotionEvents or read private fields by reflection, and wait with CoreTest.await and idle between
 * them. Setup empties the singleton repositories and records the media files already present, so
 * teardown deletes only the files a test wrote.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.customwidget.calview.CalendarLayout;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.databinding.ActivityPlaybackSettingBinding;
import com.dallatia.camviewplus.databinding.ActivityThumbnailBinding;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBinding;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBinding;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.databinding.FileListItemBinding;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.RecordTypeItemBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackDeviceItemBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackFragBinding;
import com.dallatia.camviewplus.databinding.RemoteplaybackvideoviewerBinding;
import com.dallatia.camviewplus.databinding.ThumbnailItemBinding;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.file.FileViewModel;
import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.SnapShotDisPlayActivity;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackSettingActivity;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoView;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModel;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Remote playback and local files: each job driven from its screen as a user does, against the stand-in NVR. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    /**
     * Controller of the MainActivity under test. It stays null until open runs, and teardown
     * checks for that; makeFilesAndOpenFiles replaces it with a second launch.
     */
    private ActivityController<MainActivity> app;
    private MainActivity activity;
    /**
     * Binding of the RemotePlayBackFragment now shown, set by bindPlayback; tests call
     * bindPlayback again after each return to the app so they read the fragment that is shown at
     * that moment.
     */
    private RemoteplaybackFragBinding screen;
    private RemotePlayBackViewModel playback;
    /**
     * The device built and inserted by open; ch(n) and prefix(n) read its channel list, and
     * makeFilesAndOpenFiles re-points it at the repository's device after the relaunch.
     */
    private RSDevice nvr;
    /**
     * Media files that existed before the test began; teardown spares these and deletes every
     * other file in the three media folders.
     */
    private final List<File> keptFiles = new ArrayList<>();

    @Before
    public void emptyRepositories() {
        // The repositories are singletons that outlive a test, so each test starts from empty
        // lists; otherwise an earlier test's device would still be listed and row 0 of the device
        // list might not be this test's NVR.
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        GroupRepostiory.INSTANCE.setList(new ArrayList<>());
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        // Snapshot of the images, video and cover folders, taken before anything in the test
        // writes to them.
        keptFiles.addAll(mediaFiles());
    }

    @After
    public void closeAppAndRemoveWrittenFiles() {
        // app is null when a test failed before open, and an activity already destroyed by the
        // test is not driven through pause, stop and destroy a second time.
        if (app != null && !activity.isDestroyed()) {
            app.pause().stop().destroy();
        }
        // contains compares File objects by path, so a file kept from before survives even if the
        // test changed its content.
        for (File f : mediaFiles()) {
            if (!keptFiles.contains(f)) {
                f.delete();
            }
        }
    }

    /**
     * Only regular files directly inside the three folders are listed. listFiles returns null for
     * a missing folder, which is skipped, so absent folders simply add nothing.
     */
    private static List<File> mediaFiles() {
        List<File> files = new ArrayList<>();
        for (String dir : new String[]{AppUtil.imagesPath, AppUtil.videoPath, AppUtil.videoCoverPath}) {
            File[] in = new File(dir).listFiles(File::isFile);
            if (in != null) {
                files.addAll(java.util.Arrays.asList(in));
            }
        }
        return files;
    }

    // ---------------------------------------------------------------- driving the screens

    private static void idle() {
        // Advances Robolectric's main-looper clock by 500 ms and runs every task due in that span,
        // so posted and delayed UI work completes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void open(Intent intent) throws Exception {
        nvr = CoreTest.standInDevice("NVR", 9000, "123456");
        // The device is inserted before the activity is built, so MainActivity finds it in the
        // repository at start-up.
        DeviceRepostiory.INSTANCE.insertDevice(nvr);
        // setup runs create, start, post-create, resume and makes the window visible; a null
        // intent is a plain launch.
        app = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = app.get();
        // Waits for the device to connect, then idles so views bound to its state catch up.
        CoreTest.await(() -> nvr.isConnected.get());
        idle();
    }

    /** Live: tap the device (its first four channels play), then the playback button. */
    private void openPlaybackFromLive() throws Exception {
        open(null);
        // The cast fails the test at once if Live is not the screen shown after launch.
        LiveFragBinding live = DataBindingUtil.getBinding(((LiveFragment) StartTest.shown(activity)).getView());
        // Row 0 of the expandable list is the device row; it is the only device because the
        // repositories were emptied in setup.
        LiveDeviceItemBinding row = DataBindingUtil.getBinding(live.rlDevChannelLayout.expandList.getChildAt(0));
        row.rlDevice.performClick();
        // Channels 0 and 3 previewing shows that all of the first four channels started, so the
        // playback button carries a full grid over.
        CoreTest.await(() -> ch(0).isPreviewPlaying.get() && ch(3).isPreviewPlaying.get());
        live.rlDevChannelLayout.btnPlayback.performClick();
        idle();
        bindPlayback();
        // Playback is ready once the first and fourth channels play in the playback grid.
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get() && ch(3).isPlaybackPlaying.get());
    }

    /** A tapped alarm on these channels (a mask) at yesterday noon: hours of recordings on either side at any time of day. */
    private void openPlaybackAtYesterdayNoon(String channels) throws Exception {
        open(null);
        // dayStart(now) is today's 00:00, and 12 × 3 600 000 = 43 200 000 ms earlier is yesterday
        // 12:00; the long literal keeps the product out of int range issues.
        alarmTapped(channels, dayStart(System.currentTimeMillis()) - 12 * 3600_000L);
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get());
    }

    /** A tapped alarm of these channels (a mask) at this time comes back to the running app, which opens playback. */
    private void alarmTapped(String channels, long time) {
        // A delivered intent reaches a running activity while it is paused, so the activity is
        // paused first, receives onNewIntent and is then resumed.
        app.pause();
        app.newIntent(alarmIntent(nvr, channels, time));
        app.resume();
        // Idle lets the activity act on the alarm and switch screens before bindPlayback looks for
        // the playback fragment.
        idle();
        bindPlayback();
    }

    private void bindPlayback() {
        // Each back press dismisses one tutorial overlay; the loop ends once getmTutorialView
        // returns null, so the shown fragment is the real screen.
        while (activity.getmTutorialView() != null) {
            activity.onBackPressed();
        }
        // The cast fails fast when the alarm or button did not bring up playback.
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) StartTest.shown(activity);
        screen = DataBindingUtil.getBinding(fragment.getView());
        // The playback model is taken from the binding, so it always belongs to the fragment shown
        // now.
        playback = screen.getPlaybackmodel();
    }

    private RSChannel ch(int n) {
        return nvr.getChannelList().get(n);
    }

    /** The playback cells that hold a channel, ordered by position. */
    private List<RemotePlaybackVideoViewViewModel> cells() {
        // The whole view tree is walked instead of using a fixed grid index; the cells are then
        // sorted by their model's position so index 0 is the first cell of the layout.
        List<RemotePlaybackVideoView> views = new ArrayList<>();
        collect(screen.getRoot(), views);
        views.sort((a, b) -> a.getVideoViewModel().getPostion() - b.getVideoViewModel().getPostion());
        List<RemotePlaybackVideoViewViewModel> cells = new ArrayList<>();
        for (RemotePlaybackVideoView v : views) {
            // Cells without a channel and hidden cells are dropped, so size() counts the channels
            // on screen, e.g. 2 after the alarm on mask 6.
            if (v.getVideoViewModel().getRsChannel() != null && v.getVisibility() == View.VISIBLE) {
                cells.add(v.getVideoViewModel());
            }
        }
        return cells;
    }

    /**
     * Depth-first search in child order; a playback cell is collected and the search does not look
     * inside it.
     */
    private static void collect(View root, List<RemotePlaybackVideoView> found) {
        if (root instanceof RemotePlaybackVideoView) {
            found.add((RemotePlaybackVideoView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    private RemotePlaybackVideoViewViewModel cellOf(RSChannel channel) {
        for (RemotePlaybackVideoViewViewModel cell : cells()) {
            // Identity comparison: the cell must hold the very RSChannel object from nvr's channel
            // list.
            if (cell.getRsChannel() == channel) return cell;
        }
        // The message names the channel by its display name so a failure shows which channel had
        // no visible cell.
        throw new AssertionError("no cell plays " + channel.devchnNameObservable.get());
    }

    /** Where the stand-in device's player of this cell is now. */
    private static long deviceTime(RemotePlaybackVideoViewViewModel cell) {
        // The player reports its position as a time string; string2Millis turns it back into epoch
        // milliseconds for comparison with dayStart values.
        return TimeUtil.string2Millis(cell.getRsPlayback().getCurrentTime());
    }

    /**
     * Local midnight of the day holding millis in the default time zone, e.g. 14:35:12.345 becomes
     * 00:00:00.000 of the same day.
     */
    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Passes when |expected − actual| ≤ slack; e.g. expected 12:00:00 and actual 12:00:03 differ
     * by 3000 ms, within a slack of 5000. The message shows both times and the signed gap.
     */
    private static void assertNear(long expected, long actual, long slack) {
        assertTrue("expected " + TimeUtil.millis2String(expected) + " got " + TimeUtil.millis2String(actual) + " (" + (actual - expected) + " ms)",
                Math.abs(expected - actual) <= slack);
    }

    private static void awaitDaySearch(RemotePlaybackVideoViewViewModel cell) throws Exception {
        // The playback info exists only once the cell has started, so null is checked before
        // asking whether the day search is over.
        CoreTest.await(() -> cell.getmRemotePlaybackInfo() != null && cell.getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());
    }

    private static Intent alarmIntent(RSDevice device, String channelId, long time) {
        AlarmInfoModel model = new AlarmInfoModel();
        // The device is matched by its push id and the channels by the channel id string, which
        // the tests pass as a bit mask.
        model.setPushID(device.getModel().getPushID());
        model.setChannelID(channelId);
        model.setAlarmTime(time);
        model.setAlarmTimeFormat(TimeUtil.millis2String(time));
        model.setNowTime(time);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // This action with the "remote_playback" playModel extra is what makes MainActivity open
        // the playback screen at the alarm's time, as the tests that use it show.
        intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtra("playModel", "remote_playback");
        intent.putExtra("RSAlarmInfo", new RSAlarmInfo(model));
        return intent;
    }

    private long downTime;

    /**
     * metaState is 0; down is the gesture's start time and at the event time, so a DOWN and UP
     * with the same down form one gesture. The event is recycled after dispatch because obtain
     * takes it from a shared pool.
     */
    private static void touch(View view, int action, float x, float y, long down, long at) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // ---------------------------------------------------------------- playback jobs

    @Test
    public void playbackFromLiveAlarmAndSavedLayout() throws Exception {
        openPlaybackFromLive();
        // Today's midnight, the point from which playback opened from Live starts.
        long today = dayStart(System.currentTimeMillis());
        for (int n = 0; n < 4; n++) {
            RemotePlaybackVideoViewViewModel cell = cellOf(ch(n));
            assertEquals(TimeUtil.getNowDayStart(), cell.getmRemotePlaybackInfo().getmBeginTime());
            // The 5000 ms slack covers how far the player ran between starting and this check.
            assertNear(today, deviceTime(cell), 5000);
        }
        // Opening playback from Live stops the live preview of the channel.
        assertFalse(ch(0).isPreviewPlaying.get());

        // The saved layout: leaving the app keeps the cells and their times; coming back resumes there.
        RemotePlaybackVideoViewViewModel first = cellOf(ch(0));
        // Half of the time elapsed today, dropped to whole seconds and capped at one hour; e.g. at
        // 10:00 half the elapsed time is 05:00, capped to 01:00, while at 00:40 it is 00:20.
        // Staying below the current time keeps the target inside recorded video.
        long seekTo = today + Math.min(3600_000L, (System.currentTimeMillis() - today) / 2 / 1000 * 1000);
        first.dragSeekByTime(TimeUtil.millis2String(seekTo));
        // Waits until the player has reached the seek target before the app leaves the screen.
        CoreTest.await(() -> deviceTime(cellOf(ch(0))) >= seekTo);
        idle();
        // Stopping the activity stops the playback stream, which the next line checks.
        app.pause().stop();
        assertFalse(ch(0).isPlaybackPlaying.get());
        // restart then resume runs onRestart, onStart and onResume, as when the user returns to
        // the app.
        app.restart().resume();
        idle();
        bindPlayback();
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get() && ch(3).isPlaybackPlaying.get());
        // Channel 0 resumes near its seek time and channel 1, never moved, near midnight; 10 s of
        // slack covers play time across the pause.
        assertNear(seekTo, deviceTime(cellOf(ch(0))), 10_000);
        assertNear(today, deviceTime(cellOf(ch(1))), 10_000);
    }

    @Test
    public void alarmOpensPlaybackAtItsTime() throws Exception {
        open(null);
        // 26 hours back is always on yesterday or the day before, inside the recorded days, at a
        // time that varies with when the test runs.
        long alarm = System.currentTimeMillis() - 26 * 3600_000L;
        // A tapped alarm comes back to the running app; channel id 6 is the mask of channels 1 and 2.
        alarmTapped("6", alarm);
        CoreTest.await(() -> ch(1).isPlaybackPlaying.get() && ch(2).isPlaybackPlaying.get());
        // Only the two channels named by the mask get visible cells.
        assertEquals(2, cells().size());
        for (int n = 1; n <= 2; n++) {
            RemotePlaybackVideoViewViewModel cell = cellOf(ch(n));
            // The begin time is the alarm's day start as TimeUtil computes it, while the player
            // sits near the alarm time itself.
            assertEquals(TimeUtil.getAlarmDateStart(alarm), cell.getmRemotePlaybackInfo().getmBeginTime());
            assertNear(alarm, deviceTime(cell), 5000);
        }
        // Channel 0 is not in mask 6, so it does not play.
        assertFalse(ch(0).isPlaybackPlaying.get());
    }

    @Test
    public void tapDeviceOrChannelPlaysTodayFromMidnight() throws Exception {
        // Starts with only channel 0 playing at yesterday noon, so a move to today's midnight is
        // observable.
        openPlaybackAtYesterdayNoon("1");
        long today = dayStart(System.currentTimeMillis());
        screen.deviceList.performClick();
        idle();
        // Tapping the device list button shows the device and channel list.
        assertTrue(playback.showDevListObservable.get());
        ExpandableListView list = screen.rlRemoteDevChannelLayout.expandList;

        // A channel that is not playing goes into the selected cell.
        RemoteplaybackChannelItemBinding channelRow = DataBindingUtil.getBinding(
                list.getExpandableListAdapter().getChildView(0, 5, false, null, list));
        // The row is built straight from the adapter, so no layout pass of the list is needed;
        // executePendingBindings applies the row's values before it is clicked.
        channelRow.executePendingBindings();
        channelRow.rlChannel.performClick();
        // Channel 5 takes over the selected cell, which was channel 0's, so channel 0 stops
        // playing.
        CoreTest.await(() -> ch(5).isPlaybackPlaying.get());
        assertFalse(ch(0).isPlaybackPlaying.get());
        assertNear(today, deviceTime(cellOf(ch(5))), 5000);

        // The device: its channels fill the grid, each from today's start.
        RemoteplaybackDeviceItemBinding deviceRow = DataBindingUtil.getBinding(list.getChildAt(0));
        // Clicking the device row loads its channels into the grid, each starting from today's
        // midnight.
        deviceRow.rlChannel.performClick();
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get() && ch(3).isPlaybackPlaying.get());
        for (int n = 0; n < 4; n++) {
            assertEquals(TimeUtil.getNowDayStart(), cellOf(ch(n)).getmRemotePlaybackInfo().getmBeginTime());
            assertNear(today, deviceTime(cellOf(ch(n))), 5000);
        }
    }

    @Test
    public void daySearchFillsTheTimeBarElseMainStreamThenNoVideo() throws Exception {
        openPlaybackFromLive();
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        awaitDaySearch(cell);
        List<VideoHourOfDayInfo> found = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        long today = dayStart(System.currentTimeMillis());
        // The first segment found starts at today's midnight and has type 1.
        assertEquals(today, found.get(0).getStartTimeInMillisecond());
        assertEquals(1, found.get(0).getType());
        // Idle lets the search result reach the time bar before its segments are counted.
        idle();
        // The bar draws one segment for each hour entry the day search found.
        assertEquals(found.size(), timeBarSegments().size());

        // 40 days back the device holds nothing: the sub stream finds nothing, the main stream once, then "no video".
        alarmTapped("1", System.currentTimeMillis() - 40 * 24 * 3600_000L);
        // The search is done once the single remaining cell shows a status text.
        CoreTest.await(() -> cells().size() == 1 && cells().get(0).showPlayStatus.get());
        RemotePlaybackVideoViewViewModel old = cells().get(0);
        assertEquals(activity.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO), old.playStatus.get());
        // The switch to the main stream happened once (a second switch would turn the HD mark off again);
        // the stop then sets the stored stream back to sub for the next start.
        assertTrue(old.isPlaybackHDPlaying.get());
        assertEquals(RSDefine.StreamType.SubStream, old.getmRemotePlaybackInfo().getmStreamType());
        // After the failed searches the channel is no longer playing.
        assertFalse(old.getRsChannel().isPlaybackPlaying.get());
    }

    @SuppressWarnings("unchecked")
    private List<VideoHourOfDayInfo> timeBarSegments() throws Exception {
        // getDeclaredField finds only fields declared on the bar's own runtime class; the private
        // segment list is opened with setAccessible so its size can be compared.
        Field f = screen.timebar.getClass().getDeclaredField("mVideoHourOfDayInfoList");
        f.setAccessible(true);
        return (List<VideoHourOfDayInfo>) f.get(screen.timebar);
    }

    @Test
    public void calendarMarksRecordedDaysAndATappedDayPlaysInEveryCell() throws Exception {
        openPlaybackFromLive();
        // Opens the calendar panel over the playback screen.
        screen.llShowCanlendar.performClick();
        idle();
        assertTrue(playback.showCalendarObservable.get());
        Calendar now = Calendar.getInstance();
        final int mask = recordedDaysThisMonth();
        CalendarLayout calendar = screen.mycalendar;
        // The calendar keeps marked days as an int bit mask, bit d−1 for day d; the wait ends once
        // the cells' month searches produce the expected mask.
        CoreTest.await(() -> monthData(calendar) == mask);

        // Yesterday, or the 1st when today is the 1st (max(1, 0) = 1), so the day is always in the
        // shown month and recorded.
        int day = Math.max(1, now.get(Calendar.DAY_OF_MONTH) - 1);
        tapDay(calendar, day);
        Calendar picked = (Calendar) now.clone();
        picked.set(Calendar.DAY_OF_MONTH, day);
        long start = dayStart(picked.getTimeInMillis());
        // Every one of the four channels must play and sit within 5 s of the picked day's
        // midnight.
        CoreTest.await(() -> {
            for (int n = 0; n < 4; n++) {
                if (!ch(n).isPlaybackPlaying.get() || Math.abs(deviceTime(cellOf(ch(n))) - start) > 5000) return false;
            }
            return true;
        });
    }

    /** The days of this month within the stand-in's 30 recording days, as the calendar's bits. */
    private static int recordedDaysThisMonth() {
        Calendar now = Calendar.getInstance();
        Calendar firstRecorded = Calendar.getInstance();
        firstRecorded.setTimeInMillis(dayStart(now.getTimeInMillis()));
        // Today's midnight minus 30 days, the first recorded day.
        firstRecorded.add(Calendar.DAY_OF_MONTH, -30);
        int mask = 0;
        // Only days up to today count; bit d−1 is set when day d's midnight is on or after the
        // first recorded day. E.g. on the 20th the first recorded day lies in the previous month,
        // so days 1 to 20 are set: (1 << 20) − 1 = 1 048 575.
        for (int d = 1; d <= now.get(Calendar.DAY_OF_MONTH); d++) {
            // The clone keeps the current time of day; dayStart then normalises it to midnight.
            Calendar day = (Calendar) now.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            if (dayStart(day.getTimeInMillis()) >= firstRecorded.getTimeInMillis()) mask |= 1 << (d - 1);
        }
        return mask;
    }

    private static int monthData(CalendarLayout calendar) {
        // Reflection failures become an AssertionError, so the method declares no checked
        // exception and can be called from an await condition.
        try {
            Field f = CalendarLayout.class.getDeclaredField("mMonthData");
            f.setAccessible(true);
            return f.getInt(calendar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the month (which lays out its day cells) and lifts a finger on the given day. */
    private static void tapDay(CalendarLayout calendar, int day) throws Exception {
        // Child 1 of the calendar is taken as the month view, child 0 as its header.
        View month = calendar.getChildAt(1);
        // The month is measured and laid out at 700 × 700 and drawn into a bitmap, because its day
        // cells and their bounds are filled in while drawing.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 700);
        month.draw(new Canvas(Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888)));
        // The day cells' class is not referenced here, so the list and each cell's getDayOfMonth
        // and getBound are reached by reflection.
        Field cellsField = month.getClass().getDeclaredField("mCells");
        cellsField.setAccessible(true);
        for (Object cell : (List<?>) cellsField.get(month)) {
            if ((int) cell.getClass().getMethod("getDayOfMonth").invoke(cell) == day) {
                Rect bound = (Rect) cell.getClass().getMethod("getBound").invoke(cell);
                long t = SystemClock.uptimeMillis();
                // DOWN and UP at the cell's centre, 50 ms apart with a shared down time, form one
                // tap.
                touch(month, MotionEvent.ACTION_DOWN, bound.centerX(), bound.centerY(), t, t);
                touch(month, MotionEvent.ACTION_UP, bound.centerX(), bound.centerY(), t, t + 50);
                idle();
                return;
            }
        }
        // Reached only when no drawn cell carries the requested day.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void recordTypeFilter() throws Exception {
        openPlaybackFromLive();
        awaitDaySearch(cellOf(ch(0)));
        // Opens the record type list.
        screen.recordType.performClick();
        idle();
        assertTrue(playback.showRecordTypeObservable.get());
        RecyclerView types = screen.rlRecordTypeLayout.recordtypeList;
        // An exact width of 480 and at most 2000 px of height lets the RecyclerView lay out all of
        // its rows, so getChildCount sees each type.
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 480, types.getMeasuredHeight());
        View motion = null;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < types.getChildCount(); i++) {
            RecordTypeItemBinding row = DataBindingUtil.getBinding(types.getChildAt(i));
            String name = row.getViewModel().recordTypeString.get();
            names.add(name);
            // The motion type row is found by its label text from resources, and its row view is
            // the click target.
            if (activity.getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION).equals(name)) motion = row.rlChannel;
        }
        // The names are printed on failure; at least six types must be offered.
        assertTrue(names.toString(), names.size() >= 6);
        motion.performClick();
        idle();
        // The selected cell's record type becomes 4 after the click.
        CoreTest.await(() -> cellOf(ch(0)).getmRemotePlaybackInfo().getRecordType() == 4);
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        // The branch depends on the wall-clock hour, so which half of the test runs varies with
        // the time of day.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 8) {
            // Motion recordings start at 08:00 each day.
            CoreTest.await(cell.showPlayStatus::get);
            return;
        }
        // After 08:00 the filtered search must find segments, and each one must be of type 4.
        awaitDaySearch(cell);
        List<VideoHourOfDayInfo> found = cell.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertFalse(found.isEmpty());
        for (VideoHourOfDayInfo segment : found) {
            assertEquals(4, segment.getType());
        }
    }

    /** The stand-in player's position in milliseconds. */
    private static long deviceMillis(RemotePlaybackVideoViewViewModel cell) {
        return cell.getRsPlayback().getCurrentTimeMillisecond();
    }

    /** How far the player moves over half a second of real time. */
    private static long advanceOverHalfSecond(RemotePlaybackVideoViewViewModel cell) throws Exception {
        // The position is read before and after a real 500 ms sleep, since the player advances
        // against the wall clock; e.g. at x1 it moves about 500 ms, at x2 about 1000, and 0 while
        // paused.
        long before = deviceMillis(cell);
        Thread.sleep(500);
        return deviceMillis(cell) - before;
    }

    private static RemoteplaybackvideoviewerBinding tools(RemotePlaybackVideoViewViewModel cell) {
        // The control overlay of a cell is the last child of its video view; its binding gives the
        // resolution button.
        return DataBindingUtil.getBinding(cell.getVideoView().getChildAt(cell.getVideoView().getChildCount() - 1));
    }

    @Test
    public void dragTheTimeBarToSeek() throws Exception {
        openPlaybackFromLive();
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        awaitDaySearch(cell);
        idle();
        com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView bar = screen.timebar;
        // The bar's time before the drag.
        long from = bar.getCurrentTimeInMillisecond();
        long t = SystemClock.uptimeMillis();
        // A leftward drag from x 200 to x 100 in 20 ms steps, one gesture sharing down time t,
        // moves the bar's time forward by more than a minute.
        touch(bar, MotionEvent.ACTION_DOWN, 200, 10, t, t);
        touch(bar, MotionEvent.ACTION_MOVE, 150, 10, t, t + 20);
        touch(bar, MotionEvent.ACTION_MOVE, 100, 10, t, t + 40);
        touch(bar, MotionEvent.ACTION_UP, 100, 10, t, t + 60);
        long target = bar.getCurrentTimeInMillisecond();
        assertTrue(target > from + 60_000L);
        // The playback date label shows the new bar time as a string.
        assertEquals(TimeUtil.millis2String(target), playback.calendarDate.get());
        // The target may lie after now, and playback cannot pass the present, so the player is
        // compared with the earlier of target and now within 3 s.
        CoreTest.await(() -> Math.abs(deviceTime(cell) - Math.min(target, System.currentTimeMillis())) <= 3000);
    }

    @Test
    public void playPauseFasterSlowerSingleFrame() throws Exception {
        // Mask 3 is channels 0 and 1.
        openPlaybackAtYesterdayNoon("3");
        CoreTest.await(() -> ch(1).isPlaybackPlaying.get());
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        // Channel 0's cell is the selected one, so the toolbar controls act on it.
        assertEquals(cell, playback.mVideoViewModel.get());
        screen.playOrPause.performClick();
        assertEquals("pause", cell.playModeString.get());
        // While paused the position does not move at all over half a second.
        assertEquals(0, advanceOverHalfSecond(cell));
        screen.playOrPause.performClick();
        assertEquals("x1", cell.playModeString.get());

        // Five presses step x2, x4, x8, x16 and then stay at x16, the top speed.
        for (String speed : new String[]{"x2", "x4", "x8", "x16", "x16"}) {
            screen.fast.performClick();
            assertEquals(speed, cell.playModeString.get());
        }
        // At x16 half a second is about 8000 ms; the bound 16 × 400 = 6400 allows 20 % slack.
        assertTrue(advanceOverHalfSecond(cell) > 16 * 400);
        // From x16 the first slow press goes straight to 1/2, then halves down to 1/16, where it
        // stays.
        for (String speed : new String[]{"1/2", "1/4", "1/8", "1/16", "1/16"}) {
            screen.slow.performClick();
            assertEquals(speed, cell.playModeString.get());
        }
        // At 1/16 half a second is about 500 / 16 = 31 ms; the bound 51 leaves 20 ms of slack.
        assertTrue(advanceOverHalfSecond(cell) < 500 / 16 + 20);

        long before = deviceMillis(cell);
        screen.nextFrame.performClick();
        assertEquals("SingleFrame", cell.playModeString.get());
        long frame = deviceMillis(cell);
        // One frame step moves the position forward by less than 200 ms, and the cell then holds
        // still.
        assertTrue(frame > before && frame - before < 200);
        assertEquals(0, advanceOverHalfSecond(cell));
        // Other cells keep their own pace.
        assertTrue(advanceOverHalfSecond(cellOf(ch(1))) >= 400);
    }

    @Test
    public void synchronisedPlaybackMovesEveryCell() throws Exception {
        // Synchronised play is switched on in preferences before launch, so the playback screen
        // reads it when it opens.
        SharePreferenceUtil.setBoolean(RuntimeEnvironment.getApplication(), "configSyncPlay", true);
        // Mask 15 is channels 0 to 3.
        openPlaybackAtYesterdayNoon("15");
        CoreTest.await(() -> ch(3).isPlaybackPlaying.get());
        assertTrue(playback.isSyncPlayObservable.get());
        // In synchronised mode one fast press sets every cell to x2.
        screen.fast.performClick();
        idle();
        for (int n = 0; n < 4; n++) {
            assertEquals("x2", cellOf(ch(n)).playModeString.get());
            long moved = advanceOverHalfSecond(cellOf(ch(n)));
            // At x2 half a second moves about 1000 ms; 800 to 1399 is accepted.
            assertTrue("cell " + n + " moved " + moved, moved >= 800 && moved < 1400);
        }
        // Single frame is not offered while cells play together.
        screen.nextFrame.performClick();
        idle();
        // The single-frame press is ignored, so the speed stays x2.
        assertEquals("x2", cellOf(ch(0)).playModeString.get());
        // After a speed change the first play/pause press returns all cells to x1; the second
        // press pauses them all.
        screen.playOrPause.performClick();
        idle();
        for (int n = 0; n < 4; n++) {
            assertEquals("x1", cellOf(ch(n)).playModeString.get());
        }
        screen.playOrPause.performClick();
        idle();
        for (int n = 0; n < 4; n++) {
            assertEquals("pause", cellOf(ch(n)).playModeString.get());
            assertEquals(0, advanceOverHalfSecond(cellOf(ch(n))));
        }
        // The shared play mode outlives the screen: play on again.
        screen.playOrPause.performClick();
        idle();
        // Playing again resumes all cells, checked on channel 3.
        assertTrue(advanceOverHalfSecond(cellOf(ch(3))) >= 400);
    }

    @Test
    public void snapshotRecordAndSoundFromPlayback() throws Exception {
        openPlaybackFromLive();
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        // Waits until the cell's frame flag is set before taking a snapshot.
        CoreTest.await(cell.isFrameArrieved::get);
        // The app's files of this device start with its primary key and the file separator.
        String prefix = nvr.getModel().getPrimaryKey() + AppUtil.fileSeparator;

        screen.snapShoots.performClick();
        idle();
        File picture = newest(AppUtil.imagesPath, prefix, ".jpg");
        byte[] jpeg = java.nio.file.Files.readAllBytes(picture.toPath());
        // & 0xFF turns the signed bytes into 0–255; a JPEG starts with the bytes 0xFF 0xD8, and
        // the file must hold over 100 bytes.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8);

        screen.record.performClick();
        idle();
        // The record button sets the channel's recording flag, the screen's record check and the
        // cell's record mark.
        assertTrue(ch(0).isRecording.get());
        assertTrue(playback.isCheckRecod.get());
        assertTrue(cell.showRecordImageView.get());
        // Records for 300 ms so the video file has content.
        Thread.sleep(300);
        screen.record.performClick();
        idle();
        assertFalse(ch(0).isRecording.get());
        assertFalse(playback.isCheckRecod.get());
        File video = newest(AppUtil.videoPath, prefix, ".mp4");
        assertTrue(video.length() > 0);
        // The cover is a .jpg with the video's base name, kept in the cover folder.
        assertTrue(new File(AppUtil.videoCoverPath, video.getName().replace(".mp4", ".jpg")).length() > 0);

        // The sound toggle flips both the screen's mark and the cell's private sound flag.
        screen.sound.performClick();
        assertTrue(playback.isCheckSound.get());
        assertTrue(soundOpen(cell));
        screen.sound.performClick();
        assertFalse(playback.isCheckSound.get());
        assertFalse(soundOpen(cell));
    }

    private static File newest(String dir, String prefix, String suffix) {
        File found = null;
        File[] files = new File(dir).listFiles();
        // A missing folder gives null from listFiles and is treated as empty, so assertNotNull
        // reports it; with equal lastModified times the later-listed file wins (>=).
        for (File f : files == null ? new File[0] : files) {
            if (f.getName().startsWith(prefix) && f.getName().endsWith(suffix) && (found == null || f.lastModified() >= found.lastModified())) found = f;
        }
        assertNotNull("nothing in " + dir, found);
        return found;
    }

    private static boolean soundOpen(RemotePlaybackVideoViewViewModel cell) throws Exception {
        // isOpenSound is private, so it is read by reflection.
        Field f = RemotePlaybackVideoViewViewModel.class.getDeclaredField("isOpenSound");
        f.setAccessible(true);
        return f.getBoolean(cell);
    }

    @Test
    public void switchBetweenHdAndSd() throws Exception {
        openPlaybackFromLive();
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        awaitDaySearch(cell);
        // Playback opens on the sub stream, with the HD mark off.
        assertFalse(cell.isPlaybackHDPlaying.get());
        assertEquals(RSDefine.StreamType.SubStream, cell.getmRemotePlaybackInfo().getmStreamType());
        // The button shows the stream art over its black (SD) or blue (HD) circle.
        assertNotNull(tools(cell).playbackResolution.getDrawable());
        // One press switches the cell to the main stream and marks it HD while the channel keeps
        // playing.
        tools(cell).playbackResolution.performClick();
        idle();
        assertTrue(cell.isPlaybackHDPlaying.get());
        assertEquals(RSDefine.StreamType.MainStream, cell.getmRemotePlaybackInfo().getmStreamType());
        assertTrue(ch(0).isPlaybackPlaying.get());
        // A new day search runs after the switch; the second press waits for it before switching
        // back.
        awaitDaySearch(cell);
        tools(cell).playbackResolution.performClick();
        idle();
        assertFalse(cell.isPlaybackHDPlaying.get());
        assertEquals(RSDefine.StreamType.SubStream, cell.getmRemotePlaybackInfo().getmStreamType());
    }

    @Test
    public void thumbnailsAroundTheTimeResumeThere() throws Exception {
        openPlaybackAtYesterdayNoon("1");
        RemotePlaybackVideoViewViewModel cell = cellOf(ch(0));
        awaitDaySearch(cell);
        idle();
        // The thumbnail button starts ThumbnailActivity for a result, carrying the current play
        // time.
        screen.includeToolbar.flTitleNext.performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ThumbnailActivity.class.getName(), open.getComponent().getClassName());
        long now = open.getLongExtra("currentTime", 0);
        // The time handed over is within 3 s of where the player is.
        assertNear(deviceTime(cell), now, 3000);
        // Main is paused and stopped as when another activity covers it.
        app.pause().stop();

        // The thumbnail screen is built from the exact intent main started.
        ActivityController<ThumbnailActivity> thumbs = Robolectric.buildActivity(ThumbnailActivity.class, open).setup();
        ActivityThumbnailBinding binding = DataBindingUtil.getBinding(((ViewGroup) thumbs.get().findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView list = binding.thumbnailLayout.thumbnailList;
        // More than one thumbnail must be loaded before the list is laid out.
        CoreTest.await(() -> list.getAdapter().getItemCount() > 1);
        idle();
        // Width 480 exactly and up to 4000 px of height so the rows are laid out and can be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // The last laid-out row is tapped, which returns its time and finishes the screen.
        ThumbnailItemBinding last = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
        last.ivThumbnail.performClick();
        assertTrue(thumbs.get().isFinishing());
        Intent result = shadowOf(thumbs.get()).getResultIntent();
        long picked = result.getLongExtra("time", 0);
        // The picked time lies within one hour either side of the opening time, with 1 s of slack.
        assertTrue(picked > now - 3600_000L - 1000 && picked <= now + 3600_000L + 1000);

        // The result is delivered to main before it restarts, as Android does on return.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, result);
        app.restart().resume();
        idle();
        bindPlayback();
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get());
        // Playback resumes at the picked time, or at now if that lies in the future.
        assertNear(Math.min(picked, System.currentTimeMillis()), deviceTime(cellOf(ch(0))), 5000);
    }

    @Test
    public void playbackSettingsSwitchSynchronisedPlayback() throws Exception {
        openPlaybackFromLive();
        assertFalse(playback.isSyncPlayObservable.get());
        // The sub-next title button opens the playback settings.
        screen.includeToolbar.flTitleSubNext.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaybackSettingActivity.class.getName(), open.getComponent().getClassName());
        app.pause().stop();
        PlaybackSettingActivity settings = Robolectric.buildActivity(PlaybackSettingActivity.class, open).setup().get();
        ActivityPlaybackSettingBinding binding = DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(binding.switchSyncPlay.isChecked());
        // Toggling the switch writes the preference at once.
        binding.switchSyncPlay.performClick();
        assertTrue(SharePreferenceUtil.getBoolean(settings, "configSyncPlay", false));
        // The title menu button closes the settings screen.
        binding.includeToolbar.flTitleMenu.performClick();
        assertTrue(settings.isFinishing());

        app.restart().resume();
        idle();
        bindPlayback();
        // On return the playback screen has read the new preference.
        assertTrue(playback.isSyncPlayObservable.get());
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get() && ch(3).isPlaybackPlaying.get());
    }

    @Test
    public void closeAllThenPlayAll() throws Exception {
        openPlaybackFromLive();
        // The first press stops every channel and shows the play-all icon.
        screen.stopAll.performClick();
        idle();
        assertEquals(R.drawable.ic_playall, (int) playback.playSrcObservable.get());
        for (int n = 0; n < 4; n++) {
            assertFalse(ch(n).isPlaybackPlaying.get());
        }
        // The second press plays all channels again and restores the close-all icon.
        screen.stopAll.performClick();
        CoreTest.await(() -> ch(0).isPlaybackPlaying.get() && ch(3).isPlaybackPlaying.get());
        assertEquals(R.drawable.ic_closeall, (int) playback.playSrcObservable.get());
    }

    // ---------------------------------------------------------------- files jobs

    private final List<String> made = new ArrayList<>();
    private FileFragBinding files;
    private FileViewModel filesModel;

    /**
     * Makes files as a user does: in Live, a snapshot of channel 0, a snapshot of channel 1 and a recording
     * of channel 1; a picture of three days ago is put where the app keeps pictures. Then the app starts
     * again (reading the folders) and Files is opened from the menu.
     */
    private void makeFilesAndOpenFiles() throws Exception {
        // Records for 300 ms by default.
        makeFilesAndOpenFiles(300);
    }

    private void makeFilesAndOpenFiles(long recordMillis) throws Exception {
        open(null);
        LiveFragBinding live = DataBindingUtil.getBinding(((LiveFragment) StartTest.shown(activity)).getView());
        LiveDeviceItemBinding row = DataBindingUtil.getBinding(live.rlDevChannelLayout.expandList.getChildAt(0));
        row.rlDevice.performClick();
        CoreTest.await(() -> ch(0).isPreviewPlaying.get() && ch(1).isPreviewPlaying.get());
        idle();
        // The first snapshot is of the selected live cell, channel 0.
        live.ivSnapshot.performClick();
        idle();
        made.add(newest(AppUtil.imagesPath, prefix(0), ".jpg").getPath());

        // Selects channel 1's cell; the 5 ms sleep gives its snapshot a later time than channel
        // 0's, which the newest-first order check relies on.
        tapLiveCell(live, 1);
        Thread.sleep(5);
        live.ivSnapshot.performClick();
        idle();
        made.add(newest(AppUtil.imagesPath, prefix(1), ".jpg").getPath());
        // Two record presses with a sleep between make one video of about recordMillis.
        live.ivRecord.performClick();
        idle();
        Thread.sleep(recordMillis);
        live.ivRecord.performClick();
        idle();
        made.add(newest(AppUtil.videoPath, prefix(1), ".mp4").getPath());

        // A copy of channel 0's snapshot whose name carries a time 3 × 24 × 3 600 000 = 259 200
        // 000 ms back, so the list files it under an older date.
        File old = new File(AppUtil.imagesPath, prefix(0) + (System.currentTimeMillis() - 3 * 24 * 3600_000L) + ".jpg");
        java.nio.file.Files.copy(new File(made.get(0)).toPath(), old.toPath());
        made.add(old.getPath());
        // The app is destroyed so the next launch reads the folders afresh.
        app.pause().stop().destroy();

        app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        // After the relaunch the repository may hold another device object, so the connection of
        // either counts; nvr is then pointed at the listed device so ch and prefix read it.
        CoreTest.await(() -> nvr.isConnected.get() || DeviceRepostiory.INSTANCE.getList().get(0).isConnected.get());
        nvr = DeviceRepostiory.INSTANCE.getList().get(0);
        // Waits until the app's file list holds every file made above.
        CoreTest.await(() -> paths(FileManagerUtil.INSTANCE.getList()).containsAll(made));
        while (activity.getmTutorialView() != null) {
            activity.onBackPressed();
        }
        android.widget.ListView menu = activity.findViewById(R.id.nav_list);
        // The drawer opens and closes without animation; item 2 of the menu opens Files.
        activity.mDrawerLayout.openDrawer(android.support.v4.view.GravityCompat.START, false);
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        activity.mDrawerLayout.closeDrawer(android.support.v4.view.GravityCompat.START, false);
        FileFragment fragment = (FileFragment) StartTest.shown(activity);
        while (activity.getmTutorialView() != null) {
            activity.onBackPressed();
        }
        files = DataBindingUtil.getBinding(fragment.getView());
        filesModel = files.getViewmodel();
        // Lays out and draws the list so its rows and sticky headers exist.
        layOut(files.fileList);
    }

    /** The file name start of the app's files of channel n of the NVR. */
    private String prefix(int n) {
        String sep = AppUtil.fileSeparator;
        // The prefix is device key, device name, channel key and channel name, each followed by
        // the separator.
        return nvr.getModel().getPrimaryKey() + sep + nvr.getModel().getDevName() + sep + ch(n).getModel().getPrimaryKey() + sep + ch(n).getModel().getChannelName() + sep;
    }

    private static List<String> paths(List<FileItemData> items) {
        List<String> paths = new ArrayList<>();
        for (FileItemData item : items) paths.add(item.filePath.get());
        return paths;
    }

    private void tapLiveCell(LiveFragBinding live, int position) {
        // The live grid is child 0 of frameLive; its cells are found by a tag equal to their
        // position.
        ViewGroup grid = (ViewGroup) live.frameLive.getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell instanceof com.dallatia.camviewplus.live.LiveVideoView && Integer.valueOf(position).equals(cell.getTag())) {
                // Subtracting getScrollX maps the cell's centre into the grid's visible
                // coordinates, so the touch sent through the grid hits that cell.
                float x = cell.getLeft() + cell.getWidth() / 2f - grid.getScrollX(), y = cell.getTop() + cell.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                touch(grid, MotionEvent.ACTION_DOWN, x, y, t, t);
                touch(grid, MotionEvent.ACTION_UP, x, y, t, t + 50);
                idle();
                // The tapped cell must hold the channel at that position.
                assertEquals(ch(position), ((com.dallatia.camviewplus.live.LiveVideoView) cell).getVideoViewModel().getRsChannel());
                return;
            }
        }
        throw new AssertionError("no live cell " + position);
    }

    /** Lets the window lay the list out and draws it once, as a frame would (sticky headers are drawn then). */
    private static void layOut(RecyclerView list) {
        idle();
        // The bitmap takes the list's size, which idle lets the window set first; drawing once
        // fills in the sticky header rectangles.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private FileListRecyclerAdapter shownFiles() {
        return (FileListRecyclerAdapter) files.fileList.getAdapter();
    }

    private int indexOf(String path) {
        // Position of the path in the adapter's data, or −1 when it is not listed.
        return paths(shownFiles().getData()).indexOf(path);
    }

    /** The bound row of the item at this adapter position, scrolled into view. */
    private <B extends android.databinding.ViewDataBinding> B row(int position) {
        // Scrolling and laying out first makes sure the row exists; findViewByPosition finds only
        // laid-out rows.
        files.fileList.scrollToPosition(position);
        layOut(files.fileList);
        return DataBindingUtil.getBinding(files.fileList.getLayoutManager().findViewByPosition(position));
    }

    private View topBarButton(int n) {
        // Top bar buttons by index: 1 grid, 2 list, 3 select all, 4 share, 5 delete, as the tests
        // use them.
        return files.topBar.getChildAt(n);
    }

    @Test
    public void filesNewestFirstGroupedByDateListOrGrid() throws Exception {
        makeFilesAndOpenFiles();
        List<FileItemData> shown = shownFiles().getData();
        for (String path : made) {
            assertTrue(path, indexOf(path) >= 0);
        }
        for (int i = 1; i < shown.size(); i++) {
            // Items are ordered newest first by stamp; equal stamps are allowed.
            assertTrue(shown.get(i - 1).stamp.get() >= shown.get(i).stamp.get());
        }
        // Files made later come first: the video, then channel 1's snapshot, then channel 0's.
        assertTrue(indexOf(made.get(2)) < indexOf(made.get(1)) && indexOf(made.get(1)) < indexOf(made.get(0)));
        int oldAt = indexOf(made.get(3));
        assertTrue(shownFiles().hasHeader(0));
        // The old file either starts its own group or shares its date with the item before it.
        assertTrue(shownFiles().hasHeader(oldAt) || shown.get(oldAt - 1).createDate.get().equals(shown.get(oldAt).createDate.get()));
        assertNotEquals(shown.get(indexOf(made.get(0))).createDate.get(), shown.get(oldAt).createDate.get());
        // Channel 1's snapshot falls in the same day group as the video above it, so it has no
        // header.
        assertFalse(shownFiles().hasHeader(indexOf(made.get(1))));
        // The top row's header is drawn over the list (sticky), with the date of that group.
        assertNotNull(decoration(files.fileList).mHeaderRects.get(0));
        assertEquals(shown.get(0).createDate.get(), shownFiles().getHeaderId(0));
        // The video's row names channel 1.
        FileListItemBinding first = row(indexOf(made.get(2)));
        assertTrue(first.tvChannelDevice.getText().toString().contains(ch(1).getModel().getChannelName()));

        // In grid mode every item is still listed and the sticky header is still drawn.
        CoreTest.tap(topBarButton(1));
        layOut(files.fileList);
        assertTrue(files.fileList.getLayoutManager() instanceof android.support.v7.widget.GridLayoutManager);
        assertEquals(shown.size(), files.fileList.getAdapter().getItemCount());
        assertNotNull(decoration(files.fileList).mHeaderRects.get(0));
        // Button 2 returns the list to a linear layout.
        CoreTest.tap(topBarButton(2));
        layOut(files.fileList);
        assertFalse(files.fileList.getLayoutManager() instanceof android.support.v7.widget.GridLayoutManager);
    }

    private static FileListRecyclerDecoration decoration(RecyclerView list) {
        // The first item decoration is the sticky header decoration that records where headers are
        // drawn.
        return (FileListRecyclerDecoration) list.getItemDecorationAt(0);
    }

    @Test
    public void searchByDeviceChannelOrTime() throws Exception {
        makeFilesAndOpenFiles();
        String channel = ch(1).getModel().getChannelName();
        // Device name and channel name separated by a space: both of channel 1's files match,
        // channel 0's snapshot does not.
        files.etSearch.setText(nvr.getModel().getDevName() + " " + channel);
        idle();
        List<String> found = paths(filesModel.fileListObservale.get());
        // subList(1, 3) holds made[1] and made[2], channel 1's snapshot and video.
        assertTrue(found.containsAll(made.subList(1, 3)));
        assertFalse(found.contains(made.get(0)));
        for (FileItemData item : filesModel.fileListObservale.get()) {
            // Each match's channel name contains the typed channel, compared case-insensitively.
            assertTrue(item.getChannelName().toLowerCase().contains(channel.toLowerCase()));
        }

        FileItemData old = new FileItemData(made.get(3));
        // The old file's date with its dashes removed finds the old picture but not today's
        // snapshot.
        files.etSearch.setText(old.createDate.get().replace("-", ""));
        idle();
        found = paths(filesModel.fileListObservale.get());
        assertTrue(found.contains(made.get(3)));
        assertFalse(found.contains(made.get(0)));

        // Clearing the text lists every file again.
        files.etSearch.setText("");
        idle();
        assertTrue(paths(filesModel.fileListObservale.get()).containsAll(made));
    }

    @Test
    public void selectByItemHeaderOrAllThenShareOrDelete() throws Exception {
        // A phone with its storage mounted; without it nothing is shared.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        makeFilesAndOpenFiles();
        List<FileItemData> shown = shownFiles().getData();

        // All, then share: one chooser with every file copied.
        CoreTest.tap(topBarButton(3));
        idle();
        for (FileItemData item : shown) assertTrue(item.selected.get());
        CoreTest.tap(topBarButton(4));
        // The chooser wraps the share intent in EXTRA_INTENT; ACTION_SEND_MULTIPLE carries one
        // stream per listed file.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(shown.size(), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // A second press of select-all clears every selection.
        CoreTest.tap(topBarButton(3));
        idle();
        for (FileItemData item : shown) assertFalse(item.selected.get());

        // By item.
        FileListItemBinding videoRow = row(indexOf(made.get(2)));
        // The row's check box toggles selection on and then off.
        CoreTest.tap(videoRow.lvSelected);
        assertTrue(shown.get(indexOf(made.get(2))).selected.get());
        CoreTest.tap(videoRow.lvSelected);
        assertFalse(shown.get(indexOf(made.get(2))).selected.get());

        // By the sticky header: the old day's group only.
        int oldAt = indexOf(made.get(3));
        // Scrolling the old file into view makes its group header drawn and recorded in the
        // decoration.
        files.fileList.scrollToPosition(oldAt);
        layOut(files.fileList);
        tapHeader(files.fileList, oldAt);
        String oldDay = shown.get(oldAt).createDate.get();
        for (FileItemData item : shown) {
            // After the header tap an item is selected exactly when its date equals the old day;
            // the message names the file.
            assertEquals(item.fileName.get(), oldDay.equals(item.createDate.get()), item.selected.get());
        }
        // Delete the selection, then the video (with its cover).
        CoreTest.tap(topBarButton(5));
        // Delete asks for confirmation first; the confirm button is tapped in the dialog.
        confirm(R.string.FILE_ALERTOR_CONFORM);
        // The old picture is gone from disk and from the adapter, while channel 0's snapshot is
        // kept.
        CoreTest.await(() -> !new File(made.get(3)).exists());
        assertEquals(-1, indexOf(made.get(3)));
        assertTrue(new File(made.get(0)).exists());

        // The video's cover path, taken before deletion, so the cover's removal can be checked.
        File cover = new File(new FileItemData(made.get(2)).coverPath.get());
        assertTrue(cover.exists());
        CoreTest.tap(((FileListItemBinding) row(indexOf(made.get(2)))).lvSelected);
        CoreTest.tap(topBarButton(5));
        confirm(R.string.FILE_ALERTOR_CONFORM);
        // Deleting the video also removes its cover, and the file list drops it.
        CoreTest.await(() -> !new File(made.get(2)).exists() && !cover.exists());
        assertFalse(paths(FileManagerUtil.INSTANCE.getList()).contains(made.get(2)));
    }

    /** Taps the drawn sticky header of the group at this adapter position, on its check box. */
    private static void tapHeader(RecyclerView list, int position) {
        FileListRecyclerDecoration decor = decoration(list);
        // Header rectangles are kept by adapter position; the rectangle is where that header was
        // drawn.
        Rect rect = decor.mHeaderRects.get(position);
        assertNotNull("no header drawn for " + position, rect);
        View check = decor.getHeader(list, position).findViewById(R.id.iv_selected_group);
        // The check box centre is the header rectangle's origin plus the box's offset inside the
        // header view.
        float x = rect.left + check.getLeft() + check.getWidth() / 2f, y = rect.top + check.getTop() + check.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, t, t);
        touch(list, MotionEvent.ACTION_UP, x, y, t, t + 50);
        idle();
    }

    private static void confirm(int button) {
        // Only the latest dialog is searched, and it must be showing.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String label = dialog.getContext().getString(button);
        for (View action : dialog.getWindow().getDecorView().getTouchables()) {
            // contentEquals compares the label String with the button's CharSequence text; the
            // first match is tapped.
            if (action instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) action).getText())) {
                CoreTest.tap(action);
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** The picture or video at this list position opened from its row, as the app starts the viewer. */
    private ActivityController<SnapShotDisPlayActivity> openViewer(String path) throws Exception {
        // The list index is used for the tap and checked against the "position" extra and the
        // pager's current item.
        int at = indexOf(path);
        CoreTest.tap(((FileListItemBinding) row(at)).ivCover);
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(SnapShotDisPlayActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(at, show.getIntExtra("position", -1));
        // Main is paused and stopped before the viewer is built, as when the viewer covers it.
        app.pause().stop();
        ActivityController<SnapShotDisPlayActivity> viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class, show).setup();
        idle();
        assertEquals(at, ((android.support.v4.view.ViewPager) viewer.get().findViewById(R.id.snapshot_viewpager)).getCurrentItem());
        return viewer;
    }

    /** The views with this id on the pager's pages, shown or not, with the page of the current item first. */
    private static List<View> onPages(Activity viewer, int id) {
        // Only the pages the pager holds as children are searched, one findViewById per page.
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.snapshot_viewpager);
        List<View> found = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(id);
            if (v != null) found.add(v);
        }
        return found;
    }

    @Test
    public void pictureViewerZoomRotateShareDelete() throws Exception {
        // A phone with its storage mounted; without it nothing is shared.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        makeFilesAndOpenFiles();
        // Item count before any deletion.
        int total = shownFiles().getItemCount();
        ActivityController<SnapShotDisPlayActivity> controller = openViewer(made.get(1));
        SnapShotDisPlayActivity viewer = controller.get();
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.snapshot_viewpager);
        // The pager has one page for each listed file.
        assertEquals(total, pager.getAdapter().getCount());
        ViewGroup tools = viewer.findViewById(R.id.snapshot_menu_bottom_layout);

        // Rotate right, then left twice: only the shown page turns.
        CoreTest.tap(tools.getChildAt(2));
        // One turn right gives exactly one page at 90 degrees.
        assertEquals(1, rotated(viewer, 90));
        CoreTest.tap(tools.getChildAt(0));
        CoreTest.tap(tools.getChildAt(0));
        // Two turns left from 90 give 90 − 90 − 90 = −90, still on one page only.
        assertEquals(1, rotated(viewer, -90));

        // Zoom: a double tap on the picture.
        uk.co.senab.photoview.PhotoView photo = null;
        for (View v : onPages(viewer, R.id.photo_view)) {
            // The shown picture is the page rotated to −90.
            if (v.getRotation() == -90) photo = (uk.co.senab.photoview.PhotoView) v;
        }
        // An effectively final copy so the lambda can read it.
        uk.co.senab.photoview.PhotoView shown = photo;
        CoreTest.await(() -> shown.getDrawable() != null);
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two taps 100 ms apart, each with its own down time, form a double tap.
        touch(photo, MotionEvent.ACTION_DOWN, x, y, t, t);
        touch(photo, MotionEvent.ACTION_UP, x, y, t, t + 30);
        touch(photo, MotionEvent.ACTION_DOWN, x, y, t + 100, t + 100);
        touch(photo, MotionEvent.ACTION_UP, x, y, t + 100, t + 130);
        // The zoom animates against the wall clock.
        for (int i = 0; i < 20; i++) {
            // Both clocks are advanced, 20 ms on the looper and 20 ms of real time, twenty times,
            // about 400 ms each.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The picture is zoomed once its scale is above 1.01.
        assertTrue("scale " + photo.getScale(), photo.getScale() > 1.01f);

        // Share: a copy named after device, channel and time goes out.
        CoreTest.tap(tools.getChildAt(1));
        // A single picture goes out as ACTION_SEND inside the chooser.
        Intent share = ((Intent) shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        android.net.Uri sent = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(sent.getPath()).length() > 0);
        // The shared copy's path holds channel 1's name.
        assertTrue(sent.getPath().contains(ch(1).getModel().getChannelName()));

        // Delete the shown picture.
        CoreTest.tap(viewer.findViewById(R.id.iv_title_next));
        confirm(R.string.FILE_ALERTOR_CONFORM);
        // The pager drops the page at once; the file's deletion is awaited.
        assertEquals(total - 1, pager.getAdapter().getCount());
        CoreTest.await(() -> !new File(made.get(1)).exists());
        assertFalse(paths(FileManagerUtil.INSTANCE.getList()).contains(made.get(1)));
        // The viewer is shut down here; teardown covers only app.
        controller.pause().stop().destroy();
    }

    private static int rotated(Activity viewer, float degrees) {
        int n = 0;
        for (View v : onPages(viewer, R.id.photo_view)) {
            // Counts the pages whose rotation equals degrees exactly.
            if (v.getRotation() == degrees) n++;
        }
        return n;
    }

    @Test
    public void playRecordedVideo() throws Exception {
        // Records for 3000 ms so the video spans at least 2500 ms, checked below.
        makeFilesAndOpenFiles(3000);
        ActivityController<SnapShotDisPlayActivity> viewer = openViewer(made.get(2));
        View play = null;
        for (View v : onPages(viewer.get(), R.id.video_play)) {
            if (v.getVisibility() == View.VISIBLE) play = v;
        }
        assertNotNull(play);
        CoreTest.tap(play);
        // The player may be started from the application or from the viewer, so both are checked.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (start == null) start = shadowOf(viewer.get()).getNextStartedActivity();
        assertEquals(RecordPlayActivity.class.getName(), start.getComponent().getClassName());
        // The player receives the video's path.
        assertEquals(made.get(2), start.getStringExtra("filePath"));
        viewer.pause().stop();

        ActivityController<RecordPlayActivity> controller = Robolectric.buildActivity(RecordPlayActivity.class, start).setup();
        RecordPlayActivity player = controller.get();
        ActivityRecordPlayBinding screen = DataBindingUtil.getBinding(((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        RecordPlayViewModel model = screen.getViewmodel();
        assertTrue(model.videoViewModel.isPlaying.get());
        // The recorded file is read as JSON text holding its begin and end times.
        org.json.JSONObject file = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(new File(made.get(2)).toPath())));
        long begin = file.getLong("begin time millisecond"), end = file.getLong("end time millisecond");
        assertTrue(end - begin >= 2500);
        // The seek bar maximum is the duration minus 500 ms; e.g. 3000 ms of video gives 2500.
        assertEquals(end - begin - 500, model.progressMax.get());

        // Pause holds the position; play goes on.
        CoreTest.tap(screen.playOrPause);
        assertTrue(model.isPause.get());
        long at = model.videoViewModel.getCurrentTimeMillisecond();
        Thread.sleep(300);
        // While paused the position holds over 300 ms of real time.
        assertEquals(at, model.videoViewModel.getCurrentTimeMillisecond());
        CoreTest.tap(screen.playOrPause);
        assertFalse(model.isPause.get());

        // From x1 slow steps to 1/2 and halves down to 1/16, where it stays.
        for (String speed : new String[]{"1/2", "1/4", "1/8", "1/16", "1/16"}) {
            CoreTest.tap(screen.slow);
            assertEquals(speed, model.videoViewModel.playModeString.get());
        }
        CoreTest.tap(screen.nextFrame);
        assertEquals("SingleFrame", model.videoViewModel.playModeString.get());
        at = model.videoViewModel.getCurrentTimeMillisecond();
        Thread.sleep(300);
        // In single-frame mode the position holds over 300 ms.
        assertEquals(at, model.videoViewModel.getCurrentTimeMillisecond());

        // Dragging the seek bar shows a preview picture of that time; letting go seeks there.
        SeekBarDrag drag = new SeekBarDrag(screen.sbPlay);
        // A drag from 20 % to 60 % of the bar's width, one gesture.
        drag.down(0.2f);
        drag.move(0.6f);
        // A preview picture appears for the dragged time before the finger lifts.
        CoreTest.await(() -> model.thumbnail.get() != null);
        // The bar's progress is milliseconds from the video's beginning.
        long target = begin + screen.sbPlay.getProgress();
        assertTrue(screen.sbPlay.getProgress() > 0);
        drag.up(0.6f);
        // The seek is sent in whole seconds.
        long landed = model.videoViewModel.getCurrentTimeMillisecond();
        // The seek lands at the target dropped to whole seconds, and at most 300 ms past the
        // target; e.g. a target ending in 12 345 ms allows 12 000 to 12 645.
        assertTrue((target - landed) + " ms off", landed >= target / 1000 * 1000 && landed <= target + 300);

        // Snapshot and sound.
        CoreTest.tap(screen.bottomBar.getChildAt(4));
        // Bottom bar child 4 takes a snapshot; idle lets it be written.
        idle();
        String videoPrefix = new File(made.get(2)).getName();
        // Keeps the video's name up to and including its last separator, e.g. "a<sep>b<sep>t.mp4"
        // gives "a<sep>b<sep>"; the snapshot must start with it.
        videoPrefix = videoPrefix.substring(0, videoPrefix.lastIndexOf(AppUtil.fileSeparator) + AppUtil.fileSeparator.length());
        assertTrue(newest(AppUtil.imagesPath, videoPrefix, ".jpg").length() > 0);
        // Bottom bar child 5 opens the sound.
        CoreTest.tap(screen.bottomBar.getChildAt(5));
        assertTrue(model.isOpenSound.get());

        // Rotation keeps playing at the same place.
        long before = model.videoViewModel.getCurrentTimeMillisecond();
        // Switching to landscape and applying the configuration change shows the landscape layout
        // while the model keeps playing.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        idle();
        assertFalse(model.isPort.get());
        assertTrue(model.videoViewModel.isPlaying.get());
        // The position stays within 1.5 s of where it was before the rotation.
        assertNear(before, model.videoViewModel.getCurrentTimeMillisecond(), 1500);

        // Faster steps up from the slowest level to x16; at the end the player stops; play starts the file
        // again from its beginning.
        ActivityRecordPlayLandBinding land = DataBindingUtil.getBinding(((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        // From 1/16 faster steps 1/8, 1/4, 1/2, then x2 (x1 is skipped) up to x16, where it stays.
        for (String speed : new String[]{"1/8", "1/4", "1/2", "x2", "x4", "x8", "x16", "x16"}) {
            CoreTest.tap(land.fast);
            assertEquals(speed, model.videoViewModel.playModeString.get());
        }
        // At x16 the rest of the file runs out and the player stops by itself.
        CoreTest.await(() -> !model.videoViewModel.isPlaying.get());
        CoreTest.tap(land.playOrPause);
        assertTrue(model.videoViewModel.isPlaying.get());
        // Play after the end restarts within 500 ms of the file's beginning.
        assertNear(begin, model.videoViewModel.getCurrentTimeMillisecond(), 500);
        controller.pause().stop().destroy();
    }

    /** A finger on the seek bar, at fractions of its width. */
    private static class SeekBarDrag {
        final android.widget.SeekBar bar;
        /**
         * The down time is fixed when the drag is created, so all its events form one gesture.
         */
        final long down = SystemClock.uptimeMillis();

        SeekBarDrag(android.widget.SeekBar bar) {
            this.bar = bar;
            // A bar without width is laid out at 400 × 40, so fractions map to pixels: 0.2 is x 80
            // and 0.6 is x 240.
            if (bar.getWidth() == 0) {
                bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
                bar.layout(0, 0, 400, 40);
            }
        }

        void down(float f) { send(MotionEvent.ACTION_DOWN, f); }
        void move(float f) { send(MotionEvent.ACTION_MOVE, f); }
        void up(float f) { send(MotionEvent.ACTION_UP, f); }

        private void send(int action, float f) {
            // Each event hits the bar's vertical centre at the current uptime.
            touch(bar, action, bar.getWidth() * f, bar.getHeight() / 2f, down, SystemClock.uptimeMillis());
            idle();
        }
    }

    // ---------------------------------------------------------------- rules and error paths these jobs rest on

    /** The text of the last toast; utilcode's toasts carry it in their own view. */
    private static String toast() {
        // Idle first so a posted toast is shown.
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // With no toast, or with text the shadow knows, that text (or null) is returned; otherwise
        // the toast's own view is searched.
        if (toast == null || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        List<android.widget.TextView> texts = new ArrayList<>();
        collectTexts(toast.getView(), texts);
        // The first non-empty text in the toast's view, or null when there is none.
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void collectTexts(View root, List<android.widget.TextView> found) {
        // Only non-empty TextViews are collected, depth-first.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().length() > 0) {
            found.add((android.widget.TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectTexts(((ViewGroup) root).getChildAt(i), found);
        }
    }

    @Test
    public void thumbnailsAndSpeedNeedAPlayingChannelWithVideo() throws Exception {
        openPlaybackFromLive();
        // Stops every channel so nothing plays.
        screen.stopAll.performClick();
        idle();
        // Nothing plays: the controls do nothing and thumbnails are refused.
        screen.fast.performClick();
        screen.snapShoots.performClick();
        // Fast and snapshot presses do nothing: no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        screen.includeToolbar.flTitleNext.performClick();
        // Thumbnails are refused with the no-channel toast, and no screen is started for a result.
        assertEquals(activity.getString(R.string.PLAYBACK_THUMBNAIL_NOCHANNEL), toast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A day without recordings: no video, and no thumbnails either.
        alarmTapped("1", System.currentTimeMillis() - 40 * 24 * 3600_000L);
        // Waits until the one cell for the day 40 days back shows its status.
        CoreTest.await(() -> cells().size() == 1 && cells().get(0).showPlayStatus.get());
        screen.includeToolbar.flTitleNext.performClick();
        // With no video found, thumbnails are refused with the no-video toast.
        assertEquals(activity.getString(R.string.PLAYBACK_THUMBNAIL_NOVIDEO), toast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void calendarPlaysOnlyRecordedDaysAndSearchesEachMonthShown() throws Exception {
        openPlaybackFromLive();
        screen.llShowCanlendar.performClick();
        idle();
        CalendarLayout calendar = screen.mycalendar;
        int shown = recordedDaysThisMonth();
        // Every cell's search has answered before the month changes.
        CoreTest.await(() -> monthData(calendar) == shown);
        // Sleep and idle let late search answers arrive before the month changes.
        Thread.sleep(300);
        idle();

        // The next month has no recordings yet: nothing is marked, and its days play nothing.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        // Calendar.MONTH is zero-based, so one is added; the label is year and two-digit month
        // joined by a dash, e.g. month index 0 gives "01".
        assertEquals(String.format("%d-%02d", next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1), playback.calendarDateOfMonth.get());
        Thread.sleep(300);
        idle();
        // No days of next month are marked.
        assertEquals(0, monthData(calendar));
        String before = cellOf(ch(0)).getmRemotePlaybackInfo().getmBeginTime();
        tapDay(calendar, 15);
        // Tapping an unmarked day leaves the cell's begin time as it was.
        assertEquals(before, cellOf(ch(0)).getmRemotePlaybackInfo().getmBeginTime());

        // Back to this month: the same days are marked again.
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        // Coming back to this month marks the same days again.
        CoreTest.await(() -> monthData(calendar) == shown);
    }

    @Test
    public void filesListOnlyTheAppsNonEmptyFilesAndActionsNeedASelection() throws Exception {
        // A phone with its storage mounted; without it nothing is shared.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // A stray file, an empty capture and a wrongly named picture lie next to the app's own files.
        new File(AppUtil.imagesPath).mkdirs();
        File stray = new File(AppUtil.imagesPath, "notes.txt");
        // Named like the app's captures but empty.
        File empty = new File(AppUtil.imagesPath, "1%^%NVR%^%1%^%CH1%^%" + System.currentTimeMillis() + ".jpg");
        File wrong = new File(AppUtil.imagesPath, "NVR%^%CH1%^%1.jpg");
        java.nio.file.Files.write(stray.toPath(), new byte[]{1});
        // Zero bytes, so this capture is empty.
        java.nio.file.Files.write(empty.toPath(), new byte[0]);
        java.nio.file.Files.write(wrong.toPath(), new byte[]{1});
        makeFilesAndOpenFiles();
        List<String> listed = paths(shownFiles().getData());
        // The app's own files are listed, while the stray, empty and wrongly named files are not.
        assertTrue(listed.containsAll(made));
        assertFalse(listed.contains(stray.getPath()));
        assertFalse(listed.contains(empty.getPath()));
        assertFalse(listed.contains(wrong.getPath()));

        // Dialog count before the taps, so a dialog shown by delete would be seen.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        CoreTest.tap(topBarButton(5));
        // Delete with nothing selected shows a notice toast and opens no dialog.
        assertEquals(activity.getString(R.string.FILE_NOTICE_CONTENT), toast());
        assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        CoreTest.tap(topBarButton(4));
        // Share with nothing selected shows the same notice and starts no activity.
        assertEquals(activity.getString(R.string.FILE_NOTICE_CONTENT), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A search that matches nothing leaves select-all off.
        files.etSearch.setText("no such camera");
        idle();
        // A search matching nothing empties the shown list.
        assertTrue(filesModel.fileListObservale.get().isEmpty());
        CoreTest.tap(topBarButton(3));
        // Select-all on an empty list leaves the select-all mark off.
        assertFalse(filesModel.isSelectAll.get());
        // No file was deleted by these taps.
        for (File f : made.stream().map(File::new).toArray(File[]::new)) {
            assertTrue(f.exists());
        }
    }
}
