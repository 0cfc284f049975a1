/*
 * Holds the fisheye panel's state and turns taps into fisheye modes sent through the injected
 * FishEyeUtil. mountMode stays -1 until a mount is chosen, and while it is negative a display tap
 * only switches back to the install tab, so a display mode is never sent without a mount. Choosing
 * a mount sends the mount constant, marks the initial view checked and shows only the display
 * buttons that mount offers. A display tap then maps the current mount and the display type to one
 * combined constant. The interface given to setIFishEyeInterface also decides which page receives
 * the close event.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Fisheye panel: the install tab picks the mount (ceiling, desktop, wall, tilt), the display tab
 * picks how the picture is unrolled for that mount, and auto cruise runs the fisheye scan. Every
 * choice goes to the selected video through FishEyeUtil.
 */
public class FishEyeViewModel {

    /**
     * The isCheck flags are the checked buttons, kept one-of within mounts by selectMount and
     * within displays by checkDisplay; the isShow flags are which display buttons are visible.
     * isShowInitFish and isShow4Way are never changed here, so those two are offered for every
     * mount.
     */
    public static class ViewStatus {
        // true shows the install (mount) tab, false the display tab
        public final ObservableBoolean isShowFish = new ObservableBoolean(true);
        public final ObservableBoolean isCheckCeil = new ObservableBoolean(false);
        public final ObservableBoolean isCheckDesktop = new ObservableBoolean(false);
        public final ObservableBoolean isCheckWall = new ObservableBoolean(false);
        public final ObservableBoolean isCheckTilt = new ObservableBoolean(false);
        public final ObservableBoolean isCheckInitFish = new ObservableBoolean(false);
        public final ObservableBoolean isCheckCylinder = new ObservableBoolean(false);
        public final ObservableBoolean isCheckFlat = new ObservableBoolean(false);
        public final ObservableBoolean isCheck2Way = new ObservableBoolean(false);
        public final ObservableBoolean isCheck4Way = new ObservableBoolean(false);
        public final ObservableBoolean isCheckAutoCruise = new ObservableBoolean(false);
        public final ObservableBoolean isShowInitFish = new ObservableBoolean(true);
        public final ObservableBoolean isShowCylinder = new ObservableBoolean(true);
        public final ObservableBoolean isShowFlat = new ObservableBoolean(false);
        public final ObservableBoolean isShow2Way = new ObservableBoolean(true);
        public final ObservableBoolean isShow4Way = new ObservableBoolean(true);
    }

    public ViewStatus viewStatus = new ViewStatus();
    /**
     * Icons of the two tab buttons; onFish and onInital swap which one uses its "on" image, so
     * only the shown tab looks selected.
     */
    public final ObservableField<Integer> fishSrc = new ObservableField<>(R.drawable.ic_fish_install_on);
    public final ObservableField<Integer> initSrc = new ObservableField<>(R.drawable.ic_fish_display);

    @Inject
    FishEyeUtil mFishEyeUtil;

    private IFishEyeInterface mIFishEyeInterface;
    /**
     * -1 until a mount is chosen, then one of the IFishEyeInterface mount constants; nothing here
     * resets it, so later openings go straight to the display tab.
     */
    private int mountMode = -1;

    @Inject
    public FishEyeViewModel() {
    }

    /**
     * mFishEyeUtil is set by field injection, so the util only receives the interface if injection
     * has already happened.
     */
    public void setIFishEyeInterface(IFishEyeInterface iFishEyeInterface) {
        mIFishEyeInterface = iFishEyeInterface;
        if (mFishEyeUtil != null) {
            mFishEyeUtil.setIFishEyeInterface(iFishEyeInterface);
        }
    }

    /**
     * Called when the panel opens: a product that knows its fisheyes hang from the ceiling starts
     * with that mount, otherwise the install tab asks for one.
     */
    public void initViewStatus() {
        // Example: on a product configured for ceiling fisheyes, the first opening calls
        // selectMount(CEIL_MODE), mountMode becomes non-negative and the check below opens the
        // display tab.
        if (mountMode < 0 && ProductUtil.appConfig.isFishEyeOnCeil()) {
            selectMount(IFishEyeInterface.CEIL_MODE);
        }
        if (mountMode < 0) {
            onFish();
        } else {
            onInital();
        }
    }

    public void onFish() {
        viewStatus.isShowFish.set(true);
        fishSrc.set(R.drawable.ic_fish_install_on);
        initSrc.set(R.drawable.ic_fish_display);
    }

    public void onInital() {
        viewStatus.isShowFish.set(false);
        fishSrc.set(R.drawable.ic_fish_install);
        initSrc.set(R.drawable.ic_fish_display_on);
    }

    public void onCeil() {
        selectMount(IFishEyeInterface.CEIL_MODE);
    }

    public void onDeskTop() {
        selectMount(IFishEyeInterface.DESKTOP_MODE);
    }

    public void onWall() {
        selectMount(IFishEyeInterface.WALL_MODE);
    }

    public void onTilt() {
        selectMount(IFishEyeInterface.TILT_MODE);
    }

    /**
     * Ceiling and desktop mounts offer cylinder, 180-degree (two-way) and four-way views; wall and
     * tilt mounts offer the unfolded (flat) and four-way views.
     */
    private void selectMount(int mode) {
        mountMode = mode;
        viewStatus.isCheckCeil.set(mode == IFishEyeInterface.CEIL_MODE);
        viewStatus.isCheckDesktop.set(mode == IFishEyeInterface.DESKTOP_MODE);
        viewStatus.isCheckWall.set(mode == IFishEyeInterface.WALL_MODE);
        viewStatus.isCheckTilt.set(mode == IFishEyeInterface.TILT_MODE);
        boolean roundView = mode == IFishEyeInterface.CEIL_MODE || mode == IFishEyeInterface.DESKTOP_MODE;
        viewStatus.isShowCylinder.set(roundView);
        viewStatus.isShow2Way.set(roundView);
        viewStatus.isShowFlat.set(!roundView);
        // A new mount marks the initial view as checked, since the display checked before may not
        // be offered for the new mount, such as two-way after switching to wall.
        checkDisplay(IFishEyeInterface.TYPE_INITAL);
        // The mount constant itself is sent, unlike displayMode, which sends a constant combining
        // mount and display.
        mFishEyeUtil.setFishEyeMode(mode);
    }

    public void onInitFish() {
        displayMode(IFishEyeInterface.TYPE_INITAL);
    }

    public void onCylinder() {
        displayMode(IFishEyeInterface.TYPE_CYLINDER);
    }

    public void onFlat() {
        displayMode(IFishEyeInterface.TYPE_FLAT);
    }

    public void on2Way() {
        displayMode(IFishEyeInterface.TYPE_2WAY);
    }

    public void on4Way() {
        displayMode(IFishEyeInterface.TYPE_4WAY);
    }

    private void displayMode(int type) {
        // Without a mount the display type cannot be mapped, so the tap only brings the install
        // tab back.
        if (mountMode < 0) {
            onFish();
            return;
        }
        checkDisplay(type);
        int mode;
        // Each mount maps the display types it offers to its own constant, and any other type,
        // including TYPE_INITAL, falls through to its UPDOWN constant. Example: WALL_MODE with
        // TYPE_4WAY gives WALL_FOUR_DIVIDE, while WALL_MODE with TYPE_CYLINDER gives WALL_UPDOWN.
        switch (mountMode) {
            case IFishEyeInterface.CEIL_MODE:
                mode = type == IFishEyeInterface.TYPE_CYLINDER ? IFishEyeInterface.CEIL_CYLINDER
                        : type == IFishEyeInterface.TYPE_2WAY ? IFishEyeInterface.CEIL_PANORAMA180
                        : type == IFishEyeInterface.TYPE_4WAY ? IFishEyeInterface.CEIL_FOUR_DIVIDE
                        : IFishEyeInterface.CEIL_UPDOWN;
                break;
            case IFishEyeInterface.DESKTOP_MODE:
                mode = type == IFishEyeInterface.TYPE_CYLINDER ? IFishEyeInterface.DESKTOP_CYLINDER
                        : type == IFishEyeInterface.TYPE_2WAY ? IFishEyeInterface.DESKTOP_PANORAMA180
                        : type == IFishEyeInterface.TYPE_4WAY ? IFishEyeInterface.DESKTOP_FOUR_DIVIDE
                        : IFishEyeInterface.DESKTOP_UPDOWN;
                break;
            case IFishEyeInterface.WALL_MODE:
                mode = type == IFishEyeInterface.TYPE_FLAT ? IFishEyeInterface.WALL_UNFOLD
                        : type == IFishEyeInterface.TYPE_4WAY ? IFishEyeInterface.WALL_FOUR_DIVIDE
                        : IFishEyeInterface.WALL_UPDOWN;
                break;
            // Any mount other than ceiling, desktop or wall is treated as tilt.
            default:
                mode = type == IFishEyeInterface.TYPE_FLAT ? IFishEyeInterface.TILT_UNFOLD
                        : type == IFishEyeInterface.TYPE_4WAY ? IFishEyeInterface.TILT_FOUR_DIVIDE
                        : IFishEyeInterface.TILT_UPDOWN;
                break;
        }
        mFishEyeUtil.setFishEyeMode(mode);
    }

    private void checkDisplay(int type) {
        viewStatus.isCheckInitFish.set(type == IFishEyeInterface.TYPE_INITAL);
        viewStatus.isCheckCylinder.set(type == IFishEyeInterface.TYPE_CYLINDER);
        viewStatus.isCheckFlat.set(type == IFishEyeInterface.TYPE_FLAT);
        viewStatus.isCheck2Way.set(type == IFishEyeInterface.TYPE_2WAY);
        viewStatus.isCheck4Way.set(type == IFishEyeInterface.TYPE_4WAY);
    }

    public void onAutoCruise() {
        // The checked state flips first and its new value tells the util whether to start or stop
        // the cruise; a JSONException is only printed.
        boolean start = !viewStatus.isCheckAutoCruise.get();
        viewStatus.isCheckAutoCruise.set(start);
        try {
            mFishEyeUtil.fishEyePtzControl(start);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the page that shows the panel (live view or playback) to close it.
     */
    public void onClose() {
        // Any other interface, including none set, sends the close request to playback.
        if (mIFishEyeInterface instanceof LiveVideoViewViewModel) {
            EventBus.getDefault().post(new LiveFishEyeViewModelEvent(1));
        } else {
            EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(1));
        }
    }
}
