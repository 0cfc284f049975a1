/*
 * Gathers static helpers around the app's private storage, media naming, native logging and device
 * settings. Directory paths are computed when the class loads from DallaTiaApplication's files
 * directory; initFileDir creates those directories and deleteFileDir empties them. Media paths
 * reuse these directories, with names that join device and channel keys by the "%^%" separator and
 * end in a millisecond stamp. Channel abilities travel as 32-character '0'/'1' byte arrays from
 * long2Bytes, and checkChannelAbility tests them bit by bit. sDensity caches the screen density
 * after the first lookup.
 */
package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtil {
    /**
     * Joins the fields of media file names. isValidDeviceName rejects device names containing it,
     * so the fields stay separable.
     */
    public static final String fileSeparator = "%^%";
    /**
     * The caret is escaped because a bare ^ is an anchor and would never match inside a name.
     */
    public static final String fileSeparatorRegex = "%\\^%";
    public static final String fileSeparatorSpritRegex = "/";
    /**
     * Evaluated when the class loads, so DallaTiaApplication's instance must exist before AppUtil
     * is first used.
     */
    public static final String dataFilePath = DallaTiaApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator;

    /**
     * Each directory path ends with a separator, so file names can be appended directly.
     */
    public static String imagesPath = dataFilePath + "images" + File.separator;
    public static String videoPath = dataFilePath + "video" + File.separator;
    public static String videoCoverPath = videoPath + "cover" + File.separator;
    public static String imageWirelessPath = dataFilePath + "wireless" + File.separator;
    public static String logPath = dataFilePath + "log" + File.separator;
    public static String tempPath = dataFilePath + "temp" + File.separator;
    public static String faceIntelligencePath = dataFilePath + "faceIntelligence" + File.separator;
    /**
     * The share and QR-code folders go under the external app cache when PathUtils reports one;
     * otherwise they go under the internal files directory.
     */
    public static String shareTempPath = ((!TextUtils.isEmpty(PathUtils.getExternalAppCachePath()))?PathUtils.getExternalAppCachePath():dataFilePath)+File.separator+"share"+File.separator;
    public static String qrCodePath = ((!TextUtils.isEmpty(PathUtils.getExternalAppCachePath()))?PathUtils.getExternalAppCachePath():dataFilePath)+File.separator+"qrCode"+File.separator;

    /**
     * Zero means the density has not been measured yet; getDensity fills it on first use.
     */
    public static float sDensity = 0;

    public static void gotoAppSettingPage(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static String getGroupChannelCountString(String showGroupName, int onLineNum) {
        return showGroupName + "(" + onLineNum + ")";
    }

    /**
     * Creates each folder only when it is missing and leaves existing folders and their contents
     * in place.
     */
    public static void initFileDir() {
        FileUtils.createOrExistsDir(imagesPath);
        FileUtils.createOrExistsDir(imageWirelessPath);
        FileUtils.createOrExistsDir(videoPath);
        FileUtils.createOrExistsDir(videoCoverPath);
        FileUtils.createOrExistsDir(logPath);
        FileUtils.createOrExistsDir(tempPath);
        FileUtils.createOrExistsDir(faceIntelligencePath);
        FileUtils.createOrExistsDir(qrCodePath);
        FileUtils.createOrExistsDir(shareTempPath);
    }

    /**
     * Empties each folder but keeps the folder itself. The QR-code and share folders are left
     * untouched.
     */
    public static void deleteFileDir() {
        FileUtils.deleteAllInDir(imagesPath);
        FileUtils.deleteAllInDir(imageWirelessPath);
        FileUtils.deleteAllInDir(videoPath);
        FileUtils.deleteAllInDir(videoCoverPath);
        FileUtils.deleteAllInDir(logPath);
        FileUtils.deleteAllInDir(tempPath);
        FileUtils.deleteAllInDir(faceIntelligencePath);
    }

    public static void initRSNetLog() {
        JSONObject logOption = new JSONObject();
        try {
            logOption.put("directory", logPath);
            logOption.put("max size", 2 * 1024 * 1024);
            logOption.put("enable p2p log", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
       // If a put fails, the error is printed and whatever options were already set still go to
       // the native logger.
       JniHandler.rs_init_log(logOption.toString());
    }

    public static void initRSLogEx() {

        JSONObject logOption = new JSONObject();
        try {
            logOption.put("directory", logPath);
            logOption.put("max size", 2 * 1024 * 1024);
            logOption.put("enable p2p log", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the same options as initRSNetLog through the extended entry point, with a null
        // second argument.
        JniHandler.rs_init_log_ex(logOption.toString(), null);
    }

    /**
     * Builds a name from the trimmed device name and the local time as year_MM_dd_HH_mm_ss,
     * padding each field below 10 with a leading zero. Calendar months count from 0, hence the +1.
     * An unknown file type gives an empty string.
     */
    private static String getMediaFileName(String fileType, String devName) {
        Calendar date = Calendar.getInstance();
        String yearStr = String.valueOf(date.get(Calendar.YEAR));
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        int hour = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);
        int second = date.get(Calendar.SECOND);
        String timeStr = yearStr + "_" +
                (month < 10 ? "0" + month : String.valueOf(month)) + "_" +
                (day < 10 ? "0" + day : String.valueOf(day)) + "_" +
                (hour < 10 ? "0" + hour : String.valueOf(hour)) + "_" +
                (minute < 10 ? "0" + minute : String.valueOf(minute)) + "_" +
                (second < 10 ? "0" + second : String.valueOf(second));
        String mediaFileName = "";
        devName = devName.trim();
        if (fileType.equals("VIDEO")) {
            mediaFileName = devName + timeStr + ".mp4";
        } else if (fileType.equals("IMAGE")) {
            mediaFileName = devName + timeStr + ".jpg";
        } else if (fileType.equals("VIDEOCOVER")) {
            mediaFileName = devName + timeStr + ".jpg";
        }
        return mediaFileName;
    }

    /**
     * Appends the millisecond stamp and an extension to the trimmed prefix: VIDEO gives .mp4,
     * IMAGE and VIDEOCOVER give .jpg, and anything else gives an empty string. For example, prefix
     * "cam" with stamp 1000 and IMAGE gives "cam1000.jpg".
     */
    private static String getMediaFileNameByStamp(String fileType, String subName, long timeStamp) {
        String mediaFileName = "";
        subName = subName.trim();
        if (fileType.equals("VIDEO")) {
            mediaFileName = subName + timeStamp + ".mp4";
        } else if (fileType.equals("IMAGE")) {
            mediaFileName = subName + timeStamp + ".jpg";
        } else if (fileType.equals("VIDEOCOVER")) {
            mediaFileName = subName + timeStamp + ".jpg";
        }
        return mediaFileName;
    }

    public static boolean haveDeviceSupportGoogleHome() {
        DeviceRepostiory repostiory = DeviceRepostiory.INSTANCE;
        List<RSDevice> mDeviceLists = repostiory.getList();
        // Returns true at the first supporting device; an empty repository list gives false.
        for (RSDevice it : mDeviceLists) {
            if (it.isSupportGoogleHome()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文件路径， [0]视频或图片，  [1]视频的cover
     */
    public static String[] getMediaFilePath(RSChannel mRSChannel, String fileType) {
        String[] filePath = new String[2];
        RSDevice node = mRSChannel.getmDevice();
        ChannelModel model = mRSChannel.getModel();
        DeviceModel devModel = node.getModel();
        String subName = devModel.getDevName();
        // Slashes in the device name become "%", so the name cannot add a path level.
        Pattern p1 = Pattern.compile("/");
        Matcher mm = p1.matcher(subName);
        if (mm.find()) {
            subName = mm.replaceAll("%");
        }
        // Example: device key 7, name "A/B", channel key 3 and channel name "CH1" give the prefix
        // "7%^%A%B%^%3%^%CH1%^%", which the stamp and extension then follow.
        subName = (devModel.getPrimaryKey() + fileSeparator) + (subName + fileSeparator) + ((model.getPrimaryKey()) + fileSeparator) + (model.getChannelName() + fileSeparator);
        long timeStamp = System.currentTimeMillis();
        String fileName = getMediaFileNameByStamp(fileType, subName, timeStamp);
        if (fileType.equals("VIDEO")) {
            // The cover reuses the video's stamp, so the video and its cover differ only in folder
            // and extension.
            String coverFileName = getMediaFileNameByStamp("VIDEOCOVER", subName, timeStamp);
            filePath[0] = videoPath + fileName;
            filePath[1] = videoCoverPath + coverFileName;
        } else if (fileType.equals("IMAGE")) {
            filePath[0] = imagesPath + fileName;
        }
        // For IMAGE only slot 0 is set. Any other type except VIDEO leaves both slots null.
        return filePath;
    }

    /**
     * Uses the device id as the whole prefix, with no separators. An unknown type yields an empty
     * path.
     */
    public static String getMediaFilePath(String deviceId, String fileType) {
        String subName = deviceId;
        long timeStamp = System.currentTimeMillis();
        String fileName = getMediaFileNameByStamp(fileType, subName, timeStamp);
        String filePath = "";
        if (fileType.equals("VIDEO")) {
            filePath = videoPath + fileName;
        } else if (fileType.equals("IMAGE")) {
            filePath = imagesPath + fileName;
        } else if (fileType.equals("VIDEOCOVER")) {
            filePath = videoCoverPath + fileName;
        }
        return filePath;
    }

    /**
     * 根据通道模型获取无线图片路径
     */
    public static String getMediaWirelessFilePath(RSChannel mRSChannel, String fileType) {
        RSDevice node = mRSChannel.getmDevice();
        ChannelModel model = mRSChannel.getModel();
        DeviceModel devModel = node.getModel();
        // This name has no stamp, so each device key and channel number pair always maps to the
        // same file. Only IMAGE produces a path; VIDEO and VIDEOCOVER return an empty string.
        String subName = devModel.getPrimaryKey() + "_" + model.getChannelNO();
        String filePath = "";
        if (fileType.equals("VIDEO")) {

        } else if (fileType.equals("IMAGE")) {// 根据通道模型上的devicekey代表主健
            filePath = imageWirelessPath + subName + ".jpg";
        } else if (fileType.equals("VIDEOCOVER")) {

        }
        return filePath;
    }


    /**
     * non-null 检查，为 null 时抛出 NullPointerException，否则直接返回参数
     * @param reference where null
     * @param errorMessage complain reason
     * @param <T> T
     * @return reference
     */
    public static <T> T checkNotNull(
            @Nullable T reference,
            String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Returns a new array holding bt1's bytes followed by bt2's; neither input array is written
     * to.
     */
    public static byte[] bytesMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    /**
     * Returns the value as 32 ASCII '0'/'1' characters, most significant bit first, rather than as
     * raw bytes. A binary string shorter than 32 is padded on the left: 5 gives 29 '0's followed
     * by "101".
     */
    public static byte[] long2Bytes(long value) {
        String str = Long.toBinaryString(value);
        int length = str.length();
        if (length < 32) {
            byte[] mByte = new byte[32];

            int cont = 32 - length;
            for (int i = 0; i < cont; i++) {
                mByte[i] = '0';
            }
            byte[] ttByte = str.getBytes();

            for (int i = 0; i < length; i++) {
                mByte[cont++] = ttByte[i];
            }

            return mByte;
        } else if (length == 32) {
            byte[] mByte = new byte[32];
            int cont = 0;
            for (int i = 0; i < 8; i++) {
                mByte[cont] = '0';
                cont++;
            }
            byte[] ttByte = str.getBytes();

            cont = 8;
            for (int i = 8; i < length; i++) {
                mByte[cont] = ttByte[i];
                cont++;
            }
            return mByte;
        }
        // Values needing more than 32 bits, including every negative value, fall through to an
        // array of zero bytes, where no position equals '1'.
        return new byte[32];
    }

    public static boolean checkChannelAbility(int bytenum, byte[] abilityByte) {
        if (null == abilityByte) {
            return false;
        }
        // Position 31 - bytenum reads from the low end, so bytenum 0 is the lowest bit. With
        // long2Bytes(5), bits 0 and 2 are true and bit 1 is false. A bytenum outside 0..31 throws
        // ArrayIndexOutOfBoundsException.
        return abilityByte[31 - bytenum] == '1';
    }

    public static int dp2px(Context context, int dpValue) {
        final float scale = getDensity(context);
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 3dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dpValue * scale + 0.5);
    }

    public static float getDensity(Context context) {
        // The first caller's context sets the cached density; later contexts are not consulted.
        if (sDensity == 0) {
            DisplayMetrics dm = getDisplayMetrics(context);
            sDensity = dm.density;
        }

        return sDensity;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm;
    }

    public static boolean isOrientationPortrait(Activity activity) {
        // Only the exact portrait constant counts; other portrait-like requests such as sensor
        // portrait return false.
        return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    //将 index 转为 len 位的二进制字串，位数不足时左补0
    public static String toBinary(int index, int len) {
        // In binary, 1 << len is a one followed by len zeros, so dropping the first character
        // leaves len zeros to pad from. Keep len within 0..31, because the shift wraps at 32.
        String str = Integer.toBinaryString(1 << len).substring(1);
        String tempStr = Integer.toBinaryString(index);

        // Example: index 5 with len 8 gives "00000101". A value already longer than len comes back
        // unpadded and untruncated.
        if (tempStr.length() < len) {
            str = str.substring(tempStr.length()) + tempStr;
        } else {
            str = tempStr;
        }

        return str;
    }

    public static String getLocaleLanguage() {
        String lang;
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the first entry of the user's locale list is used; on older versions the
            // default locale is used.
            locale = LocaleList.getDefault().get(0);
        }else {
            locale = Locale.getDefault();
        }
        String country = locale.getCountry();
        lang = locale.getLanguage();
        // Yields tags like "en-US"; an empty country leaves a trailing hyphen, as in "en-".
        return String.format("%s-%s", lang, country);
    }

    public static String getSysLanguageSend2Web() {
        String lang;
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        }else {
            locale = Locale.getDefault();
        }
        String country = locale.getCountry();
        lang = locale.getLanguage();
        // Chinese is split by script: country CN gives "zh-Hans", and any other country, empty
        // included, gives "zh-Hant". Every other language is sent as its bare code.
        if(lang.equals("zh")
                )
        {
            if(country.equals("CN")){
                lang = "zh-Hans";
            }else{
                lang = "zh-Hant";
            }
        }
        return String.format("%s", lang);
    }

    /**
     * Shares AlarmUtil.getRecordType's values for IO, motion and PIR, but has no intelligent-alarm
     * case and falls back to 1 rather than -1.
     */
    public static int getRecordTypeByAlarmType(int alarmType) {
        if (alarmType == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()) {
            return 8;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()) {
            return 4;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()) {
            return 65536;
        } else {
            return 1;
        }
    }

    public static String getTimeSize(int timeSize) {
        // Splits seconds into hours, minutes and seconds and omits any part that is zero: 3725
        // gives "1hour2min5sec", 3600 gives "1hour", and 0 or a negative input gives an empty
        // string.
        int sec = timeSize % 60;
        int min = (timeSize / 60) % 60;
        int hour = (timeSize / 60) / 60;

        StringBuilder sb = new StringBuilder();

        if (hour > 0) {
            sb.append(hour);
            sb.append("hour");
        }

        if (min > 0) {
            sb.append(min);
            sb.append("min");
        }

        if (sec > 0) {
            sb.append(sec);
            sb.append("sec");
        }

        return sb.toString();
    }

    public static String Base64Encode(String input) throws UnsupportedEncodingException {
        byte[] tmp = input.getBytes("UTF-8");
        // NO_WRAP keeps the output on one line with no trailing newline.
        return Base64.encodeToString(tmp, Base64.NO_WRAP);

    }

    public static String Base64Decode(String input) throws UnsupportedEncodingException {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException.
        byte[] tmp = Base64.decode(input, Base64.NO_WRAP);
        return new String(tmp, "UTF-8");
    }

    public static String getUniqueID() {
        // Builds "35" followed by seven digits, each the length of a build field modulo 10.
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;

        String serial = null;
        try {
            // SERIAL is read by reflection. If that fails or yields null, the literal "serial" is
            // hashed instead, so the same build fields and serial always give the same UUID.
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            serial = "serial";
        }
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr != null) {
            NetworkInfo info = mgr.getActiveNetworkInfo();
            // Returns true only with an active network that reports both connected and the
            // CONNECTED state. A missing manager or no active network gives false.
            if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static int getDbVersionFromFile(File mFile) throws Exception {
        RandomAccessFile db = new RandomAccessFile(mFile, "r");
        // Reads the four bytes at offset 60 as a big-endian int, ByteBuffer's default order. A
        // missing file throws to the caller, and a file ending before offset 64 leaves the unread
        // bytes at zero.
        db.seek(60);
        byte[] buff = new byte[4];
        db.read(buff, 0, buff.length);
        return ByteBuffer.wrap(buff).getInt();
    }


    public static boolean isLanguageChanged(Activity v) {
        String lanNow = AppUtil.getLocaleLanguage();
        String lanOld = SharePreferenceUtil.getString(v, "lastLanguage", "");
        // The first call only records the current language and reports no change. After that, each
        // change is stored and reported once, so a repeat call with the same language returns
        // false.
        if (TextUtils.isEmpty(lanOld)) {
            SharePreferenceUtil.setString(v, "lastLanguage", lanNow);
            return false;
        } else {
            if (lanOld.equals(lanNow)) {
                return false;
            } else {
                SharePreferenceUtil.setString(v, "lastLanguage", lanNow);
                return true;
            }
        }
    }


    /**
     * 防止文件路径遍历漏洞
     */
    public static boolean isValidDeviceName(String name) {
        boolean result = false;
        if (name == null || name.length() <= 0) {
            return result;
        }
        byte[] bytes = name.getBytes();
        // Length is counted in bytes of the platform default charset, so multi-byte characters use
        // up the 33-byte limit faster.
        if (bytes.length > 32 + 1) {
            return result;
        }
        Pattern p = Pattern.compile(AppUtil.fileSeparatorRegex);
        Matcher m = p.matcher(name);
        if (m.find()) {
            return result;
        }
        // Slashes are replaced with "%" as getMediaFilePath does, so the check sees the name as it
        // would be stored.
        p = Pattern.compile(AppUtil.fileSeparatorSpritRegex);
        m = p.matcher(name);
        if (m.find()) {
            name = m.replaceAll("%");
        }
        File report = new File(name);
        try {
            // The name is accepted only if canonicalising changes nothing, so names like "." or
            // ".." that resolve to another directory fail.
            result = report.getCanonicalFile().getName().equals(name);
        } catch (IOException e) {
            return result;
        }
        return result;
    }



    public static int getShowView(int maxChannel){
        int showViews = 4;
        // Picks a grid size from the channel count: above 9 gives 16, 7 to 9 gives 9, 5 to 6 gives
        // 6, 2 to 4 gives 4, and 1 or less gives 1. For example, 8 channels give 9.
        if(maxChannel>9) {
            showViews = 16;
        }else if(maxChannel>6 && maxChannel<=9) {
            showViews = 9;
        }else if (maxChannel <= 6 & maxChannel >4) {
            showViews = 6;
        }else if (maxChannel <= 4 & maxChannel > 1){
            showViews = 4;
        }else if (maxChannel <=1 ){
            showViews = 1;
        }
        return showViews;
    }
}
