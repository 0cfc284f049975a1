/*
 * Retrofit interface for two form-encoded POSTs, each sending the user token as the Authorization
 * header: one posts a token field, the other a data field. Replies arrive as raw bodies inside
 * RxJava Observables for the caller to subscribe to and parse.
 */
package com.dallatia.camviewplus.serverlist.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceApiService {
    @POST("/api/tv/devices/client")
    @FormUrlEncoded
    Observable<ResponseBody> sendClientToken(
            @Header("Authorization") String userToken,
            @Field("token") String token
    );

    @POST("/api/tv/devices/import")
    @FormUrlEncoded
    Observable<ResponseBody> sendDeviceData(
            @Header("Authorization") String userToken,
            @Field("data") String data
    );
}
