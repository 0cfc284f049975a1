/*
 * Retrofit endpoint that POSTs to the mobile GetAccessToken API with host, authorization and
 * request-ID headers, and emits the response parsed as a ServerAccessToken.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetServerAccessTokenInterface {

      @POST("api/Mobile/GetAccessToken")
      Observable<ServerAccessToken> getServerToken(@Header("host") String host, @Header("Authorization") String auth, @Header(("X-RS-Request-ID")) String X_RS_Request_ID);
}
