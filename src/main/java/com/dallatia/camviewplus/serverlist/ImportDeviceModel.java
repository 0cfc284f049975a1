/*
 * Holds the import screen's selection count for data binding and performs two server calls:
 * sending the client token and uploading the chosen devices encrypted. The constructor normalises
 * the host and starts the token request at once, so the activity receives the result only if it is
 * already registered with EventBus. Each request builds its own Retrofit client, runs on io
 * threads and reports an ImportDeviceEvent: type 1 for the token, type 2 for the upload. The event
 * carries a success flag and, on failure, a status from handleException. The upload key is derived
 * from both tokens.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableInt;

import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.exception.AesException;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.serverlist.request.DeviceApiService;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.encrypt.AesBase64Cipher;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImportDeviceModel extends BaseObservable {

    private static final String TAG = "ImportDeviceModel";

    private String mHost;
    private String mServerToken;
    private String mClientToken;

    private ObservableInt mSelectCount = new ObservableInt(0);


    public ImportDeviceModel(String host, String serverToken, String clientToken) {
        mHost = host;

        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended when
        // missing: a host ending in "/api" becomes "/api/", and one already ending in "/" is
        // unchanged.
        if (!mHost.endsWith("/")) {
            mHost = mHost + "/";
        }

        mServerToken = serverToken;
        mClientToken = clientToken;

        // Building the model is enough to contact the server.
        sendClientToken();
    }

    @Bindable
    public int getSelectCount() {
        return mSelectCount.get();
    }

    /**
     * Notifying after the set makes views bound to selectCount call getSelectCount again and show
     * the new value.
     */
    public void setSelectCount(int selectCount) {
        mSelectCount.set(selectCount);
        // data-binding id of selectCount
        notifyPropertyChanged(BR.selectCount);
    }

    /**
     * Sends both tokens through DeviceApiService on an io thread. The response body is only read
     * and logged; the outcome is a type-1 event, success from onComplete or failure with a mapped
     * status from onError.
     */
    public void sendClientToken() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mHost)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        DeviceApiService deviceApiService =
                retrofit.create(DeviceApiService.class);

        deviceApiService.sendClientToken(mServerToken, mClientToken)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        RSLog.i(TAG, "sendClientToken onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        RSLog.i(TAG, "sendClientToken onNext: ");
                        try {
                            // string() reads the whole body once; an IOException while reading is
                            // only printed and does not become a failure event.
                            String responseData = responseBody.string();
                            RSLog.i(TAG, "response: " + responseData);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, "sendClientToken onError, -- " + e.getMessage());
                        e.printStackTrace();

                        // Network and HTTP failures end here; the mapped status lets the activity
                        // choose between the request-failed, session-expired and connect-error
                        // messages.
                        RSDefine.HttpStatus status = handleException(e);
                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(1);
                        importDeviceEvent.setSuccess(false);
                        importDeviceEvent.setHttpStatus(status);
                        EventBus.getDefault().post(importDeviceEvent);
                    }

                    @Override
                    public void onComplete() {
                        RSLog.i(TAG, "sendClientToken onComplete");

                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(1);
                        importDeviceEvent.setSuccess(true);
                        EventBus.getDefault().post(importDeviceEvent);
                    }
                });
    }

    /**
     * Encrypts the list off the main thread, then uploads it; the upload's completion or error
     * posts a type-2 event for the activity.
     */
    public void sendDeviceData(final List<DeviceImportBean> deviceImportBeanList) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mHost)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        final DeviceApiService apiService = retrofit.create(DeviceApiService.class);

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The key depends on both tokens, so the client token passed to sendClientToken
            // earlier and the one used here are the same constructor field.
            String aesToken = StringUtil.createEncryptKey(mServerToken, mClientToken);

            try {
                // Only fields marked with Gson's @Expose are serialized, so any other
                // DeviceImportBean fields stay out of the payload.
                String oldData = new GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create().toJson(deviceImportBeanList);
                String encryptData = AesBase64Cipher.encrypt(oldData, aesToken);
                emitter.onNext(encryptData);

            } catch (AesException e) {
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String encryptData) {
                        // Started from inside the outer onNext; the server token goes as its own
                        // argument beside the Base64 ciphertext.
                        apiService.sendDeviceData(mServerToken, encryptData)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        RSLog.i(TAG, "sendDeviceData onSubscribe");
                                    }

                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        RSLog.i(TAG, "sendDeviceData onNext: ");

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        RSLog.e(TAG, "sendDeviceData onError");
                                        e.printStackTrace();

                                        RSDefine.HttpStatus status = handleException(e);
                                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                                        importDeviceEvent.setSuccess(false);
                                        importDeviceEvent.setHttpStatus(status);
                                        EventBus.getDefault().post(importDeviceEvent);
                                    }

                                    @Override
                                    public void onComplete() {
                                        RSLog.i(TAG, "sendDeviceData onComplete");

                                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                                        importDeviceEvent.setSuccess(true);
                                        EventBus.getDefault().post(importDeviceEvent);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, "encryptData onError");
                        e.printStackTrace();

                        // Errors that map to UnknownError post nothing, so only recognised
                        // failures reach the activity as a type-2 event.
                        RSDefine.HttpStatus status = handleException(e);
                        if (status != RSDefine.HttpStatus.UnknownError) {
                            ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                            importDeviceEvent.setSuccess(false);
                            importDeviceEvent.setHttpStatus(status);
                            EventBus.getDefault().post(importDeviceEvent);
                        }
                    }

                    // Posts a type-2 success if the encryption stream itself completes, separately
                    // from the upload's own onComplete.
                    @Override
                    public void onComplete() {
                        RSLog.i(TAG, "encryptData onComplete");

                        ImportDeviceEvent importDeviceEvent = new ImportDeviceEvent(2);
                        importDeviceEvent.setSuccess(true);
                        EventBus.getDefault().post(importDeviceEvent);
                    }
                });
    }

    /**
     * Classifies a stream error for the activity's dialogs. Socket failures, including
     * ConnectException as a SocketException subclass, become ConnectError, as do TLS handshake
     * failures and unresolved hosts. An HttpException is looked up by its response code through
     * HttpStatus.valueOf, AesException becomes EncryAESError, and anything else is UnknownError.
     */
    private RSDefine.HttpStatus handleException(Throwable throwable) {

        if (throwable instanceof SocketException) {
            return RSDefine.HttpStatus.ConnectError;

        } else if (throwable instanceof SSLHandshakeException) {
            return RSDefine.HttpStatus.ConnectError;

        } else if (throwable instanceof HttpException) {
            return RSDefine.HttpStatus.valueOf(((HttpException) throwable).code());

        } else if (throwable instanceof UnknownHostException) {
            return RSDefine.HttpStatus.ConnectError;

        } else if (throwable instanceof AesException) {
            return RSDefine.HttpStatus.EncryAESError;

        } else {
            return RSDefine.HttpStatus.UnknownError;
        }
    }

    /**
     * Logs the fixed ten-device list as JSON, the derived key's length, and the encrypted result
     * with its length, using the same key derivation and cipher as sendDeviceData.
     */
    private void printCreateDeviceInfo() {
        String data = createDeviceImportObjectString();
        RSLog.i(TAG, "plainText data.size: " + data.length());
        RSLog.i(TAG, "plainText: " + data);

        String aesToken = StringUtil.createEncryptKey(mServerToken, mClientToken);
        RSLog.i(TAG, "token length: " + aesToken.length());

        String encryptData;

        try {
            encryptData = AesBase64Cipher.encrypt(data, aesToken);
            RSLog.i(TAG, "encryptData: " + encryptData);
            RSLog.i(TAG, "encryptData size: " + encryptData.length());

        } catch (AesException e) {
            e.printStackTrace();
        }
    }

    private String createDeviceImportObjectString() {
        DeviceImportBean deviceImportBean1 = new DeviceImportBean("version2", "Device001", "IP CAMERA",
                "RSV1804000414041","172.18.12.41", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean2 = new DeviceImportBean("version2", "Device002", "IP CAMERA",
                "RSV1804000424042", "172.18.12.42", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean3 = new DeviceImportBean("version2", "Device003", "IP CAMERA",
                "RSV1804000434043","172.18.12.43", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean4 = new DeviceImportBean("version2", "Device004", "IP CAMERA",
                "RSV1804000444044", "172.18.12.44", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean5 = new DeviceImportBean("version2", "Device005", "IP CAMERA",
                "RSV1804000454045","172.18.12.45", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean6 = new DeviceImportBean("version2", "Device006", "IP CAMERA",
                "RSV1804000464046", "172.18.12.46", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean7 = new DeviceImportBean("version2", "Device007", "IP CAMERA",
                "RSV1804000474047","172.18.12.47", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean8 = new DeviceImportBean("version2", "Device008", "IP CAMERA",
                "RSV1804000484048", "172.18.12.48", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean9 = new DeviceImportBean("version2", "Device009", "IP CAMERA",
                "RSV1804000494049","172.18.12.49", 9000, "admin", "123456");
        DeviceImportBean deviceImportBean10 = new DeviceImportBean("version2", "Device010", "IP CAMERA",
                "RSV1804000504050","172.18.12.50", 9000, "admin", "123456");


        List<DeviceImportBean> listData = new ArrayList<>();
        listData.add(deviceImportBean1);

        listData.add(deviceImportBean2);

        listData.add(deviceImportBean3);

        listData.add(deviceImportBean4);

        listData.add(deviceImportBean5);

        listData.add(deviceImportBean6);

        listData.add(deviceImportBean7);

        listData.add(deviceImportBean8);

        listData.add(deviceImportBean9);

        listData.add(deviceImportBean10);

        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create().toJson(listData);
    }
}
