/*
 * Carries one device's connection details (version, name, type, P2P id, address, port, user name,
 * password) for import. Gson annotations let it be read from JSON, and it can be passed between
 * components as a Parcelable. A separate observable checked flag backs a selection state in
 * data-bound views: setChecked stores the flag and notifies BR.checked, and isChecked is the
 * @Bindable getter. The Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel holds values by position.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallatia.camviewplus.BR;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceImportBean extends BaseObservable implements Parcelable {
    @Expose(serialize = true)
    @SerializedName("mVersion")
    private String mVersion;

    @Expose(serialize = true)
    @SerializedName("mDeviceName")
    private String mDeviceName;

    @Expose(serialize = true)
    @SerializedName("mDeviceType")
    private String mDeviceType;

    @Expose(serialize = true)
    @SerializedName("mDeviceP2PID")
    private String mDeviceP2PID;

    /**
     * The JSON key here is "mAddress", not the field name, and the port below uses "mPort", so
     * JSON input must use those spellings.
     */
    @Expose(serialize = true)
    @SerializedName("mAddress")
    private String mDeviceAddress;

    @Expose(serialize = true)
    @SerializedName("mPort")
    private int mDevicePort;

    @Expose(serialize = true)
    @SerializedName("mUserName")
    private String mUserName;

    @Expose(serialize = true)
    @SerializedName("mPassword")
    private String mPassword;

    @Expose(serialize = false, deserialize = false)
    private ObservableBoolean mChecked = new ObservableBoolean(false);

    /**
     * No-argument form: all strings start null, the port 0 and the checked flag false.
     */
    public DeviceImportBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Swapping two string reads would
     * silently swap fields instead of failing. mChecked already exists here, so calling set on it
     * is legal.
     */
    protected DeviceImportBean(Parcel in) {
        mVersion = in.readString();
        mDeviceName = in.readString();
        mDeviceType = in.readString();
        mDeviceP2PID = in.readString();
        mDeviceAddress = in.readString();
        mDevicePort = in.readInt();
        mUserName = in.readString();
        mPassword = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        mChecked.set(in.readByte() != 0);
    }

    /**
     * Leaves the checked flag at its initial false.
     */
    public DeviceImportBean(String mVersion, String mDeviceName, String mDeviceType, String mDeviceP2PID, String mDeviceAddress, int mDevicePort, String mUserName, String mPassword) {
        this.mVersion = mVersion;
        this.mDeviceName = mDeviceName;
        this.mDeviceType = mDeviceType;
        this.mDeviceP2PID = mDeviceP2PID;
        this.mDeviceAddress = mDeviceAddress;
        this.mDevicePort = mDevicePort;
        this.mUserName = mUserName;
        this.mPassword = mPassword;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public void setDeviceAddress(String mDeviceAddress) {
        this.mDeviceAddress = mDeviceAddress;
    }

    public String getDeviceP2PID() {
        return mDeviceP2PID;
    }

    public void setDeviceP2PID(String mDeviceP2PID) {
        this.mDeviceP2PID = mDeviceP2PID;
    }

    public int getDevicePort() {
        return mDevicePort;
    }

    public void setDevicePort(int mDevicePort) {
        this.mDevicePort = mDevicePort;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    @Bindable
    public boolean isChecked() {
        return mChecked.get();
    }

    /**
     * Stores the value in the ObservableBoolean and then raises a property change, so views bound
     * to the checked property refresh. The notification fires even when the value is unchanged.
     */
    public void setChecked(boolean checked) {
        mChecked.set(checked);
        notifyPropertyChanged(BR.checked);
    }

    @Override
    public String toString() {
        // Lists the eight data fields but leaves out the checked flag.
        return "DeviceImportBean{" +
                "mVersion='" + mVersion + '\'' +
                ", mDeviceName='" + mDeviceName + '\'' +
                ", mDeviceType='" + mDeviceType + '\'' +
                ", mDeviceAddress='" + mDeviceAddress + '\'' +
                ", mDeviceP2PID='" + mDeviceP2PID + '\'' +
                ", mDevicePort=" + mDevicePort +
                ", mUserName='" + mUserName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mVersion);
        dest.writeString(mDeviceName);
        dest.writeString(mDeviceType);
        dest.writeString(mDeviceP2PID);
        dest.writeString(mDeviceAddress);
        dest.writeInt(mDevicePort);
        dest.writeString(mUserName);
        dest.writeString(mPassword);
        dest.writeByte((byte) (mChecked.get() ? 1 : 0));
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DeviceImportBean> CREATOR = new Parcelable.Creator<DeviceImportBean>() {
        @Override
        public DeviceImportBean createFromParcel(Parcel in) {
            return new DeviceImportBean(in);
        }

        @Override
        public DeviceImportBean[] newArray(int size) {
            return new DeviceImportBean[size];
        }
    };
}
