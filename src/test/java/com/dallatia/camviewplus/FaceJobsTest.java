/*
 * Robolectric tests that drive the face screens the way a user would and then check both what the
 * screens show and what the device has stored. Each test builds MainActivity with one connected
 * device, opens the face panel of its first row and taps panel items. It opens each activity from
 * the intent that was captured when it started, and hands results between screens by hand. Every
 * activity opened through open is kept in the static screens list, and the After method destroys
 * them before it stops the face session. Device data is read and written through ask, which opens
 * a separate native face session for each call.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.hardware.Camera;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBinding;
import com.dallatia.camviewplus.databinding.ActivityFacegroupselectionBinding;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBinding;
import com.dallatia.camviewplus.databinding.ActivitySearchbynameBinding;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBinding;
import com.dallatia.camviewplus.databinding.ActivitySnapedfacesdetailsBinding;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayBinding;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.databinding.ActivityFacealarmsettingBinding;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBinding;
import com.dallatia.camviewplus.databinding.ActivityFaceinfomodifyBinding;
import com.dallatia.camviewplus.databinding.ActivityFacelistBinding;
import com.dallatia.camviewplus.databinding.ActivityFacegroupmodifyBinding;
import com.dallatia.camviewplus.databinding.ActivityFacegroupsBinding;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.databinding.ActivityAddextfaceinfosBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmOutSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedActivity;
import com.dallatia.camviewplus.databinding.ActivityChannelpolicyBinding;
import com.dallatia.camviewplus.databinding.ActivityPolicyconfigsselectedBinding;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AddExtFaceInfosActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileActivity;
import com.dallatia.camviewplus.databinding.ActivityAlbumfileBinding;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.FaceIntelligenceCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/** Face search and face records, from the face panel of a face channel in live view. */
@RunWith(RobolectricTestRunner.class)
public class FaceJobsTest {

    /** The phone camera: its picture is a real JPEG, as the camera hands it over. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Runs in place of Camera.takePicture. It fires the shutter callback and then the JPEG
         * callback at once, on the caller's thread, with fresh bytes from jpeg(). The raw callback
         * is never called.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (shutter != null) shutter.onShutter();
            // The Camera argument passed to the JPEG callback is null, so a callback that reads
            // that argument gets null.
            if (jpeg != null) jpeg.onPictureTaken(jpeg(), null);
        }
    }

    /**
     * Builds a 120 by 160 RGB gradient and encodes it as JPEG with ImageIO, so each call returns
     * new bytes that a decoder can read.
     */
    static byte[] jpeg() {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
            // Each channel stays within 0..255, so no value spills into the next byte. For pixel
            // (10, 20): red 20, green 80, blue 90. The largest values are red 238 at x = 119 and
            // green 219 at y = 159.
            for (int y = 0; y < 160; y++) for (int x = 0; x < 120; x++) image.setRGB(x, y, (x * 2) << 16 | (y + 60) << 8 | 90);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            // Wraps any encoding failure in an AssertionError, so callers and lambdas need no
            // checked exception and the test fails at this point.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs after each test. Screens are destroyed before the session stops, and the static panel
     * is cleared so the next openPanel sets its own.
     */
    @org.junit.After
    public void closeScreens() {
        // Destroys every screen that open recorded, newest first, before the face session is
        // stopped on the next line.
        backToPanel();
        // The face session ends, so nothing of this test answers the next one.
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
        // panel is static, so a value left here would otherwise carry over into the next test.
        panel = null;
    }

    /**
     * Runs before each test. Emptying the device list means the device that startLive inserts is
     * the only one, so row 0 of the device list in openPanel is that device.
     */
    @Before
    public void noDevices() throws Exception {
        CoreTest.clicksOn();
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
    }

    // ---------------- helpers: the program's screens driven like a user

    static ActivityController<MainActivity> startLive() throws Exception {
        // The device is inserted before MainActivity is built, so the activity's list already
        // holds it when the activity is set up.
        RSDevice device = CoreTest.standInDevice("NVR", 9000, "123456");
        DeviceRepostiory.INSTANCE.insertDevice(device);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Returns only once the device reports connected, so openPanel can count on a live device.
        CoreTest.await(() -> device.isConnected.get());
        return main;
    }

    /** Plays the device's channels (tap on its row), then opens the face panel of the selected channel. */
    static FaceIntelligenceView openPanel(MainActivity main) throws Exception {
        // Depth-first search for the first ExpandableListView in the main window.
        ExpandableListView devices = find(main.getWindow().getDecorView(), ExpandableListView.class);
        // Rows appear only after the list has been filled, so the tap on row 0 waits for them.
        CoreTest.await(() -> devices.getChildCount() > 0);
        // Hints are cleared before each tap, because a hint would take the tap in place of the
        // view beneath it.
        noHints(main);
        CoreTest.tap(devices.getChildAt(0));
        // The face button is looked up only after the row tap, and the next line waits until it is
        // shown before tapping it.
        View button = main.findViewById(R.id.btn_Face_intelligence);
        CoreTest.await(button::isShown);
        noHints(main);
        CoreTest.tap(button);
        // Kept in the static panel field as well as returned. closeScreens clears it after each
        // test.
        panel = find(main.getWindow().getDecorView(), FaceIntelligenceView.class);
        assertNotNull(panel);
        // The session counts as up only when obserStatus reads "success". Tests that stop the
        // activity wait for "" and then for "success" again.
        CoreTest.await(() -> "success".equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get()));
        return panel;
    }

    /** A first visit's hint covers the screen until a tap takes it away. */
    static void noHints(MainActivity main) {
        while (main.getmTutorialView() != null) CoreTest.tap(main.getmTutorialView());
    }

    /**
     * Taps the panel row and returns the next started intent. It returns null when the tap started
     * nothing, as anItemTappedWhileTheSessionIsDownOpensOnceItIsUp expects while the session is
     * down.
     */
    static Intent panelItem(FaceIntelligenceView panel, int position) {
        clickRow(panel.findViewById(R.id.faceintelligence_recycler), position);
        return nextStarted();
    }

    /**
     * Depth-first, pre-order search that checks the root itself first. It returns the first view
     * of the type, or null when none is found.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Assumes the layout root is the first child of android.R.id.content, which is where a
     * data-bound setContentView places it. DataBindingUtil.getBinding returns null when that view
     * has no binding.
     */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lays out the list's window again, so its rows are where a finger finds them. */
    static RecyclerView laidOut(RecyclerView list) {
        // Measures and lays out the whole window with EXACTLY specs at its current size, so the
        // RecyclerView binds rows for its current adapter contents without waiting for a frame.
        View window = list.getRootView();
        // Marks the list as needing layout, so the window's layout pass really lays it out again
        // instead of skipping it.
        list.requestLayout();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
        return list;
    }

    /**
     * Returns the row view for an adapter position. A position that has no holder after layout is
     * scrolled to, and the list is laid out a second time.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            holder = laidOut(list).findViewHolderForAdapterPosition(position);
        }
        // Fails with the position and the item count, for example "row 5 of 3", when the row still
        // has no holder.
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /**
     * Returns the first index whose row text contains the string. Each check goes through row(),
     * which may scroll the list. The failure message carries the whole list's text.
     */
    static int rowWith(RecyclerView list, String content) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (text(row(list, i)).contains(content)) return i;
        throw new AssertionError("no " + content + " in " + text(list));
    }

    static void clickRow(RecyclerView list, int position) {
        CoreTest.tap(row(list, position));
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each started intent
     * can be read only once. It returns null when nothing is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Pops started intents until one names the given activity class. Intents for other classes
     * that are popped while waiting are discarded.
     */
    static Intent awaitStarted(Class<?> screen) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        CoreTest.await(() -> {
            Intent i = nextStarted();
            // An intent without a component, or one for another class, leaves started[0] null and
            // the wait goes on.
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * Controllers in the order they were opened. backToPanel and manageGroups rely on the newest
     * being last.
     */
    static final List<ActivityController<?>> screens = new ArrayList<>();
    static FaceIntelligenceView panel;

    /** Waits for the condition while the main looper runs, frames included. */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds. Each round runs the main looper over 20 ms of looper time and then
        // sleeps 30 ms of real time, so it gives up after about 6 s of real time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(30);
        }
        // Checked once more after the loop, so a condition that never held fails here instead of
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The controller is
     * recorded so backToPanel can destroy it later.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Back from every screen opened since the panel. */
    static void backToPanel() {
        // Newest first, so each screen is torn down before the screen that opened it.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        screens.clear();
    }

    /**
     * Concatenates the text of every TextView in depth-first order, each followed by '|'. A row
     * with TextViews "Channel0" and "10:00" gives "Channel0|10:00|". formRow and the split in
     * playTheVideoAroundASnap depend on this form.
     */
    static String text(View row) {
        StringBuilder out = new StringBuilder();
        if (row instanceof TextView) out.append(((TextView) row).getText()).append('|');
        if (row instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) out.append(text(((ViewGroup) row).getChildAt(i)));
        return out.toString();
    }

    /** The camera screen sees one face in its preview and takes the picture. */
    static void takePictureWithFace(FaceCameraActivity camera) throws Exception {
        // The detection widget holds a second data-bound layout, and that layout holds the preview
        // surface and the photo button.
        ActivityFacecameraBinding b = binding(camera);
        LayoutFacedetectionviewBinding view = DataBindingUtil.getBinding(b.facecameraDetectionview.getChildAt(0));
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view.facedetectionviewSurface).getFakeSurfaceHolder();
        // Calls surfaceCreated by hand, because Robolectric's fake holder never creates a real
        // surface. A copy of the callback list is iterated, so a callback that changes the list
        // does not disturb the loop.
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
        CoreTest.await(() -> b.facecameraDetectionview.getmFaceDetectionViewModel().mCameraManager.isPreviewing());
        // Reads the private camera field of the camera manager with field(), so the test can reach
        // the listener that the manager registered.
        Camera device = (Camera) field(b.facecameraDetectionview.getmFaceDetectionViewModel().mCameraManager, "camera");
        // The face listener is read from the Camera's mFaceListener field and then called
        // directly, since no real detection runs.
        Camera.FaceDetectionListener listener = (Camera.FaceDetectionListener) field(device, "mFaceListener");
        Camera.Face face = new Camera.Face();
        // Camera.Face uses coordinates from -1000 to 1000. This box is the centre 600 by 600,
        // which is 30% of the frame on each side of the centre. 90 falls within the score range of
        // 1 to 100.
        face.rect = new Rect(-300, -300, 300, 300);
        face.score = 90;
        // Delivered on the test thread. The next line's tap on the photo button then takes the
        // picture while a face has been reported.
        listener.onFaceDetection(new Camera.Face[]{face}, device);
        CoreTest.tap(view.facedetectionviewPhoto);
    }

    /**
     * Walks up from the object's class to Object and returns the first declared field with that
     * name. It throws NoSuchFieldException when no class in the chain has one.
     */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the super class
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Registers camera id 0 as front-facing with ShadowCamera, so the camera screen finds a camera
     * to open.
     */
    static void frontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
    }


    // ---------------- the stand-in device's own answer, on a face session of the test's own

    static JSONObject ask(RSDevice device, String... messages) throws Exception {
        // The queue collects every data reply from the native session's callback. The callback may
        // run on another thread, and a blocking queue hands the replies over to the test thread.
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        FaceIntelligenceCallback callback = new FaceIntelligenceCallback() {
            @Override
            public void human_face_param_data_callback(byte[] data) {
                replies.add(new String(data, StandardCharsets.UTF_8));
            }

            @Override
            public void human_face_param_status_callback(String status) {
            }
        };
        // A new session for each call. The app's own session in FaceIntelligenceUtil is left
        // alone.
        long session = JniHandler.rs_start_human_face_param(device.getmConnection().getDevice_id(), callback);
        String reply = null;
        try {
            for (String message : messages) {
                // Messages go out in order, and the test waits up to 10 s for a reply after each
                // one. Only the last reply is kept and returned.
                JniHandler.rs_send_human_face_param(session, message);
                // When no reply comes within 10 s, poll returns null. If that happens on the last
                // message, no data object can be read from the reply.
                reply = replies.poll(10, TimeUnit.SECONDS);
            }
        } finally {
            // Stops the session even when a send or the wait fails.
            JniHandler.rs_stop_human_face_param(session);
        }
        // Returns the "data" object of the last reply. facesOf therefore gets the list from its
        // second message.
        return new JSONObject(reply).getJSONObject("data");
    }

    /**
     * Every group the device reports, in the device's order.
     */
    static JSONArray groupsOf(RSDevice device) throws Exception {
        return ask(device, "{\"msgType\":\"AI_getGroupConfig\",\"data\":{}}").getJSONArray("Group");
    }

    /**
     * Asks the device again on every call. It returns the group whose Name matches exactly, or
     * null when there is none.
     */
    static JSONObject group(RSDevice device, String name) throws Exception {
        JSONArray groups = groupsOf(device);
        for (int i = 0; i < groups.length(); i++) if (name.equals(groups.getJSONObject(i).getString("Name"))) return groups.getJSONObject(i);
        return null;
    }

    /**
     * Both messages go through one session, because the get returns the result of the search sent
     * before it. It reads at most 100 faces from index 0, with images. face() passes -1 as the
     * group.
     */
    static JSONArray facesOf(RSDevice device, long group) throws Exception {
        return ask(device, "{\"msgType\":\"AI_searchAddedFaces\",\"data\":{\"FaceInfo\":[{\"GrpId\":" + group + "}]}}",
                "{\"msgType\":\"AI_getAddedFaces\",\"data\":{\"StartIndex\":0,\"Count\":100,\"WithImage\":1}}").getJSONArray("FaceInfo");
    }

    static JSONObject face(RSDevice device, String name) throws Exception {
        JSONArray faces = facesOf(device, -1);
        // optString gives "" for a face without a Name, so such a face never matches a non-empty
        // name.
        for (int i = 0; i < faces.length(); i++) if (name.equals(faces.getJSONObject(i).optString("Name"))) return faces.getJSONObject(i);
        return null;
    }

    /** A group of the test's own on the device, with the given faces in it; returns its JSON. */
    static JSONObject ownGroup(RSDevice device, String name, String... faces) throws Exception {
        // Creates the group with Enabled 1, Policy 0 and Similarity 70. The group is then looked
        // up by name to learn the Id that the device assigned.
        ask(device, "{\"msgType\":\"AI_addGroup\",\"data\":{\"Group\":[{\"Name\":\"" + name + "\",\"Enabled\":1,\"Policy\":0,\"Similarity\":70}]}}");
        JSONObject group = group(device, name);
        for (String face : faces) {
            // Adds each face to that group under its Id with a fresh JPEG. NO_WRAP keeps the
            // Base64 text free of line breaks inside the JSON string.
            ask(device, "{\"msgType\":\"AI_addFaces\",\"data\":{\"FaceInfo\":[{\"GrpId\":" + group.getLong("Id") + ",\"Name\":\"" + face
                    + "\",\"Image1\":\"" + android.util.Base64.encodeToString(jpeg(), android.util.Base64.NO_WRAP) + "\"}]}}");
        }
        // The JSON read before the faces were added. Callers use its Id and Name.
        return group;
    }

    /**
     * Deletes by Id. The tests call this in finally blocks, so their groups do not stay on the
     * device.
     */
    static void dropGroup(RSDevice device, JSONObject group) throws Exception {
        ask(device, "{\"msgType\":\"AI_deleteGroup\",\"data\":{\"Group\":[{\"Id\":" + group.getLong("Id") + "}]}}");
    }

    /**
     * The device of the app's face session, which openPanel must have set up first.
     */
    static RSDevice device() {
        return FaceIntelligenceUtil.INSTANCE.getDevice();
    }

    /** The row of a form whose label is the given text. */
    static View formRow(RecyclerView list, String label) {
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text(row).startsWith(label + "|")) return row;
        }
        throw new AssertionError("no row " + label + " in " + text(list));
    }

    static void fill(RecyclerView form, String label, String value) {
        // Types into the first EditText found in that row.
        android.widget.EditText edit = find(formRow(form, label), android.widget.EditText.class);
        edit.setText(value);
    }

    static void tap(RecyclerView form, String label) {
        // Taps the row's contentview child, not the row itself.
        CoreTest.tap(formRow(form, label).findViewById(R.id.contentview));
    }

    // ---------------- face search

    @Test
    public void facePanelOpensScreensOnceTheSessionIsUpAndStopsInTheBackground() throws Exception {
        ActivityController<MainActivity> main = startLive();
        FaceIntelligenceView panel = openPanel(main.get());
        // The tab strip is the second child of the panel's first child. It holds two tabs.
        RecyclerView tabs = (RecyclerView) ((ViewGroup) panel.getChildAt(0)).getChildAt(1);
        assertEquals(2, tabs.getAdapter().getItemCount());
        RecyclerView items = panel.findViewById(R.id.faceintelligence_recycler);
        // Four items on the first tab. Item 2 is search by name.
        assertEquals(4, items.getAdapter().getItemCount());
        assertTrue(text(row(items, 2)).contains(main.get().getString(R.string.FACE_TITLE_SEARCHBYNAME)));

        assertEquals(SearchByNameActivity.class.getName(), panelItem(panel, 2).getComponent().getClassName());
        // Switching to tab 1 changes what item 0 starts: the search screen with request code 1283.
        clickRow(tabs, 1);
        Intent figures = panelItem(panel, 0);
        assertEquals(FaceSearchSnapedFacesActivity.class.getName(), figures.getComponent().getClassName());
        assertEquals(1283, figures.getIntExtra("requestCode", 0));

        // Stopping the activity stops the face session, and obserStatus goes to "". Resuming
        // brings it back to "success".
        main.pause().stop();
        CoreTest.await(() -> "".equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get()));
        main.start().resume();
        CoreTest.await(() -> "success".equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get()));
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void searchSnappedFacesByPicture() throws Exception {
        // The front camera is registered before the panel opens, so the camera screen can open it.
        // With JpegCamera, a taken picture is a real JPEG.
        frontCamera();
        FaceIntelligenceView panel = openPanel(startLive().get());
        // On the first tab, item 1 starts the camera screen with request code 265.
        Intent cameraIntent = panelItem(panel, 1);
        assertEquals(FaceCameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        assertEquals(265, cameraIntent.getIntExtra("requestCode", 0));
        FaceCameraActivity camera = open(FaceCameraActivity.class, cameraIntent);
        takePictureWithFace(camera);

        // The picture leads to the snapped-face search screen with request code 1282.
        Intent searchIntent = awaitStarted(FaceSearchSnapedFacesActivity.class);
        assertEquals(1282, searchIntent.getIntExtra("requestCode", 0));
        FaceSearchSnapedFacesActivity search = open(FaceSearchSnapedFacesActivity.class, searchIntent);
        ActivitySearchsnapedfacesBinding b = binding(search);
        // The device turns the picture into a face to compare (AI_addCompareFaces); the picture shows.
        CoreTest.await(() -> b.searchsnapedfacesPicture.getVisibility() == View.VISIBLE);

        // Alarm groups: only the allow list.
        com.dallatia.camviewplus.databinding.LayoutTextviewtype1Binding groupRow = DataBindingUtil.getBinding(row(b.searchsnapedfacesRecycler, 2));
        // Row 2 of the search form is the alarm group row. Its contentview opens group selection.
        CoreTest.tap(groupRow.contentview);
        Intent groupsIntent = awaitStarted(FaceGroupSelectionActivity.class);
        assertEquals(FaceGroupSelectionActivity.class.getName(), groupsIntent.getComponent().getClassName());
        FaceGroupSelectionActivity groups = open(FaceGroupSelectionActivity.class, groupsIntent);
        ActivityFacegroupselectionBinding g = binding(groups);
        CoreTest.await(() -> text(laidOut(g.facegroupselectionRecycler)).contains("Block list"));
        // The tap on Block list clears it from the selection, which leaves "Allow list," as the
        // value checked below.
        clickRow(g.facegroupselectionRecycler, rowWith(g.facegroupselectionRecycler, "Block list"));
        CoreTest.tap(g.facegroupselectionToolbar.flTitleNext);
        assertTrue(groups.isFinishing());
        // An activity built by a controller does not return its result by itself, so the group
        // screen's result is handed to the search screen with the intent that started it.
        shadowOf(search).receiveResult(groupsIntent, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        // Runs what the result handling posted to the main looper before the row's text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Allow list,", groupRow.item2TvRightContent.getText().toString());

        CoreTest.tap(b.searchsnapedfacesStartsearch);
        Intent resultIntent = awaitStarted(FaceShowGetSnapedFacesActivity.class);
        assertEquals(1282, resultIntent.getIntExtra("requestCode", 0));
        FaceShowGetSnapedFacesActivity results = open(FaceShowGetSnapedFacesActivity.class, resultIntent);
        ActivityShowgetsnapedfacesBinding r = binding(results);
        // The results screen is opened from the intent that the search started. A non-empty list
        // means the device answered the search.
        assertTrue(r.showgetsnapedfacesRecycler.getAdapter().getItemCount() > 0);
    }

    @Test
    public void searchByName() throws Exception {
        FaceIntelligenceView panel = openPanel(startLive().get());
        SearchByNameActivity byName = open(SearchByNameActivity.class, panelItem(panel, 2));
        ActivitySearchbynameBinding b = binding(byName);
        // Reads the model's private list once. until then checks that same list object, so it sees
        // only what is added to it.
        List<?> faces = (List<?>) field(b.getViewModel(), "fuzzySearchFaceInfoList");
        until(() -> !faces.isEmpty());
        // Each name typed lists its face, name after name, without typing it again.
        for (int i = 0; i < 20; i++) {
            String name = i % 2 == 0 ? "Bob" : "Alice";
            // Types the first three letters in lower case ("bob" or "ali") without submitting, so
            // matching must ignore case and happen while typing.
            b.searchbynameSearchview.setQuery(name.substring(0, 3).toLowerCase(), false);
            // Passes only when the list is shown with exactly one row, and that row names the
            // face. This round's query must have replaced the last round's result.
            until(() -> b.searchbynameRecycler.isShown() && b.searchbynameRecycler.getAdapter().getItemCount() == 1
                    && text(row(b.searchbynameRecycler, 0)).contains(name));
        }

        CoreTest.tap(row(b.searchbynameRecycler, 0).findViewById(R.id.contentview));
        Intent thumbsIntent = awaitStarted(FaceShowThumbnailsByNameActivity.class);
        FaceShowThumbnailsByNameActivity thumbs = open(FaceShowThumbnailsByNameActivity.class, thumbsIntent);
        ActivityFaceshowthumbnailsbynameBinding t = binding(thumbs);
        // One thumbnail for the chosen person.
        assertEquals(1, t.faceshowthumbnailsbynameRecycler.getAdapter().getItemCount());
        CoreTest.tap(t.faceshowthumbnailsbynameConfirm);
        Intent searchIntent = awaitStarted(FaceSearchSnapedFacesActivity.class);
        assertEquals(1282, searchIntent.getIntExtra("requestCode", 0));
        assertEquals("Alice", searchIntent.getStringExtra("mTitle"));

        FaceSearchSnapedFacesActivity search = open(FaceSearchSnapedFacesActivity.class, searchIntent);
        // Runs the search with the screen's defaults.
        CoreTest.tap(((ActivitySearchsnapedfacesBinding) binding(search)).searchsnapedfacesStartsearch);
        FaceShowGetSnapedFacesActivity results = open(FaceShowGetSnapedFacesActivity.class, awaitStarted(FaceShowGetSnapedFacesActivity.class));
        assertTrue(((ActivityShowgetsnapedfacesBinding) binding(results)).showgetsnapedfacesRecycler.getAdapter().getItemCount() > 0);
    }

    /** Opens the figure/vehicle tab's search with the given row and runs it with its defaults. */
    static FaceShowGetSnapedFacesActivity objectSearch(FaceIntelligenceView panel, int item, int code) throws Exception {
        // Same tab strip as in the first test. Tab 1 is the figure tab, where items 0 to 3 carry
        // the request codes checked in the tests.
        RecyclerView tabs = (RecyclerView) ((ViewGroup) panel.getChildAt(0)).getChildAt(1);
        clickRow(tabs, 1);
        Intent intent = panelItem(panel, item);
        assertEquals(code, intent.getIntExtra("requestCode", 0));
        FaceSearchSnapedFacesActivity search = open(FaceSearchSnapedFacesActivity.class, intent);
        // The screen's sends return late, after the device has answered on its own thread.
        Object model = field(search, "mViewModel");
        // getDeclaredField looks only in the model's own class, unlike field(), which walks the
        // superclasses.
        Field helper = model.getClass().getDeclaredField("mAIHelper");
        helper.setAccessible(true);
        helper.set(model, new AIHelper(FaceIntelligenceUtil.INSTANCE) {
            @Override
            public RSDefine.RSErrorCode sendHumanFaceParam(String json, HumanFaceParamCallback.DataCallback callback) {
                RSDefine.RSErrorCode sent = super.sendHumanFaceParam(json, callback);
                // Only sends made on the main looper's thread are delayed. Sends from other
                // threads return at once.
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                return sent;
            }
        });
        CoreTest.tap(((ActivitySearchsnapedfacesBinding) binding(search)).searchsnapedfacesStartsearch);
        Intent results = awaitStarted(FaceShowGetSnapedFacesActivity.class);
        // The results screen is started with the same request code the search screen was given.
        assertEquals(code, results.getIntExtra("requestCode", 0));
        return open(FaceShowGetSnapedFacesActivity.class, results);
    }

    @Test
    public void searchSnappedBodiesVehiclesAllAndRegistered() throws Exception {
        FaceIntelligenceView panel = openPanel(startLive().get());
        // Items 0 to 3 run with codes 1283 to 1286. backToPanel closes every screen between runs,
        // so each search starts from the panel.
        int[] counts = new int[4];
        for (int item = 0; item < 4; item++) {
            FaceShowGetSnapedFacesActivity results = objectSearch(panel, item, 1283 + item);
            // The row count of each search is kept for the comparison after the loop.
            counts[item] = ((ActivityShowgetsnapedfacesBinding) binding(results)).showgetsnapedfacesRecycler.getAdapter().getItemCount();
            assertTrue("search " + (1283 + item), counts[item] > 0);
            backToPanel();
        }
        // All objects: faces, bodies and vehicles together.
        assertTrue(counts[2] > counts[0] && counts[2] > counts[1]);
    }

    @Test
    public void resultRowsOpenDetailsWithPreviousAndNext() throws Exception {
        FaceIntelligenceView panel = openPanel(startLive().get());
        // Item 1 with code 1284 is the search whose second row is checked to start with
        // "Channel0".
        FaceShowGetSnapedFacesActivity results = objectSearch(panel, 1, 1284);
        RecyclerView rows = ((ActivityShowgetsnapedfacesBinding) binding(results)).showgetsnapedfacesRecycler;
        String second = text(row(rows, 1));
        assertTrue(second, second.startsWith("Channel0"));
        clickRow(rows, 1);
        Intent detailsIntent = awaitStarted(FaceSnapedFacesDetailsActivity.class);
        // The details screen is told which row was tapped.
        assertEquals(1, detailsIntent.getIntExtra("position", -1));
        FaceSnapedFacesDetailsActivity details = open(FaceSnapedFacesDetailsActivity.class, detailsIntent);
        ActivitySnapedfacesdetailsBinding d = binding(details);
        // The picture is fetched by the snap's id (AI_getSnapedObjectsById).
        CoreTest.await(() -> d.snapedfacesdetailsPicture.getDrawable() != null);
        // Text of the details of row 1. Previous must change it, and Next must bring it back.
        String shown = text(d.snapedfacesdetailsRecycler);
        CoreTest.tap(d.snapedfacesdetailsPrevious);
        CoreTest.await(() -> !text(d.snapedfacesdetailsRecycler).equals(shown));
        // At position 0, Previous must not be both enabled and clickable.
        assertFalse(d.snapedfacesdetailsPrevious.isEnabled() && d.snapedfacesdetailsPrevious.isClickable());
        CoreTest.tap(d.snapedfacesdetailsNext);
        CoreTest.await(() -> text(d.snapedfacesdetailsRecycler).equals(shown));
    }

    @Test
    public void playTheVideoAroundASnap() throws Exception {
        FaceIntelligenceView panel = openPanel(startLive().get());
        FaceShowGetSnapedFacesActivity results = objectSearch(panel, 0, 1283);
        RecyclerView rows = ((ActivityShowgetsnapedfacesBinding) binding(results)).showgetsnapedfacesRecycler;
        // Row text is separated by '|', so snap[0] is the row's first text (the channel name) and
        // snap[1] its second (the date). Both are checked on the player.
        String[] snap = text(row(rows, 0)).split("\\|");
        clickRow(rows, 0);
        FaceSnapedFacesDetailsActivity details = open(FaceSnapedFacesDetailsActivity.class, awaitStarted(FaceSnapedFacesDetailsActivity.class));
        CoreTest.tap(((ActivitySnapedfacesdetailsBinding) binding(details)).snapedfacesdetailsPlay);
        Intent playIntent = awaitStarted(FaceThumbnailsPlayActivity.class);
        assertEquals(FaceThumbnailsPlayActivity.class.getName(), playIntent.getComponent().getClassName());
        FaceThumbnailsPlayActivity play = open(FaceThumbnailsPlayActivity.class, playIntent);
        ActivityFacethumbnailsplayBinding p = binding(play);
        com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewerViewModel viewer = p.getViewModel().faceViewerViewModel;
        // Playback info is set once the player knows which channel and time to play.
        CoreTest.await(() -> viewer.getFacePlaybackInfo() != null);
        // The snap's channel, from the snap's time.
        assertEquals(snap[0], viewer.getFacePlaybackInfo().getmChannel().getModel().getChannelName());
        assertEquals(snap[1], p.facethumbnailsplayDate.getText().toString());
        CoreTest.await(viewer::isPlaySuccessed);
        // Pause toggles obserPause: the first tap sets it and the second clears it.
        CoreTest.tap(p.facethumbnailsplayPause);
        assertTrue(p.getViewModel().viewStatus.obserPause.get());
        CoreTest.tap(p.facethumbnailsplayPause);
        assertFalse(p.getViewModel().viewStatus.obserPause.get());

        // Turned to landscape, the screen is rebuilt with the same results and plays again.
        RuntimeEnvironment.setQualifiers("+land");
        // The player is the newest controller, because it was the last screen opened.
        ActivityController<?> controller = screens.get(screens.size() - 1);
        // Applies the landscape configuration. controller.get() then gives the activity the
        // controller holds now, and the landscape binding is read from that activity.
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBinding land = binding((Activity) controller.get());
        // Makes the window visible, so taps and isShown work on the new views.
        controller.visible();
        CoreTest.await(() -> land.getViewModel().faceViewerViewModel.isPlaySuccessed());
        assertEquals(snap[0], land.getViewModel().faceViewerViewModel.getFacePlaybackInfo().getmChannel().getModel().getChannelName());
        // A tap on the video shows its tools and date; they can then be tapped.
        CoreTest.tap(land.facethumbnailsplayVideoviwer);
        // The date is shown only after the tap on the video.
        assertTrue(land.facethumbnailsplayDate.isShown());
        // The tools row in landscape has its own pause button, and it sets the same obserPause.
        CoreTest.tap(land.landTool.facethumbnailsplayPause);
        assertTrue(land.getViewModel().viewStatus.obserPause.get());
    }

    // ---------------- face records

    @Test
    @Config(shadows = JpegCamera.class)
    public void enrolAFaceFromTheCamera() throws Exception {
        // No JpegCamera shadow is needed for the camera to open. The Config on this test adds it
        // so that the picture is a real JPEG.
        frontCamera();
        FaceIntelligenceView panel = openPanel(startLive().get());
        // On the first tab, item 0 starts the camera with request code 264, which leads to
        // enrolment.
        Intent cameraIntent = panelItem(panel, 0);
        assertEquals(264, cameraIntent.getIntExtra("requestCode", 0));
        takePictureWithFace(open(FaceCameraActivity.class, cameraIntent));
        Intent formIntent = awaitStarted(AIAddFacesActivity.class);
        // One picture path is handed to the info form.
        assertEquals(1, formIntent.getStringArrayListExtra("picUrls").size());
        JSONObject carol = enrol(formIntent, "Camera Carol");
        // The test expects the device to give Block list, the group picked in enrol, the Id 2.
        assertEquals(2, carol.getLong("GrpId"));
        assertEquals("Gardener", carol.getString("Job"));
        // The face was stored with its picture.
        assertFalse(carol.getString("Image1").isEmpty());
    }

    /** Fills the info form of new faces (name, job, group "Block list") and saves it; returns the enrolled face. */
    static JSONObject enrol(Intent formIntent, String name) throws Exception {
        // The form is filled through its rows. Each lookup finds the row by its label text.
        AIAddFacesActivity form = open(AIAddFacesActivity.class, formIntent);
        ActivityAiaddfacesBinding f = binding(form);
        fill(f.aiaddfacesRecycler, form.getString(R.string.FACE_FACES_ADD_NAME), name);
        fill(f.aiaddfacesRecycler, form.getString(R.string.FACE_FACES_ADD_JOB), "Gardener");
        // Taps the group row's contentview, which opens group selection.
        tap(f.aiaddfacesRecycler, form.getString(R.string.FACE_FACES_ADD_GROUP));
        Intent groupsIntent = awaitStarted(FaceGroupSelectionActivity.class);
        FaceGroupSelectionActivity groups = open(FaceGroupSelectionActivity.class, groupsIntent);
        ActivityFacegroupselectionBinding g = binding(groups);
        CoreTest.await(() -> text(laidOut(g.facegroupselectionRecycler)).contains("Block list"));
        // The group screen is not finished here. Its current result is read and handed back to the
        // form directly.
        clickRow(g.facegroupselectionRecycler, rowWith(g.facegroupselectionRecycler, "Block list"));
        shadowOf(form).receiveResult(groupsIntent, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        // The group row shows the choice only after the form has handled the result.
        until(() -> text(formRow(f.aiaddfacesRecycler, form.getString(R.string.FACE_FACES_ADD_GROUP))).contains("Block list"));

        CoreTest.tap(f.aiaddfacesToolbar.flTitleNext);
        // The form finishes only once the save has gone through.
        CoreTest.await(form::isFinishing);
        JSONObject carol = face(device(), name);
        assertNotNull(carol);
        // Deletes the face again by its Id, so the device keeps nothing. The JSON read just before
        // is returned.
        ask(device(), "{\"msgType\":\"AI_deleteFaces\",\"data\":{\"FaceInfo\":[{\"Id\":" + carol.getLong("Id") + "}]}}");
        return carol;
    }

    /** The phone's picture store with one picture in the camera folder. */
    public static class PhoneAlbum extends android.content.ContentProvider {
        /**
         * Set by the test before the provider is registered. query reports this file.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor.addRow needs exactly as many values as the projection has columns, so
            // this works only for a seven-column projection whose columns match these values in
            // order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            // One row: the path, the folder name "Camera", the MIME type, a fixed number, two
            // zeros and the file's size in bytes.
            cursor.addRow(new Object[]{path, "Camera", "image/jpeg", 1765000000L, 0f, 0f, new java.io.File(path).length()});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert gives null, while delete and update report 0 rows.
         */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Android's face detector: it finds one face, eyes 40 pixels apart, in the picture it is given. */
    @Implements(android.media.FaceDetector.class)
    public static class OneFaceDetector {
        /**
         * Reports success for the native setup, so the detector can be built without native code.
         */
        @Implementation
        protected int fft_initialize(int width, int height, int maxFaces) {
            return 0;
        }

        /**
         * Reports one face for any bitmap.
         */
        @Implementation
        protected int fft_detect(android.graphics.Bitmap bitmap) {
            return 1;
        }

        /**
         * Fills only the eye distance, 40 pixels, through reflection. The Face's other fields keep
         * their default values.
         */
        @Implementation
        protected void fft_get_face(android.media.FaceDetector.Face face, int i) throws Exception {
            Field eyes = android.media.FaceDetector.Face.class.getDeclaredField("mEyesDist");
            eyes.setAccessible(true);
            eyes.setFloat(face, 40f);
        }
    }

    @Test
    @Config(shadows = OneFaceDetector.class)
    public void enrolFromTheAlbum() throws Exception {
        // The picture lives in a "Camera" folder under the cache directory, which matches the
        // folder name that PhoneAlbum reports.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "Camera/face.jpg");
        picture.getParentFile().mkdirs();
        java.nio.file.Files.write(picture.toPath(), jpeg());
        PhoneAlbum.path = picture.getPath();
        Robolectric.setupContentProvider(PhoneAlbum.class, "media");

        FaceIntelligenceView panel = openPanel(startLive().get());
        // Item 0 on the first tab opens the camera screen, and its album button leads to the
        // album.
        FaceCameraActivity camera = open(FaceCameraActivity.class, panelItem(panel, 0));
        CoreTest.tap(((ActivityFacecameraBinding) binding(camera)).facecameraAlbum);
        AlbumFileActivity album = open(AlbumFileActivity.class, awaitStarted(AlbumFileActivity.class));
        ActivityAlbumfileBinding a = binding(album);
        // The album shows the single picture that the provider reported.
        CoreTest.await(() -> a.albumfileRecycler.getAdapter().getItemCount() == 1);
        clickRow(a.albumfileRecycler, 0);
        CoreTest.tap(a.albumfileConfirm);
        Intent formIntent = awaitStarted(AIAddFacesActivity.class);
        // The form receives the chosen file's path as its first picture.
        assertEquals(picture.getPath(), formIntent.getStringArrayListExtra("picUrls").get(0));
        JSONObject face = enrol(formIntent, "Album Alma");
        assertEquals(2, face.getLong("GrpId"));
    }

    @Test
    public void manageGroups() throws Exception {
        FaceIntelligenceView panel = openPanel(startLive().get());
        // Item 3 on the first tab opens the group list.
        Intent groupsIntent = panelItem(panel, 3);
        assertEquals(FaceGroupsActivity.class.getName(), groupsIntent.getComponent().getClassName());
        FaceGroupsActivity groups = open(FaceGroupsActivity.class, groupsIntent);
        ActivityFacegroupsBinding b = binding(groups);
        CoreTest.await(() -> text(laidOut(b.facegroupsRecycler)).contains("Block list"));
        // The allow list cannot be deleted: its row has no delete button.
        assertFalse(row(b.facegroupsRecycler, rowWith(b.facegroupsRecycler, "Allow list")).findViewById(R.id.swip_delete).isShown());

        CoreTest.tap(b.facegroupsAdd);
        // The add button opens a dialog. Its text field takes the new group's name.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(ask.getWindow().getDecorView(), android.widget.EditText.class).setText("Garden");
        CoreTest.tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        CoreTest.await(() -> text(laidOut(b.facegroupsRecycler)).contains("Garden"));
        JSONObject garden = group(device(), "Garden");
        // A group made through the dialog gets Similarity 70.
        assertEquals(70, garden.getInt("Similarity"));

        // Edit: name, enabled, similarity; saved with AI_modifyGroup.
        int row = b.facegroupsRecycler.getAdapter().getItemCount() - 1;
        // The new group is expected to be the last row, so that row is edited.
        clickRow(b.facegroupsRecycler, row);
        FaceGroupModifyActivity edit = open(FaceGroupModifyActivity.class, awaitStarted(FaceGroupModifyActivity.class));
        ActivityFacegroupmodifyBinding e = binding(edit);
        fill(e.facegroupmodifyRecycler, edit.getString(R.string.FACE_GROUP_EDIT_NAME), "Garden gate");
        fill(e.facegroupmodifyRecycler, edit.getString(R.string.FACE_GROUP_EDIT_SIMILARITY), "85");
        // Tapping the switch turns Enabled from 1 to 0, as checked after the save.
        CoreTest.tap(find(formRow(e.facegroupmodifyRecycler, edit.getString(R.string.FACE_GROUP_EDIT_ENABLED)), android.support.v7.widget.SwitchCompat.class));
        CoreTest.tap(e.facegroupmodifyToolbar.flTitleNext);
        // The toolbar title takes the new name only after the save, so the device is read after
        // this point.
        CoreTest.await(() -> "Garden gate".equals(e.facegroupmodifyToolbar.tvTitle.getText().toString()));
        JSONObject saved = group(device(), "Garden gate");
        // Same Id: the group was changed in place, not replaced.
        assertEquals(garden.getLong("Id"), saved.getLong("Id"));
        assertEquals(85, saved.getInt("Similarity"));
        assertEquals(0, saved.getInt("Enabled"));
        // A similarity too long for an int is capped at 100 like any value over 100.
        fill(e.facegroupmodifyRecycler, edit.getString(R.string.FACE_GROUP_EDIT_SIMILARITY), "99999999999");
        // Saves again, now with the over-long similarity.
        CoreTest.tap(e.facegroupmodifyToolbar.flTitleNext);
        // A failed read counts as not yet, so the wait goes on until the device reports 100.
        CoreTest.await(() -> {
            try {
                return group(device(), "Garden gate").getInt("Similarity") == 100;
            } catch (Exception x) {
                return false;
            }
        });

        // Delete, from the row's swipe menu, back on the list.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        // The groups screen is paused and resumed, and the next line waits for its list to show
        // the new name.
        screens.get(screens.size() - 1).pause().resume();
        CoreTest.await(() -> text(laidOut(b.facegroupsRecycler)).contains("Garden gate"));
        // Shown by a swipe, which the test does not make.
        row(b.facegroupsRecycler, row).findViewById(R.id.swip_delete).performClick();
        // Confirms the delete question in the newest dialog.
        CoreTest.tap(((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        CoreTest.await(() -> !text(laidOut(b.facegroupsRecycler)).contains("Garden"));
        // The group is gone from the device too.
        assertEquals(null, group(device(), "Garden gate"));
    }

    /** Opens the face list of a group from its edit screen. */
    static FaceListActivity faceList(JSONObject group) throws Exception {
        // Opens the edit screen directly. The group's JSON travels as the groupInfo string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceGroupModifyActivity.class);
        intent.putExtra("groupInfo", group.toString());
        FaceGroupModifyActivity edit = open(FaceGroupModifyActivity.class, intent);
        // The face-list row opens the list of this group's faces.
        tap(((ActivityFacegroupmodifyBinding) binding(edit)).facegroupmodifyRecycler, edit.getString(R.string.FACE_GROUP_EDIT_FACELIST));
        return open(FaceListActivity.class, awaitStarted(FaceListActivity.class));
    }

    @Test
    public void aGroupsFaceList() throws Exception {
        openPanel(startLive().get());
        // Visitors gets three faces in this order. Staff is empty and serves as the target of the
        // move.
        JSONObject group = ownGroup(device(), "Visitors", "Vera", "Victor", "Vince");
        JSONObject other = ownGroup(device(), "Staff");
        // finally removes both groups from the device, whether the checks pass or fail.
        try {
            FaceListActivity list = faceList(group);
            ActivityFacelistBinding b = binding(list);
            // One row for each face of the group.
            CoreTest.await(() -> b.facelistRecycler.getAdapter().getItemCount() == 3);
            List<?> items = (List<?>) field(b.getViewModel(), "dataList");
            // The first item's picture is loaded before the list is edited.
            CoreTest.await(() -> ((com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel<?>) items.get(0)).obserBitmap.get() != null);

            // In edit mode: add a face, or select Vera, the first, and move her to Staff.
            b.facelistToolbar.getMenu().performIdentifierAction(0, 0);
            // The add button starts the camera with request code 263 and this group's Id under
            // "Group id".
            CoreTest.tap(b.facelistAdd);
            Intent add = awaitStarted(FaceCameraActivity.class);
            assertEquals(FaceCameraActivity.class.getName(), add.getComponent().getClassName());
            assertEquals(263, add.getIntExtra("requestCode", 0));
            assertEquals(group.getLong("Id"), add.getLongExtra("Group id", 0));

            // In edit mode, a tap on the first row selects the face instead of opening it.
            CoreTest.tap(row(b.facelistRecycler, 0).findViewById(R.id.contentview));
            CoreTest.tap(b.facelistMove);
            Intent pick = awaitStarted(FaceGroupSelectionActivity.class);
            FaceGroupSelectionActivity groups = open(FaceGroupSelectionActivity.class, pick);
            ActivityFacegroupselectionBinding g = binding(groups);
            CoreTest.await(() -> text(laidOut(g.facegroupselectionRecycler)).contains("Staff"));
            // The group the face is already in is not offered as a target.
            assertFalse(text(g.facegroupselectionRecycler).contains("Visitors"));
            clickRow(g.facegroupselectionRecycler, rowWith(g.facegroupselectionRecycler, "Staff"));
            // Hands the chosen group back to the list, which then asks for confirmation.
            shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
            confirmLatestDialog();
            // Two faces left. The next line reads the moved face from Staff on the device.
            CoreTest.await(() -> b.facelistRecycler.getAdapter().getItemCount() == 2);
            assertEquals("Vera", facesOf(device(), other.getLong("Id")).getJSONObject(0).getString("Name"));

            // The rows, all drawn again, still answer: a tap opens the person tapped (Vince, now second).
            CoreTest.tap(row(b.facelistRecycler, 1).findViewById(R.id.contentview));
            // A normal tap now opens the person. Only a key travels in the intent, and the face's
            // JSON is stored in FaceIntelligenceUtil under that key.
            Intent open = awaitStarted(FaceInfoModifyActivity.class);
            assertEquals(1, open.getIntExtra("position", -1));
            assertTrue(FaceIntelligenceUtil.INSTANCE.getJsonValue(open.getStringExtra("jsonKey")).contains("Vince"));

            // Edit again: Vince's tick box ticks him, and Delete removes just him.
            b.facelistToolbar.getMenu().performIdentifierAction(0, 0);
            // The tick box at row 1 marks that row's item model, which the next lines check by
            // name and flag.
            CoreTest.tap(row(b.facelistRecycler, 1).findViewById(R.id.checkbox));
            assertTrue(text(row(b.facelistRecycler, 1)).contains("Vince"));
            assertTrue(((com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel<?>) items.get(1)).obserCheck.get());
            CoreTest.tap(b.facelistDelete);
            confirmLatestDialog();
            CoreTest.await(() -> b.facelistRecycler.getAdapter().getItemCount() == 1);
            // Only Victor is left in the group on the device.
            JSONArray left = facesOf(device(), group.getLong("Id"));
            assertEquals(1, left.length());
            assertEquals("Victor", left.getJSONObject(0).getString("Name"));

            // Select all that are left and delete them.
            b.facelistToolbar.getMenu().performIdentifierAction(0, 0);
            // The select button marks every face still shown, so the delete removes them all.
            CoreTest.tap(b.facelistSelect);
            CoreTest.tap(b.facelistDelete);
            confirmLatestDialog();
            CoreTest.await(() -> b.facelistRecycler.getAdapter().getItemCount() == 0);
            // The device's list for the group is empty too.
            assertEquals(0, facesOf(device(), group.getLong("Id")).length());
        } finally {
            dropGroup(device(), group);
            dropGroup(device(), other);
        }
    }

    /**
     * Reads the Count of a face's extra pictures from the device. Any failure becomes an
     * AssertionError, so the method can be used inside a wait condition.
     */
    static int extrasOf(JSONObject face) {
        try {
            return ask(device(), "{\"msgType\":\"AI_getExtraFaces\",\"data\":{\"FaceId\":" + face.getLong("Id") + "}}").getInt("Count");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first value of Push in the group's first policy config. groupAlarmLinkagePerChannel
     * waits for 1 << 2, which is 4: only bit 2 set.
     */
    static int pushBits(String group) {
        try {
            return group(device(), group).getJSONArray("PolicyConfigs").getJSONObject(0).getJSONArray("Push").getInt(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the question the list asks last (a wait dialog may have opened after it). */
    static void confirmLatestDialog() {
        // The confirm label is read from the app's strings, so the match follows the current
        // locale.
        String confirm = RuntimeEnvironment.getApplication().getString(R.string.NOTIFICATIONS_DELETE_CONFORM);
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Newest dialog first, and hidden dialogs are skipped. A wait dialog opened after the
        // question therefore does not stop the search.
        for (int d = shown.size() - 1; d >= 0; d--) {
            if (!shown.get(d).isShowing()) continue;
            List<TextView> buttons = new ArrayList<>();
            collect(shown.get(d).getWindow().getDecorView(), buttons);
            for (TextView button : buttons) {
                // Both the id and the text must match. This picks the confirm action among the
                // dialog's buttons.
                if (button.getId() == R.id.custom_dialog_action && confirm.contentEquals(button.getText())) {
                    CoreTest.tap(button);
                    return;
                }
            }
        }
        // No showing dialog had the confirm button.
        throw new AssertionError("no " + confirm);
    }

    static void collect(View root, List<TextView> out) {
        // Collects every TextView in depth-first order, including the root when it is one.
        if (root instanceof TextView) out.add((TextView) root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), out);
    }

    @Test
    public void editAPersonAndTheirExtraPictures() throws Exception {
        openPanel(startLive().get());
        // A group holding one person, removed again in finally.
        JSONObject group = ownGroup(device(), "Guests", "Gina");
        try {
            FaceListActivity list = faceList(group);
            ActivityFacelistBinding b = binding(list);
            CoreTest.await(() -> b.facelistRecycler.getAdapter().getItemCount() == 1);
            // A normal tap on the person opens the info edit screen.
            CoreTest.tap(row(b.facelistRecycler, 0).findViewById(R.id.contentview));
            Intent editIntent = awaitStarted(FaceInfoModifyActivity.class);
            assertEquals(FaceInfoModifyActivity.class.getName(), editIntent.getComponent().getClassName());
            FaceInfoModifyActivity edit = open(FaceInfoModifyActivity.class, editIntent);
            ActivityFaceinfomodifyBinding e = binding(edit);
            fill(e.faceinfomodifyRecycler, edit.getString(R.string.FACE_FACES_ADD_NAME), "Gina Grey");
            fill(e.faceinfomodifyRecycler, edit.getString(R.string.FACE_FACES_ADD_PHONE), "555-0101");
            fill(e.faceinfomodifyRecycler, edit.getString(R.string.FACE_FACES_ADD_REMARK), "Friday");
            CoreTest.tap(e.faceinfomodifyToolbar.flTitleNext);
            CoreTest.await(edit::isFinishing);
            // The edit screen finishes with RESULT_OK after the save.
            assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
            JSONObject gina = face(device(), "Gina Grey");
            assertEquals("555-0101", gina.getString("Phone"));
            assertEquals("Friday", gina.getString("Remark"));
            // The result is handed to the list, which then shows the new name.
            shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
            CoreTest.await(() -> text(laidOut(b.facelistRecycler)).contains("Gina Grey"));

            // Extra pictures of the person (AI_getExtraFaces, AI_addExtraFaces, AI_deleteExtraFaces).
            ask(device(), "{\"msgType\":\"AI_addExtraFaces\",\"data\":{\"ExtFaceInfo\":[{\"FaceId\":" + gina.getLong("Id") + ",\"Image\":\""
                    + android.util.Base64.encodeToString(jpeg(), android.util.Base64.NO_WRAP) + "\"}]}}");
            // Opens the edit screen again. The person's JSON is stored under the key "jsonKey",
            // and the extra names that key.
            Intent again = new Intent(RuntimeEnvironment.getApplication(), FaceInfoModifyActivity.class);
            FaceIntelligenceUtil.INSTANCE.putJosn("jsonKey", gina.toString());
            again.putExtra("jsonKey", "jsonKey");
            FaceInfoModifyActivity edit2 = open(FaceInfoModifyActivity.class, again);
            // The additional-pictures row opens the screen with this person's Id under "Face id".
            tap(((ActivityFaceinfomodifyBinding) binding(edit2)).faceinfomodifyRecycler, edit2.getString(R.string.FACE_FACES_ADD_ADDITIONAL));
            Intent extrasIntent = awaitStarted(AddExtFaceInfosActivity.class);
            assertEquals(gina.getLong("Id"), extrasIntent.getLongExtra("Face id", 0));
            AddExtFaceInfosActivity extras = open(AddExtFaceInfosActivity.class, extrasIntent);
            ActivityAddextfaceinfosBinding x = binding(extras);
            // The single extra picture added through ask above is listed.
            CoreTest.await(() -> x.addextfaceinfoRecyclerview.getAdapter().getItemCount() == 1);
            // Its picture is drawn before the test selects it.
            CoreTest.await(() -> find(row(x.addextfaceinfoRecyclerview, 0), android.widget.ImageView.class).getDrawable() != null);
            clickRow(x.addextfaceinfoRecyclerview, 0);
            // Deletes the selected picture. The wait then reads the count from the device.
            CoreTest.tap(x.addextfaceinfoDelete);
            CoreTest.await(() -> extrasOf(gina) == 0);
        } finally {
            dropGroup(device(), group);
        }
    }

    @Test
    public void groupAlarmLinkagePerChannel() throws Exception {
        openPanel(startLive().get());
        // A group with no faces, which is enough for its alarm settings.
        JSONObject group = ownGroup(device(), "Night");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceGroupModifyActivity.class);
            intent.putExtra("groupInfo", group.toString());
            FaceGroupModifyActivity edit = open(FaceGroupModifyActivity.class, intent);
            RecyclerView form = ((ActivityFacegroupmodifyBinding) binding(edit)).facegroupmodifyRecycler;
            // The policy picked (Advanced) redraws the rows; they still answer.
            tap(form, edit.getString(R.string.FACE_GROUP_EDIT_POLICY));
            // The policy screen's result is handed back to the edit form by hand.
            Intent policyIntent = awaitStarted(PolicyConfigsSelectedActivity.class);
            PolicyConfigsSelectedActivity policy = open(PolicyConfigsSelectedActivity.class, policyIntent);
            // Row 2 is the policy that the comment above calls Advanced. After it is chosen, the
            // form's rows are drawn again.
            clickRow(((ActivityPolicyconfigsselectedBinding) binding(policy)).policyconfigsselectedRecycler, 2);
            shadowOf(edit).receiveResult(policyIntent, Activity.RESULT_OK, shadowOf(policy).getResultIntent());
            tap(form, edit.getString(R.string.FACE_GROUP_EDIT_CHN_POLICY));
            ChannelPolicyActivity policies = open(ChannelPolicyActivity.class, awaitStarted(ChannelPolicyActivity.class));
            // Row 0 of the channel policies opens channel selection.
            clickRow(((ActivityChannelpolicyBinding) binding(policies)).channelpolicyRecycler, 0);
            Intent channelsIntent = awaitStarted(ChannelSelectionActivity.class);
            ChannelSelectionActivity channels = open(ChannelSelectionActivity.class, channelsIntent);
            ActivityChannelselectionBinding c = binding(channels);
            // Eight channels are listed. Row 2 opens the alarm settings with channel 2.
            assertEquals(8, c.channelselectionRecycler.getAdapter().getItemCount());
            clickRow(c.channelselectionRecycler, 2);
            Intent alarmIntent = awaitStarted(FaceAlarmSettingActivity.class);
            assertEquals(2, alarmIntent.getIntExtra("channel", -1));
            FaceAlarmSettingActivity alarm = open(FaceAlarmSettingActivity.class, alarmIntent);
            ActivityFacealarmsettingBinding a = binding(alarm);
            // Back from Alarm outputs the rows are drawn again, and Alarm outputs opens again.
            for (int i = 0; i < 2; i++) {
                // Twice in a row: open Alarm outputs, then return to this screen with the same
                // group JSON. The second round checks that the redrawn row still opens the screen.
                tap(a.facealarmsettingRecycler, alarm.getString(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT));
                Intent outputs = awaitStarted(FaceAlarmOutSettingActivity.class);
                shadowOf(alarm).receiveResult(outputs, Activity.RESULT_OK, new Intent().putExtra("groupInfo", outputs.getStringExtra("groupInfo")));
            }
            // Turns on the push switch. The saved Push value must then be 4.
            CoreTest.tap(find(formRow(a.facealarmsettingRecycler, alarm.getString(R.string.FACE_GROUP_EDIT_ALARM_PUSH)), android.support.v7.widget.SwitchCompat.class));
            CoreTest.tap(a.facealarmsettingToolbar.flTitleNext);
            // Waits on the device's stored value, not on the screen.
            CoreTest.await(() -> pushBits("Night") == 1 << 2);
            // The save is told in the app's own words.
            until(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
            // The toast's text equals the save-success string, followed by the '|' that text()
            // adds.
            assertEquals(alarm.getString(R.string.FACE_SAVE_SUCCESS) + "|", text(org.robolectric.shadows.ShadowToast.getLatestToast().getView()));
        } finally {
            dropGroup(device(), group);
        }
    }

    // ---------------- rules the jobs rest on

    @Test
    public void anItemTappedWhileTheSessionIsDownOpensOnceItIsUp() throws Exception {
        ActivityController<MainActivity> main = startLive();
        FaceIntelligenceView panel = openPanel(main.get());
        // Stopping the main activity takes the session down, and obserStatus goes to "".
        main.pause().stop();
        CoreTest.await(() -> "".equals(FaceIntelligenceUtil.INSTANCE.obserStatus.get()));
        // Nothing starts while the session is down.
        assertEquals(null, panelItem(panel, 2));
        main.start().resume();
        // After resume, the item tapped earlier starts its screen once the session is up.
        assertEquals(SearchByNameActivity.class.getName(), awaitStarted(SearchByNameActivity.class).getComponent().getClassName());
        // The waiting item opens its screen once, not again on a later status.
        FaceIntelligenceUtil.INSTANCE.obserStatus.set("success");
        // A later "success" runs through the main looper. The check below finds that nothing was
        // started again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted());
    }

    @Test
    public void noPictureWithoutAFaceAndNoEnrolmentWithoutNameAndGroup() throws Exception {
        // Front camera only. Without JpegCamera and with no reported face, the photo button must
        // not lead anywhere.
        frontCamera();
        FaceIntelligenceView panel = openPanel(startLive().get());
        FaceCameraActivity camera = open(FaceCameraActivity.class, panelItem(panel, 0));
        ActivityFacecameraBinding b = binding(camera);
        LayoutFacedetectionviewBinding view = DataBindingUtil.getBinding(b.facecameraDetectionview.getChildAt(0));
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view.facedetectionviewSurface).getFakeSurfaceHolder();
        // Surfaces are created by hand, as in takePictureWithFace, but no face is reported.
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
        CoreTest.await(() -> b.facecameraDetectionview.getmFaceDetectionViewModel().mCameraManager.isPreviewing());
        // Without a face, the tap neither starts a screen nor finishes the camera.
        CoreTest.tap(view.facedetectionviewPhoto);
        assertEquals(null, nextStarted());
        assertFalse(camera.isFinishing());

        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        java.nio.file.Files.write(picture.toPath(), jpeg());
        Intent formIntent = new Intent(RuntimeEnvironment.getApplication(), AIAddFacesActivity.class);
        // A form for one picture written to the cache, started without the camera.
        formIntent.putStringArrayListExtra("picUrls", new ArrayList<>(java.util.Collections.singletonList(picture.getPath())));
        AIAddFacesActivity form = open(AIAddFacesActivity.class, formIntent);
        ActivityAiaddfacesBinding f = binding(form);
        // First save with no name and no group, then again with a name but still no group.
        CoreTest.tap(f.aiaddfacesToolbar.flTitleNext);
        fill(f.aiaddfacesRecycler, form.getString(R.string.FACE_FACES_ADD_NAME), "Nobody Nora");
        CoreTest.tap(f.aiaddfacesToolbar.flTitleNext);
        // Real time for a reply from the device's thread, then the main looper is run. The form
        // must still be open, and no face may have been stored.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertEquals(null, face(device(), "Nobody Nora"));
    }
}
