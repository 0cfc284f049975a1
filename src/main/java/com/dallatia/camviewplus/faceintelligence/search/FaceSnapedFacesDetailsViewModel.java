/*
 * Shows one search result at a time (face, body, vehicle or mixed, chosen by the codes 1282 to
 * 1286) on a details screen, using a result manager picked from that code. The constructor reads a
 * JSON blob stored under a key, parses it into a SnapedObjsInfoTempCallback and gives it to the
 * manager. initData then builds the detail rows and renders the item at currPosition. If that item
 * has neither a background nor a face image, it is fetched by UUID through AIHelper, and
 * dataCallback later merges the images back and refreshes the view. onPrevious and onNext move and
 * clamp currPosition. onPlay writes the manager's data back under a fixed key and opens the
 * thumbnails playback screen with the same code.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultiItemViewModel;
import com.dallatia.camviewplus.adapter.multiAdapter.BaseMultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjInfoBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceSnapedFacesDetailsViewModel extends BaseViewModel {
    private static final String TAG = "FaceSnapedFacesDetailsViewModel";
    public final ViewStatus viewStatus;
    public BaseMultipleItemAdapter mAdapter;
    private final Context mContext;
    private String title;
    /**
     * Cached from the manager's count in setUpItem. It stays 0 until setUpItem runs, and
     * checkNextAndPreviousEnable clamps against it.
     */
    private int totalCount;
    Handler postHandler = new Handler();
    /**
     * Index into the manager's result list. checkNextAndPreviousEnable keeps it within
     * 0..totalCount-1, or at 0 when there are no results.
     */
    private int currPosition = 0;
    /**
     * Bound image of the current result. It holds the decoded picture or, when decoding yields
     * nothing, the placeholder.
     */
    public ObservableField<Drawable> obseBitmapDrawable = new ObservableField<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * The same list instance is handed to the adapter and to setNewData, so clearing and refilling
     * it here changes the adapter's rows.
     */
    private final List<BaseMultiItemViewModel> dataList = new ArrayList<>();
    private final AIHelper mAIHelper;
    /**
     * Null when the search type code is not one of the five known codes; most methods return early
     * in that case.
     */
    private final GetSnapedFacesResultManager snapedFacesResultManager;
    /**
     * One listener serves both face and object replies. Each handler removes itself from
     * intelligenceUtil and closes the progress dialog opened by getSnapedFacesByUUid before
     * merging the reply.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callBack) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetSnapedFacesByIdCallback(callBack);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback callBack) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetSnapedObjectsCallback(callBack);
        }
    };

    /**
     * Order matters: the manager must exist before initManager gives it data, and the adapter is
     * created empty. Rows and the image only appear once initData runs, for example from onResume.
     */
    public FaceSnapedFacesDetailsViewModel(Context context, String key, int searchType, int position, ViewCallback callback) {
        super(callback);
        mContext = context;
        currPosition = position;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(intelligenceUtil);
        snapedFacesResultManager = createManager(searchType);
        initManager(key);
        initAdapter();
    }

    /**
     * Replaces the manager's working data with the blob parsed from the stored JSON under key.
     */
    public void initManager(String key) {
        if (snapedFacesResultManager != null) {
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(key));
        }
    }

    /**
     * Maps the numeric code to a manager and search type. For example, 1284 gives an objects
     * manager for vehicles, while 1283 and 1285 use the same manager class with other types. Any
     * other code returns null. onPlay performs the reverse mapping.
     */
    private GetSnapedFacesResultManager createManager(int searchType) {
        GetSnapedFacesResultManager manager = null;
        switch (searchType) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Face);
                break;
            case 1286:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
                break;
            case 1283:
                manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody);
                break;
            case 1284:
                manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle);
                break;
            case 1285:
                manager = new AIGetSnapedObjectsResultManager(mContext, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
                break;
            default:
                break;
        }
        return manager;
    }

    private void initAdapter() {
        mAdapter = new BaseMultipleItemAdapter<BaseMultiItemViewModel>(-1, -1,
                R.layout.layout_textviewtype1, -1, dataList, this);
    }

    /**
     * Rows must exist before setUpItem, because updateItem finds them by string resource key.
     * setUpItem also refreshes totalCount before checkNextAndPreviousEnable reads it.
     */
    public void initData() {
        if (snapedFacesResultManager == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getSnapedFacesDetailsInfoEditItemData(mContext));
        mAdapter.setNewData(dataList);
        setUpItem();
        checkNextAndPreviousEnable();
    }

    public void onResume() {
        // 界面展示后调用，内部会调用initData，然后更新item
        initData();
    }

    /**
     * Reads the stored string for key and deserialises it. The result is whatever fromJson gives
     * for that string.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String key) {
        SnapedObjsInfoTempCallback snapedObjsInfoTempCallback = null;
        String string = intelligenceUtil.getJsonValue(key);
        snapedObjsInfoTempCallback = intelligenceUtil.fromJson(string, SnapedObjsInfoTempCallback.class);
        return snapedObjsInfoTempCallback;
    }

    /**
     * Drops dataCallback so a reply arriving after the screen stops is not merged. It is the same
     * removal each handler performs on delivery.
     */
    public void onStop() {
        if (snapedFacesResultManager != null) {
            intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        }
    }

    /**
     * When both the background and the face image are empty, the item is requested by UUID and
     * drawn later in the reply handler. Otherwise it is drawn at once. The object image is not
     * checked here.
     */
    public void setUpItem() {
        if (snapedFacesResultManager == null) return;
        totalCount = snapedFacesResultManager.getCount();
        if (TextUtils.isEmpty(snapedFacesResultManager.getBackground(currPosition)) &&
                TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(currPosition))) {
            List<Long> uuidList = new ArrayList<>();
            uuidList.add(snapedFacesResultManager.getUUId(currPosition));
            getSnapedFacesByUUid(uuidList);
        } else {
            updateBackgroud(currPosition);
            updateItem(currPosition);
        }
    }

    /**
     * The progress dialog stays open on success and is closed by dataCallback. On any non-success
     * error code it is closed here and a toast is shown.
     */
    public void getSnapedFacesByUUid(List<Long> uuidList) {
        if (snapedFacesResultManager == null) {
            return;
        }
        if (mAIHelper == null) {
            return;
        }
        showProgressDialog();
        RSDefine.RSErrorCode errorCode = snapedFacesResultManager.getSnapedFacesByUUid(mAIHelper, uuidList, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Checks that the data is present and the result code means success. Then, for each returned
     * object, it finds the first locally held object with the same UUID, copies its background and
     * object image, and redraws at that local index j. Null entries on either side are skipped,
     * and later duplicates of a UUID in the local list are left untouched because of the break.
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback callBack) {
        if (callBack == null || callBack.getData() == null) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        if (callBack.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        List<SnapedObjInfoBean> callbackSnapedObjInfo = callBack.getData().getSnapedObjInfo();
        if (callbackSnapedObjInfo == null) {
            return;
        }
        if (snapedFacesResultManager.getDateBean() == null) {
            return;
        }
        List<SnapedObjInfoBean> ownSnapedObjInfo = snapedFacesResultManager.getDateBean().getSnapedObjInfo();
        for (int i = 0; i < callbackSnapedObjInfo.size(); i++) {
            SnapedObjInfoBean snapedObjInfo = callbackSnapedObjInfo.get(i);
            if (snapedObjInfo == null) {
                continue;
            }
            for (int j = 0; j < ownSnapedObjInfo.size(); j++) {
                SnapedObjInfoBean snapedObjInfo1 = ownSnapedObjInfo.get(j);
                if (snapedObjInfo1 == null) {
                    continue;
                }
                if (snapedObjInfo.getUUId() == snapedObjInfo1.getUUId()) {
                    snapedObjInfo1.setBackground(snapedObjInfo.getBackground());
                    snapedObjInfo1.setObjectImage(snapedObjInfo.getObjectImage());
                    // Redraws using j, the matched local index, not currPosition, so the image
                    // shown is the one from the last matched entry.
                    updateBackgroud(j);
                    updateItem(j);
                    break;
                }
            }
        }
    }

    /**
     * Same merge as processGetSnapedObjectsCallback, but for face records: it copies the
     * background and face image of each returned face into the local entry with the matching UUID,
     * then redraws at that index.
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback callBack) {
        if (callBack == null || callBack.getData() == null) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        if (callBack.getData().getResult() != FaceIntelligenceDefine.AI_OPT_RESULT_TYPE.AORT_SUCCESS.getValue()) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        List<SnapedFaceInfoBean> callBackSnapedFaceInfo = callBack.getData().getSnapedFaceInfo();
        if (callBackSnapedFaceInfo == null) {
            return;
        }
        if (snapedFacesResultManager.getDateBean() == null) {
            return;
        }
        List<SnapedFaceInfoBean> ownSnapedFaceInfo = snapedFacesResultManager.getDateBean().getSnapedFaceInfo();
        for (int i = 0; i < callBackSnapedFaceInfo.size(); i++) {
            SnapedFaceInfoBean snapedFaceInfoBean = callBackSnapedFaceInfo.get(i);
            if (snapedFaceInfoBean == null) {
                continue;
            }
            for (int j = 0; j < ownSnapedFaceInfo.size(); j++) {
                SnapedFaceInfoBean ownFaceInfoBean = ownSnapedFaceInfo.get(j);
                if (ownFaceInfoBean == null) {
                    continue;
                }
                if (snapedFaceInfoBean.getUUId() == ownFaceInfoBean.getUUId()) {
                    ownFaceInfoBean.setBackground(snapedFaceInfoBean.getBackground());
                    ownFaceInfoBean.setFaceImage(snapedFaceInfoBean.getFaceImage());
                    updateBackgroud(j);
                    updateItem(j);
                    break;
                }
            }
        }
    }

    /*
     * 根据position从result中取数据，刷新时间、通道和相似度
     * */
    private void updateItem(int currPosition) {
        if (snapedFacesResultManager == null) {
            return;
        }
        // startTime is in seconds. It is scaled to milliseconds and shifted by the timezone offset
        // before formatting; for example, 100 becomes 100000 plus the offset.
        long timeZoneOffset = TimeUtil.getTimezoneOffset();
        long startTime = snapedFacesResultManager.getStartTime(currPosition);
        long currTime = startTime * 1000 + timeZoneOffset;
        String time = TimeUtil.millis2String(currTime, intelligenceUtil.getDateFormat());
        int chn = snapedFacesResultManager.getChn(currPosition);
        RSChannel rsDevice = intelligenceUtil.getRsChannel();
        // The channel name stays empty unless both the channel and its device are available.
        String channelName = "";
        if (rsDevice != null && rsDevice.getmDevice() != null) {
            channelName = rsDevice.getmDevice().getChannelByNo(chn).getModel().getChannelName();
        }
        String similarity = snapedFacesResultManager.getSimilarity(currPosition);
        updateItem(time, channelName, similarity);
    }

    /**
     * Picks the image in order: background, then face image, then object image. When the decode
     * cannot produce a drawable, the placeholder is used instead. For example, an empty background
     * and face image with a non-empty object image decodes the object image.
     */
    private void updateBackgroud(int currPosition) {
        if (snapedFacesResultManager == null) {
            return;
        }
        String bitStr = snapedFacesResultManager.getBackground(currPosition);
        if (TextUtils.isEmpty(bitStr)) {
            bitStr = snapedFacesResultManager.getFaceImage(currPosition);
        }
        byte[] bytes = EncodeUtils.base64Decode(
                TextUtils.isEmpty(bitStr) ? snapedFacesResultManager.getObjectImage(currPosition) : bitStr);
        Drawable bitmapDrawable = ConvertUtils.bytes2Drawable(bytes);
        if (bitmapDrawable == null) {
            bitmapDrawable = ConvertUtils.bitmap2Drawable(ImageUtils
                    .getBitmap(
                            R.drawable.ic_placeholder));
        }
        obseBitmapDrawable.set(bitmapDrawable);
    }

    /**
     * Looks up the snap time, channel and similarity rows by their string resource keys. A row
     * that is missing or not a TextViewType1ItemViewModel keeps its previous text.
     */
    private void updateItem(String time, String channel, String similarity) {
        BaseMultiItemViewModel baseMultiItemViewModel1 = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        BaseMultiItemViewModel baseMultiItemViewModel2 = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        BaseMultiItemViewModel baseMultiItemViewModel3 = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (baseMultiItemViewModel1 instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel = (TextViewType1ItemViewModel) baseMultiItemViewModel1;
            itemViewModel.viewStatus.tvCenterTextContent.set(time);
        }
        if (baseMultiItemViewModel2 instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel = (TextViewType1ItemViewModel) baseMultiItemViewModel2;
            itemViewModel.viewStatus.tvCenterTextContent.set(channel);
        }
        if (baseMultiItemViewModel3 instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemViewModel = (TextViewType1ItemViewModel) baseMultiItemViewModel3;
            itemViewModel.viewStatus.tvCenterTextContent.set(similarity);
        }
    }

    /**
     * Passed to the playback screen as the "mTitle" extra only when non-empty.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Clamps currPosition and sets the button states. With totalCount 5 and currPosition 5, next
     * is disabled and the position becomes 4. With totalCount 0, the first branch sets -1, then
     * the second resets it to 0, leaving both buttons disabled.
     */
    public void checkNextAndPreviousEnable() {
        if (currPosition >= totalCount - 1) {
            viewStatus.obserNextClickable.set(false);
            currPosition = totalCount - 1;
        } else {
            viewStatus.obserNextClickable.set(true);
        }
        if (currPosition <= 0) {
            viewStatus.obserPerviousClickable.set(false);
            currPosition = 0;
        } else {
            viewStatus.obserPerviousClickable.set(true);
        }
    }

    /**
     * Clamping happens before setUpItem, so the manager is never asked for index -1.
     */
    public void onPrevious() {
        currPosition--;
        checkNextAndPreviousEnable();
        setUpItem();
    }

    /**
     * Steps forward, clamps at the last index, then draws the item at the new position.
     */
    public void onNext() {
        currPosition++;
        checkNextAndPreviousEnable();
        setUpItem();
    }

    /**
     * putJson runs first so the playback screen can read the current result data under the
     * returned key. A search type matching none of the five gives code 0.
     */
    public void onPlay() {
        if (snapedFacesResultManager == null) {
            return;
        }
        String key = putJson();
        int searchType = 0;
        if (FaceIntelligenceDefine.AISearchType.ACPT_Face == snapedFacesResultManager.getmAISearchType()) {
            searchType = 1282;
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face == snapedFacesResultManager.getmAISearchType()) {
            searchType = 1286;
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_HumanBody == snapedFacesResultManager.getmAISearchType()) {
            searchType = 1283;
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_Vehicle == snapedFacesResultManager.getmAISearchType()) {
            searchType = 1284;
        } else if (FaceIntelligenceDefine.AISearchType.ACPT_ALL == snapedFacesResultManager.getmAISearchType()) {
            searchType = 1285;
        }
        intentToFaceThumbnailsPlay(searchType, key, currPosition);
    }

    /**
     * mContext must be an Activity, because of the cast here. The result comes back under request
     * code 770.
     */
    private void intentToFaceThumbnailsPlay(int faceSearchType, String key, int postion) {
        Intent intent = new Intent(mContext, FaceThumbnailsPlayActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("mTitle", title);
        }
        intent.putExtra("requestCode", faceSearchType);
        intent.putExtra("position", postion);
        intent.putExtra("jsonKey", key);
        ActivityUtils.startActivityForResult((Activity) mContext, intent, 770);
    }

    /**
     * Always returns the fixed key "AI_getSnapedObjects". With no manager nothing is stored, but
     * the key is still returned.
     */
    public String putJson() {
        if (snapedFacesResultManager == null) {
            return "AI_getSnapedObjects";
        }
        String string = intelligenceUtil.toJson(snapedFacesResultManager.getSnapedObjsInfoTempCallback());
        intelligenceUtil.putJosn("AI_getSnapedObjects", string);
        return "AI_getSnapedObjects";
    }

    /**
     * Both flags start true until checkNextAndPreviousEnable sets them from the current position
     * and count.
     */
    public static class ViewStatus {
        public final ObservableField<Boolean> obserPerviousClickable = new ObservableField<>(true);
        public final ObservableField<Boolean> obserNextClickable = new ObservableField<>(true);
    }
}
