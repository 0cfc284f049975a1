/*
 * Wraps an AlarmInfoModel for display by turning its raw fields into data-binding ObservableField
 * values the UI can observe. Setting the model, which the constructor also does, first recomputes
 * the face or human/vehicle second line. It then recomputes the type, content, time and selection
 * fields. Selection changes go through updateSeleted so the model and its observable stay in step.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.notification.datagenerator.MessageRecevierHelper;

import java.io.Serializable;

public class RSAlarmInfo implements Serializable {
    public static final long serialVersionUID = 1234567890l;

    private AlarmInfoModel alarmInfoModel;
    public ObservableField<String> obserAlarmType = new ObservableField<>();
    public ObservableField<String> obserContentInfo  = new ObservableField<>();
    public ObservableField<String> obserContentInfo2  = new ObservableField<>();
    /**
     * The second content line starts hidden, and only face and human/vehicle alarms make it
     * visible.
     */
    public final ObservableField<Integer> obserContentInfo2Visiblity = new ObservableField<>(View.GONE);
    public ObservableField<String> obserAlarmTimeFormat = new ObservableField<>();
    /**
     * Unselected until a model or updateSeleted sets it.
     */
    public ObservableField<Boolean> obserSeleted = new ObservableField<>(false);

    public RSAlarmInfo(AlarmInfoModel alarmInfoModel) {

        setAlarmInfoModel(alarmInfoModel);
    }

    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    /**
     * Order matters little, but both steps return early on null, so a null model leaves every
     * observable at its previous value.
     */
    public void setAlarmInfoModel(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;

        initFaceIntelligenceParma();
        initAlarmParam();
    }

    private void initAlarmParam() {
        if (alarmInfoModel == null) {
            return;
        }

        // Type text depends on the alarm type plus the HDD subtype, while the content and time
        // strings also depend on the push type.
        obserAlarmType.set(MessageRecevierHelper.getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType()));
        obserContentInfo.set(MessageRecevierHelper.getContentInfo(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmType(),
                alarmInfoModel.getPushID(),
                alarmInfoModel.getChannelID(),
                alarmInfoModel.getIoName()));
        obserAlarmTimeFormat.set(MessageRecevierHelper.getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat()));
        obserSeleted.set(alarmInfoModel.getSelected());
    }

    /*人脸智能报警参数 */
    private void initFaceIntelligenceParma() {
        if (alarmInfoModel == null) {
            return;
        }

        // A face alarm shows "group - face", so group G1 and face F1 give "G1 - F1"; an empty face
        // name shows only the group. Both alarm branches read getFaceAlarmInfo, so it must be
        // non-null for these types.
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserContentInfo2Visiblity.set(View.VISIBLE);
            if (!TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfo().getFaceName())) {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName() + " - " + alarmInfoModel.getFaceAlarmInfo().getFaceName());
            } else {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName());
            }
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            obserContentInfo2Visiblity.set(View.VISIBLE);
            // Only the human-body picture type shows the human text, and every other object type
            // shows the vehicle text.
            int type = alarmInfoModel.getFaceAlarmInfo().getObjType()  ;
            obserContentInfo2.set(
            FaceIntelligenceDefine.AICamPicType.ACPT_HumanBody.getValue() == type ?
                    DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE) :
                    DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE));
        } else {
            // Any other alarm type hides the second line again, which matters when the model is
            // replaced.
            obserContentInfo2Visiblity.set(View.GONE);
        }
    }

    /**
     * Writes the model and the observable together; with no model, nothing changes.
     */
    public void updateSeleted(boolean seleted) {
        if (null != alarmInfoModel) {
            alarmInfoModel.setSelected(seleted);
            obserSeleted.set(seleted);
        }
    }


}
