/*
 * Talks to a push server over HTTP through Retrofit to register this app install, bind or unbind a
 * device's push ID, and sync a list of push IDs. Each request carries the app package name and a
 * per-install unique ID, and registration also sends the Firebase token. The results of add and
 * remove go to an optional IPushInterface, with operation code 1 for add and 0 for remove; sync
 * only logs its reply. Add runs as an RxJava chain, while remove and sync enqueue Retrofit calls.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.notification.pushUtil.request.TuTkPushInterface;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TuTkPushUtil {

    private static final String TAG = "TuTkPushUtil";
    /**
     * The server address can be overridden with the push.server.url system property. It is read
     * once when the class loads and is shared by every instance.
     */
    private static String baseUrl = System.getProperty("push.server.url", "https://push.iotcplatform.com");
    private String address = "YOUR_TUTK_UID";
    private final IPushInterface mPushInterface;
    private final TuTkPushInterface mTuTkPushInterface;


    public TuTkPushUtil(IPushInterface pushInterface) {
        this.mPushInterface = pushInterface;

        // Gson converts the bodies, and the RxJava2 adapter lets the interface return Observables
        // as well as Calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        mTuTkPushInterface = retrofit.create(TuTkPushInterface.class);
    }

    /**
     * Without a listener, add and remove still run, but their outcomes are only logged.
     */
    public TuTkPushUtil(){this(null);}


    public void addPushDevice(RSDevice device){

        // Nothing is sent yet: Retrofit Observables are cold and start only when the chain below
        // is subscribed.
        Observable<ResponseBody> observable_registerTuTkPush = mTuTkPushInterface.registerTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), FirebaseInstanceId.getInstance().getToken());

        // Built up front but subscribed only from inside the flatMap, so binding runs after
        // registration emits.
        Observable bindingObservable = mTuTkPushInterface.bindingTuTkPush(AppUtils.getAppPackageName(), device.getModel().getPushID(), AppUtil.getUniqueID());

        // register first, then bind the device once registration has answered
        Observable<ResponseBody>  chain = observable_registerTuTkPush.flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ResponseBody body) {
                // The registration body is not read. A registration error skips binding and goes
                // straight to the error consumer.
                return bindingObservable;
            }
        });

        chain.subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody response) throws Exception {
                // string() consumes the response body, so it can be read only once.
                RSLog.e(TAG, "======================addPushDevice " + response.string());
                // Operation code 1 marks adding; both outcomes go to mPushInterface, and are not
                // reported when it is null (built with the no-argument constructor).
                if (mPushInterface != null) {
                    mPushInterface.operationSucceed(device, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure in either registration or binding lands here and is reported as a
                // failed add.
                RSLog.e(TAG, "======================Throwable " + throwable.toString());
                if (mPushInterface != null) {
                    mPushInterface.operationFailed(device, 1);
                }
            }
        });
    }


    public void removePushDevice(RSDevice device) {
        // Retrofit on Android delivers these callbacks on the main thread once the call completes.
        mTuTkPushInterface.unBindingTuTkPush(AppUtils.getAppPackageName(), device.getModel().getPushID(), AppUtil.getUniqueID()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                RSLog.e(TAG, "======================removePushDevice " + response.toString());
                if (mPushInterface == null) {
                    return;
                }
                // A reply outside the 2xx range counts as a failure, as does a network error
                // below.
                if (response.isSuccessful()) {
                    mPushInterface.operationSucceed(device, 0);
                } else {
                    mPushInterface.operationFailed(device, 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (mPushInterface != null) {
                    mPushInterface.operationFailed(device, 0);
                }
            }
        });
    }


    /**
     * The whole list is sent in one request; an empty list is still sent, as an empty JSON array.
     */
    public void syncTuTkPush(List<String> pid_list) {
        List<SyncMappingBean> mappings = new ArrayList<>();

        for (String pushId : pid_list) {
            mappings.add(new SyncMappingBean(pushId));
        }

        // HTML escaping is off, so characters such as = or < stay literal in the JSON before it is
        // Base64-encoded.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String result = gson.toJson(mappings);
        RSLog.e(TAG, "======================result " + result);
        // The JSON text is sent Base64-encoded; for example, the JSON [] encodes to W10=.
        byte[] encode = EncodeUtils.base64Encode(result);
        // Base64 output is plain ASCII, so turning the bytes back into a String keeps it
        // unchanged.
        String data = new String(encode);

        mTuTkPushInterface.syncTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only logs the reply; nothing is reported to mPushInterface for sync.
                    if (response != null && response.body() != null) {
                        String string = response.body().string();
                        RSLog.e(TAG, "======================syncTuTkPush " + string);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are logged only.
                RSLog.e(TAG, "======================onFailure " + t);
            }
        });
    }
}
