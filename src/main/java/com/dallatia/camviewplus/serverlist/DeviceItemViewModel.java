/*
 * Handles the actions of device list rows: editing, deleting, playback, Google Home setup, and
 * showing or sharing a device QR code. Most actions start an activity or post an event rather than
 * changing data here. Deletion takes two steps. deleteDevice remembers the device in mRSDevice and
 * posts a ServerListViewEvent. The device is removed from the adapter only later, when an
 * EndProcessDevicePush event with ClosePushSuccess arrives on the RxBus subscription. The
 * constructor subscribes at once, so unregisterRXBus must be called when the owner goes away to
 * dispose the subscription.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.QRCodeUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DeviceItemViewModel{
    private final static String TAG = DeviceItemViewModel.class.getSimpleName();
    private DevListRecyclerAdapter adapter;
    private Context context;
    private ServerListFragment fragment;
    /**
     * Device from the last editDevName or deleteDevice call. The ClosePushSuccess branch removes
     * this device, whichever of the two methods set it.
     */
    private RSDevice mRSDevice;
    /**
     * Last QR image built by createQRCode; qrCodeLongClicked writes it to a file for sharing.
     */
    private Bitmap bitmap;
    private Disposable mDisposable;
    private ProgressDialog mProgressDialog;
    /**
     * Device performance year class, passed to QRCodeUtil when drawing the code.
     */
    private int deviceYear;

    public DeviceItemViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment serverListFragment) {
        this.adapter = adapter;
        this.context = context;
        this.fragment = serverListFragment;
        deviceYear = YearClass.get(context.getApplicationContext());
        initRXBus();
    }

    /**
     * 编辑设备名称
     * @param view
     * @param device
     */
    public void editDevName(View view, RSDevice device) {
        mRSDevice = device;
        // A null device returns before anything is posted, but mRSDevice has still been
        // overwritten with null.
        if (mRSDevice == null) {
            return;
        }
        // Code 4 travels with the device to whoever handles ServerListViewEvent; nothing is
        // changed here.
        EventBus.getDefault().post(new ServerListViewEvent(4, mRSDevice));
    }

    /**
     * 删除设备
     * @param view
     * @param device
     */
    public void deleteDevice(View view, RSDevice device) {
        RSLog.e("hao","======删除设备=====");
        mRSDevice = device;
        if (mRSDevice == null) {
            return;
        }
        // Only announces the request. The adapter entry is removed later, in the ClosePushSuccess
        // branch of initRXBus, using mRSDevice.
        EventBus.getDefault().post(new ServerListViewEvent(1, mRSDevice));
    }

    /**
     * Deletes every file in the wireless image folder whose name before the first underscore
     * equals wirelessId. For id "12", "12_a.jpg" is deleted but "123_a.jpg" stays, and a name with
     * no underscore is compared whole. A missing folder makes listFiles return null, so nothing
     * happens.
     */
    public static void removeWirelessFile(String wirelessId) {
        String path = AppUtil.imageWirelessPath;
        File mFolder = new File(path);
        File[] fileArray = mFolder.listFiles();
        if (fileArray != null && fileArray.length > 0) {
            for (int i = 0; i < fileArray.length; i++) {
                if (fileArray[i].getName().split("_")[0].equals(wirelessId))
                    fileArray[i].delete();
            }
        }
    }

    public void editDevice(View view,RSDevice device){
        // indexOf gives -1 when the device is not in the adapter's data, and that -1 is passed on
        // unchanged.
        int position = adapter.getData().indexOf(device);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("fromServerListEdit", true);

        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtras(bundle);
        // Started from the fragment, so the result returns to the fragment with request code 0.
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * 播放视频
     * @param view
     * @param device
     */
    public void playVideoDevice(View view,RSDevice device){
        // Does nothing for a disconnected device.
        if (device.isConnected.get()){
            Bundle bundle = new Bundle();
            List<RSChannel> mChannels = device.getChannelList();
            bundle.putString("playModel","server_list");
            // The cast requires the channel list's runtime type to be Serializable.
            bundle.putSerializable("ServerListInfo", (Serializable) mChannels);
            ActionEvent event = new ActionEvent(ActionEventType.ProcessServerListVideo, bundle);
            // Playback is started by whoever handles ProcessServerListVideo on the RxBus, not
            // here.
            RxBus.getInstance().post(event);
        }
    }

    public void setUpGoogleHome(RSDevice device){
        // Needs both a live connection and Google Home support; otherwise the call is silently
        // ignored.
        if (device.isConnected.get()
                && device.isSupportGoogleHome()){
            Intent intent = new Intent(context,SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey",device.getModel().getPrimaryKey());
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 显示二维码
     * @param view
     * @param device
     */
    public void qrCodeClicked(View view,RSDevice device) {
        // Passes the address, port and user name, with the fixed "version2" tag, in a bundle under
        // "rsDevice"; no password is included.
        Intent intent = new Intent(context, ShowDeviceQRActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Version", "version2");
        bundle.putString("Address", device.getModel().getAddress());
        bundle.putInt("Port",  device.getModel().getPort());
        bundle.putString("UserName",device.getModel().getUserName());
        intent.putExtra("rsDevice", bundle);
        context.startActivity(intent);
    }

    public boolean qrCodeLongClicked(View view,RSDevice device) {
        // The code is built before the storage check, so the bitmap field is refreshed even when
        // sharing is abandoned.
        createQRCode(device);
        if( TextUtils.isEmpty(PathUtils.getExternalAppCachePath())){
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return false;
        }
        File fileUri = QRCodeUtil.bitmap2File(bitmap);
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        // Shares only if the file was actually written; otherwise the long click ends without
        // feedback. The method returns false on every path.
        if (fileUri != null && fileUri.exists() && fileUri.isFile()) {
            i.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(fileUri));
            i.setType("image/*");
            ActivityUtils.startActivity(Intent.createChooser(i,context.getString(R.string.HELP_FILE_FIRST_FOUR)));
        }
        return false;
    }

    private void createQRCode(RSDevice device)
    {
        // Encodes the same four values as qrCodeClicked as JSON text.
        JSONObject json = new JSONObject();
        try
        {
            DeviceModel mmodel = device.getModel();
            json.put("Version", "version2");
            json.put("Address", mmodel.getAddress());
            json.put("UserName", mmodel.getUserName());
            json.put("Port", mmodel.getPort());
            // 300 by 300 pixels, opaque black on opaque white (ARGB 0xff000000 and 0xffffffff).
            bitmap = QRCodeUtil.createQRCodeBitmap(json.toString(), 300, 300,null, null, null, 0xff000000, 0xffffffff,deviceYear);
        }
        catch(Exception e)
        {
            // On failure the bitmap keeps its previous value, which may be null.
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////////////
    //			RX Bus define Region				 //
    /////////////////////////////////////////////////////////////
    public void unregisterRXBus() {
        // Nulling the field lets a later initRXBus call subscribe again.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void initRXBus() {
        // The null check keeps repeated calls from adding a second subscription.
        if (mDisposable == null) {
            mDisposable = RxBus.getInstance().register(ActionEvent.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ActionEvent>() {
                        @Override
                        public void accept(ActionEvent event) throws Exception {
                            if (ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
                                // Codes 2 and 3 mark the start and end of the push operation for
                                // the list screen.
                                EventBus.getDefault().post(new ServerListViewEvent(2));
                            } else if (ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
                                final Boolean isSuccess = (Boolean) event.getObject();
                                final ActionEventType type = event.getSubType();
                                EventBus.getDefault().post(new ServerListViewEvent(3));
                                RSLog.e("hdw", "====== EndProcessDevicePush");
                                // ClosePushFail only reports the failure; the device stays in the
                                // list.
                                if (ActionEventType.ClosePushFail.equals(type)) {
                                    ToastUtils.showShort("you should close push first");
                                    BuglyLog.e(TAG, "===> delete device failed！ close push first");
                                } else if (ActionEventType.ClosePushSuccess.equals(type))
                                {
                                    // Handles a success that arrives with no remembered device.
                                    if (mRSDevice == null) {
                                        return;
                                    }
                                    if (mRSDevice.isWirelessDevice()) {
                                        // A wireless device's cached images are matched by its
                                        // primary key, so they are deleted along with the device.
                                        removeWirelessFile(mRSDevice.getModel().getPrimaryKey().toString());
                                    }
                                    adapter.remove(mRSDevice);
                                    BuglyLog.e(TAG, "===> delete device success！");
                                }
                            } else if (ActionEventType.ShowToast.equals(event.getEventType())) {
                                Object object = event.getObject();
                                // Non-string payloads are ignored.
                                if (object instanceof String) {
                                    ToastUtils.showShort((String) object);
                                }
                            }
                        }
                    });
        }
    }
}
