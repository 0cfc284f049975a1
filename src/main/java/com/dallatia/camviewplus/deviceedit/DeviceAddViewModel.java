/*
 * Holds the editable address, port, user name and password for the add/edit device screen,
 * together with the values they started from. The constructor picks edit mode, loading the device
 * at the given position from the shared repository, or add mode with defaults. Each setter stores
 * its value and recomputes isSaveEnable by comparing with the starting value. saveDeviceInfo fills
 * empty inputs from the starting values, then updates or inserts through the repository. On
 * success it finishes the Activity with result 1, which requires the context passed in to be an
 * Activity.
 */
package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceAddViewModel {
    /**
     * Shared repository instance; the constructor's position indexes its device list.
     */
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    private Context context;

    private RSDevice rsDevice;

    private boolean isFromDevice;

    /**
     * In edit mode this holds the same model object as rsDevice, so saveDeviceInfo's setters
     * change the repository's device directly before updateDevice runs.
     */
    private ObservableField<DeviceModel> deviceModel = new ObservableField<>();

    /**
     * Observed by the layout; it reflects only the most recent setter call, not whether any field
     * differs.
     */
    public final ObservableBoolean isSaveEnable = new ObservableBoolean(false);

    /**
     * Add-mode defaults: port 9000 and user "admin", with empty address and password.
     */
    private int mPort = 9000;
    private String mAddress = "";
    private String mPassword = "";
    private String mUserName = "admin";

    /**
     * Snapshot of the starting values, used both as save fallbacks and for change detection.
     */
    private int mInitPort = 9000;
    private String mInitAddress = "";
    private String mInitPassword = "";
    private String mInitUserName = "admin";

    public DeviceAddViewModel(Context context, int position) {
        this.context = context;
        // 修改
        if (position != -1) {
            // position must be a valid index into the repository list, or get throws.
            rsDevice = deviceRepostiory.getList().get(position);
            deviceModel.set(rsDevice.getModel());
            isFromDevice = true;
            mInitPort = rsDevice.getModel().getPort();
            mInitAddress = rsDevice.getModel().getAddress();
            mInitPassword = rsDevice.getModel().getPassword();
            mInitUserName = rsDevice.getModel().getUserName();

            mPort = mInitPort;
            mAddress = mInitAddress;
            mPassword = mInitPassword;
            mUserName = mInitUserName;
        }
        // 添加
        else {
            deviceModel.set(new DeviceModel());
            isFromDevice = false;
        }
    }

    public void saveDeviceInfo() {
        if (deviceModel.get() == null) {
            return;
        }

        // Empty text falls back to the starting value; for example, clearing the password in edit
        // mode keeps the stored one, and a port of -1 falls back to mInitPort.
        deviceModel.get().setPassword("".equals(mPassword) ? mInitPassword : mPassword);
        deviceModel.get().setUserName("".equals(mUserName) ? mInitUserName : mUserName);
        deviceModel.get().setPort(mPort == -1 ? mInitPort : mPort);
        deviceModel.get().setAddress("".equals(mAddress) ? mInitAddress : mAddress);

        boolean isSuccess = false;
        // 修改保存
        if (isFromDevice) {
            isSuccess = deviceRepostiory.updateDevice(rsDevice);
            // Result code 1 tells the caller a save happened; context is cast to Activity to set
            // it and finish.
            if (isSuccess) {
                ((Activity)context).setResult(1);
                ((Activity)context).finish();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
                // Only address and port are put back on the shared model after a failed update;
                // password and user name keep the values just written.
                rsDevice.getModel().setAddress(mInitAddress);
                rsDevice.getModel().setPort(mInitPort);
            }
        }
        // 添加保存
        else {
            // Any exception from insertDevice counts as a failed insert and shows the same toast
            // as a duplicate.
            RSDevice device = new RSDevice(deviceModel.get());
            try {
                isSuccess = deviceRepostiory.insertDevice(device);
            } catch (Exception e) {
                System.out.println(e);
                isSuccess = false;
            }

            if (isSuccess) {
                ((Activity)context).setResult(1);
                ((Activity)context).finish();
            } else {
                ToastUtils.showShort(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST);
            }
        }
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        // The trimmed text is stored, but the untrimmed argument is compared; with initial "cam",
        // passing "cam " stores "cam" yet enables saving.
        mAddress = address.trim();
        if (mInitAddress.equals(address))
            isSaveEnable.set(false);
        else
            isSaveEnable.set(true);
    }

    public Integer getPort() {
        return mPort;
    }

    public void setPort(Integer port) {
        // Values above 65535 are clamped; for example, 70000 becomes 65535. There is no lower
        // bound, and unboxing a null port throws.
        if (port > 65535) {
            mPort = 65535;
        } else {
            mPort = port;
        }
        // Compares against the argument, not the clamped value.
        if (mInitPort == port)
            isSaveEnable.set(false);
        else
            isSaveEnable.set(true);
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName.trim();
        if (mInitUserName.equals(userName))
            isSaveEnable.set(false);
        else
            isSaveEnable.set(true);
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        // Unlike address and user name, the password is stored without trimming.
        this.mPassword = password;
        if (mInitPassword.equals(password))
            isSaveEnable.set(false);
        else
            isSaveEnable.set(true);
    }
}
