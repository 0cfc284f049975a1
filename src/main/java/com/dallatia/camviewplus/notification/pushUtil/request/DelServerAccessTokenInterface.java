/*
 * Retrofit endpoint that POSTs to the mobile DeleteDevice API with host, authorization and
 * request-ID headers, and emits the raw response body.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DelServerAccessTokenInterface {
    @POST("api/Mobile/DeleteDevice")
    Observable<ResponseBody> delServerToken(@Header("host") String host, @Header("Authorization") String auth, @Header(("X-RS-Request-ID")) String X_RS_Request_ID);
}
