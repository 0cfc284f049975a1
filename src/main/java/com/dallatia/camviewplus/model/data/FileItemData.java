/*
 * Describes one saved picture or video for display, taking its device, channel and capture time
 * from the file name. Both constructors set the path and name and then call parseFileName. That
 * method splits the name into five fields, looks up the live device and channel in
 * DeviceRepostiory, and picks a cover image. When the channel is found, the name getters read it,
 * so current device and channel names are shown; otherwise the names embedded in the file name are
 * used.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FileItemData extends BaseObservable {

    public final ObservableField<String> fileName = new ObservableField<>();
    public final ObservableField<String> filePath = new ObservableField<>();


    public final ObservableLong devicePKey = new ObservableLong(-1);
    public final ObservableField<String> deviceName = new ObservableField<>();

    public final ObservableLong channelPKey = new ObservableLong(-1);
    public final ObservableField<String> channelName = new ObservableField<>();

    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> fileType = new ObservableField<>();
    public final ObservableField<String> coverPath = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public final ObservableLong stamp = new ObservableLong();

    public final ObservableField<RSChannel> channel = new ObservableField<>();

    /**
     * Touching INSTANCE loads the device list from the database on first use, before any file is
     * parsed.
     */
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    /**
     * Shared formatter; the part before its space is kept separately as createDate.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public FileItemData(File file){
        filePath.set(file.getPath());
        fileName.set(file.getName());
        parseFileName();
    }

    public FileItemData(String file){
        filePath.set(file);
        fileName.set(new File(file).getName());
        parseFileName();
    }

    private void parseFileName(){
        // The name needs an extension and five fields separated by "%^%", with the first, third
        // and fifth numeric, or parsing throws. For example, "7%^%Front%^%3%^%CH1%^%1000.mp4"
        // gives type mp4, device key 7, channel key 3 and stamp 1000.
        String name = fileName.get().substring(0, fileName.get().lastIndexOf("."));
        String type = fileName.get().substring(fileName.get().lastIndexOf(".")+1);
        // The escaped ^ matches the literal separator, and the limit of 5 leaves any further
        // separators inside the fifth field.
        String[] infos = name.split("%\\^%", 5);
        fileType.set(type);
        devicePKey.set(Long.parseLong(infos[0]));
        channelPKey.set(Long.parseLong(infos[2]));
        RSDevice device = deviceRepostiory.getDeviceByPrimaryKey(devicePKey.get());
        RSChannel channel1 = null;
        if(device == null){
            //local device name
            deviceName.set(infos[1]);
            channelName.set(infos[3]);
        }else {
            channel1 = device.getChannelByPrimaryKey(channelPKey.get());
            if(channel1!=null){
                channel.set(channel1);
            }else{
                //local device name
                deviceName.set(infos[1]);
                channelName.set(infos[3]);
            }
        }
        long timeStamp = Long.parseLong(infos[4]);
        String time = TimeUtil.millis2String(timeStamp, DATE_FORMAT);
        stamp.set(timeStamp);
        createTime.set(time);
        createDate.set(time.split(" ")[0]);

        // Videos take a cover named after the file in videoCoverPath: the .jpg if it exists,
        // otherwise the .png path, which is not checked. Pictures serve as their own cover.
        if("mp4".equals(type) || "avi".equals(type)){
            String coverPathTmp = AppUtil.videoCoverPath+name+".jpg";
            if(FileUtils.isFileExists(coverPathTmp)){
                coverPath.set(coverPathTmp);
            }else {
                coverPath.set(AppUtil.videoCoverPath+name+".png");
            }
        }else {
            coverPath.set(filePath.get());
        }
    }

    public boolean isVideoFile(){
        return "mp4".equals(fileType.get()) || "avi".equals(fileType.get());
    }

    public String getChannelName() {
        return channel.get() == null ? channelName.get() : channel.get().getModel().getChannelName();
    }

    public String getDeviceName(){
        return channel.get() == null ? deviceName.get() : channel.get().getmDevice().getModel().getDevName();
    }

    @Override
    public boolean equals(Object obj) {
        // Items are equal when they are the same object or share a file name, whatever their
        // paths.
        return super.equals(obj) || (obj instanceof FileItemData) && this.fileName.get().equals(((FileItemData) obj).fileName.get());
    }
}
