/*
 * Backs the snapped-object search screen: it builds the search-condition list, picks a
 * SearchSnapedFacesManager for the data type code, and starts the search. The constructor's order
 * matters. Adapters are created first because initDataList notifies mDataAdapter, and the
 * condition list is filled before initManager reads its item values. A reference face comes either
 * from a picture path, which is compressed, rotated, base64-encoded and sent through mAIHelper
 * with the answer arriving in dataCallback, or from a JSON list stored under a key. A successful
 * search stores its result as JSON under a fixed key and opens the result screen with that key.
 * Date picker and group selection results update both the manager and the matching list item.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultipleItemAdapter;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.SearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能：智能检索抓拍图片与界面交互逻辑
 */

public class FaceSearchSnapedFacesViewModel extends BaseViewModel {
    private static final String TAG = "FaceSearchSnapedFacesViewModel";

    /**
     * Request codes given to the date picker; resultHandler.handle gets one back to tell a
     * start-time pick from an end-time pick.
     */
    public static final int REQUESTCODE_STARTTIME = 17;
    public static final int REQUESTCODE_ENDTIME = 34;

    /**
     * Shared by the picker and by resultHandler when formatting the chosen timestamp, so shown
     * text and manager time strings use the same pattern as the picker's bounds.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private final Context mContext;
    /**
     * Adapter over dataList; it must exist before initDataList runs, which calls
     * notifyDataSetChanged on it.
     */
    public BaseMultipleItemAdapter mDataAdapter;
    //搜索条件列表
    public List<BaseMultiItemViewModel> dataList = new ArrayList<>();
    //人脸列表适配器
    public BaseRecyclerQuickAdapter mPictureAdapter;
    /**
     * Thumbnails of the reference faces; its size decides whether one large image or the recycler
     * is shown.
     */
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> pictureDataList = new ArrayList<>();

    /**
     * 显示人脸图片
     */
    public ObservableField<Bitmap> obserImageViewBitmap = new ObservableField<>();
    /**
     * After initPictureData, one of these two flags is VISIBLE and the other GONE.
     */
    public ObservableField<Integer> obserShowImageView = new ObservableField<>(View.GONE);
    public ObservableField<Integer> obserShowImageRecycler = new ObservableField<>(View.GONE);

    /**
     * Chosen by createManager; it stays null for a data type outside 1282 to 1286, which is why
     * many methods return early when it is null.
     */
    private SearchSnapedFacesManager mSearchSnapedFacesManager;
    private final AIHelper mAIHelper;

    /**
     * Created lazily on the first date pick and then reused for both start and end time, with its
     * title and request code swapped.
     */
    private CustomDatePicker timePicker;
    /**
     * Groups from the last successful group-config answer; setupGroup uses them to turn selected
     * ids into names.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();

    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    /**
     * The init calls below must keep their order, because each one reads state the one before it
     * set up.
     */
    public FaceSearchSnapedFacesViewModel(Context context, String picUrl, int dataType, String searchResultJsonKey, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        // One helper serves the compare-face upload, the group-config request and the search
        // itself.
        this.mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        this.mSearchSnapedFacesManager = createManager(dataType);

        //初始化adapter
        initAdapter();

        //初始化布局数据
        initDataList(dataType);

        //根据布局数据初始化search manager
        initManager();

        //根据search type，获取可以选择的group id列表
        initGroupConfig(dataType);

        //处理外部传递过来的图片路径
        initPathData(picUrl);

        //处理外部传递过来的人脸特征数据
        initJsonData(searchResultJsonKey);
    }

    public void onResume() {
    }

    /**
     * Seeds the manager with the initial contents of the similarity, start time and end time
     * items. An empty or missing similarity item gives "0", so the manager starts with similarity
     * 0. A missing time item leaves that time as an empty string.
     */
    private void initManager() {
        if (mSearchSnapedFacesManager == null) {
            return;
        }

        String similarity = "";
        BaseMultiItemViewModel similarityModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (similarityModel instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel similarityItem = (EditTextType1ItemViewModel) similarityModel;
            similarity = similarityItem.viewStatus.etCenterTextContent.get();
        }
        similarity = TextUtils.isEmpty(similarity) ? "0" : similarity;

        String startTime = "";
        BaseMultiItemViewModel startTimeModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_STARTTIME);
        if (startTimeModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel startTimeItem = (TextViewType1ItemViewModel) startTimeModel;
            startTime = startTimeItem.viewStatus.tvCenterTextContent.get();
        }

        String endTime = "";
        BaseMultiItemViewModel endTimeModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ENDTIME);
        if (endTimeModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel endTimeItem = (TextViewType1ItemViewModel) endTimeModel;
            endTime = endTimeItem.viewStatus.tvCenterTextContent.get();
        }

        // Parsed as a plain int here; the cap at 100 is applied only when a search starts.
        mSearchSnapedFacesManager.setSimilarity(Integer.valueOf(similarity));
        mSearchSnapedFacesManager.setStartTime(startTime);
        mSearchSnapedFacesManager.setEndTime(endTime);
    }

    /**
     * Code 1282 (faces) gets the face condition items, and codes 1283 to 1286 share the object
     * condition items. The list is replaced in place so mDataAdapter, which wraps dataList, sees
     * the new rows.
     */
    private void initDataList(int dataType) {
        List<BaseMultiItemViewModel> list = null;
        switch (dataType) {
            case 1282: //人脸
                list = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext);
                break;
            case 1283: //人体
            case 1284: //车辆
            case 1285: //全部
            case 1286: //图片已登记对象
                list = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext);
                break;
        }

        dataList.clear();
        dataList.addAll(list);
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * Only face search (1282) needs the selectable group list. Its answer arrives later through
     * dataCallback.
     */
    private void initGroupConfig(int dataType) {
        if (dataType == 1282) {
            getGroupConfig();
        }
    }

    /**
     * Turns a local picture into a compare-face request; nothing happens for an empty path.
     */
    private void initPathData(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            //压缩图片
            Bitmap sourceBitmap = BitmapUtil.decodeSampledBitmapFromFile(picUrl, 800);
            int degree = BitmapUtil.getRotateDegree(picUrl);
            // Rotates the bitmap by the file's orientation degree so the uploaded face is upright.
            Bitmap decodedBitmap = BitmapUtil.getRotationAngleZeroBitmap(
                    sourceBitmap,
                    degree
            );
            final String base64String = BitmapUtil.bitmapToBase64(decodedBitmap);
            // The source is recycled only when rotation produced a separate bitmap. When both are
            // the same object, it is left alone.
            if (sourceBitmap != decodedBitmap) {
                if (!BitmapUtil.isEmptyBitmap(sourceBitmap)) {
                    sourceBitmap.recycle();
                }
            }
            // The dialog is dismissed either right below when the request cannot be sent, or in
            // dataCallback.aiAddCompareFacesCallback when the answer arrives.
            showProgressDialog();
            RSDefine.RSErrorCode errNo = mAIHelper.aiAddCompareFaces(base64String, 1,
                    1, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errNo.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * Loads a face list that another screen stored as JSON under this key. It is passed with
     * isCompare false, so the manager receives id and ftVersion rather than feature data.
     */
    private void initJsonData(String searchResultJsonKey) {
        if (!TextUtils.isEmpty(searchResultJsonKey)) {
            String faceFeatureStr = mFaceIntelligenceUtil.getJsonValue(searchResultJsonKey);
            List<FaceInfoBean> faceInfoBeanList = mFaceIntelligenceUtil.
                    fromJsonList(faceFeatureStr, FaceInfoBean.class);
            initPictureData(faceInfoBeanList, false);
        }
    }

    /**
     * 根据对应的type，创建对应的search manager
     */
    private SearchSnapedFacesManager createManager(int dataType) {
        SearchSnapedFacesManager searchSnapedFacesManager = null;
        switch (dataType) {
            case 1282: //人脸搜索
                searchSnapedFacesManager = new AISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
                break;
            case 1283: //人体搜索
                List<Integer> humanTypes = new ArrayList<>();
                humanTypes.add(FaceIntelligenceDefine.AISearchType.ACPT_HumanBody.getValue());
                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody, humanTypes);
                break;
            case 1284: //车辆搜索
                List<Integer> vehicleTypes = new ArrayList<>();
                vehicleTypes.add(FaceIntelligenceDefine.AISearchType.ACPT_Vehicle.getValue());
                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle, vehicleTypes);
                break;
            case 1285: //混合搜索
                List<Integer> mixedTypes = new ArrayList<>();
                mixedTypes.add(FaceIntelligenceDefine.AISearchType.ACPT_Face.getValue());
                mixedTypes.add(FaceIntelligenceDefine.AISearchType.ACPT_Vehicle.getValue());
                mixedTypes.add(FaceIntelligenceDefine.AISearchType.ACPT_HumanBody.getValue());
                searchSnapedFacesManager = new AISearchSnapedObjectsManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL, mixedTypes);
                break;
            case 1286: //图片已登记对象
                searchSnapedFacesManager = new AISearchSnapedFacesManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
                break;
        }
        return searchSnapedFacesManager;
    }

    /**
     * Both adapters wrap the live lists, so later changes to dataList or pictureDataList show up
     * after a notifyDataSetChanged call.
     */
    private void initAdapter() {
        mDataAdapter = new BaseMultipleItemAdapter<BaseMultiItemViewModel>(
                R.layout.layout_edittexttype1, -1,
                R.layout.layout_textviewtype1, -1,
                dataList, this);

        mPictureAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.layout_facethumbnailsitem, -1, pictureDataList);
    }

    /**
     * Releases the manager's resources and unregisters dataCallback so no further face-param
     * answers reach this view model.
     */
    public void onStop() {
        if (mSearchSnapedFacesManager != null) {
            mSearchSnapedFacesManager.clean();
        }
        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Asks for the group configuration; the answer is handled by processGetGroupConfigCallback
     * through dataCallback. A toast is shown only when the request cannot be sent.
     */
    public void getGroupConfig() {
        if (mAIHelper == null) {
            return;
        }

        RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiGetGroupConfig(
                1,
                1,
                0,
                1,
                dataCallback
        );

        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }

    /**
     * Accepts the answer only when data and group list are present and the result equals
     * AORT_SUCCESS; otherwise it shows a toast. On success it replaces groupBeanList and makes
     * every returned group the manager's default alarm group, e.g. groups with ids 3 and 5 give
     * the alarm group [3, 5].
     */
    private void processGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        if (aiGetGroupConfigCallback == null || aiGetGroupConfigCallback.getData() == null
                || aiGetGroupConfigCallback.getData().getGroup() == null
                || aiGetGroupConfigCallback.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            //获取布控组失败时，给定提示信息用户
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }

        groupBeanList.clear();
        ArrayList<Long> alarmGroup = new ArrayList<>();
        for (GroupBean groupBean : aiGetGroupConfigCallback.getData().getGroup()) {
            // A null entry ends the method at once: groups added so far stay in groupBeanList, and
            // the manager's alarm group is not set.
            if (groupBean == null) {
                return;
            }
            groupBeanList.add(groupBean);
            alarmGroup.add(groupBean.getId());
        }

        //设置默认的布控组
        mSearchSnapedFacesManager.setAlarmGroup(alarmGroup);
    }

    /**
     * 根据人脸特征，获取图片并显示出来
     */
    private void initPictureData(List<FaceInfoBean> faceInfoBeanList, boolean isCompare) {
        List<FaceInfoBean> temp = new ArrayList<>();
        if (faceInfoBeanList != null) {
            for (FaceInfoBean faceInfoBean : faceInfoBeanList) {
                if (faceInfoBean == null) {
                    continue;
                }
                FaceInfoBean tempItem = new FaceInfoBean();
                if (isCompare) {
                    tempItem.setId(faceInfoBean.getId());
                    tempItem.setFeature(faceInfoBean.getFeature());
                } else {
                    tempItem.setId(faceInfoBean.getId());
                    tempItem.setFtVersion(faceInfoBean.getFtVersion());
                }
                temp.add(tempItem);

                FaceThumbnailsItemViewModel<FaceInfoBean> faceThumbnailsItemViewModel =
                        new FaceThumbnailsItemViewModel<>(mContext);
                //设置不显示check box
                faceThumbnailsItemViewModel.setCheckBox(View.GONE);
                faceThumbnailsItemViewModel.setData(faceInfoBean);
                // image1 holds the face picture as base64; it is decoded into the bitmap shown by
                // the thumbnail.
                byte[] bytes = EncodeUtils.base64Decode(faceInfoBean.getImage1());
                Bitmap bitmaps = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                faceThumbnailsItemViewModel.obserBitmap.set(bitmaps);
                pictureDataList.add(faceThumbnailsItemViewModel);
            }
        }
        //设置人脸特征列表
        if (mSearchSnapedFacesManager != null) {
            // The manager gets the trimmed list even when it is empty, for instance when the input
            // list was null.
            mSearchSnapedFacesManager.setFaceInfo(temp);
        }

        // Posts the visibility and adapter updates onto the Android main thread, so they run there
        // whichever thread called this method.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aInt -> {
                    //设置显示图片或显示列表
                    if (pictureDataList.size() == 1) {
                        FaceThumbnailsItemViewModel<FaceInfoBean> viewModel = pictureDataList.get(0);
                        obserImageViewBitmap.set(viewModel.obserBitmap.get());
                        obserShowImageView.set(View.VISIBLE);
                        obserShowImageRecycler.set(View.GONE);
                    } else {
                        obserShowImageView.set(View.GONE);
                        obserShowImageRecycler.set(View.VISIBLE);
                    }
                    //刷新人脸列表
                    mPictureAdapter.notifyDataSetChanged();
                });
    }

    /**
     * 处理布控组选择结果
     */
    public void setupGroup(int requestCode, List<Long> allGroupId) {
        if (requestCode == 771) {
            if (mSearchSnapedFacesManager != null) {
                mSearchSnapedFacesManager.setAlarmGroup(allGroupId);
            }
            if (allGroupId == null || groupBeanList == null) {
                return;
            }

            StringBuilder selectedGroupBuilder = new StringBuilder();
            for (int ii = 0; ii < allGroupId.size(); ii++) {
                long groupId = allGroupId.get(ii);
                for (int jj = 0; jj < groupBeanList.size(); jj++) {
                    GroupBean groupBean = groupBeanList.get(jj);
                    if (groupBean == null) {
                        continue;
                    }
                    if (groupId == groupBean.getId()) {
                        selectedGroupBuilder.append(groupBean.getName()).append(",");
                    }
                }
            }
            BaseMultiItemViewModel alarmModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ALARMGROUP);
            if (alarmModel instanceof TextViewType1ItemViewModel) {
                String showSelectGroup = selectedGroupBuilder.toString();
                // Only the counts are compared: when the selection is as large as the full group
                // list, the generic all-groups text replaces the name list.
                if (groupBeanList.size() == mSearchSnapedFacesManager.getAlarmGroup().size()) {
                    showSelectGroup = mContext.getResources().getString(R.string.FACE_FACES_SEARCH_GROUPLIST);
                }
                ((TextViewType1ItemViewModel) alarmModel).viewStatus.tvCenterTextContent.set(showSelectGroup);
            }
        }
    }

    /**
     * One callback object serves both the group-config and the compare-face answers. onStop
     * unregisters it.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            processGetGroupConfigCallback(aiGetGroupConfigCallback);
        }

        @Override
        public void aiAddCompareFacesCallback(AIAddCompareFacesCallback aiAddCompareFacesCallback) {
            // Unregistered as soon as the compare answer arrives, before the dialog is closed and
            // the faces are shown.
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (aiAddCompareFacesCallback != null
                    && aiAddCompareFacesCallback.getData() != null) {
                List<FaceInfoBean> faceInfoBeanList = aiAddCompareFacesCallback.getData().getFaceInfo();
                // Passes true so the manager receives feature data from the compare answer.
                initPictureData(faceInfoBeanList, true);
            }
        }
    };

    /**
     * 处理search返回的信息，并根据类型跳转到列表验证界面
     */
    private void processSearchSnapedResult(SnapedObjsInfoTempCallback searchResultCallback) {
        if (mSearchSnapedFacesManager == null) {
            return;
        }

        if (searchResultCallback == null || searchResultCallback.getData() == null) {
            return;
        }
        if (FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue() != searchResultCallback.getData().getResult()) {
            return;
        }
        if (searchResultCallback.getData().getCount() == 0) {
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
            return;
        }

        // A fixed key, so each search overwrites the previously stored result JSON.
        String jsonKey = "AI_getSnapedObjects";
        mFaceIntelligenceUtil.putJosn(jsonKey, mFaceIntelligenceUtil.toJson(searchResultCallback));
        //启动对应的验证界面
        if (FaceIntelligenceDefine.AISearchType.ACPT_HumanBody == mSearchSnapedFacesManager.getmAICamPicType()) { //人体搜索
            intentToFaceShowGetSnapedFaces(jsonKey, 1283, mContext.getString(R.string.FACE_TITLE_SEARCHFIGURE));
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_Vehicle == mSearchSnapedFacesManager.getmAICamPicType()) { //车辆搜索
            intentToFaceShowGetSnapedFaces(jsonKey, 1284, mContext.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_ALL == mSearchSnapedFacesManager.getmAICamPicType()) { //全部
            intentToFaceShowGetSnapedFaces(jsonKey, 1285, mContext.getString(R.string.FACE_TITLE_SEARCHALL));
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_Face == mSearchSnapedFacesManager.getmAICamPicType()) { //搜索人脸信息
            // Face search titles the result screen with the first reference face's name, or an
            // empty string when there is no thumbnail.
            intentToFaceShowGetSnapedFaces(jsonKey, 1282,
                    pictureDataList.size() > 0 ? pictureDataList.get(0).getData().getName() : "");
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face == mSearchSnapedFacesManager.getmAICamPicType()) { //搜索已登记的所有人脸
            intentToFaceShowGetSnapedFaces(jsonKey, 1286, mContext.getString(R.string.FACE_TITLE_SEARCHALL));
        }
    }

    /**
     * Starts the result screen with the data type under the extra named "requestCode", a title,
     * and the key for reading back the stored JSON.
     */
    private void intentToFaceShowGetSnapedFaces(String jsonKey, int dataType, String name) {
        Intent intent = new Intent(mContext, FaceShowGetSnapedFacesActivity.class);
        intent.putExtra("requestCode", dataType);
        intent.putExtra("mTitle", name);
        intent.putExtra("jsonKey", jsonKey);
        ActivityUtils.startActivity(intent);
    }

    /**
     * A tap on a row's contentview child is handled the same way as a whole-row click.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.contentview:
                    doOnItemClick(position);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    /**
     * Rows are matched by their data type, which holds a string resource id as text and is parsed
     * back to an int. Time rows open the picker preset to the shown time. The alarm-group row
     * opens group selection with the current ids as JSON.
     */
    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        BaseMultiItemViewModel itemViewModel = dataList.get(position);
        int key = Integer.valueOf(itemViewModel.getDataType());
        switch (key) {
            case R.string.FACE_FACES_SEARCH_STARTTIME: //开始时间
                if (itemViewModel instanceof TextViewType1ItemViewModel) {
                    TextViewType1ItemViewModel textViewType1Model = (TextViewType1ItemViewModel) itemViewModel;
                    onStartTime(textViewType1Model.viewStatus.tvCenterTextContent.get());
                }
                break;
            case R.string.FACE_FACES_SEARCH_ENDTIME: //结束时间
                if (itemViewModel instanceof TextViewType1ItemViewModel) {
                    TextViewType1ItemViewModel textViewType1Model = (TextViewType1ItemViewModel) itemViewModel;
                    onEndTime(textViewType1Model.viewStatus.tvCenterTextContent.get());
                }
                break;
            case R.string.FACE_FACES_SEARCH_ALARMGROUP: //布控组
                if (mSearchSnapedFacesManager != null) {
                    String selectGroupids = "";
                    if (mSearchSnapedFacesManager.getAlarmGroup() != null) {
                        selectGroupids = mFaceIntelligenceUtil.toJson(mSearchSnapedFacesManager.getAlarmGroup());
                    }
                    Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
                    intent.putExtra("requestCode", 771);
                    intent.putExtra("Group id list", selectGroupids);
                    // mContext is cast to Activity, so opening group selection requires the view
                    // model to have been built with an Activity context. The result comes back
                    // through setupGroup.
                    ActivityUtils.startActivityForResult((Activity) mContext, intent, 771);
                }
                break;
            default:
                break;
        }
    }

    public void onStartTime(String originStartTime) {
        showDateTimeDialog(mContext.getString(R.string.FACE_FACES_SEARCH_STARTTIME), originStartTime, REQUESTCODE_STARTTIME);
    }

    public void onEndTime(String originEndTime) {
        showDateTimeDialog(mContext.getString(R.string.FACE_FACES_SEARCH_ENDTIME), originEndTime, REQUESTCODE_ENDTIME);
    }

    /**
     * The first call builds the picker, accepting times from 1900-01-01 08:00:00 to 2100-12-31
     * 23:59:59. Later calls only change its title and request code, so one picker serves both the
     * start and the end time.
     */
    private void showDateTimeDialog(String title, String originTime, int requestcode) {
        if (timePicker == null) {
            timePicker = new CustomDatePicker(mContext, dateFormat, title, resultHandler, "1900-01-01 08:00:00", "2100-12-31 23:59:59", requestcode);
            timePicker.showSpecificTime(true); // 显示时和分
            timePicker.setIsLoop(true); // 允许循环滚动
            timePicker.setSupportAnimation(false);
            // 显示时间选择器
            timePicker.show(originTime);
        } else {
            timePicker.updateTitle(title, requestcode);
            timePicker.show(originTime);
        }
    }

    /**
     * Formats the picked timestamp with dateFormat, then writes it both to the manager and to the
     * matching row's text, so the shown value and the search condition stay the same.
     */
    public CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(long timestamp, int requestResult) {
            if (mSearchSnapedFacesManager == null) {
                return;
            }

            String timeStr = dateFormat.format(new Date(timestamp));

            switch (requestResult) {
                case REQUESTCODE_STARTTIME:
                    mSearchSnapedFacesManager.setStartTime(timeStr);
                    BaseMultiItemViewModel startTimeModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_STARTTIME);
                    if (startTimeModel instanceof TextViewType1ItemViewModel) {
                        TextViewType1ItemViewModel startTimeItem = (TextViewType1ItemViewModel) startTimeModel;
                        startTimeItem.viewStatus.tvCenterTextContent.set(timeStr);
                    }
                    break;
                case REQUESTCODE_ENDTIME:
                    mSearchSnapedFacesManager.setEndTime(timeStr);
                    BaseMultiItemViewModel endTimeModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_ENDTIME);
                    if (endTimeModel instanceof TextViewType1ItemViewModel) {
                        TextViewType1ItemViewModel endTimeItem = (TextViewType1ItemViewModel) endTimeModel;
                        endTimeItem.viewStatus.tvCenterTextContent.set(timeStr);
                    }
                    break;
            }
        }
    };

    /**
     * Reads the current conditions and starts the search. Similarity is parsed with BigInteger so
     * long digit strings don't overflow before min caps them at 100: "150" gives 100, "85" gives
     * 85, and an empty value gives 0. An empty count gives a limit of 0.
     */
    public void onStartSearch(View view) {
        if (mSearchSnapedFacesManager == null) {
            return;
        }

        String similarity = "";
        BaseMultiItemViewModel similarityModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (similarityModel instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel similarityItem = (EditTextType1ItemViewModel) similarityModel;
            similarity = similarityItem.viewStatus.etCenterTextContent.get();
        }
        similarity = TextUtils.isEmpty(similarity) ? "0" : similarity;
        mSearchSnapedFacesManager.setSimilarity(new BigInteger(similarity).min(BigInteger.valueOf(100)).intValue());

        String count = "";
        BaseMultiItemViewModel countModel = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_COUNT);
        if (countModel instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel countItem = (EditTextType1ItemViewModel) countModel;
            count = countItem.viewStatus.etCenterTextContent.get();
        }
        int limitCount = !TextUtils.isEmpty(count) ? Integer.valueOf(count) : 0;

        // The dialog is closed in either result callback, or right away when startSearch does not
        // return rs_success.
        showProgressDialog();
        RSDefine.RSErrorCode rsErrorCode = mSearchSnapedFacesManager.startSearch(mAIHelper, limitCount,
                new SearchSnapedFacesManager.SearchResultCallback() {
                    @Override
                    public void searchSnapedResult(SnapedObjsInfoTempCallback searchResultCallback) {
                        dismissProgressDialog();
                        processSearchSnapedResult(searchResultCallback);
                    }

                    @Override
                    public void searchSnapedFailed() {
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                    }
                });
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
        }
    }
}
