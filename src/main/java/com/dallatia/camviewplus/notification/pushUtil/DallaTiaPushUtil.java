/*
 * Manages a device's push-notification registration by sending push-service requests to the device
 * through the native query call and, as a fallback, by asking HTTPS push servers to delete the
 * token. addPushDevice runs one chain: get and store an access token from the device, query the
 * device's push settings, pick a filter (stored JSON first, else one built from the query), then
 * subscribe with it. removePushDevice tries an unsubscribe through the device, else
 * deleteServerToken swaps the stored token for a server token and deletes it, retrying per
 * resolved address through delToken. Tokens and filters persist per device key through two
 * repositories and GreenDao, and results go to the IPushInterface with code 1 for adding and 0 for
 * removing.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.functions.JniHandler;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushUtil.request.DelServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.GetServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.ServerAccessToken;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DallaTiaPushUtil {
    private static final String TAG = "DallaTiaPushUtil";
    /**
     * Holds one access-token model per device, looked up by the device model's primary key;
     * getAccessToken writes it and subscribe, unSubscribe, deleteServerToken and delToken read it.
     */
    private static DallaTiaPushTokenRepostiory repostiory = DallaTiaPushTokenRepostiory.INSTANCE;
    /**
     * Holds the last filter JSON sent in a subscribe, per device key, so a later addPushDevice
     * reuses it instead of rebuilding it from the device's query reply.
     */
    private static DallaTiaPushQueryResultRepostiory rsRepostiory = DallaTiaPushQueryResultRepostiory.INSTANCE;
    private static Context mContext;
    /**
     * Static and shared by all instances. The constructor sets it, and getAccessToken and
     * unSubscribe use it without creating one, so an instance must be built before those static
     * paths run; query and subscribe replace it with a fresh Gson.
     */
    private static Gson mGson;
    /**
     * Per-instance flag that delToken sets to true from its success callback and returns; nothing
     * in this class sets it back to false.
     */
    boolean deleteTokenSuccess = false;
    /**
     * Receives the outcome of each operation; the second argument is 1 on the add path and 0 on
     * the unsubscribe and token-deletion paths.
     */
    private final IPushInterface mPushInterface;

    public DallaTiaPushUtil(Context context, IPushInterface onPushInterface) {
        mGson = new Gson();
        mContext = context;
        mPushInterface = onPushInterface;
    }

    public void addPushDevice(RSDevice device) {
        // getAccessToken runs right here, before the chain is built, so an exception it throws
        // reaches the caller instead of the error consumer. A false result turns into an error at
        // the first step.
        Observable.just(getAccessToken(device))
                .flatMap(new Function<Boolean, ObservableSource<QueryBaseBean>>() {
                    @Override
                    public ObservableSource<QueryBaseBean> apply(Boolean aBoolean) throws Exception {

                        if (!aBoolean) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        // Queried with isNoToken true, so the request carries no Token field; a
                        // null reply, such as a device id of -1 or a null result from the native
                        // call, ends the chain in the error consumer.
                        QueryBaseBean model = query(device, true);
                        if (model == null) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        return Observable.just(model);
                    }
                })
                .flatMap(new Function<QueryBaseBean, ObservableSource<FilterBean>>() {
                    @Override
                    public ObservableSource<FilterBean> apply(QueryBaseBean queryBaseBean) throws Exception {
                        FilterBean filterBean = null;
                        // A filter saved by an earlier subscribe wins over the device's reply, so
                        // settings sent before are resent unchanged; a null JSON or no saved model
                        // falls back to building one from the query with the current channel
                        // count.
                        DallaTiaPushQueryResultModel model = rsRepostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
                        if (model != null) {
                            String json = model.getFilterBean();
                            if (json != null) {
                                filterBean = mGson.fromJson(json, FilterBean.class);
                            } else {
                                filterBean = getSubscribeFilterBean(queryBaseBean, device.getChannelList().size());
                            }
                        } else {
                            filterBean = getSubscribeFilterBean(queryBaseBean, device.getChannelList().size());
                        }
                        if (filterBean == null) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        return Observable.just(filterBean);
                    }
                })
                .flatMap(new Function<FilterBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(FilterBean filterBean) throws Exception {
                        // subscribe can only return false when the device id is -1 or the stored
                        // token is null; getAccessToken has just stored a model for this device,
                        // which subscribe needs.
                        return Observable.just(subscribe(device, filterBean));
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            mPushInterface.operationSucceed(device, 1);
                        } else {
                            mPushInterface.operationFailed(device, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error raised inside the chain, including exceptions thrown by the
                        // steps, ends here and is reported as a failed add.
                        mPushInterface.operationFailed(device, 1);
                    }
                });
    }

    public void removePushDevice(RSDevice device) {
        // unSubscribe reports false for a device id of -1, a missing token model, a null token, or
        // a device reply that is null or contains "err".
        if (unSubscribe(device)) {
            mPushInterface.operationSucceed(device, 0);
        } else {
            // fall back to deleting the token on the push server
            deleteServerToken(device);
        }
    }

    public void deleteServerToken(final RSDevice device) {
        // If no token model exists for this device, failure is reported before any request is
        // made.
        DallaTiaPushTokenModel tokenModel = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (tokenModel == null) {
            mPushInterface.operationFailed(device, 0);
            return;
        }
        String accessToken = tokenModel.getAccessToken();
        String authorization = "Bearer " + accessToken;
        // Two Retrofit clients, one for the auth host that issues a server token and one for the
        // host that deletes it. Both read the same system property, so setting it points both at
        // the same base URL; the defaults differ.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("push.server.url", "https://devauth.push-service.example:443/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Retrofit deleteRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("push.server.url", "https://ps.push-service.example:443/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        final GetServerAccessTokenInterface tokenService = retrofit.create(GetServerAccessTokenInterface.class);
        final DelServerAccessTokenInterface delTokenRequest = deleteRetrofit.create(DelServerAccessTokenInterface.class);
        // Step one: the device's stored access token goes in as a Bearer header with the app's
        // unique ID to get a server access token; step two uses that new token as the Bearer for
        // the delete call.
        tokenService.getServerToken("devauth.push-service.example", authorization, AppUtil.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) throws Exception {
                        String newToken = serverAccessToken.AccessToken;
                        // An empty or null server token turns into an error, which sends control
                        // to the per-address retry below.
                        if (TextUtils.isEmpty(newToken)) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        return delTokenRequest.delServerToken("ps.push-service.example", "Bearer " + newToken, AppUtil.getUniqueID());
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String msg = responseBody.string();
                        Log.e(TAG, "=============accept " + msg);
                        // Success is judged only by the body text containing "ok"; any other body
                        // is a failure and does not trigger the retry.
                        if (msg.contains("ok")) {
                            mPushInterface.operationSucceed(device, 0);
                        } else {
                            mPushInterface.operationFailed(device, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error in the exchange, each resolved address of the primary auth
                        // host is tried through delToken, then each address of the secondary host
                        // if none gave true. The loops stop at the first address for which
                        // delToken returns true, and failure is reported here only when no address
                        // of either host did.
                        boolean isSuccess = false;
                        InetAddress[] primaryAddresses = getIpAddress("devauth.push-service.example");
                        if (null != primaryAddresses && primaryAddresses.length > 0) {
                            for (int i = 0; i < primaryAddresses.length; i++) {
                                String hostAddress = primaryAddresses[i].getHostAddress();
                                isSuccess = delToken("devauth.push-service.example", device, hostAddress);
                                if (isSuccess) {
                                    break;
                                }
                            }
                        }
                        if (!isSuccess) {
                            InetAddress[] secondaryAddresses = getIpAddress("devauth2.push-service.example");
                            if (null != secondaryAddresses && secondaryAddresses.length > 0) {
                                for (int i = 0; i < secondaryAddresses.length; i++) {
                                    String hostAddress = secondaryAddresses[i].getHostAddress();
                                    isSuccess = delToken("devauth2.push-service.example", device, hostAddress);
                                    if (isSuccess) {
                                        break;
                                    }
                                }
                            }
                            if (!isSuccess) {
                                mPushInterface.operationFailed(device, 0);
                            }
                        }

                    }
                });
    }


    /**
     * Asks the device for a push access token tied to this phone's Firebase token and saves it per
     * device key. It returns false, with nothing saved, when the device has no connection id,
     * Firebase has no token yet, or the reply lacks an access token.
     */
    private static boolean getAccessToken(RSDevice device) {
        final long deviceId = device.getmConnection().getDevice_id();
        // A device id of -1 is taken as a device with no connection to send the request through;
        // query, subscribe and unSubscribe apply the same check.
        if (deviceId == -1) {
            return false;
        }
        AccessTokenReqBean accessTokenReqBean = new AccessTokenReqBean();
        accessTokenReqBean.SubType = "GetAccessToken";
        String token = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        accessTokenReqBean.Token = FirebaseInstanceId.getInstance().getToken();

        DallatiaPushBean rp = new DallatiaPushBean();
        rp.msgType = "PushService";
        rp.data = accessTokenReqBean;

        PassthroughBean pass = new PassthroughBean();
        // Every push-service request in this class is wrapped the same way. The inner
        // DallatiaPushBean is serialized to a JSON string and placed in data, with message 429 and
        // type 900.
        pass.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        pass.type = SDKDefine.QUERY_ALL_WITHDATA;
        pass.data = mGson.toJson(rp);


        // The native call blocks and returns the device's reply as a JSON string; the request body
        // is JSON whose data field holds another JSON document as a string.
        String result = JniHandler.rs_query_param(deviceId, mGson.toJson(pass));
        // A null result or a reply without a data object returns false. A malformed result still
        // throws here.
        TokenBean tokenBean = mGson.fromJson(result, TokenBean.class);
        if (tokenBean == null || tokenBean.data == null) {
            return false;
        }
        String accessToken = tokenBean.data.AccessToken;
        if (accessToken == null) {
            return false;
        }

        // An existing model gets its token updated in the database; otherwise a new model is
        // inserted and also added to the repository's in-memory list along with the database row.
        DallaTiaPushTokenModel model = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model != null) {
            model.setAccessToken(accessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(model);
        } else {
            DallaTiaPushTokenModel _model = new DallaTiaPushTokenModel();
            _model.setDeviceKey(device.getModel().getPrimaryKey());
            _model.setAccessToken(tokenBean.data.AccessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(_model);
            repostiory.getList().add(_model);
        }

        return true;
    }

    /**
     * Sends a Query request through the device and parses the reply as QueryBaseBean, which
     * getSubscribeFilterBean reads. It returns null for a device id of -1, and also when the
     * native result is null, since Gson returns null for null input.
     */
    public static QueryBaseBean query(RSDevice device, boolean isNoToken) {
        final long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return null;
        }

        QueryReqBean queryBaseBean = new QueryReqBean();
        queryBaseBean.SubType = "Query";

        // With isNoToken false the stored access token is sent, so a token model for the device
        // must already exist; addPushDevice passes true and sends no token.
        if (!isNoToken) {
            //本地的token
            queryBaseBean.Token = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey()).getAccessToken();
        }
        DallatiaPushBean rp = new DallatiaPushBean();
        rp.msgType = "PushService";
        rp.data = queryBaseBean;

        PassthroughBean pass = new PassthroughBean();
        pass.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        pass.type = SDKDefine.QUERY_ALL_WITHDATA;
        mGson = new Gson();
        pass.data = mGson.toJson(rp);

        RSLog.e(TAG, "query=====111 " + mGson.toJson(pass));
        String result = JniHandler.rs_query_param(deviceId, mGson.toJson(pass));
        QueryBaseBean queryBean = mGson.fromJson(result, QueryBaseBean.class);
        RSLog.e(TAG, "query=====222 " + result);

        return queryBean;
    }

    /**
     * Builds the filter for a subscribe from a query reply. With no Filter in the reply it uses
     * the Default flags, so data and, in that case, data.Default must be non-null; with a Filter
     * present, its eleven fields are copied over as they stand.
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean queryBaseBean, int channelCount) {
        FilterBean filterBean = new FilterBean();
        if (queryBaseBean.data.Filter == null) {
            // Each channel-based type gets the full channel list when its default flag is on and
            // an empty list when it is off. With channelCount 4 and Motion on, Motion.Channel
            // becomes [0, 1, 2, 3]; with Motion off it becomes [].
            if (queryBaseBean.data.Default.Motion) {
                MotionBean motionBean = new MotionBean();
                motionBean.Channel = makeSequence(1, channelCount);

                filterBean.Motion = motionBean;
            } else {
                MotionBean motionBean = new MotionBean();
                motionBean.Channel = new ArrayList<>();
                filterBean.Motion = motionBean;
            }

            if (queryBaseBean.data.Default.IOAlarm) {
                IOAlarmBean io = new IOAlarmBean();
                io.Channel = makeSequence(1, channelCount);

                filterBean.IOAlarm = io;
            } else {
                IOAlarmBean io = new IOAlarmBean();
                io.Channel = new ArrayList<>();
                filterBean.IOAlarm = io;
            }

            if (queryBaseBean.data.Default.PIRAlarm) {
                PIRAlarmBean pir = new PIRAlarmBean();
                pir.Channel = makeSequence(1, channelCount);

                filterBean.PIRAlarm = pir;
            } else {
                PIRAlarmBean pirAlarmBean = new PIRAlarmBean();
                pirAlarmBean.Channel = new ArrayList<>();
                filterBean.PIRAlarm = pirAlarmBean;
            }

            if (queryBaseBean.data.Default.VideoLoss) {
                VideoLossBean videoLossBean = new VideoLossBean();
                videoLossBean.Channel = makeSequence(1, channelCount);

                filterBean.VideoLoss = videoLossBean;
            } else {
                VideoLossBean videoLossBean = new VideoLossBean();
                // Unlike the other channel-based types, VideoLoss gets the full channel list
                // whichever way its default flag is set.
                videoLossBean.Channel = makeSequence(1, channelCount);
                filterBean.VideoLoss = videoLossBean;
            }

            if (queryBaseBean.data.Default.Intellect) {
                IntellectBean intellectBean = new IntellectBean();
                intellectBean.Channel = makeSequence(1, channelCount);

                filterBean.Intellect = intellectBean;
            } else {
                IntellectBean intellectBean = new IntellectBean();
                intellectBean.Channel = new ArrayList<>();
                filterBean.Intellect = intellectBean;
            }

            if (queryBaseBean.data.Default.LowBattery) {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.Channel = makeSequence(1, channelCount);

                filterBean.LowBattery = lowBatteryBean;
            } else {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.Channel = new ArrayList<>();
                filterBean.LowBattery = lowBatteryBean;
            }

            // Storage types carry no channel list: an empty bean is set only when its flag is on,
            // else the field stays null.
            if (queryBaseBean.data.Default.StorageError) filterBean.StorageError = new StorageErrorBean();
            if (queryBaseBean.data.Default.StorageFull) filterBean.StorageFull = new StorageFullBean();
            if (queryBaseBean.data.Default.StorageUnformatted) filterBean.StorageUnformatted = new StorageUnformattedBean();
            if (queryBaseBean.data.Default.StorageNull) filterBean.StorageNull = new StorageNullBean();
            if (queryBaseBean.data.Default.StorageReadOnly) filterBean.StorageReadOnly = new StorageReadOnlyBean();

        } else {
            filterBean.Motion = queryBaseBean.data.Filter.Motion;
            filterBean.IOAlarm = queryBaseBean.data.Filter.IOAlarm;
            filterBean.PIRAlarm = queryBaseBean.data.Filter.PIRAlarm;
            filterBean.VideoLoss = queryBaseBean.data.Filter.VideoLoss;
            filterBean.Intellect = queryBaseBean.data.Filter.Intellect;
            filterBean.LowBattery = queryBaseBean.data.Filter.LowBattery;
            filterBean.StorageError = queryBaseBean.data.Filter.StorageError;
            filterBean.StorageFull = queryBaseBean.data.Filter.StorageFull;
            filterBean.StorageUnformatted = queryBaseBean.data.Filter.StorageUnformatted;
            filterBean.StorageNull = queryBaseBean.data.Filter.StorageNull;
            filterBean.StorageReadOnly = queryBaseBean.data.Filter.StorageReadOnly;
        }
        return filterBean;
    }

    /**
     * Sends Subscribe with this phone's token, FCM as the push channel, the app package and
     * language, plus the given filter. The filter is saved per device key before the request goes
     * out, and the device's reply is only logged; true means the request was sent.
     */
    public static boolean subscribe(RSDevice device, FilterBean filterBean) {
        final long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return false;
        }
        String sysLanguageSend2Web = AppUtil.getSysLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        // A token model for the device must exist here, as getAccessToken makes sure on the add
        // path; only a null token inside it is checked.
        DallaTiaPushTokenModel model = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model.getAccessToken() == null) {
            return false;
        }
        mobileBean.Token = model.getAccessToken();
        mobileBean.PushChannel = "FCM";
        mobileBean.AppID = AppUtils.getAppPackageName();
        mobileBean.Language = sysLanguageSend2Web;


        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.SubType = "Subscribe";
        subscribeReqBean.Mobile = mobileBean;

        DallaTiaPushQueryResultModel filterModel = rsRepostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (filterModel != null) {
            // Saving the filter here is what lets the next addPushDevice reuse it instead of
            // rebuilding it from a query.
            filterModel.setFilterBean(new Gson().toJson(filterBean));
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(filterModel);
        } else {
            String filter = new Gson().toJson(filterBean);
            DallaTiaPushQueryResultModel _model = new DallaTiaPushQueryResultModel();
            _model.setDeviceKey(device.getModel().getPrimaryKey());
            _model.setFilterBean(filter);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(_model);
            rsRepostiory.getList().add(_model);
        }

        subscribeReqBean.Filter = filterBean;

        DallatiaPushBean rp = new DallatiaPushBean();
        rp.msgType = "PushService";
        rp.data = subscribeReqBean;

        PassthroughBean pass = new PassthroughBean();
        pass.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        pass.type = SDKDefine.QUERY_ALL_WITHDATA;
        mGson = new Gson();
        pass.data = mGson.toJson(rp);

        String result = JniHandler.rs_query_param(deviceId, mGson.toJson(pass));
        RSLog.e(TAG, "subscribe result " + result);

        return true;
    }

    /**
     * Sends Unsubscribe with the stored access token. Success means a non-null reply that does not
     * contain "err". A missing token model for the device returns false.
     */
    private static boolean unSubscribe(RSDevice device) {
        final long deviceId = device.getmConnection().getDevice_id();
        if (deviceId == -1) {
            return false;
        }
        DallaTiaPushTokenModel model = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (model == null) {
            return false;
        }
        String accessToken = model.getAccessToken();
        if (accessToken == null) {
            return false;
        }

        UnsubscribeReqBean unsubscribeReqBean = new UnsubscribeReqBean();
        unsubscribeReqBean.SubType = "Unsubscribe";
        unsubscribeReqBean.Token = accessToken;


        DallatiaPushBean rp = new DallatiaPushBean();
        rp.msgType = "PushService";
        rp.data = unsubscribeReqBean;

        PassthroughBean pass = new PassthroughBean();
        pass.message = SDKDefine.MessageType.MsgJsonTypeMsg;
        pass.type = SDKDefine.QUERY_ALL_WITHDATA;
        pass.data = mGson.toJson(rp);
        String result = JniHandler.rs_query_param(deviceId, mGson.toJson(pass));
        RSLog.e(TAG, "============unSubscribe result " + result);

        return result != null && !result.contains("err");
    }


    /**
     * Returns the integers from start - 1 through end - 1, sized end - start + 1. makeSequence(1,
     * 4) gives [0, 1, 2, 3]; with start 1 and end 0 (a device with no channels) the capacity is 0
     * and the list is empty.
     */
    private static List<Integer> makeSequence(int start, int end) {
        List<Integer> channels = new ArrayList<>(end - start + 1);

        for (int i = start - 1; i <= end - 1; ++i) {
            channels.add(i);
        }

        return channels;
    }

    /**
     * Same exchange-then-delete as deleteServerToken, but sent to the IP address ipAddress while
     * TLS checks the certificate against domain. The requests are asynchronous. The return value
     * reflects deleteTokenSuccess at the moment the call is made, not the result of these
     * requests.
     */
    public boolean delToken(String domain, RSDevice device, String ipAddress) {
        // Reads the stored token model without a null check, so one must exist for the device;
        // deleteServerToken has already confirmed this before it calls here.
        String accessToken = repostiory.getModelByDeviceKey(device.getModel().getPrimaryKey()).getAccessToken();
        String authorization = "Bearer " + accessToken;
        String baseUrl = "https://" + ipAddress + ":443/";
        // One client, built with this domain's hostname verifier, serves both Retrofit instances,
        // so every request to the raw IP is checked against the domain's certificate.
        OkHttpClient client = provideApiOKHttpClient(domain);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        Retrofit deleteRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        final GetServerAccessTokenInterface tokenService = retrofit.create(GetServerAccessTokenInterface.class);
        final DelServerAccessTokenInterface delTokenRequest = deleteRetrofit.create(DelServerAccessTokenInterface.class);
        tokenService.getServerToken("devauth.push-service.example", authorization, AppUtil.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) throws Exception {
                        String newToken = serverAccessToken.AccessToken;
                        if (TextUtils.isEmpty(newToken)) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        return delTokenRequest.delServerToken("ps.push-service.example", "Bearer " + newToken, AppUtil.getUniqueID());
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String msg = responseBody.string();
                        if (msg.contains("ok")) {
                            mPushInterface.operationSucceed(device, 0);
                            deleteTokenSuccess = true;
                        } else {
                            mPushInterface.operationFailed(device, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here: a failed exchange or delete at this address reports
                    // nothing to mPushInterface and leaves the flag unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        return deleteTokenSuccess;
    }


    /**
     * 通过域名获取下面的所有ip地址
     */
    public InetAddress[] getIpAddress(String url) {
        // Starting with an empty array means an unknown host returns zero addresses rather than
        // null, so the retry loops in deleteServerToken just skip that host.
        InetAddress[] addresses = new InetAddress[0];
        try {
            addresses = InetAddress.getAllByName(url);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return addresses;
    }

    OkHttpClient provideApiOKHttpClient(String domain) {
        // All three timeouts are 15 seconds, which caps each per-address attempt.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        //设置域名验证器
        builder.hostnameVerifier(getHostnameVerifier(domain));
        return builder.build();
    }

    /**
     * The returned verifier ignores the hostname the connection supplies, which is the IP address
     * when delToken connects, and checks the session's certificate against the given domain using
     * the platform's default HTTPS verifier.
     */
    public static HostnameVerifier getHostnameVerifier(String domain) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                return hv.verify(domain, session);
            }
        };
    }
}
