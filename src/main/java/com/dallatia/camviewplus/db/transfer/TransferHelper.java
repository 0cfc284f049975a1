/*
 * Moves data from the legacy equipment.db and its external media folders into the new database and
 * media folders. transferData upgrades the old file, clears the new database, then copies devices,
 * alarms, images and videos in that order, and finally deletes the old database and folder.
 * Devices go first because deviceKeyMap, filled while copying them, is what the image and video
 * renaming uses to link each file to its device's new key. Each record is copied inside its own
 * try block, so a bad row is logged and skipped rather than stopping the run.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.db.ChannelModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.OldDeviceModelDao;
import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferHelper{
    private static final String TAG = TransferHelper.class.getSimpleName();

    /**
     * Joins the fields of every new image and video file name: device key, device name, channel
     * key, channel label and save time.
     */
    public static final String fileSeparator = "%^%";

    // Maps each old device id to the key its copy received in the new database.
    private static final Map<Long, Long> deviceKeyMap = new HashMap<>();

    /**
     * Runs only when equipment.db exists and otherwise just logs, so a completed transfer, which
     * deletes that file, is not repeated.
     */
    public static void transferData(Context context){
        String oldDbPath = PathUtils.getInternalAppDbPath("equipment.db");
        String newDbPath = PathUtils.getInternalAppDbPath("appdata.db");

        String oldFilePath = getOldFilePath();
        String oldImagePath = oldFilePath + "/images";
        String oldVideoPath = oldFilePath + "/record";


        Log.e("hdw", "transferData");

        try {

            if (FileUtils.isFileExists(oldDbPath)) {
                DBOpenHelper helper = new DBOpenHelper(context);
                // Opening for writing runs DBOpenHelper.onUpgrade first, so the columns the old
                // DAOs read exist before greenDAO opens the same file.
                helper.getWritableDatabase();
                // Any appdata.db from an earlier attempt is deleted before the new-side helper is
                // initialised.
                FileUtils.delete(newDbPath);
                GreenDaoHelper.initGreenDao();
                OldGreenDaoHelper.initOldGreenDao();
                transferDevices();
                transferAlarmInfo();
                transferImage(oldImagePath);
                // Video cover images are read from the images folder, not the record folder.
                transferVideo(oldImagePath, oldVideoPath);
                // Reached only if no step throws out to the catch below. Per-record errors are
                // caught inside the transfer methods, so rows or files skipped there are not
                // retried once these deletions run.
                FileUtils.delete(oldDbPath);
                FileUtils.delete(oldFilePath);
            }  else {
                RSLog.e(TAG, "=============can't get old db!==========");
            }
        }catch (Exception e){
            Log.e(TAG, "transferData error");
            // On any failure the old data is kept, so the transfer is retried on the next start.
        }
    }

    private static String getOldFilePath(){
        return PathUtils.getExternalStoragePath() + "/" + ProductUtil.appConfig.getOldDbPath();
    }

    /**
     * Clears deviceKeyMap first so that keys from an earlier call cannot carry into this one. A
     * device whose copy throws gets no map entry.
     */
    private static void transferDevices(){
        BuglyLog.e(TAG, "==========load old db start==========");
        List<OldDeviceModel> oldDeviceModels = OldGreenDaoHelper.getOldDeviceModelDao().loadAll();
        BuglyLog.e(TAG, "==========load old db end============");
        deviceKeyMap.clear();
        for(int i = 0; i < oldDeviceModels.size(); i ++){
            try {
                DeviceModel deviceModel = new DeviceModel();
                OldDeviceModel oldDeviceModel = oldDeviceModels.get(i);
                // When useddnsid equals 1 the address is taken from the push ID; any other value,
                // such as 0, takes the device IP.
                if (oldDeviceModel.getUseddnsid() == 1){
                    deviceModel.setAddress(oldDeviceModel.getPushID());
                }else {
                    deviceModel.setAddress(oldDeviceModel.getDeviceIP());
                }
                deviceModel.setUserName(oldDeviceModel.getUsrName());
                deviceModel.setPassword(oldDeviceModel.getUsrPwd());
                deviceModel.setPushID(oldDeviceModel.getPushID());
                deviceModel.setPushOn(oldDeviceModel.getUsedPush());
                deviceModel.setPort(oldDeviceModel.getDevicePort());
                // insert returns the row id of the new device, which is recorded against the old
                // id for the later file renaming.
                long newKey = GreenDaoHelper.getDaoSession().insert(deviceModel);
                deviceKeyMap.put(oldDeviceModel.getId(), newKey);
            }catch (Exception e){
                Log.e(TAG, "trans device error");
            }
        }
    }

    /**
     * Copies each alarm row field by field, and null host or model values leave those new fields
     * unset. A missing or non-numeric play time or now time makes Long.valueOf throw, so that
     * alarm is skipped.
     */
    private static void transferAlarmInfo(){
        List<OldAlarmInfoModel> oldAlarmInfoModels = OldGreenDaoHelper.getOldAlarmInfoModelDao().loadAll();
        for(OldAlarmInfoModel oldAlarmInfoModel : oldAlarmInfoModels){
            try {
                AlarmInfoModel alarmInfoModel = new AlarmInfoModel();
                alarmInfoModel.setPushID(oldAlarmInfoModel.getPushID());
                alarmInfoModel.setChannelID(oldAlarmInfoModel.getChannel());
                byte[] channels = new byte[0];
                if(alarmInfoModel.getChannelID()!=null){
                    // channel id is a "-" separated list of longs, merged into one byte array
                    String[]strs=alarmInfoModel.getChannelID().split("-");
                    for(String str:strs){
                        byte[] channel= AppUtil.long2Bytes(Long.parseLong(str));
                        channels= AppUtil.bytesMerger(channel,channels);
                    }

                }
                // Built with the platform default charset from the merged bytes, so a null channel
                // gives an empty string.
                alarmInfoModel.setChannelIndex(new String(channels));

                alarmInfoModel.setAlarmTypeContent(oldAlarmInfoModel.getAlarmTypeMsg());
                alarmInfoModel.setAlarmType(oldAlarmInfoModel.getAlarmType());
                alarmInfoModel.setAlarmTimeFormat(oldAlarmInfoModel.getEvent_time());
                // A msg of "Hall:Cam2" gives device name "Hall" and channel name "Cam2", and any
                // text after a second colon is dropped. "Hall:" splits into one part, so msgs[1]
                // throws and the alarm is skipped.
                if(oldAlarmInfoModel.getMsg()!=null&&oldAlarmInfoModel.getMsg().contains(":")){
                    String[] msgs = oldAlarmInfoModel.getMsg().split(":");
                    alarmInfoModel.setDeviceName(msgs[0]);
                    alarmInfoModel.setChannelName(msgs[1]);
                }
                if(oldAlarmInfoModel.getHhDDNS()!=null){
                    alarmInfoModel.setHddsn(oldAlarmInfoModel.getHhDDNS());
                }
                if(oldAlarmInfoModel.getHhdModel()!=null){
                    alarmInfoModel.setHddmodel(oldAlarmInfoModel.getHhdModel());
                }
                alarmInfoModel.setPushType(oldAlarmInfoModel.getPushType());
                alarmInfoModel.setAlarmTime(Long.valueOf(oldAlarmInfoModel.getPlayTime()));
                alarmInfoModel.setNowTime(Long.valueOf(oldAlarmInfoModel.getNowTime()));
                // Only an isSelect of exactly 1 marks the alarm as selected.
                alarmInfoModel.setSelected(oldAlarmInfoModel.getIsSelect() == 1 ? true : false);

                GreenDaoHelper.getDaoSession().insert(alarmInfoModel);
            }catch (Exception e){
                Log.e(TAG, "trans alarm info error");
            }
        }
    }

    /**
     * Copies the stream into the file through an 8192-byte buffer and returns true, or false on an
     * IOException. Each stream that was opened is closed in every case, and errors while closing
     * are only printed.
     */
    private static boolean writeFileFromIS(File file, InputStream is) {
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte data[] = new byte[8192];
            int len;
            while ((len = is.read(data, 0, 8192)) != -1) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null)
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Moves each listed image into AppUtil.imagesPath under a name from getNewImageName. It keeps
     * the text after the last dot of the old path, e.g. "jpg", as the extension.
     */
    private static void transferImage(String oldImagePath){
        List<OldImageModel> oldImageModels = OldGreenDaoHelper.getOldImageModelDao().loadAll();
        for(int i = 0; i < oldImageModels.size(); i ++){
            try {
                OldImageModel oldImageModel = oldImageModels.get(i);
                String imagePath = oldImagePath + "/" + oldImageModel.getImageName();

                String mimePath=imagePath.substring(imagePath.lastIndexOf(".") + 1);
                FileUtils.move(imagePath, AppUtil.imagesPath +
                        getNewImageName(oldImageModel, mimePath)
                );
            }catch (Exception e){
                Log.e(TAG, "trans image error");
            }

        }
    }

    /**
     * Moves each recording into AppUtil.videoPath and its cover into AppUtil.videoCoverPath. Both
     * get the same name from getNewVideoName and differ only in extension, so if building the
     * first name throws, neither file is moved.
     */
    private static void transferVideo(String oldImagePath, String oldVideoPath){
        List<OldVideoModel> oldVideoModels = OldGreenDaoHelper.getOldVideoModelDao().loadAll();
        for(int i = 0; i < oldVideoModels.size(); i ++){
            try {
                OldVideoModel oldVideoModel = oldVideoModels.get(i);
                String videoPath = oldVideoPath + "/" + oldVideoModel.getVideoName();
                String imagePath = oldImagePath + "/" + oldVideoModel.getImageName();
                String mimePath=videoPath.substring(videoPath.lastIndexOf(".") + 1);
                String mimePath1=imagePath.substring(imagePath.lastIndexOf(".") + 1);
                FileUtils.move(videoPath, AppUtil.videoPath +
                        getNewVideoName(oldVideoModel, mimePath)
                );
                FileUtils.move(imagePath, AppUtil.videoCoverPath +
                        getNewVideoName(oldVideoModel, mimePath1)
                );
            }catch (Exception e){
                Log.e(TAG, "trans video error");
            }

        }
    }

    /**
     * With device key 5, device name "Gate", channel key 12, channel 2, save time "t1" and prefix
     * "mp4", the result is "5%^%Gate%^%12%^%Channel2%^%t1.mp4".
     */
    private static String getNewVideoName(OldVideoModel oldVideoModel, String prefix){
        Long deviceKey = getDevicePrimaryKey(oldVideoModel.getDeviceName());
        Long channelKey = getChannelPrimaryKey(deviceKey, oldVideoModel.getChannel());
        return deviceKey + fileSeparator +
                oldVideoModel.getDeviceName() + fileSeparator +
                channelKey + fileSeparator +
                "Channel"+ oldVideoModel.getChannel() + fileSeparator +
                oldVideoModel.getSaveTime() + "." +
                prefix;

    }

    /**
     * Same layout as getNewVideoName, built from an image record.
     */
    private static String getNewImageName(OldImageModel oldImageModel,String prefix){
        Long deviceKey = getDevicePrimaryKey(oldImageModel.getDeviceName());
        Long channelKey = getChannelPrimaryKey(deviceKey, oldImageModel.getChannel());

        return deviceKey + fileSeparator +
                oldImageModel.getDeviceName() + fileSeparator +
                channelKey + fileSeparator +
                "Channel"+ oldImageModel.getChannel() + fileSeparator +
                oldImageModel.getSaveTime() + "." +
                prefix;
    }

    /**
     * Finds the old device by name and returns the key its copy received, or null if that device
     * was never copied. When no device has the name, unique returns null and getId throws
     * NullPointerException, so the caller skips the file; greenDAO's unique also throws when more
     * than one device matches.
     */
    private static Long getDevicePrimaryKey(String deviceName){
        OldDeviceModel oldDeviceModel = OldGreenDaoHelper.getOldDeviceModelDao().queryBuilder().where(OldDeviceModelDao.Properties.DeviceName.eq(deviceName)).unique();
        return deviceKeyMap.get(oldDeviceModel.getId());
    }

    /**
     * The old channel number is reduced by one before matching ChannelNO, so channel 3 matches
     * ChannelNO 2. When no channel row matches, the key 1 is returned.
     */
    private static Long getChannelPrimaryKey(Long deviceId, int channelId){
        ChannelModel channelModel = GreenDaoHelper.getChannelModelDao().queryBuilder().where(
                ChannelModelDao.Properties.DeviceKey.eq(deviceId),
                ChannelModelDao.Properties.ChannelNO.eq(channelId - 1)
        ).unique();
        if(channelModel == null){
            return 1l;
        }
        return channelModel.getPrimaryKey();
    }
}
