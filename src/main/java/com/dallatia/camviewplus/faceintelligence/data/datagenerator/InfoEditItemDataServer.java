/*
 * Builds the ordered lists of row view models behind the face library add and modify forms, the
 * snapshot search and detail screens, and the alarm group, alarm setting and alarm output editors.
 * Where a row is keyed, its data type is the same string resource id as its left label, so
 * getItemModelByKey can later find the row by that id. Initial values come from a FaceInfoBean, a
 * GroupBean or a FaceGroupInfoManager, or from fixed defaults and the current day's time range. No
 * state is kept between calls, and each call returns a new list whose order is the order in which
 * rows appear.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.content.Context;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.manager.FaceGroupInfoManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Holds only static builders and declares no fields, so the methods can be called in any order and
 * share nothing between calls.
 */
public class InfoEditItemDataServer {

    /**
     * Finds a row by key with a linear scan. It returns the first non-null item whose
     * getDataType() equals dataType, skips null entries, and returns null when items is null or
     * nothing matches. Because builders key rows by their label's string resource id, passing
     * R.string.FACE_FACES_ADD_AGE returns the age row. If two rows share a key, only the first one
     * is found.
     */
    public static BaseMultiItemViewModel getItemModelByKey(List<BaseMultiItemViewModel> items, int dataType) {
        if(items != null){
            for (int i = 0; i < items.size(); i++) {
                BaseMultiItemViewModel itemViewModel = items.get(i);
                if(itemViewModel != null && dataType == itemViewModel.getDataType()){
                    return itemViewModel;
                }
            }
        }
        return null;
    }

    /**
     * 添加人脸库页面数据
     * @param mContext
     * @param faceInfoBean
     * @return
     */
    public static List<BaseMultiItemViewModel> getAddFacesInfoEditItemData(Context mContext, FaceInfoBean faceInfoBean, boolean isAddFace){
        // Passes shouldAddAlarmGroup as false, so the add form never gets the additional group
        // row. When isAddFace is also false, it gets no group row either, and age starts filled
        // from the bean.
        return getInfoEditItemData(mContext, faceInfoBean, isAddFace, false);
    }

    /**
     * 修改人脸库页面数据
     * @param mContext
     * @param faceInfoBean
     * @return
     */
    public static List<BaseMultiItemViewModel> getModifyFacesInfoEditItemData(Context mContext, FaceInfoBean faceInfoBean){
        // With the fixed flags false and true, the modify form always shows the additional group
        // row in place of the group row, and age is prefilled from the bean.
        return getInfoEditItemData(mContext, faceInfoBean, false, true);
    }

    /**
     * 人脸库信息编辑数据
     * @param mContext
     * @param faceInfoBean
     * @param isAddFace   是否是添加人脸库 true 添加， false 修改
     * @param shouldAddAlarmGroup   编辑页是否 添加告警组
     * @return
     */
    private static List<BaseMultiItemViewModel> getInfoEditItemData(Context mContext, FaceInfoBean faceInfoBean, boolean isAddFace, boolean shouldAddAlarmGroup){
        // Returns null rather than an empty list when either argument is missing, so callers must
        // check for null before using the result.
        if(mContext == null || faceInfoBean == null){
            return null;
        }
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        // The name row is the only row in this form that carries the required icon on its right.
        EditTextType1ItemViewModel name = new EditTextType1ItemViewModel(mContext);
        name.setDataType(R.string.FACE_FACES_ADD_NAME);
        name.setLeftTextView(R.string.FACE_FACES_ADD_NAME, View.VISIBLE);
        name.setCenterEditText(faceInfoBean.getName(), 103, View.VISIBLE);
        name.setRightImageView(R.drawable.ic_required, View.VISIBLE);
        items.add(name);

        TextViewType1ItemViewModel sex = new TextViewType1ItemViewModel(mContext);
        sex.setDataType(R.string.FACE_FACES_ADD_SEX);
        sex.setLeftTextView(R.string.FACE_FACES_ADD_SEX, View.VISIBLE);
        // Only a sex value of 0 maps to the female label; any other value, including codes outside
        // 0 and 1, shows the male label.
        sex.setCenterTextView(mContext.getString(faceInfoBean.getSex() == 0?
                R.string.FACE_DATA_SEX_FEMALE:R.string.FACE_DATA_SEX_MALE), 21, View.VISIBLE);
        sex.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(sex);


        // The group row starts with empty center text and is added only on the add path.
        if(isAddFace){
            TextViewType1ItemViewModel group = new TextViewType1ItemViewModel(mContext);
            group.setDataType(R.string.FACE_FACES_ADD_GROUP);
            group.setLeftTextView(R.string.FACE_FACES_ADD_GROUP, View.VISIBLE);
            group.setCenterTextView("", 21, View.VISIBLE);
            group.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            items.add(group);
        }

        // Through the public entry points, isAddFace and shouldAddAlarmGroup are never both true,
        // so at most one of the group and additional group rows is present.
        if(shouldAddAlarmGroup){
            TextViewType1ItemViewModel groupAlarm = new TextViewType1ItemViewModel(mContext);
            groupAlarm.setDataType(R.string.FACE_FACES_ADD_ADDITIONAL);
            groupAlarm.setLeftTextView(R.string.FACE_FACES_ADD_ADDITIONAL, View.VISIBLE);
            groupAlarm.setCenterTextView("", 21, View.VISIBLE);
            groupAlarm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            items.add(groupAlarm);
        }

        EditTextType1ItemViewModel age = new EditTextType1ItemViewModel(mContext);
        age.setDataType(R.string.FACE_FACES_ADD_AGE);
        age.setLeftTextView(R.string.FACE_FACES_ADD_AGE, View.VISIBLE);
        // When modifying, an age of 35 shows as "35". When adding, the field starts empty whatever
        // the bean holds.
        age.setCenterEditText(isAddFace?"":String.valueOf(faceInfoBean.getAge()), 255, View.VISIBLE);
        items.add(age);

        // Country is a TextView row with the collapsed-arrow icon, unlike the EditText rows around
        // it.
        TextViewType1ItemViewModel nation = new TextViewType1ItemViewModel(mContext);
        nation.setDataType(R.string.FACE_FACES_ADD_COUNTRY);
        nation.setLeftTextView(R.string.FACE_FACES_ADD_COUNTRY, View.VISIBLE);
        nation.setCenterTextView(faceInfoBean.getCountry(), 21, View.VISIBLE);
        nation.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(nation);

        EditTextType1ItemViewModel address = new EditTextType1ItemViewModel(mContext);
        // The variable named address is keyed by FACE_FACES_ADD_NATION and filled from
        // getNation(), so lookups for this row must use that key.
        address.setDataType(R.string.FACE_FACES_ADD_NATION);
        address.setLeftTextView(R.string.FACE_FACES_ADD_NATION, View.VISIBLE);
        address.setCenterEditText(faceInfoBean.getNation(), 103, View.VISIBLE);
        items.add(address);

        EditTextType1ItemViewModel placeOfBirth = new EditTextType1ItemViewModel(mContext);
        placeOfBirth.setDataType(R.string.FACE_FACES_ADD_NATIVEPLACE);
        placeOfBirth.setLeftTextView(R.string.FACE_FACES_ADD_NATIVEPLACE, View.VISIBLE);
        placeOfBirth.setCenterEditText(faceInfoBean.getNativePlace(), 103, View.VISIBLE);
        items.add(placeOfBirth);

        EditTextType1ItemViewModel idCard = new EditTextType1ItemViewModel(mContext);
        idCard.setDataType(R.string.FACE_FACES_ADD_IDCODE);
        idCard.setLeftTextView(R.string.FACE_FACES_ADD_IDCODE, View.VISIBLE);
        idCard.setCenterEditText(faceInfoBean.getIdCode(), 103, View.VISIBLE);
        items.add(idCard);

        EditTextType1ItemViewModel profession = new EditTextType1ItemViewModel(mContext);
        profession.setDataType(R.string.FACE_FACES_ADD_JOB);
        profession.setLeftTextView(R.string.FACE_FACES_ADD_JOB, View.VISIBLE);
        profession.setCenterEditText(faceInfoBean.getJob(), 103, View.VISIBLE);
        items.add(profession);

        EditTextType1ItemViewModel cellPhoneNumber = new EditTextType1ItemViewModel(mContext);
        cellPhoneNumber.setDataType(R.string.FACE_FACES_ADD_PHONE);
        cellPhoneNumber.setLeftTextView(R.string.FACE_FACES_ADD_PHONE, View.VISIBLE);
        cellPhoneNumber.setCenterEditText(faceInfoBean.getPhone(), 104, View.VISIBLE);
        items.add(cellPhoneNumber);

        EditTextType1ItemViewModel e_mail = new EditTextType1ItemViewModel(mContext);
        e_mail.setDataType(R.string.FACE_FACES_ADD_EMAIL);
        e_mail.setLeftTextView(R.string.FACE_FACES_ADD_EMAIL, View.VISIBLE);
        e_mail.setCenterEditText(faceInfoBean.getEmail(), 103, View.VISIBLE);
        items.add(e_mail);

        EditTextType1ItemViewModel home = new EditTextType1ItemViewModel(mContext);
        home.setDataType(R.string.FACE_FACES_ADD_DOMICILE);
        home.setLeftTextView(R.string.FACE_FACES_ADD_DOMICILE, View.VISIBLE);
        home.setCenterEditText(faceInfoBean.getDomicile(), 103, View.VISIBLE);
        items.add(home);

        // Remark is the only row built as EditTextType2ItemViewModel, and it is always the last
        // row in both the add and modify forms.
        EditTextType2ItemViewModel remark = new EditTextType2ItemViewModel(mContext);
        remark.setDataType(R.string.FACE_FACES_ADD_REMARK);
        remark.setLeftTextView(R.string.FACE_FACES_ADD_REMARK, View.VISIBLE);
        remark.setCenterEditText(faceInfoBean.getRemark(), 103, View.VISIBLE);
        items.add(remark);

        // Twelve rows are always present, and at most one optional row is added. Adding with
        // isAddFace true gives 13 rows, adding with it false gives 12, and modifying gives 13.
        return items;
    }

    /**
     * 高级查询页面数据
     * @param mContext
     * @return
     */
    public static List<BaseMultiItemViewModel> getSearchSnapedObjectsInfoEditItemData(Context mContext){
        // Returns null on a missing Context.
        if (mContext == null) return null;

        List<BaseMultiItemViewModel> items = new ArrayList<>();
        EditTextType1ItemViewModel count = new EditTextType1ItemViewModel(mContext);
        count.setDataType(R.string.FACE_FACES_SEARCH_COUNT);
        count.setLeftTextView(R.string.FACE_FACES_SEARCH_COUNT, View.VISIBLE);
        // The result count defaults to "200".
        count.setCenterEditText("200", 101, View.VISIBLE);
        items.add(count);

        TextViewType1ItemViewModel startTime = new TextViewType1ItemViewModel(mContext);
        startTime.setDataType(R.string.FACE_FACES_SEARCH_STARTTIME);
        startTime.setLeftTextView(R.string.FACE_FACES_SEARCH_STARTTIME, View.VISIBLE);

        // One Date is reused for both bounds. It is set to 00:00:00 of the current day and
        // formatted into the start row, then moved to 23:59:59 for the end row. The start text
        // must be formatted first, or both rows would show the end of the day.
        Date sDate = new Date();
        // Locale.CHINA fixes the formatting locale instead of following the device, while the time
        // zone stays the default one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        // The deprecated Date setters work in the default time zone, as the formatter does, so the
        // start text ends in "00:00:00" local time. Milliseconds are left unchanged but are not
        // printed by this pattern.
        sDate.setHours(00);
        sDate.setMinutes(00);
        sDate.setSeconds(00);
        startTime.setCenterTextView(sdf.format(sDate), 21, View.VISIBLE);
        startTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(startTime);

        TextViewType1ItemViewModel stopTime = new TextViewType1ItemViewModel(mContext);
        stopTime.setDataType(R.string.FACE_FACES_SEARCH_ENDTIME);
        stopTime.setLeftTextView(R.string.FACE_FACES_SEARCH_ENDTIME, View.VISIBLE);

        // Mutates the same Date after the start text has been stored, giving the last second of
        // the same day, shown as "23:59:59".
        sDate.setHours(23);
        sDate.setMinutes(59);
        sDate.setSeconds(59);
        stopTime.setCenterTextView(sdf.format(sDate), 21, View.VISIBLE);
        stopTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(stopTime);

        return items;
    }

    /**
     * 高级查询页面数据
     * @param mContext
     * @return
     */
    public static List<BaseMultiItemViewModel> getSearchAllSnapedFacesInfoEditItemData(Context mContext){
        // Yields the same three rows as the object search, with no similarity or group rows.
        return getSearchSnapedObjectsInfoEditItemData(mContext);
    }

    /**
     * 高级查询页面数据
     * @param mContext
     * @return
     */
    public static List<BaseMultiItemViewModel> getSearchSnapedFacesInfoEditItemData(Context mContext){
        // Returns null on a missing Context. The rows are, in order: similarity, count, alarm
        // group, start time and end time.
        if (mContext == null) return null;

        List<BaseMultiItemViewModel> items = new ArrayList<>();
        EditTextType1ItemViewModel similarity = new EditTextType1ItemViewModel(mContext);
        similarity.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        similarity.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, View.VISIBLE);
        // Similarity defaults to "70", with a "%" shown on the right.
        similarity.setCenterEditText("70", 100, View.VISIBLE);
        similarity.setRightTextView("%", View.VISIBLE);
        items.add(similarity);

        EditTextType1ItemViewModel count = new EditTextType1ItemViewModel(mContext);
        count.setDataType(R.string.FACE_FACES_SEARCH_COUNT);
        count.setLeftTextView(R.string.FACE_FACES_SEARCH_COUNT, View.VISIBLE);
        count.setCenterEditText("200", 101, View.VISIBLE);
        items.add(count);

        TextViewType1ItemViewModel group = new TextViewType1ItemViewModel(mContext);
        group.setDataType(R.string.FACE_FACES_SEARCH_ALARMGROUP);
        group.setLeftTextView(R.string.FACE_FACES_SEARCH_ALARMGROUP, View.VISIBLE);
        // The alarm group row starts with the FACE_FACES_SEARCH_GROUPLIST string as its center
        // text, not an empty string.
        group.setCenterTextView(mContext.getString(R.string.FACE_FACES_SEARCH_GROUPLIST), 21, View.VISIBLE);
        group.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(group);

        TextViewType1ItemViewModel startTime = new TextViewType1ItemViewModel(mContext);
        startTime.setDataType(R.string.FACE_FACES_SEARCH_STARTTIME);
        startTime.setLeftTextView(R.string.FACE_FACES_SEARCH_STARTTIME, View.VISIBLE);

        // Builds the same current-day range as getSearchSnapedObjectsInfoEditItemData. The same
        // rule applies: the start text must be formatted before the Date is moved to 23:59:59.
        Date sDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        sDate.setHours(00);
        sDate.setMinutes(00);
        sDate.setSeconds(00);
        startTime.setCenterTextView(sdf.format(sDate), 21, View.VISIBLE);
        startTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(startTime);

        TextViewType1ItemViewModel stopTime = new TextViewType1ItemViewModel(mContext);
        stopTime.setDataType(R.string.FACE_FACES_SEARCH_ENDTIME);
        stopTime.setLeftTextView(R.string.FACE_FACES_SEARCH_ENDTIME, View.VISIBLE);

        sDate.setHours(23);
        sDate.setMinutes(59);
        sDate.setSeconds(59);
        stopTime.setCenterTextView(sdf.format(sDate), 21, View.VISIBLE);
        stopTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(stopTime);

        return items;
    }


    /**
     * 搜索到的人脸图片详情页面数据
     * @param mContext
     * @return
     */
    public static List<BaseMultiItemViewModel> getSnapedFacesDetailsInfoEditItemData(Context mContext){
        // Returns null on a missing Context. The three rows are read-only, start with empty text
        // and have no right icon, so callers can locate them with getItemModelByKey and set
        // values.
        if (mContext == null) return null;

        List<BaseMultiItemViewModel> items = new ArrayList<>();
        TextViewType1ItemViewModel snapTime = new TextViewType1ItemViewModel(mContext);
        snapTime.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        snapTime.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME, View.VISIBLE);
        snapTime.setCenterTextView("", 21, View.VISIBLE);
        items.add(snapTime);

        TextViewType1ItemViewModel channel = new TextViewType1ItemViewModel(mContext);
        channel.setDataType(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        channel.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_CHANNEL, View.VISIBLE);
        channel.setCenterTextView("", 21, View.VISIBLE);
        items.add(channel);

        // This row shares the FACE_FACES_SEARCH_RESULT_SIMILARITY key with the editable similarity
        // row of getSearchSnapedFacesInfoEditItemData, but here it is a plain TextView row.
        TextViewType1ItemViewModel similarity = new TextViewType1ItemViewModel(mContext);
        similarity.setDataType(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        similarity.setLeftTextView(R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY, View.VISIBLE);
        similarity.setCenterTextView("", 21, View.VISIBLE);
        items.add(similarity);

        return items;
    }


    /**
     * 告警组修改信息页面数据
     * @param mContext
     * @param groupBean
     * @param policyContents
     * @return
     */
    public static List<BaseMultiItemViewModel> getGroupModifyInfoEditItemData(Context mContext, GroupBean groupBean, String[] policyContents){
        // Unlike most builders here, a missing argument yields Collections.emptyList(), which is
        // immutable. Callers can iterate it, but calling add() on it throws
        // UnsupportedOperationException.
        if(mContext == null || groupBean == null){
            return Collections.emptyList();
        }

        List<BaseMultiItemViewModel> items = new ArrayList<>();

        EditTextType1ItemViewModel name = new EditTextType1ItemViewModel(mContext);
        name.setDataType(R.string.FACE_GROUP_EDIT_NAME);
        name.setLeftTextView(R.string.FACE_GROUP_EDIT_NAME, View.VISIBLE);
        name.setCenterEditText(groupBean.getName(), 103, View.VISIBLE);
        items.add(name);

        SwitchType1ItemViewModel switcher = new SwitchType1ItemViewModel(mContext);
        switcher.setDataType(R.string.FACE_GROUP_EDIT_ENABLED);
        switcher.setLeftTextView(R.string.FACE_GROUP_EDIT_ENABLED, View.VISIBLE);
        // Only an enabled value of exactly 1 turns the switch on; 0 or any other value leaves it
        // off.
        switcher.setRightSwitch(groupBean.getEnabled() == 1, View.VISIBLE);
        items.add(switcher);

        // Policy rows appear only for groups whose canDel is non-zero. For canDel 0 the list goes
        // straight from the enabled switch to similarity.
        if(groupBean.getCanDel() != 0){
            // policyContents is indexed by policy: Allow reads [0], Deny reads [1] and Advance
            // reads [2], and any other policy leaves the text empty. When a policy matches,
            // policyContents must be non-null and long enough for that index, or the lookup
            // throws.
            String policy = "";
            if(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Allow.getValue() == groupBean.getPolicy()){
                policy = policyContents[0];
            }else if(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Deny.getValue() == groupBean.getPolicy()){
                policy = policyContents[1];
            }else if(FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue() == groupBean.getPolicy()){
                policy = policyContents[2];
            }

            TextViewType1ItemViewModel Policy = new TextViewType1ItemViewModel(mContext);
            Policy.setDataType(R.string.FACE_GROUP_EDIT_POLICY);
            Policy.setLeftTextView(R.string.FACE_GROUP_EDIT_POLICY, View.VISIBLE);
            Policy.setCenterTextView(policy, 21, View.VISIBLE);
            Policy.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            items.add(Policy);

            TextViewType1ItemViewModel svrPolicy = new TextViewType1ItemViewModel(mContext);
            svrPolicy.setDataType(R.string.FACE_GROUP_EDIT_CHN_POLICY);
            // The channel policy row is added whenever this branch runs, but it is visible only
            // for the Advance policy. For any other policy, its item, label and arrow are all set
            // to GONE, so the row keeps its key and position while hidden.
            int show = (groupBean.getPolicy() == FaceIntelligenceDefine.DLDetectPolicy.DLDP_Advance.getValue()) ? View.VISIBLE:View.GONE;
            svrPolicy.setItemVisibility(show);
            svrPolicy.setLeftTextView(R.string.FACE_GROUP_EDIT_CHN_POLICY, show);
            svrPolicy.setRightImageView(R.drawable.ic_collapsed, show);
            items.add(svrPolicy);
        }

        EditTextType1ItemViewModel similarity = new EditTextType1ItemViewModel(mContext);
        similarity.setDataType(R.string.FACE_GROUP_EDIT_SIMILARITY);
        similarity.setLeftTextView(R.string.FACE_GROUP_EDIT_SIMILARITY, View.VISIBLE);
        // Similarity shows the group's number followed by a "%" suffix; for example, 80 becomes
        // "80" with "%" on the right.
        similarity.setCenterEditText(String.valueOf(groupBean.getSimilarity()), 100, View.VISIBLE);
        similarity.setRightTextView("%", View.VISIBLE);
        items.add(similarity);

        TextViewType1ItemViewModel alarm = new TextViewType1ItemViewModel(mContext);
        alarm.setDataType(R.string.FACE_GROUP_EDIT_ALARM);
        alarm.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM, View.VISIBLE);
        alarm.setCenterTextView("", 21, View.VISIBLE);
        alarm.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(alarm);

        // The face list row is left out only for the Unknown policy. For example, canDel 0 with
        // Unknown gives 4 rows (name, enabled, similarity, alarm), while canDel 1 with Advance
        // gives 7 rows, one of them the hidden channel policy row.
        if(FaceIntelligenceDefine.DLDetectPolicy.DLDT_Unknown.getValue() != groupBean.getPolicy()) {
            TextViewType1ItemViewModel faces = new TextViewType1ItemViewModel(mContext);
            faces.setDataType(R.string.FACE_GROUP_EDIT_FACELIST);
            faces.setLeftTextView(R.string.FACE_GROUP_EDIT_FACELIST, View.VISIBLE);
            faces.setCenterTextView("", 21, View.VISIBLE);
            faces.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
            items.add(faces);
        }

        return items;
    }

    /**
     * 告警组修改带信息页面数据
     * @param mContext
     * @param manager
     * @return
     */
    public static List<BaseMultiItemViewModel> getAlarmSettingEditInfoItemData(Context mContext, FaceGroupInfoManager manager){
        // Returns null when the context or manager is missing.
        if(mContext == null || manager == null) {
            return null;
        }

        List<BaseMultiItemViewModel> items = new ArrayList<>();
        TextViewType1ItemViewModel channel = new TextViewType1ItemViewModel(mContext);
        channel.setDataType(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL);
        channel.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL, View.VISIBLE);
        // Shows the display name that getChannelName returns for the manager's current channel.
        channel.setCenterTextView(manager.getChannelName(manager.getChannel()), 21, View.VISIBLE);
        channel.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(channel);

        TextViewType1ItemViewModel Alarmout = new TextViewType1ItemViewModel(mContext);
        Alarmout.setDataType(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT);
        Alarmout.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT, View.VISIBLE);
        // The alarm output row starts with empty center text, unlike the buzzer and latch time
        // rows, whose text comes from the manager.
        Alarmout.setCenterTextView("", 21, View.VISIBLE);
        Alarmout.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(Alarmout);

        TextViewType1ItemViewModel Buzzer = new TextViewType1ItemViewModel(mContext);
        Buzzer.setDataType(R.string.FACE_GROUP_EDIT_ALARM_BUZZER);
        Buzzer.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_BUZZER, View.VISIBLE);
        Buzzer.setCenterTextView(manager.getBuzzerContent(), 21, View.VISIBLE);
        Buzzer.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(Buzzer);

        TextViewType1ItemViewModel LatchTime = new TextViewType1ItemViewModel(mContext);
        LatchTime.setDataType(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
        LatchTime.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME, View.VISIBLE);
        LatchTime.setCenterTextView(manager.getLatchTimeContent(), 21, View.VISIBLE);
        LatchTime.setRightImageView(R.drawable.ic_collapsed, View.VISIBLE);
        items.add(LatchTime);

        // Each switch from here on copies one flag from the manager as its initial state, and they
        // appear in this fixed order.
        SwitchType1ItemViewModel push = new SwitchType1ItemViewModel(mContext);
        push.setDataType(R.string.FACE_GROUP_EDIT_ALARM_PUSH);
        push.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_PUSH, View.VISIBLE);
        push.setRightSwitch(manager.isPushFaceEnable(), View.VISIBLE);
        items.add(push);

        SwitchType1ItemViewModel saveFaces = new SwitchType1ItemViewModel(mContext);
        saveFaces.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE);
        saveFaces.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SAVEFACE, View.VISIBLE);
        saveFaces.setRightSwitch(manager.isSaveFaceEnable(), View.VISIBLE);
        items.add(saveFaces);

        SwitchType1ItemViewModel saveBackgroud = new SwitchType1ItemViewModel(mContext);
        saveBackgroud.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND);
        saveBackgroud.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND, View.VISIBLE);
        saveBackgroud.setRightSwitch(manager.isSaveBackgroudEnable(), View.VISIBLE);
        items.add(saveBackgroud);

        SwitchType1ItemViewModel showThumbnail = new SwitchType1ItemViewModel(mContext);
        showThumbnail.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL);
        showThumbnail.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL, View.VISIBLE);
        showThumbnail.setRightSwitch(manager.isShowThumbnailEnable(), View.VISIBLE);
        items.add(showThumbnail);

        SwitchType1ItemViewModel email = new SwitchType1ItemViewModel(mContext);
        email.setDataType(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL);
        email.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL, View.VISIBLE);
        email.setRightSwitch(manager.isSendEmailEnable(), View.VISIBLE);
        items.add(email);

        // The FTP switch exists only when isShowUpLoadToFtp() is true, so the list has 10 rows
        // without it and 11 with it. Code that reaches rows by position instead of by
        // getItemModelByKey would shift for every row after this point.
        if(manager.isShowUpLoadToFtp()){
            SwitchType1ItemViewModel ftp = new SwitchType1ItemViewModel(mContext);
            ftp.setDataType(R.string.FACE_GROUP_EDIT_ALARM_FTP);
            ftp.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_FTP, View.VISIBLE);
            ftp.setRightSwitch(manager.isUpLoadToFtpEnable(), View.VISIBLE);
            items.add(ftp);
        }

        SwitchType1ItemViewModel cloud = new SwitchType1ItemViewModel(mContext);
        cloud.setDataType(R.string.FACE_GROUP_EDIT_ALARM_CLOUD);
        cloud.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARM_CLOUD, View.VISIBLE);
        cloud.setRightSwitch(manager.isUpLoadToCloudEnable(), View.VISIBLE);
        items.add(cloud);

        return items;
    }


    /**
     * 告警输出设置页面
     * @param mContext
     * @return
     */
    public static List<BaseMultiItemViewModel> getAlarmOutEditItemData(Context mContext, FaceGroupInfoManager manager){
        List<BaseMultiItemViewModel> items = new ArrayList<>();

        // Returns an empty mutable list, not null, when the context, the manager or its group bean
        // is missing.
        if(mContext == null
                || manager == null
                || manager.getGroupBean() == null
                ){
            return items;
        }
        // getChnAlarmOut holds one inner list per output. This method reads entries from index 0,
        // and getOutPutNumEditItemData reads entries from index 4 on. A null result gives an empty
        // list.
        List<List<Integer>> integers = manager.getChnAlarmOut();
        if(integers != null ){
            //current group channel
            int channel = manager.getChannel();
            int alarmNum = manager.getAlarmOutNum();
            // The loop runs alarmNum times but uses only indexes that exist in the list and inner
            // lists that are non-null. For example, alarmNum 3 with two entries gives two
            // switches, keyed LOCALONE and LOCALTWO; a null entry at index 1 would leave only
            // LOCALONE.
            for (int index = 0; index < alarmNum; index++) {
                if(index < integers.size()){
                    List<Integer> list = integers.get(index);
                    if(list != null){
                        SwitchType1ItemViewModel alarmOutSwitch = new SwitchType1ItemViewModel(mContext);
                        //0 ,1
                        int alarmOutEnable = manager.getChannelEnable(list,channel);
                        // For each index, the switch is on for any non-zero value that
                        // getChannelEnable computes from that entry's list and the group's
                        // channel.
                        if(index ==0){
                            alarmOutSwitch.setDataType(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALONE);
                            alarmOutSwitch.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALONE, View.VISIBLE);
                            alarmOutSwitch.setRightSwitch( alarmOutEnable != 0,
                                    View.VISIBLE);
                        }else if(index == 1){
                            alarmOutSwitch.setDataType(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTWO);
                            alarmOutSwitch.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTWO, View.VISIBLE);
                            alarmOutSwitch.setRightSwitch( alarmOutEnable != 0,
                                    View.VISIBLE);
                        }else if(index == 2){
                            alarmOutSwitch.setDataType(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTHREE);
                            alarmOutSwitch.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALTHREE, View.VISIBLE);
                            alarmOutSwitch.setRightSwitch( alarmOutEnable != 0,
                                    View.VISIBLE);
                        }else if(index == 3){
                            alarmOutSwitch.setDataType(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALFOUR);
                            alarmOutSwitch.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_LOCALFOUR, View.VISIBLE);
                            alarmOutSwitch.setRightSwitch( alarmOutEnable != 0,
                                    View.VISIBLE);
                        }
                        items.add(alarmOutSwitch);
                    }
                }
            }
        }
        return items;
    }

    /**
     * 告警输出设置页面
     * @param mContext
     * @return
     */
    public static List<BaseMultiItemViewModel> getOutPutNumEditItemData(Context mContext, FaceGroupInfoManager manager) throws JSONException {
        // Returns null for missing inputs, whereas getAlarmOutEditItemData returns an empty list
        // in the same case.
        if(mContext == null
                || manager == null
                || manager.getGroupBean() == null
                ){
            return null;
        }
        List<BaseMultiItemViewModel> items = new ArrayList<>();
        List<List<Integer>> integers = manager.getChnAlarmOut();
        // getOutputNum gives how many entries, counting from index 4, are read.
        int carmNum = manager.getOutputNum();
        //current group channel
        int channel = manager.getChannel();
        // Indexes are offset by 4, so entries 0 to 3, which getAlarmOutEditItemData reads, are
        // skipped. For example, an output count of 2 with six entries visits 4 and 5, giving
        // switches keyed IPCONE and IPCTWO; with only five entries, only IPCONE is built.
        for (int index = 4; index < carmNum+4; index++) {
            if(integers != null && index < integers.size()){
                List<Integer> list = integers.get(index);
                if(list != null){
                    SwitchType1ItemViewModel ipcOutSwitch = new SwitchType1ItemViewModel(mContext);
                    //0 ,1
                    int ipcOutEnable = manager.getChannelEnable(list,channel);
                    //ipc 1
                    if(index ==4){
                        ipcOutSwitch.setDataType(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCONE);
                        ipcOutSwitch.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCONE, View.VISIBLE);
                        ipcOutSwitch.setRightSwitch( ipcOutEnable != 0,
                                View.VISIBLE);
                    }else if(index ==5){
                        ipcOutSwitch.setDataType(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCTWO);
                        ipcOutSwitch.setLeftTextView(R.string.FACE_GROUP_EDIT_ALARMOUT_IPCTWO, View.VISIBLE);
                        ipcOutSwitch.setRightSwitch( ipcOutEnable != 0,
                                View.VISIBLE);
                    }
                    items.add(ipcOutSwitch);
                }
            }
        }

        // Returns an empty list when getChnAlarmOut is null or has no usable entries from index 4
        // on.
        return items;
    }
}
