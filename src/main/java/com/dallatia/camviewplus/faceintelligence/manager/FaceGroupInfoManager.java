/*
 * Holds the editable settings of one face group for one selected channel and converts them between
 * raw stored values and what the settings screen shows and toggles. Every getter and setter first
 * picks a policy config: config 0 when the group's policy is not DLDP_Advance, and in advanced
 * mode config 0 for DLDT_Allow or config 1 for DLDT_Deny, chosen by advancePolicy. Per-channel
 * flags are bits in integer lists and option indexes point into string arrays loaded from
 * resources, so the group bean, currChannel and advancePolicy must be set before the accessors
 * give results. Setters change the bean's lists in place, and save sends the whole bean through
 * AIHelper and refreshes the stored original JSON on success.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In advanced mode with advancePolicy still null or matching neither Allow nor Deny, every getter
 * here returns null, false or 0 and every setter does nothing, because no branch selects a config.
 */
public class FaceGroupInfoManager {
    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil;
    /**
     * Labels for buzzer options, indexed by the integer values stored in each config's
     * ChnBuzzerOpt list.
     */
    private String[] buzzerArr;
    /**
     * Labels for latch time options, indexed by the integer values stored in each config's
     * LatchTimeOpt list.
     */
    private String[] latchTimeArr;
    /**
     * Shared, mutable group settings; all setters below edit its nested lists directly, so changes
     * appear in getNewGroupBeanData without a separate commit step.
     */
    private GroupBean groupBean;
    /**
     * Chooses between policy config 0 (Allow) and config 1 (Deny), and is read only when the
     * group's policy is DLDP_Advance.
     */
    private FaceIntelligenceDefine.DLDetectPolicy advancePolicy;
    /**
     * JSON snapshot of the group as last loaded or last saved successfully, kept beside the live
     * bean so both states can be read.
     */
    private String originGroupBean;
    /**
     * Defaults to 0 and is the position every per-channel read and write uses, so it must point at
     * the edited channel before those calls.
     */
    int currChannel; //当前通道

    public FaceGroupInfoManager(Context context, FaceIntelligenceUtil intelligenceUtil) {
        this.mContext = context;
        this.intelligenceUtil = intelligenceUtil;
        // Runs after mContext is assigned, because initArray reads resources through it.
        initArray();
    }

    private void initArray() {
        buzzerArr = mContext.getResources().getStringArray(R.array.Face_Buzzer);
        latchTimeArr = mContext.getResources().getStringArray(R.array.Face_Latch_time);
    }

    public FaceIntelligenceDefine.DLDetectPolicy getAdvancePolicy() {
        return advancePolicy;
    }

    /**
     * modePosition is compared with the numeric values of the Allow and Deny constants; any other
     * value leaves advancePolicy unchanged, which is null before the first successful call.
     */
    public void setAdvancePolicy(int modePosition) {
        if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue() == modePosition) {
            this.advancePolicy = FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow;
        } else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue() == modePosition) {
            this.advancePolicy = FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny;
        }
    }

    /**
     * 获取 buzzer 内容
     * @param position buzzer 模式 position
     * @return 根据 position 获取到的 buzzer 内容
     */
    public String getBuzzerContent(int position){
        // Returns null, not an empty string, for a negative or too large position, unlike
        // getArrContent below.
        if (buzzerArr != null && 0 <= position && position < buzzerArr.length){
            return buzzerArr[position];
        }
        return null;
    }

    /**
     * 获取 latch time 内容
     * @param position latch time 模式 position
     * @return 根据 position 获取到的 latch time 内容，越界返回 null
     */
    public String getLatchTimeContent(int position){
        if (latchTimeArr != null && 0 <= position && position < latchTimeArr.length){
            return latchTimeArr[position];
        }
        return null;
    }

    // 记录分组的原始数据
    public void setOriginData(String originGroupBeans) {
        // Called by callers with the loaded data and by save after a successful modify, so it
        // always reflects the last state known to the device side.
        this.originGroupBean = originGroupBeans;
    }

    public String getOriginGroupBeanData(){
        return originGroupBean;
    }

    public String getNewGroupBeanData(){
        // Serializes the live bean, so it includes every in-place edit made by the setters since
        // the bean was set.
        return intelligenceUtil.toJson(getGroupBean());
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public RSDevice getDevice(){
        // Returns null when no util was supplied instead of throwing.
        return intelligenceUtil == null ? null : intelligenceUtil.getDevice();
    }

    public int getChannel(){
        return currChannel;
    }

    public void setChannel(int channel){
        currChannel = channel;
    }

    public String getChannelName(int channel){
        // Passes the given channel through rather than using currChannel, so any channel's name
        // can be looked up.
        return intelligenceUtil == null ? null : intelligenceUtil.getChannelName(channel);
    }

    /**
     * 设备支持的告警输数量
     * @return  支持的告警数
     */
    public int getAlarmOutNum() {
        // Yields 0 when the util, the device or its login response is missing; optInt also gives 0
        // when the AlarmOutNum key is absent or not numeric.
        return intelligenceUtil == null || intelligenceUtil.getDevice() == null || intelligenceUtil.getDevice().getmLoginRsp() == null ? 0 : intelligenceUtil.getDevice().getmLoginRsp().optInt("AlarmOutNum");
    }

    /**
     * 获取当前通道的输出数量
     * @return 输出数量，获取失败返回 0
     */
    public int getOutputNum() throws JSONException{
        if (intelligenceUtil == null){return 0;}
        if (intelligenceUtil.getDevice() == null){return 0;}

        // The device status string is parsed again on each call; the OutputNum array is indexed by
        // the channel model's number, not by currChannel directly.
        JSONArray array = new JSONObject(intelligenceUtil.getDevice().getmMsgDevAllStatusReq()).optJSONArray("OutputNum");
        if (array != null) {
            ChannelModel model = intelligenceUtil.getChannelModel(getChannel());
            // array.getInt throws JSONException when the channel number is past the end of the
            // array or the entry is not numeric, which is why the method declares it.
            return model != null ? array.getInt(model.getChannelNO()) : 0;
        }
        return 0;
    }

    /**
     * 是否显示上传到 Ftp 选项
     * @return 登录信息中 FtpPcSendFlag 非零时为 true
     */
    public boolean isShowUpLoadToFtp() {
        if (intelligenceUtil == null){return false;}
        if (intelligenceUtil.getDevice() == null){return false;}
        if (intelligenceUtil.getDevice().getmLoginRsp() == null){return false;}
        // optInt returns 0 for a missing flag, so a login response without FtpPcSendFlag hides the
        // option.
        return intelligenceUtil.getDevice().getmLoginRsp().optInt("FtpPcSendFlag") != 0;
    }

    /**
     * 获取当前通道的 buzzer 内容
     * @return buzzer 内容，null = 获取失败
     */
    public String getBuzzerContent() {
        // Returns null when there is no bean or advanced mode has no matching advancePolicy, but
        // an empty string when the channel or its stored option index is out of range. For
        // example, with ChnBuzzerOpt [0, 2, 1] and channel 1 the stored value 2 selects
        // buzzerArr[2].
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                return getArrContent(buzzerArr, groupBean.getPolicyConfigs().get(0).getChnBuzzerOpt(), getChannel());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return getArrContent(buzzerArr, groupBean.getPolicyConfigs().get(0).getChnBuzzerOpt(), getChannel());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    // The Deny side of an advanced group keeps its own option lists in the second
                    // config.
                    return getArrContent(buzzerArr, groupBean.getPolicyConfigs().get(1).getChnBuzzerOpt(), getChannel());
                }
            }
        }
        return null;
    }

    /**
     * Same config choice and null versus empty string results as the buzzer getter, but reads
     * LatchTimeOpt and the latch time labels.
     */
    public String getLatchTimeContent(){
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                return getArrContent(latchTimeArr, groupBean.getPolicyConfigs().get(0).getLatchTimeOpt(), getChannel());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return getArrContent(latchTimeArr, groupBean.getPolicyConfigs().get(0).getLatchTimeOpt(), getChannel());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return getArrContent(latchTimeArr, groupBean.getPolicyConfigs().get(1).getLatchTimeOpt(), getChannel());
                }
            }
        }
        return null;
    }

    /**
     * Two-step lookup: pos picks the stored value from content, and that value picks the label
     * from arr; a failure at either step returns the empty string.
     */
    public String getArrContent(String[] arr, List<Integer> content, int pos){
        String str = "";
        if (content != null && 0 <= pos && pos < content.size()) {
            Integer index = content.get(pos);
            if (arr != null && 0 <= index && index < arr.length){
                str = arr[index];
            }
        }
        return str;
    }

    /**
     *  上传到云端
     * @param isChecked true = 使能，false = 禁用
     */
    public void setUploadToCloudEnable(boolean isChecked){
        // The five setUp/Send/Show/Push setters share this shape: choose the config's flag list,
        // then flip the current channel's bit through setChannelEnable.
        if (groupBean != null) {
           if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
               // 高级
               if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                   setChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToCloud(), isChecked);
               }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                   setChannelEnable(groupBean.getPolicyConfigs().get(1).getUploadToCloud(), isChecked);
               }
           }else {
               // 普通
               setChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToCloud(), isChecked);
           }
        }
    }

    /**
     * 上传到Ftp
     */
    public void setUpLoadToFtpEnable(boolean isChecked){
        // Edits the UploadToFtp bits of the chosen config; no change happens when the bean is
        // null.
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                //  高级
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToFtp(), isChecked);
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(1).getUploadToFtp(), isChecked);
                }
            }else {
                setChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToFtp(), isChecked);
            }
        }
    }

    /**
     * 发送邮件
     */
    public void setSendEmailEnable(boolean isChecked){
        // Edits the SendEmail bits of the chosen config in place.
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                //  高级
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(0).getSendEmail(), isChecked);
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(1).getSendEmail(), isChecked);
                }
            }else {
                setChannelEnable(groupBean.getPolicyConfigs().get(0).getSendEmail(), isChecked);
            }
        }
    }

    /**
     * 显示 Thumbnail 缩略图
     */
    public void setShowThumbnailEnable(boolean isChecked){
        // Edits the ShowThumbnail bits of the chosen config in place.
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                //  高级
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(0).getShowThumbnail(), isChecked);
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(1).getShowThumbnail(), isChecked);
                }
            }else {
                setChannelEnable(groupBean.getPolicyConfigs().get(0).getShowThumbnail(), isChecked);
            }
        }
    }

    /**
     * 推送通知
     */
    public void setPushFaceEnable(boolean isChecked){
        // Edits the Push bits of the chosen config in place.
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                //  高级
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(0).getPush(), isChecked);
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    setChannelEnable(groupBean.getPolicyConfigs().get(1).getPush(), isChecked);
                }
            }else {
                setChannelEnable(groupBean.getPolicyConfigs().get(0).getPush(), isChecked);
            }
        }
    }

    /**
     * Binds the write to currChannel, so toggling a flag for another channel means calling
     * setChannel first.
     */
    public void setChannelEnable(List<Integer> bytes, boolean enable) {
        setEnable(bytes, getChannel(), enable);
    }

    // 每个元素保存 8 个通道的使能位
    public void setEnable(List<Integer> bytes, int pos, boolean enable) {
        // Channel 10 maps to element 1, bit 2 (mask 4); an out of range element index leaves the
        // list unchanged.
        int index = pos / 8;
        int bit = pos % 8;
        if (bytes != null && 0 <= index && index < bytes.size()) {
            Integer oldValue = bytes.get(index);
            // Only the selected bit changes. With mask 4, enabling turns element value 1 into 5,
            // and disabling turns 5 back into 1.
            Integer newValue = !enable ? oldValue & ~(1 << bit) : oldValue | (1 << bit);
            bytes.set(index, newValue);
        }
    }

    /**
     * 上传到云端功能是否使能
     * @return enable = true，disable = false
     */
    public boolean isUpLoadToCloudEnable(){
        // Same config choice as the setters; a missing config list or an out of range channel
        // element reads as disabled.
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                // 普通模式
                return isChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToCloud());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToCloud());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(1).getUploadToCloud());
                }
            }
        }
        return false;
    }

    /**
     * Reads the UploadToFtp bit of currChannel from the chosen config.
     */
    public boolean isUpLoadToFtpEnable(){
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                // 普通模式
                return isChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToFtp());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(0).getUploadToFtp());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(1).getUploadToFtp());
                }
            }
        }

        return false;
    }

    /**
     * Reads the SendEmail bit of currChannel from the chosen config.
     */
    public boolean isSendEmailEnable(){
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                // 普通模式
                return isChannelEnable(groupBean.getPolicyConfigs().get(0).getSendEmail());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(0).getSendEmail());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(1).getSendEmail());
                }
            }
        }

        return false;
    }

    /**
     * Reads the ShowThumbnail bit of currChannel from the chosen config.
     */
    public boolean isShowThumbnailEnable(){
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                // 普通模式
                return isChannelEnable(groupBean.getPolicyConfigs().get(0).getShowThumbnail());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(0).getShowThumbnail());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(1).getShowThumbnail());
                }
            }
        }

        return false;
    }

    /**
     * Reads the Push bit of currChannel from the chosen config.
     */
    public boolean isPushFaceEnable(){
        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                // 普通模式
                return isChannelEnable(groupBean.getPolicyConfigs().get(0).getPush());
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(0).getPush());
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return isChannelEnable(groupBean.getPolicyConfigs().get(1).getPush());
                }
            }
        }

        return false;
    }

    private boolean isChannelEnable(List<Integer> bytes) {
        // Compares with zero because getChannelEnable returns the masked bit value (such as 4),
        // not 1.
        return getChannelEnable(bytes, getChannel()) != 0;
    }

    /**
     * Uses the same eight-channels-per-element layout as setEnable. For channel 10 and element 1
     * holding 5, it returns 5 & 4 = 4; a missing element gives 0.
     */
    public int getChannelEnable(List<Integer> bytes, int pos) {
        int index = pos / 8;
        int bit = pos % 8;
        if (bytes != null && 0 <= index && index < bytes.size()) {
            Integer value = bytes.get(index);
            return value & (1 << bit);
        }
        return 0;
    }

    /**
     * 存储背景是否使能
     * @return true = 使能，false = 未使能
     */
    public boolean isSaveBackgroudEnable(){
        // SaveImg uses a different layout from the flag lists: one element per channel, with each
        // bit standing for an image type.
        if (groupBean == null) {
            return false;
        }

        List<Integer> imageType = null;
        if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
            }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                imageType = groupBean.getPolicyConfigs().get(1).getSaveImg();
            }
        }else {
            imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
        }

        // The background image type's value is the bit position tested inside the current
        // channel's element.
        return (enable(imageType, getChannel(), FaceIntelligenceDefine.DLImageType.DLDT_Backgroup.getValue())) != 0;
    }

    /**
     * 存储人脸是否使能
     * @return true = 使能，false = 未使能
     */
    public boolean isSaveFaceEnable(){
        if (groupBean == null) {
            return false;
        }
        List<Integer> imageType = null;
        if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
            }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                imageType = groupBean.getPolicyConfigs().get(1).getSaveImg();
            }
        }else {
            imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
        }
        // Same lookup as the background check, testing the face image type's bit instead.
        return (enable(imageType, getChannel(), FaceIntelligenceDefine.DLImageType.DLDT_Face.getValue())) != 0;
    }

    /**
     * pos indexes the list element directly, unlike getChannelEnable, and moveDigit selects the
     * bit; an out of range pos gives 0.
     */
    private int enable(List<Integer> imageTypes, int pos, int moveDigit) {
        if (imageTypes != null && 0 <= pos && pos < imageTypes.size()) {
            Integer value = imageTypes.get(pos);
            return value & (1 << moveDigit);
        }
        return 0;
    }

    /**
     * 存储背景
     */
    public void setSaveBackgroundEnable(boolean isChecked){
        // Uses the same config choice as isSaveBackgroudEnable, then sets or clears the background
        // bit in the current channel's element.
        if (groupBean != null) {
            List<Integer> imageType = null;
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    imageType = groupBean.getPolicyConfigs().get(1).getSaveImg();
                }
            }else {
                imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
            }

            setSaveEnable(imageType, getChannel(), FaceIntelligenceDefine.DLImageType.DLDT_Backgroup.getValue(), isChecked);
        }
    }

    /**
     * 存储人脸
     */
    public void setSaveImageEnable(boolean isChecked){
        // Same as the background setter but for the face image type's bit.
        if (groupBean != null) {
            List<Integer> imageType = null;
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    imageType = groupBean.getPolicyConfigs().get(1).getSaveImg();
                }
            }else {
                imageType = groupBean.getPolicyConfigs().get(0).getSaveImg();
            }
            setSaveEnable(imageType, getChannel(), FaceIntelligenceDefine.DLImageType.DLDT_Face.getValue(), isChecked);
        }
    }

    /**
     * With pos 3 and moveDigit 1, element 3 holding 0 becomes 2 when enabled; other bits of that
     * element and other channels' elements stay unchanged.
     */
    private void setSaveEnable(List<Integer> bytes, int pos, int moveDigit, boolean enable) {
        if (bytes != null && 0 <= pos && pos < bytes.size()) {
            Integer oldValue = bytes.get(pos);
            Integer newValue = !enable ? oldValue & ~(1 << moveDigit) : oldValue | (1 << moveDigit);
            bytes.set(pos, newValue);
        }
    }

    /**
     * Stores value as the current channel's option index, which getBuzzerContent later uses to
     * index buzzerArr; writes for an out of range channel are ignored.
     */
    public void updateChnBuzzerOpt(int value){
        if (groupBean != null) {
            int pos = getChannel();
            List<Integer> opt = null;
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    opt = groupBean.getPolicyConfigs().get(0).getChnBuzzerOpt();
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    opt = groupBean.getPolicyConfigs().get(1).getChnBuzzerOpt();
                }
            }else {
                opt = groupBean.getPolicyConfigs().get(0).getChnBuzzerOpt();
            }


            if (opt != null && 0 <= pos && pos < opt.size()) {
                opt.set(pos, value);
            }
        }
    }

    /**
     * Stores value as the current channel's index into latchTimeArr, with the same bounds rule as
     * the buzzer update.
     */
    public void updateLatchTimeOpt(int value){
        if (groupBean != null) {
            int pos = getChannel();
            List<Integer> opt = null;
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    opt = groupBean.getPolicyConfigs().get(0).getLatchTimeOpt();
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    opt = groupBean.getPolicyConfigs().get(1).getLatchTimeOpt();
                }
            }else {
                opt = groupBean.getPolicyConfigs().get(0).getLatchTimeOpt();
            }

            if (opt != null && 0 <= pos && pos < opt.size()) {
                opt.set(pos, value);
            }
        }
    }

    /**
     * 获取报警输出
     * 结构为：每个报警输出对应一个通道使能位列表
     */
    public List<List<Integer>> getChnAlarmOut(){
        // Returns the config's live nested list, so a caller's edits to it change the bean
        // directly.
        if (groupBean == null) {
            return null;
        }

        if (groupBean != null) {
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() != groupBean.getPolicy()){
                // 普通模式
                return groupBean.getPolicyConfigs().get(0).getChnAlarmOut();
            }else {
                // 高级模式
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    return groupBean.getPolicyConfigs().get(0).getChnAlarmOut();
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    return groupBean.getPolicyConfigs().get(1).getChnAlarmOut();
                }
            }
        }

        return null;
    }

    /**
     * The outer list has one entry per alarm output and is chosen by alarmOutIndex; each inner
     * list holds per-channel bits.
     */
    public void updateChnAlarmOutList(int alarmOutIndex, boolean isChecked){
        if (groupBean != null) {
            List<List<Integer>> alarmOutLists = null;
            if (FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow == advancePolicy){
                    alarmOutLists = groupBean.getPolicyConfigs().get(0).getChnAlarmOut();
                }else if (FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny == advancePolicy){
                    alarmOutLists = groupBean.getPolicyConfigs().get(1).getChnAlarmOut();
                }
            }else {
                alarmOutLists = groupBean.getPolicyConfigs().get(0).getChnAlarmOut();
            }

            // An alarmOutIndex at or beyond the list size is ignored.
            if (alarmOutLists != null && alarmOutLists.size() > alarmOutIndex) {
                List<Integer> bytes = alarmOutLists.get(alarmOutIndex);
                // Delegates the bit write to the util with currChannel passed explicitly, rather
                // than to this class's two-argument setChannelEnable.
                intelligenceUtil.setChannelEnable(bytes, getChannel(), isChecked);
            }
        }
    }

    /**
     * Returns rs_fail without contacting the helper when either the helper or the bean is missing;
     * otherwise it returns the helper's result code unchanged.
     */
    public RSDefine.RSErrorCode save(AIHelper aiHelper, String faceID, String faceName, HumanFaceParamCallback.DataCallback dataCallback){
        if (aiHelper == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (getGroupBean() == null){
            return RSDefine.RSErrorCode.rs_fail;
        }

        ArrayList<GroupBean> list = new ArrayList<>();
        list.add(groupBean);
        // The modify call takes a list of groups, so the single edited group is wrapped in a
        // one-element list.
        RSDefine.RSErrorCode rsErrorCode = aiHelper.aiModifyGroup(faceID, faceName, list, dataCallback);
        if (RSDefine.RSErrorCode.rs_success == rsErrorCode) {
            // The snapshot is refreshed only on success; after a failure originGroupBean still
            // holds the earlier state while the bean keeps its edits.
            setOriginData(intelligenceUtil.toJson(getGroupBean()));
        }

        return rsErrorCode;
    }
}
