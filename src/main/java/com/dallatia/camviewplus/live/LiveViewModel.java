/*
 * Drives the live-view screen as a data-binding view model: layouts bind its observables (page
 * title, split mode, selected video tile and the button states in ViewStatus), and it answers
 * button taps, device and group list callbacks and EventBus events. The selected tile in
 * mVideoViewModel is the shared hub: snapshot, record, sound and talk all act on its channel, and
 * selectedView swaps it and resyncs the record, talk and sound state. Device and group clicks turn
 * into channel lists that are handed to LiveGridAdapter. Blocking device calls (flood light,
 * rename, stopping talk) run on the RxJava io scheduler and report back on the main thread.
 * registerEvent must be called before any @Subscribe handler receives events.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.DragShadowBuilder;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.functions.RSDeviceNameChange;
import com.dallatia.camviewplus.functions.RSDeviceTalk;
import com.dallatia.camviewplus.live.cast.CastChannelInterface;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.live.pair.PairActivity;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.model.data.TalkCallback;
import com.dallatia.camviewplus.model.data.UserEvent;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FloodLightUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the device-list, group-list, talk and grid-adapter callback interfaces, so those
 * components all call back into this one object.
 */
public class LiveViewModel extends BaseObservable implements DeviceChannelItemInterface, GroupItemInterface,
        TalkCallback, LiveGridAdapterInterface {
    private static final String TAG = "LiveViewModel";
    /**
     * Injected context used to build dialogs and to start PairActivity, so injection must happen
     * before either is used.
     */
    @Inject
    Context mContext;
    /**
     * Set through setExpandListView; devCheckClick and deviceStatusChanged expand and collapse its
     * groups.
     */
    private ExpandableListView mExpandListView;
    /**
     * Created lazily by showLoadingDialog and set back to null by dismissLoadingDialog, so the
     * next show builds a new dialog.
     */
    private ProgressDialog waitDialog;

    //Observables
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    /**
     * Holds "page/count" as written by pageIndexChanged; for example, page index 0 of 3 gives
     * "1/3".
     */
    public final ObservableField<String> mLiveTitleText = new ObservableField<>("1/1");
    /**
     * Defaults to 9 until initConfig replaces it with the saved "splitMode" value.
     */
    public final ObservableInt wndSpliteModeObservable = new ObservableInt(9);
    /**
     * The currently selected video tile; most actions return early while it holds null.
     */
    public final ObservableField<LiveVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    public final ObservableField<Integer> mShowMode = new ObservableField<>(0);
    /**
     * onTalk sets "apply permission" to ask observers to obtain talk permission, and doTalk resets
     * it to "".
     */
    public final ObservableField<String> talkPermissionObservable = new ObservableField<>("");
    /**
     * This same instance is handed to each tile in selectedView, so every tile reads one shared
     * cast flag.
     */
    public final ObservableBoolean isCastConnected = new ObservableBoolean(false);

    /**
     * One talk session object, created in the constructor and used both to start and to stop
     * device talk.
     */
    private RSDeviceTalk mRSDeviceTalk = null;

    /**
     * Set true only after startToDeviceTalk succeeds in doTalk and cleared in deviceTalkClosed;
     * onTalk and doTalk branch on it.
     */
    public boolean isDeviceTalking = false;
    public boolean isChannelTalking = false;
    /**
     * Mirrors the sound button: true means audio off, and it is passed to the tile inverted
     * through setNeedOpenSound.
     */
    public boolean isMute = true;
    /**
     * After a successful rename, used to update the device name stored in alarm messages.
     */
    public AlarmInfoRepostiory alarmInfoRepostiory;

    /**
     * Listeners told about each newly selected tile in selectedView.
     */
    private List<LiveVideoInterface> mLiveVideoInterfaces;
    /**
     * Event(RSDeviceEvent) ignores events while this is null, but playByChannels, playByOneChannel
     * and stopAllPlay call it directly, so setLiveGridAdapter must come first.
     */
    private LiveGridAdapter mLiveGridAdapter;
    /**
     * When set, it receives each newly selected tile as its fish-eye interface.
     */
    private FishEyeViewModel mFishEyeViewModel;
    /**
     * Receives the channel carried by EVENT_TYPE_CAST events.
     */
    private CastChannelInterface mCastChannelInterface;
    private StreamTypeViewModel mStreamTypeViewModel;
    private TalkViewModel mTalkViewModel;

    /**
     * Builder that crops and saves captures; filled in by saveSnapShot.
     */
    @Inject
    SnapShotUtil mSnapShotUtil;
    /**
     * True when the selected tile is maximised; set by onSplitChangeed and applied to every tile
     * that later becomes selected.
     */
    private boolean isFullScreen;
    /**
     * Passed to the snapshot utility as the final position; set through setBootmToolbarTop.
     */
    private int bootmToolbarTop;

    /**
     * 主界面UI样式显示相关.
     * true 需要显示
     * false 不需要
     */
    public static class ViewStatus {
        // 横竖屏切换
        public final ObservableBoolean isLand = new ObservableBoolean(false);
        // 横屏状态下,视频的左侧
        public final ObservableBoolean isShowLandLeftNav = new ObservableBoolean(true);
        // 横屏状态下，视频的右侧
        public final ObservableBoolean isShowLandRightNav = new ObservableBoolean(true);
        //横屏状态下,视频顶部中部内容
        public final ObservableBoolean isShowLandToolNav = new ObservableBoolean(true);

        // 竖屏状态下 视频下方导航按钮状态
        public final ObservableBoolean isShowSound = new ObservableBoolean(true);
        public final ObservableBoolean isShowTalk = new ObservableBoolean(true);
        public final ObservableBoolean isShowPlayback = new ObservableBoolean(true);
        /**
         * Starts from the app config's favorite-group setting instead of a fixed value.
         */
        public final ObservableBoolean isShowGroup = new ObservableBoolean(ProductUtil.appConfig.isUseFavoriteGroup());
        public final ObservableBoolean isShowFaceView = new ObservableBoolean(false);

        // 竖屏
        public final ObservableBoolean isCheckDeviceList = new ObservableBoolean(false);
        public final ObservableBoolean isCheckSplit = new ObservableBoolean(false);
        public final ObservableBoolean isCheckPlayback = new ObservableBoolean(false);
        // 横监控屏
        public final ObservableBoolean isCheckRecod = new ObservableBoolean(false);

        // 竖屏状态下声音对讲按钮样式
        public final ObservableField<Integer> soundSrc = new ObservableField<>(R.drawable.ic_audiooff);
        /**
         * Cycles through ic_twowaytalk (idle), ic_twowaytalk_on (talking) and
         * ic_twowaytalk_invalid (disabled); onTalk and doTalk branch on these values.
         */
        public final ObservableField<Integer> talkSrc = new ObservableField<>(R.drawable.ic_twowaytalk);
        // split 资源由于分屏变换而不同
        public final ObservableField<Integer> splitSrc = new ObservableField<>(R.drawable.ic_split);
    }

    /**
     * Injected constructor; it takes the alarm repository singleton and creates the listener list
     * and the talk session.
     */
    @Inject
    public LiveViewModel() {

        alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
        mLiveVideoInterfaces = new ArrayList<>();
        mRSDeviceTalk = new RSDeviceTalk();
    }

    private RSDevice mRSDevice = null;
    public ViewStatus viewStatus = new ViewStatus();

    public void setLiveGridAdapter(LiveGridAdapter liveGridAdapter) {
        this.mLiveGridAdapter = liveGridAdapter;
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(UserEvent userEvent) {
        RSDefine.EventType eventType = userEvent.getEventType();
        if (eventType == RSDefine.EventType.ChannelDelete
                || eventType == RSDefine.EventType.DeviceListUpdate
                || eventType == RSDefine.EventType.ChannelListUpdate
                || eventType == RSDefine.EventType.DeviceLogout
                || eventType == RSDefine.EventType.DeviceDelete) {
        }
    }

    /**
     * Delivered on the main thread because the branches show dialogs and toasts. LIGHT toggles the
     * light directly, ALERT turns on the siren (after a confirm dialog if the device supports it),
     * and CAST forwards the channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LiveVideoViewViewModelEvent viewModelEvent) {
        switch (viewModelEvent.getEventType()) {
            case LiveVideoViewViewModelEvent.EVENT_TYPE_LIGHT:
                startFloodLight(mVideoViewModel.get().getRsChannel(), true);
                break;
            case LiveVideoViewViewModelEvent.EVENT_TYPE_ALERT:
                // For ALERT events the data must be a Boolean; any other type makes this unboxing
                // cast fail.
                boolean isSupportSiren = (boolean) viewModelEvent.getData();
                if (isSupportSiren) {
                    showAlertDialog();
                } else {
                    startFloodLight(mVideoViewModel.get().getRsChannel(), false);
                }
                break;
            case LiveVideoViewViewModelEvent.EVENT_TYPE_CAST:
                if (mCastChannelInterface != null) {
                    mCastChannelInterface.onCastChannel((RSChannel) viewModelEvent.getData());
                }
                break;
        }
    }

    /**
     * Runs on the poster's thread. Only event type 2 is handled, and its data is the RSChannel to
     * remove from the grid.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent deviceEvent) {

        if (mLiveGridAdapter == null) return;
        int eventType = deviceEvent.getEventType();
        RSDevice rsDevice = (RSDevice) deviceEvent.getObject();
        Object data = deviceEvent.getData();
        switch (eventType) {
            case 2:
                RSChannel rsChannel = (RSChannel) data;
                mLiveGridAdapter.removeChannel(rsChannel);
                break;
        }
    }

    /**
     * Builds a confirm dialog: the confirm action runs startFloodLight with changeLight false on
     * the selected tile's channel, and the cancel action only dismisses.
     */
    private void showAlertDialog() {
        final CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .addAction(
                        0,
                        R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                startFloodLight(mVideoViewModel.get().getRsChannel(), false);
                                dialog.cancel();
                            }
                        }
                ).setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the loading dialog, runs FloodLightUtil on the io scheduler, then on the main thread
     * dismisses the dialog and shows a toast for any non-zero code. changeLight is true from the
     * LIGHT event and false from the siren paths.
     */
    private void startFloodLight(RSChannel rsChannel, boolean changeLight) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                int errorCode = FloodLightUtil.startFloodLight(rsChannel, changeLight).getValue();
                e.onNext(errorCode);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer errorCode) {
                        dismissLoadingDialog();
                        if (errorCode != 0) {
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismissing here too keeps the non-cancelable dialog from staying up when
                        // the call throws.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Restores the saved split mode and falls back to 9 when nothing was saved.
     */
    public void initConfig() {
        int splitMode = SharePreferenceUtil.getInt(mContext, "splitMode", 9);
        wndSpliteModeObservable.set(splitMode);
    }

    public void setmCastChannelInterface(CastChannelInterface castChannelInterface) {
        mCastChannelInterface = castChannelInterface;
    }

    /**
     * Picks the event constructor with data only when data is non-null, so callers may pass null.
     */
    private void sendLiveEvent(int eventType, Object data) {
        LiveVideoViewViewModelEvent viewModelEvent = null;
        if (data != null) {
            viewModelEvent = new LiveVideoViewViewModelEvent(eventType, this, data);
        } else {
            viewModelEvent = new LiveVideoViewViewModelEvent(eventType, this);
        }
        EventBus.getDefault().post(viewModelEvent);
    }

    /**
     * 点击设备按钮
     * <p>
     * 1.执行显示左侧设备列表
     * 2.执行发送事件，收起对讲界面
     * 3.更新设备按钮的状态，使其和设备列表显示状态同步
     */
    public void onDevice() {
        if (viewStatus.isCheckDeviceList.get()) {
            viewStatus.isCheckDeviceList.set(false);
        } else {
            viewStatus.isShowLandToolNav.set(false);
            viewStatus.isCheckDeviceList.set(true);
        }
        // The event carries false here, while onSplit sends the same type with true.
        sendLiveEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE, false);
    }

    /**
     * Returns silently unless a tile is selected, it has a channel, the preview is playing and the
     * device grants permission 8. A capture path of null means the capture failed.
     */
    public void onSnapshot() {
        if (mVideoViewModel.get() == null) return;
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) return;
        if (!rsChannel.isPreviewPlaying.get()) {
            return;
        }

        boolean hasPermissions = rsChannel.getmDevice().hasPermission(8);

        if (!hasPermissions) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        String filePath = mVideoViewModel.get().previewCapture();
        if (filePath != null) {
            View videoView = mVideoViewModel.get().getVideoView();
            saveSnapShot(filePath, videoView);
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Collects the video view's size and window position plus the toolbar top, sets them on the
     * SnapShotUtil builder, and calls saveSnapShot last, after all the setters.
     */
    private void saveSnapShot(String filePath, View videoView) {

        int resWidth = videoView.getWidth();
        int resHeight = videoView.getHeight();
        int shotTopHeight = bootmToolbarTop;
        int[] position = new int[2];
        videoView.getLocationInWindow(position);

        mSnapShotUtil.setFilePath(filePath)
                .setSourceWidth(resWidth)
                .setSourceHeight(resHeight)
                .setFinalPostion(shotTopHeight)
                .setSourcePosition(position)
                .saveSnapShot();
    }

    /**
     * Toggles recording after a permission check. If starting fails, it returns before
     * updateRecordStatus, so the record button keeps its unchecked state.
     */
    public void onRecord() {
        if (mVideoViewModel.get() == null) return;
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) return;

        boolean hasPermission = rsChannel.getmDevice().hasPermission(7);
        if (!hasPermission) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        if (rsChannel.isRecording.get()) {
            mVideoViewModel.get().previewStopRecord();
        } else {
            boolean result = mVideoViewModel.get().previewStartRecord();
            if (!result) return;
        }
        updateRecordStatus();
    }

    /**
     * Copies the channel's isRecording flag into the record button state, and clears it when the
     * tile has no channel.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) return;
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            viewStatus.isCheckRecod.set(false);
            return;
        }
        viewStatus.isCheckRecod.set(rsChannel.isRecording.get());
    }

    /**
     * Swaps the sound icon between off and on and updates isMute to match, after a permission
     * check.
     */
    public void onSound() {
        if (mVideoViewModel.get() == null) return;
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) return;

        boolean hasPermission = rsChannel.getmDevice().hasPermission(9);
        if (!hasPermission) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }

        if (viewStatus.soundSrc.get() == R.drawable.ic_audiooff) {
            viewStatus.soundSrc.set(R.drawable.ic_audioon);
            isMute = false;
        } else if (viewStatus.soundSrc.get() == R.drawable.ic_audioon) {
            viewStatus.soundSrc.set(R.drawable.ic_audiooff);
            isMute = true;
        }

        // While talk has set ic_audiooff_invalid, neither branch above matches, so isMute stays
        // the same and the tile's sound is not touched.
        if (viewStatus.soundSrc.get() != R.drawable.ic_audiooff_invalid)
            mVideoViewModel.get().setNeedOpenSound(!isMute);
    }

    /**
     * 进行对讲
     * <p>
     * 1.判断是否有设备对讲或者通道对讲,如果没有,执行申请通道等待ack
     * 2.判断当前对讲是否点亮
     * 3.实现对讲
     */

    public void onTalk() {
        if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }

        if (isDeviceTalking || isChannelTalking) {
            doTalk();
        } else {
            talkPermissionObservable.set("apply permission");
        }
    }

    /**
     * With the idle icon and no talk running, it mutes the tile, disables the sound icon, posts a
     * headset event and starts device talk; on success it shows the on icon and marks the device
     * as talking. With the on icon and device talk running, it posts a speaker event and closes
     * talk asynchronously. talkPermissionObservable is cleared on every path that passes the early
     * returns.
     */
    public void doTalk() {
        if (mVideoViewModel.get() == null)
            return;
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null)
            return;

        if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }

        if (rsChannel.getmDevice().isSupportDeviceTalk()) {
            if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk) {
                if (!isChannelTalking && !isDeviceTalking) {

                    if (mVideoViewModel.get().getRsPreview() != null) {
                        // If sound was on, isMute is false here, so this call turns the tile's
                        // sound off before isMute is set to true.
                        if (!isMute) {
                            mVideoViewModel.get().setNeedOpenSound(isMute);
                            isMute = true;
                        }
                    }
                    // With the invalid icon, onSound ignores taps for the whole talk session.
                    viewStatus.soundSrc.set(R.drawable.ic_audiooff_invalid);

                    if (mRSDeviceTalk != null) {
                        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_HEAD_SET));
                        RSDefine.RSErrorCode errorCode = mRSDeviceTalk.startToDeviceTalk(mVideoViewModel.get().getRsChannel(), this);
                        if (errorCode == RSDefine.RSErrorCode.rs_success) {
                            isDeviceTalking = true;
                            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_on);
                            // The device is remembered so deviceTalkClosed can clear its talk
                            // status even after another tile is selected.
                            mRSDevice = mVideoViewModel.get().getRsChannel().getmDevice();
                            mRSDevice.setDevTalkStatus(true);
                        } else {
                            ToastUtils.showShort(StringUtil.getStringByResId(R.string.LIVE_TALKER_OPEN_FAILED));
                        }
                    }
                }
            } else if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_on) {
                if (isDeviceTalking) {
                    EventBus.getDefault().post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_SPEAKER));
                    if (mRSDeviceTalk != null) {
                        closeDevTalk();
                    }
                }
            }
        } else {
            ToastUtils.showShort(R.string.LIVE_TALKER_NOT_SUPPORT_TALK);
        }
        talkPermissionObservable.set("");
    }

    /**
     * Calls stopTalk on the io scheduler and maps success to 1 and failure to 0; on the main
     * thread, 1 runs deviceTalkClosed and 0 shows a toast.
     */
    private void closeDevTalk() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {

                RSDefine.RSErrorCode rsErrorCode = mRSDeviceTalk.stopTalk();
                if (rsErrorCode == RSDefine.RSErrorCode.rs_success) {
                    e.onNext(1);
                } else {
                    e.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer aBoolean) {
                        if (aBoolean > 0) {
                            deviceTalkClosed();
                        } else {
                            ToastUtils.showShort("close device talk failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Puts the sound and talk icons back to their off and idle states, clears the talking flag,
     * and releases the remembered device.
     */
    private void deviceTalkClosed() {
        viewStatus.soundSrc.set(R.drawable.ic_audiooff);
        viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
        isDeviceTalking = false;
        if (mRSDevice != null) {
            mRSDevice.setDevTalkStatus(false);
            mRSDevice = null;
        }
    }

    /**
     * 点亮分屏显示
     */

    public void onSplit() {
        Log.i(TAG, "on split");
        if (viewStatus.splitSrc.get() != R.drawable.ic_split_invalid)
            sendLiveEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE, true);
        if (viewStatus.splitSrc.get() == R.drawable.ic_split_on) {
            viewStatus.splitSrc.set(R.drawable.ic_split);
        } else if (viewStatus.splitSrc.get() == R.drawable.ic_split) {
            viewStatus.splitSrc.set(R.drawable.ic_split_on);
        }
    }

    /**
     * 关闭设备列表
     */
    public void onClickClose() {
        viewStatus.isCheckDeviceList.set(false);
    }

    /**
     * 加入到收藏中
     * 执行发送事件，收起对讲界面就行
     */
    public void onFavor() {
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_GROUP));

        if (!viewStatus.isCheckDeviceList.get())
            viewStatus.isShowLandToolNav.set(false);
    }

    /**
     * Split，Sound,Talk border status control in landscape screen
     *
     * @param isStartTalkType
     */
    public void setTalkToolStatus(boolean isStartTalkType) {
        if (isStartTalkType) {
            if (viewStatus.soundSrc.get() != R.drawable.ic_audioon) {
                isMute = false;
                mVideoViewModel.get().setNeedOpenSound(!isMute);
            }

            viewStatus.splitSrc.set(R.drawable.ic_split_invalid);
            viewStatus.soundSrc.set(R.drawable.ic_audiooff_invalid);
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            isMute = true;
            mVideoViewModel.get().setNeedOpenSound(!isMute);

            viewStatus.splitSrc.set(R.drawable.ic_split);
            viewStatus.soundSrc.set(R.drawable.ic_audiooff);

            if (mVideoViewModel.get().getRsChannel() == null || mVideoViewModel.get().getRsChannel().getmDevice() == null) {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
            } else {
                if (mVideoViewModel.get().getRsChannel().getmDevice().isSupportDeviceTalk()) {
                    viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
                } else {
                    viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
                }
            }
        }
    }

    /**
     * 点击回放按钮进入回放界面
     * <p>
     * 发送消息，跳转到回放界面
     */
    public void intent2RemotePlayBack() {
        Log.i(TAG, "go to remote setting");
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_INTENT_REMOTE_PLAY_BACK));
    }

    /**
     * Opens PairActivity, passing the device and channel primary keys under "devprimaryKey" and
     * "chnprimaryKey".
     */
    private void channelPair(RSDevice rsDevice, RSChannel rsChannel) {
        Intent intent = new Intent(mContext, PairActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("devprimaryKey", rsDevice.getModel().getPrimaryKey());
        bundle.putLong("chnprimaryKey", rsChannel.getModel().getPrimaryKey());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void stopAllPlay(boolean isNeedCalling) {
        mLiveGridAdapter.cleanAllPlayers(isNeedCalling);
    }

    /**
     * @param viewModel 需要添加到的videoview
     * @param rsChannel 需要添加的channel
     */
    public void playByOneChannel(LiveVideoViewViewModel viewModel, RSChannel rsChannel) {
        if (viewModel == null || rsChannel == null) return;

        if (rsChannel.isPreviewPlaying.get()) return;
        mLiveGridAdapter.insertData(viewModel.getPostion(), rsChannel);
    }

    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        if (rsChannel == null) return;
        if (rsChannel.isPreviewPlaying.get()) return;
        playByOneChannel(mVideoViewModel.get(), rsChannel);
    }

    @Override
    public void channelItemLongClick(View view, RSChannel rsChannel) {

    }

    @Override
    public void deviceItemClick(RSDevice rsDevice, int groupPosition) {
        if (isDeviceTalking) {
            closeDevTalk();
        }
        if (rsDevice != null && rsDevice.isConnected.get()) {
            List<RSChannel> channelList = getChannelList(rsDevice);
            playByChannels(channelList);
        }
    }

    @Override
    public void deviceItemLongClick(View view, final RSDevice rsDevice) {
        showEditDialog(rsDevice);
    }

    /**
     * 显示编辑对话框
     */
    private void showEditDialog(final RSDevice rsDevice) {

        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        String newDevName = builder.getEditText().getText().toString().trim();
                        if (AppUtil.isValidDeviceName(newDevName)) {
                            dialog.dismiss();
                            showLoadingDialog();
                            changeDevName(rsDevice, newDevName);
                        } else {
                            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.getEditText().setText(rsDevice.deviceNameObservable.get());
        builder.show();
    }

    /**
     * Sends the new name to the device on the io scheduler. A result of 0 updates the model name,
     * the observable name, the alarm records for the device's push id and each channel's device
     * reference; any other result or an error shows a save-failed toast.
     */
    private void changeDevName(final RSDevice rsDevice, final String deviceName) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Only the request carries the Base64 form; the local model and observable store
                // the plain name.
                String name = AppUtil.Base64Encode(deviceName);
                int result = RSDeviceNameChange.changeDeviceName(rsDevice, name).getValue();
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer result) {
                        dismissLoadingDialog();
                        if (result == 0) {
                            rsDevice.getModel().setDevName(deviceName);
                            rsDevice.deviceNameObservable.set(deviceName);

                            // 更新消息设备名称
                            alarmInfoRepostiory.updateDeviceNameOfAlarmInfo(deviceName, rsDevice.getModel().getPushID());

                            if (rsDevice.getChannelList() != null) {
                                int size = rsDevice.getChannelList().size();
                                for (int i = 0; i < size; i++) {
                                    if (rsDevice.getChannelList().get(i) == null)
                                        continue;
                                    // Sets each non-null channel's device reference back to this
                                    // renamed device.
                                    rsDevice.getChannelList().get(i).setmDevice(rsDevice);
                                }
                            }
                        } else {
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reuses an existing dialog; it is made non-cancelable so it stays up until the background
     * work dismisses it.
     */
    private void showLoadingDialog() {
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(mContext);
            waitDialog.setCancelable(false);
        }
        waitDialog.show();
    }

    /**
     * Dismisses and drops the dialog only when it is showing.
     */
    private void dismissLoadingDialog() {
        if (waitDialog == null) return;
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void devCheckClick(RSDevice rsDevice, int groupPosition) {
        if (rsDevice != null && rsDevice.isConnected.get()) {
            if (mExpandListView != null) {
                if (!mExpandListView.isGroupExpanded(groupPosition)) {
                    mExpandListView.expandGroup(groupPosition);
                } else {
                    mExpandListView.collapseGroup(groupPosition);
                }
            }
        } else {
            if (mExpandListView.isGroupExpanded(groupPosition)) {
                mExpandListView.collapseGroup(groupPosition);
            }
        }
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice, int groupPosition) {
        if (rsDevice == null) return;

        if (!rsDevice.isConnected.get()) {
            if (mExpandListView.isGroupExpanded(groupPosition)) {
                mExpandListView.collapseGroup(groupPosition);
                return;
            }
        } else {
            // Checking the child count against groupPosition keeps expandGroup from being called
            // with a position past the visible children.
            if (DeviceRepostiory.INSTANCE.getList().size() == 1 && mExpandListView.getChildCount() > groupPosition
                    && !mExpandListView.isGroupExpanded(groupPosition))
                mExpandListView.expandGroup(groupPosition);
        }

        if (mVideoViewModel.get() == null) return;
        if (mVideoViewModel.get().getRsChannel() == null) return;
        if (mVideoViewModel.get().getRsChannel().getmDevice() == null) return;

        // Compares references, so only the same RSDevice instance as the selected tile's device
        // triggers the refresh.
        if (rsDevice == mVideoViewModel.get().getRsChannel().getmDevice()) {
            updateDeviceTalkState(rsDevice);
        }
    }

    @Override
    public void channelPairClick(RSDevice rsDevice, RSChannel rsChannel) {
        channelPair(rsDevice, rsChannel);
    }

    @Override
    public void groupItemClick(RSGroup rsGroup) {
        if (rsGroup == null)
            return;
        List<RSChannel> channelList = getChannelList(rsGroup);
        playByChannels(channelList);
    }

    public void setExpandListView(ExpandableListView listView) {
        mExpandListView = listView;
    }

    /**
     * An empty list is ignored, so the grid is never cleared by it; otherwise the grid's whole
     * data is replaced.
     */
    public void playByChannels(List<RSChannel> rsChannels) {
        if (rsChannels.size() <= 0) return;
        mLiveGridAdapter.replaceListData(rsChannels);
    }

    /**
     * Copies the device's channels into a new list, so the grid gets its own list object.
     */
    private List<RSChannel> getChannelList(RSDevice rsDevice) {
        List<RSChannel> channelList = new ArrayList<>();
        for (RSChannel rsChannel : rsDevice.getChannelList()) {
            channelList.add(rsChannel);
        }
        return channelList;
    }

    /**
     * Keeps only group entries whose channel resolves to non-null.
     */
    private List<RSChannel> getChannelList(RSGroup rsGroup) {
        List<RSChannel> channelList = new ArrayList<>();
        for (RSGroupChannel rsGroupChannel : rsGroup.getChannelList()) {
            if (rsGroupChannel.getRsChannel() != null)
                channelList.add(rsGroupChannel.getRsChannel());
        }
        return channelList;
    }

    @Override
    public void pageIndexChanged(int position, int count) {
        mLiveTitleText.set((position + 1) + "/" + count);
    }


    /**
     * 当用户长按设备列表项后，响应设备列表状态改变
     */
    public boolean deviceLongClicked(View view) {
        ClipData dragClipData = ClipData.newPlainText("device", "device");

        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.startDragAndDrop(dragClipData, new DragShadowBuilder(view), null, 0);
        } else {
            view.startDrag(dragClipData, new DragShadowBuilder(view), null, 0);
        }
        return false;
    }


    @Override
    public void talkCallback(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String status = jsonObject.optString("status");

            if ("talk close".equals(status)) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_FAILED));
                closeDevTalk();
            } else {
                ToastUtils.showShort(status);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换横屏工具栏的显示状态
     */
    public void showLandTool() {
        if (viewStatus.isShowLandToolNav.get()) {
            viewStatus.isShowLandToolNav.set(false);
            viewStatus.isShowLandLeftNav.set(false);
            viewStatus.isShowLandRightNav.set(false);
            sendLiveEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE, false);
        } else {
            viewStatus.isShowLandToolNav.set(true);
            viewStatus.isShowLandLeftNav.set(true);
            viewStatus.isShowLandRightNav.set(true);
        }
    }

    public void setBootmToolbarTop(int bootmToolbarTop) {
        this.bootmToolbarTop = bootmToolbarTop;
    }

    public void setmFishEyeViewModel(FishEyeViewModel viewModel) {
        mFishEyeViewModel = viewModel;
    }

    public void setStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
        mStreamTypeViewModel = streamTypeViewModel;
    }

    public void setTalkViewModel(TalkViewModel mTalkViewModel) {
        this.mTalkViewModel = mTalkViewModel;
    }

    /**
     * Each listener added here is called by selectedView; clearILiveVideoInterface removes all of
     * them.
     */
    public void addILiveVideoInterface(LiveVideoInterface liveVideoInterface) {
        mLiveVideoInterfaces.add(liveVideoInterface);
    }

    public void clearILiveVideoInterface() {
        mLiveVideoInterfaces.clear();
    }

    /**
     * 更新person
     */
    public void showFaceView() {
        boolean isShow = false;
        if (mVideoViewModel != null && !viewStatus.isLand.get()) {
            LiveVideoViewViewModel videoViewViewModel = mVideoViewModel.get();
            if (videoViewViewModel != null) {
                isShow = videoViewViewModel.showFaceView.get();
            }
        }
        viewStatus.isShowFaceView.set(isShow);
    }

    /**
     * 更新对讲按钮状态
     *
     * @param rsDevice 当前videoview设备
     */
    private void updateDeviceTalkState(RSDevice rsDevice) {
        if (rsDevice == null) {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
            return;
        }

        if (isDeviceTalking && rsDevice.isDeviceTalkingState.get()) {
            if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk || viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_on);
            }
            return;
        }

        if (!rsDevice.isSupportDeviceTalk()) {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
        }
    }

    @Override
    public void selectedView(LiveVideoViewViewModel viewModel) {
        LiveVideoViewViewModel cur = mVideoViewModel.get();
        if (cur != null) {
            cur.setSelected(false);
            cur.setMaxSize(false);
            cur.setNeedOpenSound(false);
        }
        mVideoViewModel.set(viewModel);
        mVideoViewModel.get().isCastConnected = isCastConnected;

        mVideoViewModel.get().setSelected(true);
        mVideoViewModel.get().setMaxSize(isFullScreen);
        mVideoViewModel.get().setNeedOpenSound(!isMute);

        setmLiveVideoInterfaces(viewModel);

        if (mFishEyeViewModel != null) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
        }

        updateRecordStatus();

        if (viewModel.getRsChannel() != null)
            updateDeviceTalkState(viewModel.getRsChannel().getmDevice());
    }

    private void setmLiveVideoInterfaces(LiveVideoViewViewModel viewModel) {
        if (mLiveVideoInterfaces == null || mLiveVideoInterfaces.size() <= 0) return;

        for (LiveVideoInterface liveVideoInterface : mLiveVideoInterfaces) {
            liveVideoInterface.videoViewSelected(viewModel);
        }

    }

    @Override
    public void onSplitChangeed(boolean mIsChanged, boolean isDoubleClick) {
        if (mVideoViewModel.get() == null || mVideoViewModel.get().getRsChannel() == null)
            return;

        if (isFullScreen == mIsChanged)
            return;

        this.isDoubleClick = isDoubleClick;
        this.isFullScreen = mIsChanged;
        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get().setMaxSize(mIsChanged);
        }
    }

    @Override
    public void onSingleTap() {

        if (mVideoViewModel.get() == null) return;

        if (!isFullScreen)
            return;

        if (isDoubleClick) {
            isDoubleClick = false;
        } else if (!mVideoViewModel.get().isShowTools.get()) {
            mVideoViewModel.get().showTools();
        } else {
            mVideoViewModel.get().hideTools();
        }
    }

    /**
     * Set by onSplitChangeed and cleared by the next onSingleTap.
     */
    private boolean isDoubleClick = false;
}
