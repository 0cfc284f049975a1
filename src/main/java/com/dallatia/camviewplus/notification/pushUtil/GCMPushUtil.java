/*
 * Registers and unregisters this phone's Firebase token against camera push IDs on a remote
 * push-relation server, and reconciles the server's list with local device records. Each public
 * method builds a fresh PPViewPush, which configures a PpviewHTTPSInterface with the server
 * address and app credentials read from manifest metadata, then sends one request. Replies arrive
 * in a single callback that dispatches on the api name in the reply JSON. Add and remove replies
 * report back through the optional IPushInterface; a list reply drives syncPushDev, which updates
 * DeviceModel rows and unbinds server entries that have no matching local device.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.dallatia.camviewplus.db.DeviceModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.PushListResultBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vv.ppview.PpviewHTTPSInterface;
import vv.tool.c2sgsonclass.HTTPSRet;
import vv.tool.c2sgsonclass.RelationUpdateBean;

public class GCMPushUtil {
    private static final String TAG = GCMPushUtil.class.getSimpleName();

    public static final String ADD_DEVICE = "push.relation.do_add";
    public static final String REMOVE_DEVICE = "push.relation.do_remove";
    public static final String GET_DEVICE_LIST = "push.relation.do_get_list";
    public static final String UPDATE_DEVICE_LIST = "push.relation.do_update";
    /**
     * Host and port handed to setSvr for every request.
     */
    private static final Integer svr_port = 443;
    private static final String push_svr = "push.server.example";
    private final IPushInterface mPushInterface;
    private Gson gson;
    /**
     * Label sent with each add request; set once in the constructor.
     */
    private String phoneName;

    public GCMPushUtil() {
        this(null);
    }

    /**
     * iPushInterface may be null (the no-arg constructor passes null), so every callback site
     * checks it before use.
     */
    public GCMPushUtil(IPushInterface iPushInterface) {
        mPushInterface = iPushInterface;
        gson = new Gson();
        getPhoneName();
    }

    /**
     * Falls back to a fixed label when there is no Bluetooth adapter or it reports no name, so
     * phoneName is never null after construction.
     */
    private void getPhoneName() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null)
            phoneName = bluetoothAdapter.getName();
        if (phoneName == null)
            phoneName = "phone device";
    }

    /**
     * Copies server list entries into update beans field by field, mapping cam_name to name; an
     * empty input yields an empty list.
     */
    private ArrayList<RelationUpdateBean.Devices> getUpdateDeviceList(ArrayList<PushListResultBean.Device> bean) {
        ArrayList<RelationUpdateBean.Devices> list = new ArrayList<>();
        RelationUpdateBean.Devices devices;
        for (PushListResultBean.Device d : bean) {
            devices = new RelationUpdateBean.Devices();
            devices.dev_id = d.dev_id;
            devices.chl_id = d.chl_id;
            devices.name = d.cam_name;
            list.add(devices);
        }

        return list;
    }

    /**
     * Uses the context-only PPViewPush, so any failure reported from this path carries a null
     * device and operation -1.
     */
    public void syncVVPushDev(Context context) {
        RSLog.e(TAG, "=============>> synchPushDev");
        PPViewPush ppViewPush = new PPViewPush(context);
        ppViewPush.syncVVPushDev();
    }

    public void addPushDevice(Context context, RSDevice rsDevice) {
        RSLog.e(TAG, "=============>> addPushDevice");
        // Operation 1 marks an add; the same value is passed back to IPushInterface with the
        // result.
        PPViewPush ppviewPush = new PPViewPush(context, rsDevice, 1);
        ppviewPush.addPushDevice();
    }

    public void removePushDevice(Context context, RSDevice rsDevice) {
        RSLog.e(TAG, "=============>> removePushDevice");
        PPViewPush ppviewPush = new PPViewPush(context, rsDevice, 0);
        ppviewPush.removePushDevice();
    }

    /**
     * One instance per request: it owns its HTTPS interface and callback, and the callback reads
     * this instance's mRsDevice, operationType and localPushtoken, so each reply is reported
     * against the device the instance was built with.
     */
    private class PPViewPush {
        private Context mContext;
        private PpviewHTTPSInterface ppviewHTTPSInterface;
        private RSDevice mRsDevice;
        private int operationType;

        //operation-> 0(删除)、1(添加)
        public PPViewPush(Context context, RSDevice rsDevice, int operation) {
            mContext = context;
            mRsDevice = rsDevice;
            operationType = operation;
            initPPviewHTTPSInterface();
        }

        public PPViewPush(Context context) {
            // Sync path: no device and operation -1.
            this(context, null, -1);
            mContext = context;
        }

        private void initPPviewHTTPSInterface() {
            ppviewHTTPSInterface = new PpviewHTTPSInterface();
            ppviewHTTPSInterface.SetOnC2sPusherCallback(C2sPusherCallback);
            ppviewHTTPSInterface.setCer(null);
            // The context must already be set here because the app key and password are read from
            // manifest metadata through it, which is why the constructor assigns mContext before
            // calling this.
            ppviewHTTPSInterface.setSvr(push_svr, svr_port, Utils.getMetaValue(mContext, "GCMPUSH_APP_KEY"), Utils.getMetaValue(mContext, "GCMPUSH_APP_PASS"));
        }

        public void addPushDevice() {
            RSLog.e(TAG, "=================>> getToken: " + FirebaseInstanceId.getInstance().getToken());
            // Without a Firebase token there is nothing to register, so failure is reported at
            // once instead of sending a request.
            if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
                // mRsDevice must be non-null here; its push ID names the camera on the push
                // server.
                String pushId = mRsDevice.getModel().getPushID();
                RSLog.e("TAG", "===============>> pushId: " + pushId);
                ppviewHTTPSInterface.c2s_pusher_relation_add(FirebaseInstanceId.getInstance().getToken(), pushId, 0, phoneName);
            } else {
                if (mPushInterface != null)
                    mPushInterface.operationFailed(mRsDevice, operationType);
            }
        }

        public void removePushDevice() {
            if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
                String pushId = mRsDevice.getModel().getPushID();
                RSLog.e(TAG, "==============>>pushId: " + pushId);
                ppviewHTTPSInterface.c2s_pusher_relation_remove(FirebaseInstanceId.getInstance().getToken(), pushId, 0);
            } else {
                if (mPushInterface != null)
                    mPushInterface.operationFailed(mRsDevice, operationType);
            }
        }

        /**
         * Token the list request was made with, kept so the GET_DEVICE_LIST reply can pass it to
         * syncPushDev for unbinding.
         */
        private String localPushtoken;

        public void syncVVPushDev() {
            // The empty default means no token was saved yet, in which case getPushDevListByToken
            // sends nothing.
            localPushtoken = SharePreferenceUtil.getString(mContext, "pushtoken", "");

            getPushDevListByToken(localPushtoken);//设备列表

            // When the Firebase token differs from the saved one, the old token's relations are
            // replaced with an empty list and the new token is stored. Example: saved "" and a
            // current token gives no update request (updateVVPushDev skips an empty token), but
            // the new token is still saved.
            if (!localPushtoken.equals(FirebaseInstanceId.getInstance().getToken())) {
                updateVVPushDev(localPushtoken, new ArrayList<RelationUpdateBean.Devices>());
                SharePreferenceUtil.setString(mContext, "pushtoken", FirebaseInstanceId.getInstance().getToken());
            }
        }

        public void updateVVPushDev(String pushtoken, ArrayList<RelationUpdateBean.Devices> devices) {
            // An empty token is ignored without any failure callback.
            if (!TextUtils.isEmpty(pushtoken)) {
                ppviewHTTPSInterface.c2s_pusher_relation_update(pushtoken, devices);
            }
        }

        public void removePushDeviceByToken(String pushtoken, String pushId) {
            // Both values must be non-empty for the remove request to be sent.
            if (!TextUtils.isEmpty(pushtoken) && !TextUtils.isEmpty(pushId)) {
                ppviewHTTPSInterface.c2s_pusher_relation_remove(FirebaseInstanceId.getInstance().getToken(), pushId, 0);
            }
        }

        /**
         * Reconciles server device IDs with local devices that have pushOn 1 and pushType 3: each
         * such device stays on if the server lists its push ID, otherwise it is set to 0 in the
         * database and its observable; other devices are skipped. Example: server [A,B], local
         * push-on type-3 devices [A,C] leaves A on, turns C off, and unbinds B from the server.
         */
        private void syncPushDev(List<RelationUpdateBean.Devices> deviceList, String pushToken) {
            RSLog.e(TAG, "==================>> deviceList: " + deviceList.size());
            List<String> pushdeviceId = new ArrayList<>();
            for (RelationUpdateBean.Devices device : deviceList) {
                pushdeviceId.add(device.dev_id);
            }
            List<String> rsdeviceId = new ArrayList<>();
            // If the repository list is null, no local state changes and every server ID is
            // unbound.
            List<RSDevice> manualLoadDevices = DeviceRepostiory.INSTANCE.getList();
            DeviceModelDao deviceModelDao = GreenDaoHelper.getDeviceModelDao();
            if (manualLoadDevices != null) {
                for (int i = 0; i < manualLoadDevices.size(); i++) {
                    RSDevice rsDevice = manualLoadDevices.get(i);
                    DeviceModel model = rsDevice.getModel();
                    if (model != null && model.getPushOn() == 1) {
                        if (model.getPushType() == 3) {
                            String pushId = model.getPushID();
                            RSLog.e("TAG", i +"  ===============>> pushId: " + pushId);
                            rsdeviceId.add(pushId);
                            //判断是否在表中
                            if (pushdeviceId.contains(pushId)) {
                                model.setPushOn(1);
                                deviceModelDao.update(model);
                                rsDevice.pushOnObservable.set(true);
                            } else {
                                model.setPushOn(0);
                                deviceModelDao.update(model);
                                rsDevice.pushOnObservable.set(false);
                            }
                        }
                    }
                }
            }

            // Server IDs minus local push-on type-3 IDs; removeAll also drops repeated
            // occurrences.
            ArrayList<String> deletePushDeviceId = new ArrayList<>(pushdeviceId);
            deletePushDeviceId.removeAll(new ArrayList<>(rsdeviceId));
            for (String unBindPushID : deletePushDeviceId) {
                RSLog.e("TAG", "=========>> unBindPushID: " + unBindPushID);
                removePushDeviceByToken(pushToken, unBindPushID);
            }
        }

        private void getPushDevListByToken(String token) {
            RSLog.e("TAG", "syncVVPushDev =======>> localPushtoken: " + token);
            RSLog.e("TAG", "syncVVPushDev =======>> getToken: " + FirebaseInstanceId.getInstance().getToken());
            // An empty token sends no request, so no reply and no reconciliation follow.
            if (!TextUtils.isEmpty(token)) {
                ppviewHTTPSInterface.c2s_pusher_relation_getList(token, 1, 10000);
            }
        }

        /**
         * Every reply is parsed into PushListResultBean whatever request it answers; a null parse
         * result is reported as failure for this instance's device and operation.
         */
        PpviewHTTPSInterface.OnC2sPusherCallback C2sPusherCallback = new PpviewHTTPSInterface.OnC2sPusherCallback() {
            @Override
            public void on_c2s_pusher_relation_callback(HTTPSRet httpsRet) {
                PushListResultBean resultBean = gson.fromJson(httpsRet.retJson, PushListResultBean.class);
                RSLog.e("TAG", "=============>> on_c2s_pusher_relation_callback  httpsRet.retJson: " + httpsRet.retJson);
                RSLog.e("TAG", "=============>> on_c2s_pusher_relation_callback  httpsRet.code: " + httpsRet.code);
                RSLog.e("TAG", "=============>> on_c2s_pusher_relation_callback  httpsRet.msg: " + httpsRet.msg);
                RSLog.e("TAG", "=============>> on_c2s_pusher_relation_callback  resultBean: " + resultBean);
                //解析json
                if (resultBean != null) {
                    RSLog.e("TAG", "========>> resultBean.api: " + resultBean.api);
                    RSLog.e("TAG", "========>> resultBean.code: " + resultBean.code);
                    RSLog.e("TAG", "========>> resultBean.msg: " + resultBean.msg);
                    RSLog.e("TAG", "========>> phoneName: " + phoneName);
                    RSLog.e("TAG", "========>> getToken: " + FirebaseInstanceId.getInstance().getToken());
                    //api: {push.relation.do_add    push.relation.do_remove    push.relation.do_get_list    push.relation.do_update }
                    switch (resultBean.api) {
                        case ADD_DEVICE:
                            // Success is judged by httpsRet.code, not resultBean.code; for add,
                            // both 10000 and 10001 count as success.
                            if (httpsRet.code == 10000 || httpsRet.code == 10001) {
                                if (mPushInterface != null)
                                    mPushInterface.operationSucceed(mRsDevice, operationType);
                            } else {
                                if (mPushInterface != null)
                                    mPushInterface.operationFailed(mRsDevice, operationType);
                            }
                            break;
                        case REMOVE_DEVICE:
                            // For remove, 11104 is treated as success alongside 10000.
                            if (httpsRet.code == 10000 || httpsRet.code == 11104) {
                                if (mPushInterface != null)
                                    mPushInterface.operationSucceed(mRsDevice, operationType);
                            } else {
                                if (mPushInterface != null)
                                    mPushInterface.operationFailed(mRsDevice, operationType);
                            }
                            break;
                        // Update replies need no action.
                        case UPDATE_DEVICE_LIST:
                            break;
                        case GET_DEVICE_LIST:
                            RSLog.e("TAG", "============>> GET_DEVICE_LIST");
                            // cam_info is converted and compared with local devices;
                            // localPushtoken is passed as the token for any unbind requests.
                            syncPushDev(getUpdateDeviceList(resultBean.cam_info), localPushtoken);
                            break;
                    }
                } else {
                    if (mPushInterface != null)
                        mPushInterface.operationFailed(mRsDevice, operationType);
                }
            }
        };
    }
}
