/*
 * Builds the rows of a face info form, lets the user fill them in and pick sex, country and group
 * in other screens, and sends the result to the device. One constructor edits a face read from the
 * shared JSON map; the other starts an empty face for a list of pictures. Whether picPaths is null
 * later decides between modify and add in onSave. onSave copies the text rows into faceInfoBean
 * and sends it through AIHelper with dataCallback, which closes the dialog and finishes the screen
 * on success. Picker answers come back through onActivityResult and are written straight into
 * faceInfoBean and the matching display row.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The info form of a face: name, sex, age, country, nation, native place, id code, job, phone,
 * e-mail, domicile and remark. Editing an enrolled face saves with AI_modifyFaces and answers the
 * face list (1025); a new face from pictures picks its group and enrols with AI_addFaces.
 */
public class FaceInfoModifyViewModel extends BaseViewModel {
    /**
     * Request codes for the pickers; onActivityResult tells the answers apart by them, so the
     * hosting activity must pass the code through unchanged.
     */
    public static final int REQUEST_SEX = 1028;
    public static final int REQUEST_COUNTRY = 1029;
    public static final int REQUEST_GROUP = 1027;

    /**
     * Rows of the form, keyed by the string id of their label; the adapter renders this list, and
     * getRowText and setRowText find rows in it by that key.
     */
    public final List<BaseMultiItemViewModel> dataList = new ArrayList<>();
    public BaseMultipleItemAdapter<BaseMultiItemViewModel> mAdapter;
    private final Context mContext;
    /**
     * The face being edited; pickers write into it at once, while text rows are copied into it
     * only on save.
     */
    private final FaceInfoBean faceInfoBean;
    private final int position;
    /**
     * Null in edit mode and non-null in add mode; onSave branches on this.
     */
    private final List<String> picPaths;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AIHelper mAIHelper = new AIHelper(intelligenceUtil);

    /**
     * Each handler removes this callback from the util as soon as its answer arrives and closes
     * the progress dialog; on failure the screen stays open so the user can save again.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (!isSuccess(result)) {
                ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
                return;
            }
            // The saved face goes back into the shared map under the key jsonKey, and the intent
            // carries that key name and the row position so the face list can read the updated
            // face and refresh that row.
            intelligenceUtil.putJosn("jsonKey", intelligenceUtil.toJson(faceInfoBean));
            Intent intent = new Intent();
            intent.putExtra("jsonKey", "jsonKey");
            intent.putExtra("position", position);
            finished(intent);
        }

        @Override
        public void aiAddFacesCallback(Object msgId, int count, List<Integer> result, List<String> id) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (!isSuccess(result)) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_FAILED);
                return;
            }
            ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
            finished(new Intent());
        }
    };

    /**
     * Edits the face kept under jsonKey, shown at position in the face list.
     */
    public FaceInfoModifyViewModel(Context context, String jsonKey, int position, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        this.position = position;
        this.picPaths = null;
        // If the key holds nothing that fromJson can parse and it returns null, an empty
        // FaceInfoBean is edited instead, so the rest of the class never works on a null face.
        FaceInfoBean bean = intelligenceUtil.fromJson(intelligenceUtil.getJsonValue(jsonKey), FaceInfoBean.class);
        faceInfoBean = bean == null ? new FaceInfoBean() : bean;
        dataList.addAll(InfoEditItemDataServer.getModifyFacesInfoEditItemData(context, faceInfoBean));
        initAdapter();
    }

    /**
     * Enrols the faces of the given pictures into the given group (or one picked on the form).
     */
    public FaceInfoModifyViewModel(Context context, List<String> picPaths, long groupId, ViewCallback viewCallback) {
        super(viewCallback);
        mContext = context;
        // Position -1 marks that there is no list row to update; a negative groupId leaves the
        // group to be picked on the form, because onSave refuses to add while the group id is
        // below 0.
        this.position = -1;
        this.picPaths = picPaths;
        faceInfoBean = new FaceInfoBean();
        faceInfoBean.setGrpId(groupId);
        dataList.addAll(InfoEditItemDataServer.getAddFacesInfoEditItemData(context, faceInfoBean, true));
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new BaseMultipleItemAdapter<>(R.layout.layout_edittexttype1, R.layout.layout_edittexttype2,
                R.layout.layout_textviewtype1, -1, dataList, this);
    }

    public FaceInfoBean getFaceInfoBean() {
        return faceInfoBean;
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= dataList.size()) return;
        Intent intent;
        switch (dataList.get(position).getDataType()) {
            case R.string.FACE_FACES_ADD_SEX:
                intent = new Intent(mContext, SelectionActivity.class);
                intent.putExtra("mTitle", mContext.getString(R.string.FACE_FACES_ADD_SEX));
                // The picker is offered female first, then male; the index it returns is stored as
                // sex in onActivityResult.
                intent.putExtra("selection", new String[]{mContext.getString(R.string.FACE_DATA_SEX_FEMALE), mContext.getString(R.string.FACE_DATA_SEX_MALE)});
                ((Activity) mContext).startActivityForResult(intent, REQUEST_SEX);
                break;
            case R.string.FACE_FACES_ADD_COUNTRY:
                intent = new Intent(mContext, SelectionActivity.class);
                intent.putExtra("mTitle", mContext.getString(R.string.FACE_FACES_ADD_COUNTRY));
                intent.putExtra("country", true);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_COUNTRY);
                break;
            case R.string.FACE_FACES_ADD_GROUP:
                intent = new Intent(mContext, FaceGroupSelectionActivity.class);
                intent.putExtra("requestCode", REQUEST_GROUP);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_GROUP);
                break;
            case R.string.FACE_FACES_ADD_ADDITIONAL:
                // Extra info is edited in its own screen, keyed by the face id and started without
                // a result, so this form is not refreshed from it.
                intent = new Intent(mContext, AddExtFaceInfosActivity.class);
                intent.putExtra("Face id", faceInfoBean.getId());
                intent.putExtra("mTitle", faceInfoBean.getName());
                ActivityUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Takes the answer of the sex, country or group picker into the form.
     */
    public void onActivityResult(int requestCode, Intent data) {
        // Sex stores the picker's position extra, or 0 if it is absent, and shows the content
        // text. Country stores and shows the content text. Group parses the Group info JSON and,
        // only if that works, stores its id and shows its name.
        if (data == null) return;
        String content = data.getStringExtra("content");
        if (requestCode == REQUEST_SEX) {
            faceInfoBean.setSex(data.getIntExtra("position", 0));
            setRowText(R.string.FACE_FACES_ADD_SEX, content);
        } else if (requestCode == REQUEST_COUNTRY) {
            faceInfoBean.setCountry(content);
            setRowText(R.string.FACE_FACES_ADD_COUNTRY, content);
        } else if (requestCode == REQUEST_GROUP) {
            GroupBean groupBean = intelligenceUtil.fromJson(data.getStringExtra("Group info"), GroupBean.class);
            if (groupBean != null) {
                faceInfoBean.setGrpId(groupBean.getId());
                setRowText(R.string.FACE_FACES_ADD_GROUP, groupBean.getName());
            }
        }
    }

    private void setRowText(int dataType, String text) {
        // Only a plain text row is updated; if the key finds another row type or none, the call
        // does nothing.
        BaseMultiItemViewModel row = InfoEditItemDataServer.getItemModelByKey(dataList, dataType);
        if (row instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) row).viewStatus.tvCenterTextContent.set(text);
        }
    }

    private String getRowText(int dataType) {
        // Reads text from either edit-text row type; any other row gives null, which then ends up
        // in the face field.
        BaseMultiItemViewModel row = InfoEditItemDataServer.getItemModelByKey(dataList, dataType);
        if (row instanceof EditTextType1ItemViewModel) {
            return ((EditTextType1ItemViewModel) row).viewStatus.etCenterTextContent.get();
        }
        if (row instanceof EditTextType2ItemViewModel) {
            return ((EditTextType2ItemViewModel) row).viewStatus.etCenterTextContent.get();
        }
        return null;
    }

    /**
     * Reads the form into the face and sends it; the name is required, and a new face needs a group.
     */
    public void onSave() {
        // A blank name stops the save before any field of the face is changed.
        String name = getRowText(R.string.FACE_FACES_ADD_NAME);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        faceInfoBean.setName(name);
        String age = getRowText(R.string.FACE_FACES_ADD_AGE);
        // Age is 0 unless the text is all digits: "42" gives 42, while "4a", "-5" or an empty
        // field give 0.
        faceInfoBean.setAge(TextUtils.isEmpty(age) || !TextUtils.isDigitsOnly(age) ? 0 : Integer.parseInt(age));
        faceInfoBean.setNation(getRowText(R.string.FACE_FACES_ADD_NATION));
        faceInfoBean.setNativePlace(getRowText(R.string.FACE_FACES_ADD_NATIVEPLACE));
        faceInfoBean.setIdCode(getRowText(R.string.FACE_FACES_ADD_IDCODE));
        faceInfoBean.setJob(getRowText(R.string.FACE_FACES_ADD_JOB));
        faceInfoBean.setPhone(getRowText(R.string.FACE_FACES_ADD_PHONE));
        faceInfoBean.setEmail(getRowText(R.string.FACE_FACES_ADD_EMAIL));
        faceInfoBean.setDomicile(getRowText(R.string.FACE_FACES_ADD_DOMICILE));
        faceInfoBean.setRemark(getRowText(R.string.FACE_FACES_ADD_REMARK));
        List<FaceInfoBean> faces = new ArrayList<>();
        String method;
        // Edit mode sends the single face; add mode first requires a group id of 0 or more, then
        // sends one copy of the face per picture.
        if (picPaths == null) {
            method = FaceIntelligenceDefine.MsgType.AI_MODIFYFACES;
            faces.add(faceInfoBean);
        } else {
            if (faceInfoBean.getGrpId() < 0) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_GROUP_EMPTY);
                return;
            }
            method = FaceIntelligenceDefine.MsgType.AI_ADDFACES;
            for (String path : picPaths) {
                // A JSON round trip copies the bean, so each face gets its own image1 while
                // sharing the typed fields; three paths give three faces with the same name and
                // group.
                FaceInfoBean face = intelligenceUtil.fromJson(intelligenceUtil.toJson(faceInfoBean), FaceInfoBean.class);
                face.setImage1(pictureBase64(path));
                faces.add(face);
            }
        }
        showProgressDialog();
        // aiAddFaces sends both modes, and the method string picks modify or add; if sending fails
        // no answer is expected, so the dialog is closed here.
        if (RSDefine.RSErrorCode.rs_success != mAIHelper.aiAddFaces(faces, method, method, 0, 0, dataCallback)) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_SAVE_FAILED);
        }
    }

    /**
     * Loads the picture downsampled, rotates it back to zero degrees using the file's rotate
     * degree, and returns it as Base64 text for image1.
     */
    static String pictureBase64(String path) {
        Bitmap bitmap = BitmapUtil.getRotationAngleZeroBitmap(BitmapUtil.decodeSampledBitmapFromFile(path, 800), BitmapUtil.getRotateDegree(path));
        return BitmapUtil.bitmapToBase64(bitmap);
    }

    /**
     * Success needs a non-empty result with every entry equal to AORT_SUCCESS; a null entry or any
     * other value, such as two successes and one failure, makes the whole save count as failed.
     */
    private static boolean isSuccess(List<Integer> result) {
        if (result == null || result.isEmpty()) return false;
        for (Integer value : result) {
            if (value == null || value != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) return false;
        }
        return true;
    }
}
