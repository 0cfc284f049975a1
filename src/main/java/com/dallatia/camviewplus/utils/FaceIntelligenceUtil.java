/*
 * Holds one app-wide face-data session with a device channel and fans its replies out to
 * listeners. startHumanFaceParam stops any running session, stores the channel and status
 * listener, and starts a session through RSFaceIntelligence with this enum as its callback;
 * sendHumanFaceParam then sends JSON requests on it. Replies arrive in
 * human_face_param_status_callback, which updates obserStatus, and human_face_param_data_callback,
 * which decodes each message and routes it by msgType to every registered data callback. An RxBus
 * subscription stops the session on going to the background and restarts it on return, waiting for
 * reconnection if needed; release clears the shared state.
 */
package com.dallatia.camviewplus.utils;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetAddedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIMsgId;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceBatchOperationCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SearchQuantityCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.functions.RSFaceIntelligence;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.FaceIntelligenceCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single INSTANCE constant, so the session state is shared process-wide; the constructor
 * subscribes to the bus when the constant is first initialised.
 */
public enum FaceIntelligenceUtil implements FaceIntelligenceCallback {
    INSTANCE;

    private static final String TAG = FaceIntelligenceUtil.class.getSimpleName();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Only one status listener is held at a time; each start or set replaces it.
     */
    private HumanFaceParamCallback.StatusCallback faceParamStatusCallBack;

    /**
     * Static path concatenated once at class load from AppUtil.faceIntelligencePath, so the stored
     * string does not follow later changes to that value.
     */
    private static String intelligencePath = AppUtil.faceIntelligencePath + "/picture.jpg";

    /**
     * Bus subscription made in the constructor; disposed on the app-exit event, after which no
     * foreground or background event is handled.
     */
    private Disposable mDisposable;

    /**
     * Last status string reported by the device; reset to empty on background stop and on release.
     */
    public ObservableField<String> obserStatus = new ObservableField<>("");

    /**
     * Records whether a session was live when the app went to the background, so the next
     * foreground event knows whether to restart.
     */
    boolean sessionBeing = false;

    FaceIntelligenceUtil() {
        initRXBus();
    }

    private void initRXBus() {
        // Events are observed on the main thread, so the stop and restart paths and the flag
        // updates all run there.
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        // Foreground restarts only when the last background event found a live
                        // session.
                        if (RSDefine.ActionEventType.ObserveForeground.equals(actionEvent.getEventType())) {
                            if (sessionBeing) {
                                startHumanFaceParamWithForeground();
                            }
                        } else if (RSDefine.ActionEventType.ObserveBackground.equals(actionEvent.getEventType())) {
                            // A positive session id is taken as a live session; otherwise the flag
                            // is cleared so the next foreground event does nothing.
                            if (rsFaceIntelligence.getSession_id() > 0) {
                                sessionBeing = true;
                                stopHumanFaceParamWithBackground();
                            } else {
                                sessionBeing = false;
                            }

                        } else if (RSDefine.ActionEventType.ObserveExitApp.equals(actionEvent.getEventType())) {
                            // Disposing from inside its own consumer ends all further bus handling
                            // for this singleton.
                            mDisposable.dispose();
                        }

                    }
                });
    }


    public SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Channel of the current session; null until a start and after release. The device,
     * channel-list, model and name getters all derive from it and return null while it is null.
     */
    private RSChannel rsChannel = null;

    public RSChannel getRsChannel() {
        return rsChannel;
    }


    public RSDevice getDevice() {
        if (getRsChannel() != null) {
            return getRsChannel().getmDevice();
        }

        return null;
    }

    public List<RSChannel> getChannelList() {
        if (getDevice() == null) {
            return null;
        }

        return getDevice().getChannelList();
    }

    /**
     * An index outside the channel list, or a missing device, gives null rather than an exception.
     */
    public ChannelModel getChannelModel(int index) {
        List<RSChannel> channelList = getChannelList();
        if (channelList == null) {
            return null;
        }

        if (index >= 0 && index < channelList.size()) {
            return channelList.get(index).getModel();
        }

        return null;
    }

    public String getChannelName(int index) {
        if (getChannelModel(index) == null) {
            return null;
        }

        return getChannelModel(index).getChannelName();
    }

    public static String getIntelligencePath() {
        return intelligencePath;
    }


    /**
     * Returns rs_fail without touching any state if the channel or its device is null. Otherwise
     * the previous session is stopped first, while rsChannel still points at the old channel, so
     * that channel's reconnect listener is removed. The listener and channel are then replaced;
     * registered data callbacks are kept.
     */
    public RSDefine.RSErrorCode startHumanFaceParam(RSChannel RSChannel, HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        if (RSChannel == null || RSChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        stopHumanFaceParamWithBackground();

        if (this.faceParamStatusCallBack != faceParamStatusCallBack) {
            this.faceParamStatusCallBack = faceParamStatusCallBack;
        }

        if (this.rsChannel != RSChannel) {
            this.rsChannel = RSChannel;
        }

        // The session is keyed by the device id from the device's connection, and this enum is
        // handed over so replies arrive in the human_face_param_* methods.
        return rsFaceIntelligence.startHumanFaceParam(RSChannel.getmDevice().getmConnection().getDevice_id(), this);
    }


    /**
     * Sends on the current session only when a channel with a connected device is stored; this
     * overload registers no data callback.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String jsonInputStr) {
        RSLog.e(TAG, "=============>> sendHumanFaceParam: " + jsonInputStr);
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (!rsChannel.getmDevice().isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        return rsFaceIntelligence.sendHumanFaceParam(jsonInputStr);
    }

    /**
     * Adds an empty-input check to the same channel checks. The callback is registered only after
     * every check passes, so a failed send leaves the callback list unchanged.
     */
    public RSDefine.RSErrorCode sendHumanFaceParam(String jsonInputStr, HumanFaceParamCallback.DataCallback callback) {
        RSLog.e(TAG, "=============>> sendHumanFaceParam: " + jsonInputStr);
        if (TextUtils.isEmpty(jsonInputStr)) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        if (!rsChannel.getmDevice().isConnected.get()) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        addFaceParamDataCallBack(callback);

        return rsFaceIntelligence.sendHumanFaceParam(jsonInputStr);
    }


    /**
     * Full stop: unlike the background variant it also calls release, dropping the channel and
     * listeners, so a later foreground event finds no channel and cannot restart.
     */
    public RSDefine.RSErrorCode stopHumanFaceParam() {
        RSDefine.RSErrorCode result = rsFaceIntelligence.stopHumanFaceParam();
        release();
        return result;
    }

    /**
     * Keeps rsChannel and the listeners so startHumanFaceParamWithForeground can restart with
     * them. It detaches the reconnect listener first so that a reconnection while in the
     * background does not start a session.
     */
    private RSDefine.RSErrorCode stopHumanFaceParamWithBackground() {
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(deviceConnectedCallback);
        }

        RSDefine.RSErrorCode result = rsFaceIntelligence.stopHumanFaceParam();
        obserStatus.set("");
        return result;
    }

    private void startHumanFaceParamWithForeground() {
        if (rsChannel == null || rsChannel.getmDevice() == null) {
            return;
        }

        // If the device is not connected yet, the reconnect listener starts the session once
        // isConnected turns true. If it is connected, any pending listener is removed first so the
        // session is not started twice.
        if (!rsChannel.getmDevice().isConnected.get()) {
            rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(deviceConnectedCallback);
        } else {
            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(deviceConnectedCallback);
            startHumanFaceParam(rsChannel, faceParamStatusCallBack);
        }
    }


    /**
     * Drops every data callback and the status listener together; called from release.
     */
    private void removeFaceParamCallbackParam() {
        faceParamDataCallBackList.clear();
        faceParamStatusCallBack = null;
    }

    /**
     * Removes one data callback; a callback not in the list is ignored.
     */
    public void removeFaceParamCallbackParam(HumanFaceParamCallback.DataCallback callback) {
        faceParamDataCallBackList.remove(callback);
    }

    /**
     * Clears the status listener only if it is the one passed, so a caller cannot clear a listener
     * that another caller set later.
     */
    public void clearStatusCallback(HumanFaceParamCallback.StatusCallback callback) {
        if (faceParamStatusCallBack == callback) {
            faceParamStatusCallBack = null;
        }
    }


    private void clearJsonMap() {
        if (jsonMap != null) {
            jsonMap.clear();
        }
    }

    // restarts the session once the device is connected again
    Observable.OnPropertyChangedCallback deviceConnectedCallback = new Observable.OnPropertyChangedCallback() {
        // Fires on any change of isConnected and acts only when it is now true. It then
        // unregisters itself so the restart happens once per registration.
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (rsChannel == null ||
                    rsChannel.getmDevice() == null) {
                return;
            }

            if (!rsChannel.getmDevice().isConnected.get()) {
                return;
            }

            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(this);
            startHumanFaceParam(rsChannel, faceParamStatusCallBack);
        }
    };

    /**
     * Returns the singleton to its idle state without stopping the device session itself, which is
     * why stopHumanFaceParam calls the stop first.
     */
    public void release() {
        rsChannel = null;
        obserStatus.set("");
        removeFaceParamCallbackParam();
        clearJsonMap();
    }

    /**
     * Copy-on-write list: dispatch iterates a snapshot, so listeners can be added or removed while
     * a message is being delivered without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<HumanFaceParamCallback.DataCallback> faceParamDataCallBackList = new CopyOnWriteArrayList<>();
    private final Gson mGson = new Gson();

    /**
     * Stores a value for a one-time hand-off; a second put with the same key overwrites the first.
     */
    public void putJosn(String key, String value) {
        jsonMap.put(key, value);
    }
    private HashMap<String, String> jsonMap = new HashMap<>();

    /**
     * Read-once: the entry is removed after reading, so a second call with the same key returns
     * null.
     */
    public String getJsonValue(String key) {
        String value = jsonMap.get(key);
        jsonMap.remove(key);
        return value;
    }

    /**
     * Returns null when Gson rejects the JSON, so callers must check the result; the error is
     * logged.
     */
    public <T> T fromJson(String jsonString, Class<T> cls) {
        T bean = null;
        try {
            bean = mGson.fromJson(jsonString, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            RSLog.e(TAG, e.getMessage());
        }
        return bean;
    }

    /**
     * Parses a JSON array element by element. Null or empty input gives null, while a syntax error
     * after the list is created returns that empty or partly filled list instead.
     */
    public <T> List<T> fromJsonList(String jsonString, Class<T> cls) {
        List<T> list = null;
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                list = new ArrayList<T>();
                JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
                for (final JsonElement elem : array)
                    list.add(mGson.fromJson(elem, cls));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }


    public String toJson(Object obj) {
        return mGson.toJson(obj);
    }

    /**
     * Channels are packed eight to an entry: index 10 gives entry 1, bit 2, so enabling ORs in 4
     * and disabling ANDs with ~4. A null list, or an entry offset at or past the list size,
     * changes nothing.
     */
    public void setChannelEnable(List<Integer> channelc, int index, boolean isEnable) {
        int offset = index / 8;
        int bit = index % 8;
        if (channelc == null || offset < 0 || offset >= channelc.size()) {
            return;
        }
        int oneValue = channelc.get(offset);
        if (!isEnable) {
            oneValue = oneValue & ~(1 << bit);
        } else {
            oneValue |= (1 << bit);
        }
        channelc.set(offset, oneValue);
    }

    /**
     * Session wrapper through which every start, send and stop on the device passes.
     */
    private final RSFaceIntelligence rsFaceIntelligence = new RSFaceIntelligence();

    /**
     * Ignores a callback that is already present, so repeated sends with the same callback still
     * deliver each message to it once.
     */
    public void addFaceParamDataCallBack(HumanFaceParamCallback.DataCallback callback) {
        if (faceParamDataCallBackList.contains(callback)) {
            return;
        }

        faceParamDataCallBackList.add(callback);
    }

    public void setFaceParamStatusCallBack(HumanFaceParamCallback.StatusCallback faceParamStatusCallBack) {
        this.faceParamStatusCallBack = faceParamStatusCallBack;
    }

    /**
     * Forwards the raw string to the status listener before any checks, even when it is empty. It
     * then stores the parsed status and shows a toast for any status other than success, including
     * a missing status, which optString turns into an empty string.
     */
    @Override
    public void human_face_param_status_callback(String jsonInputStr) {
        RSLog.e(TAG, "=====>> human_face_param_status_callback:  " + jsonInputStr);
        if (faceParamStatusCallBack != null) {
            faceParamStatusCallBack.human_face_param_status_callback(jsonInputStr);
        }
        if (TextUtils.isEmpty(jsonInputStr)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonInputStr);
            String status = jsonObject.optString("status");
            obserStatus.set(status);
            if (!"success".equals(status)) {
                ToastUtils.showShort(R.string.FACE_DATA_SESSION_ERROR);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * {"result":"success|failed","reason":"","msgType":"","data":""}
     * {"result":"success|failed","reason":""}
     */
    @Override
    public void human_face_param_data_callback(byte[] b) {
        // Decodes the bytes as UTF-8 and parses them once. Bad encoding or bad JSON is logged and
        // no callback is called.
        try {
            String faceIntelligenceDataCallbackStr
                    = new String(b, "UTF-8");
            RSLog.e(TAG, "=====>> human_face_param_data_callback:  ");
            RSLog.e(TAG, "==========>> " + faceIntelligenceDataCallbackStr);
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(faceIntelligenceDataCallbackStr);
            String result = jsonObject.optString("result");
            String reason = jsonObject.optString("reason");
            // A result of failed goes to each callback's failure hook with a toast; any other or
            // missing result is dispatched by msgType, once per callback, so the type-specific
            // bean is parsed again for each callback.
            for (HumanFaceParamCallback.DataCallback callback: faceParamDataCallBackList) {
                if ("failed".equals(result)) {
                    callback.aiParamFailedCallback(result, reason);
                    ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                } else {
                    faceDataCallback(faceIntelligenceDataCallbackStr, callback);
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            RSLog.e(TAG, "=========>> " + e.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            RSLog.e(TAG, "=========>> " + e.toString());
        }
    }

    /**
     * Dispatches a data message to the callback according to its msgType.
     */
    private void faceDataCallback(String faceIntelligenceDataCallbackStr, HumanFaceParamCallback.DataCallback callback) {
        // The first parse reads only msgType; the same string is then parsed again into the bean
        // for that type.
        AIMsgId aiMsgId = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIMsgId.class);
        // Unparsable JSON, a missing msgType or a null callback drops the message silently.
        if (aiMsgId == null || aiMsgId.getMsgType() == null || callback == null) {
            return;
        }
        switch (aiMsgId.getMsgType()) {
            case "AI_searchAddedFaces": {
                SearchQuantityCallBack searchQuantityCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, SearchQuantityCallBack.class);
                String msgId = null;
                // Defaults used when data is missing are result -1, count 0 and a null msgId, so
                // the callback is still called.
                int result = -1, count = 0;
                if (searchQuantityCallBack != null
                        && searchQuantityCallBack.getData() != null) {
                    result = searchQuantityCallBack.getData().getResult();
                    count = searchQuantityCallBack.getData().getCount();
                    msgId = searchQuantityCallBack.getData().getMsgId();
                }

                callback.aiSearchAddedFacesCallback(msgId, result, count);
            }
            break;
            case "AI_getAddedFaces":
                AIGetAddedFacesCallback aiGetAddedFacesCallback
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetAddedFacesCallback.class);
                // The bean may be null if parsing failed; it is passed on unchecked, as in the
                // other direct-bean branches.
                callback.aiGetAddedFacesCallback(aiGetAddedFacesCallback);
                break;
            case "AI_addGroup":
                // Group add and delete replies are handed over as the raw JSON string for the
                // callback to parse.
                callback.aiAddGroupCallback(faceIntelligenceDataCallbackStr);
                break;
            case "AI_modifyGroup": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);

                String msgId = null;
                List<Integer> result = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    result = faceBatchOperationCallBack.getData().getResult();
                }
                // Group modify reports only msgId and the per-item result list, without count or
                // ids.
                callback.aiModifyGroupCallback(msgId, result);
            }
            break;
            case "AI_deleteGroup":
                callback.aiDeleteGroupCallback(faceIntelligenceDataCallbackStr);
                break;
            case "AI_getAddedFacesById":
                // By-id lookups reuse the bean type of their plain list counterpart.
                callback.aiGetAddedFacesByIdCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetAddedFacesCallback.class));
                break;
            case "AI_getGroupConfig":
                callback.aiGetGroupConfigCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetGroupConfigCallback.class));
                break;
            case "AI_addCompareFaces":
                callback.aiAddCompareFacesCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIAddCompareFacesCallback.class));
                break;
            case "AI_addFaces": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);
                String msgId = null;
                // The batch operations share one bean type; missing data yields count 0 and null
                // result and id lists.
                int count = 0;
                List<Integer> result = null;
                List<String> id = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    count = faceBatchOperationCallBack.getData().getCount();
                    result = faceBatchOperationCallBack.getData().getResult();
                    id = faceBatchOperationCallBack.getData().getId();
                }
                callback.aiAddFacesCallback(msgId, count, result, id);
            }
            break;
            case "AI_modifyFaces": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);
                String msgId = null;
                int count = 0;
                List<Integer> result = null;
                List<String> id = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    count = faceBatchOperationCallBack.getData().getCount();
                    result = faceBatchOperationCallBack.getData().getResult();
                    id = faceBatchOperationCallBack.getData().getId();
                }
                callback.aiModifyFacesCallback(msgId, count, result, id);
            }
            break;
            case "AI_deleteFaces": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);
                String msgId = null;
                int count = 0;
                List<Integer> result = null;
                List<String> id = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    count = faceBatchOperationCallBack.getData().getCount();
                    result = faceBatchOperationCallBack.getData().getResult();
                    id = faceBatchOperationCallBack.getData().getId();
                }
                callback.aiDeleteFacesCallback(msgId, count, result, id);
            }
            break;
            case "AI_changeFacesGroup": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);
                String msgId = null;
                int count = 0;
                List<Integer> result = null;
                List<String> id = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    count = faceBatchOperationCallBack.getData().getCount();
                    result = faceBatchOperationCallBack.getData().getResult();
                    id = faceBatchOperationCallBack.getData().getId();
                }
                callback.aiChangeFacesGroupCallback(msgId, count, result, id);
            }
            break;
            case "AI_searchSnapedFaces": {
                SearchQuantityCallBack searchQuantityCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, SearchQuantityCallBack.class);
                String msgId = null;
                int result = -1;
                int count = 0;
                if (searchQuantityCallBack != null
                        && searchQuantityCallBack.getData() != null) {
                    msgId = searchQuantityCallBack.getData().getMsgId();
                    result = searchQuantityCallBack.getData().getResult();
                    count = searchQuantityCallBack.getData().getCount();
                }

                callback.aiSearchSnapedFacesCallback(msgId, result, count);
            }
            break;
            case "AI_getSnapedFaces":
                callback.aiGetSnapedFacesCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetSnapedFacesCallback.class));
                break;
            case "AI_getSnapedFacesById":
                callback.aiGetSnapedFacesByIdCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetSnapedFacesCallback.class));
                break;
            case "AI_searchSnapedObjects": {
                SearchQuantityCallBack searchQuantityCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, SearchQuantityCallBack.class);
                String msgId = null;
                int result = -1;
                int count = 0;
                if (searchQuantityCallBack != null
                        && searchQuantityCallBack.getData() != null) {
                    msgId = searchQuantityCallBack.getData().getMsgId();
                    result = searchQuantityCallBack.getData().getResult();
                    count = searchQuantityCallBack.getData().getCount();
                }

                callback.aiSearchSnapedObjectsCallback(msgId, result, count);
            }
            break;
            case "AI_getSnapedObjects":
                callback.aiGetSnapedObjectsCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetSnapedObjectsCallback.class));
                break;
            case "AI_getSnapedObjectsById":
                callback.aiGetSnapedObjectsByIdCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetSnapedObjectsCallback.class));
                break;
            case "AI_getExtraFaces":
                callback.aiGetExtFacesCallback(FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, AIGetExtFacesCallback.class));
                break;
            case "AI_addExtraFaces": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);
                String msgId = null;
                int count = 0;
                List<Integer> result = null;
                List<String> id = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    count = faceBatchOperationCallBack.getData().getCount();
                    result = faceBatchOperationCallBack.getData().getResult();
                    id = faceBatchOperationCallBack.getData().getId();
                }
                callback.aiAddExtraFacesCallback(msgId, count, result, id);
            }
            break;
            case "AI_deleteExtraFaces": {
                FaceBatchOperationCallback faceBatchOperationCallBack
                        = FaceIntelligenceUtil.INSTANCE.fromJson(faceIntelligenceDataCallbackStr, FaceBatchOperationCallback.class);
                String msgId = null;
                int count = 0;
                List<Integer> result = null;
                List<String> id = null;
                if (faceBatchOperationCallBack != null
                        && faceBatchOperationCallBack.getData() != null) {
                    msgId = faceBatchOperationCallBack.getData().getMsgId();
                    count = faceBatchOperationCallBack.getData().getCount();
                    result = faceBatchOperationCallBack.getData().getResult();
                    id = faceBatchOperationCallBack.getData().getId();
                }

                // Extra-face deletion uses the same batch defaults and goes to
                // aiDeteleExtraFacesCallback.
                callback.aiDeteleExtraFacesCallback(msgId, count, result, id);
            }
            break;
            // Any other msgType is ignored without logging, so a new message type needs its own
            // case here to reach callbacks.
            default:
                break;
        }
    }
}
