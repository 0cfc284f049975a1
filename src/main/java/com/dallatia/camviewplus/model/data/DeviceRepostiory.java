/*
 * Holds the configured devices in memory, each with its channels, backed by the device and channel
 * tables of the greenDAO database. First access to the enum constant loads every device row
 * synchronously, attaches the channel rows whose DEVICE_KEY equals the device's primary key, and
 * logs each device in. Inserts and updates first search for rows with the same address, port, user
 * name and password. checkExist leaves its result in the shared deviceModels list, which
 * hasOtherMatch then reads, so the two must be called in that order. The remaining methods look
 * things up by linear search or apply login, logout or reset to every device.
 */
package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;

import com.dallatia.camviewplus.db.DeviceModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONException;

public enum DeviceRepostiory implements DataSource<RSDevice> {

    INSTANCE;

    private static final String TAG = DeviceRepostiory.class.getSimpleName();
    private List<RSDevice> models = new ArrayList<>();

    /**
     * Sorts ascending by primary key using the sign of the key difference; for example, keys 3 and
     * 1 order as 1, 3.
     */
    Comparator<RSDevice> comparator = new Comparator<RSDevice>() {
        @Override
        public int compare(RSDevice rsDevice, RSDevice t1) {
            return (int) (rsDevice.getModel().getPrimaryKey() - t1.getModel().getPrimaryKey());
        }
    };

    DeviceRepostiory() {
        loadAllDevices();
    }

    @Override
    public List<RSDevice> getList() {
        return models;
    }

    @Override
    public void setList(List<RSDevice> models) {
        // Stores the given list itself rather than a copy, so later edits through models also
        // change the caller's list.
        this.models = models;
    }

    private void loadAllDevices() {

        List<DeviceModel> list = GreenDaoHelper.getDaoSession().getDeviceModelDao().loadAll();
        List<RSDevice> items = new ArrayList<>();
        for (DeviceModel model : list) {
            //new RSDevice
            RSDevice item = new RSDevice(model);
            items.add(item);
            //channel list
            List<ChannelModel> channels = GreenDaoHelper.getChannelModelDao().queryRaw("where DEVICE_KEY=?", "" + model.getPrimaryKey());
            // A device with no channel rows keeps the channel list that RSDevice starts with.
            if (channels.size() > 0) {
                List<RSChannel> subItems = new ArrayList<>();
                for (ChannelModel channelModel : channels) {
                    RSChannel subItem = new RSChannel(channelModel);
                    subItem.setmDevice(item);
                    subItems.add(subItem);
                }
                item.setChannelList(subItems);
            }
            //login
            item.login();
            BuglyLog.i(TAG, "===>>  login dev:"+item.deviceNameObservable.get());
        }
        setList(items);
    }

    /**
     * Returns false and writes nothing for null or for an existing address, port, user and
     * password. Otherwise the row is inserted, the device joins the list in key order, and it is
     * logged in.
     */
    public boolean insertDevice(RSDevice rsDevice) throws JSONException {
        if (rsDevice != null) {
            if(checkExist(rsDevice.getModel())){
                return false;
            }else {
                GreenDaoHelper.getDaoSession().insert(rsDevice.getModel());
            }
        } else {
            return false;
        }
        models.add(rsDevice);
        Collections.sort(models,comparator);
        rsDevice.login();
        return true;
    }

    /**
     * Holds the result of the last checkExist query and only reflects the device checked most
     * recently.
     */
    List<DeviceModel> deviceModels = new ArrayList<>();

    private boolean checkExist(DeviceModel deviceModel) {
        deviceModels.clear();
        DeviceModelDao deviceModelDao = GreenDaoHelper.getDeviceModelDao();
        // A row counts as the same device only when all four fields match.
        WhereCondition and = deviceModelDao.queryBuilder().and(
                DeviceModelDao.Properties.Address.eq(deviceModel.getAddress()),
                DeviceModelDao.Properties.Port.eq(deviceModel.getPort()),
                DeviceModelDao.Properties.UserName.eq(deviceModel.getUserName()),
                DeviceModelDao.Properties.Password.eq(deviceModel.getPassword())
        );
        deviceModels = GreenDaoHelper.getDeviceModelDao().queryBuilder().where(and).list();
        return deviceModels.size() > 0;
    }

    /**
     * Deletes the device row and each of its channel rows, then logs out and removes the device
     * from the list.
     */
    public void deleteDevice(RSDevice rsDevice) {

        GreenDaoHelper.getDeviceModelDao().delete(rsDevice.getModel());
        List<RSChannel> channelList = rsDevice.getChannelList();
        for(RSChannel rsChannel:channelList){
            GreenDaoHelper.getDaoSession().delete(rsChannel.getModel());
        }
        rsDevice.logout();
        models.remove(rsDevice);

    }

    /**
     * True when any row from the last checkExist has a null key or a key other than this device's.
     * For a device with key 5, matches [5] give false and matches [5, 8] give true.
     */
    private boolean hasOtherMatch(DeviceModel deviceModel) {
        for (DeviceModel m : deviceModels) {
            if (m.getPrimaryKey() == null || !m.getPrimaryKey().equals(deviceModel.getPrimaryKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * checkExist also finds the device's own row, so only a match on another row makes the update
     * return false without writing.
     */
    public boolean updateDevice(RSDevice rsDevice) {
        if (rsDevice != null) {

            if(checkExist(rsDevice.getModel()) && hasOtherMatch(rsDevice.getModel())){
                return false;
            }else {
                GreenDaoHelper.getDaoSession().update(rsDevice.getModel());
                // Logging out and back in makes the connection use the saved settings.
                rsDevice.logout();
                rsDevice.login();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the first device with this key, or null if none matches.
     */
    public RSDevice getDeviceByPrimaryKey(long key){
        RSDevice tmp = null;
        for (RSDevice device : models){
            if(device.getModel().getPrimaryKey().longValue() == key) {
                tmp = device;
                break;
            }
        }
        return tmp;
    }

    public RSDevice getDeviceByPushID(String pushID){
        // A null or empty pushID returns null without searching.
        if(!TextUtils.isEmpty(pushID)){
            for (RSDevice device : models){
                if(pushID.equals(device.getModel().getPushID())) {
                    return device;
                }
            }
        }
        return null;
    }

    public RSChannel getChannelByDeviceAndChannelKey(long deviceKey, long channelKey){
        RSDevice tmp = getDeviceByPrimaryKey(deviceKey);
        return tmp!=null?tmp.getChannelByPrimaryKey(channelKey):null;
    }

    public RSChannel getChannelByChannelKey(long channelKey){
        for (RSDevice device : models){
            for (RSChannel channel : device.getChannelList()){
                if(channel.getModel().getPrimaryKey().longValue() == channelKey) {
                    return channel;
                }
            }
        }
        return null;
    }

    public RSChannel getChannelByDeviceAndChannelNo(long deviceKey, int channelNo){
        RSDevice tmp = getDeviceByPrimaryKey(deviceKey);
        return tmp!=null?tmp.getChannelByNo(channelNo):null;
    }

    /**
     * Searches the devices in list order and returns the first channel with this number, so a
     * number shared by several devices resolves to the earliest device.
     */
    public RSChannel getChannelByNo(int channelNo){

        for (RSDevice device : models){
            for (RSChannel channel : device.getChannelList()){
                if(channel.getModel().getChannelNO() == channelNo) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Only the channel row is written; no list or login state changes.
     */
    public void updateChannel(RSChannel channel){
        GreenDaoHelper.getDaoSession().update(channel.getModel());
    }

    public void loginAllDevices(){
        if(models==null){
            return;
        }
        for(RSDevice device:models){
            device.login();
        }
    }

    public void logoutAllDevices(){
        if(models==null){
            return;
        }
        for(RSDevice device:models){
            device.logout();
        }
    }

    public void resetConnection(){
        if(models==null){
            return;
        }
        for(RSDevice device:models){
            // Devices without a connection object are skipped.
            if(device.getmConnection()==null){
                continue;
            }
            device.getmConnection().resetP2PConnection(device);
        }
    }

    public List<String> getTutkPushDevice(){
        List<String> pushIDs = new ArrayList<>();
        if(models==null){
            return pushIDs;
        }
        for(RSDevice device : models){
            // Collects the pushID of each device whose push type equals the TutkPush value; the
            // result is empty when none match.
            if(device.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue()){
                pushIDs.add(device.getModel().getPushID());
            }
        }
        return pushIDs;
    }
}
