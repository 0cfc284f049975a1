/*
 * Declares three form-encoded POST calls to the service base URL itself. Each call sends a command
 * name and the device's hashed MAC address, and the register and unbind calls also send the alias
 * and email.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterGoogleHomeDevInterface {

    @POST(".")
    @FormUrlEncoded
    Call<RegisterGoogleHomeBean> checkDeviceStatus(@Field("command") String command,@Field("macAddr") String macAddr);

    @POST(".")
    @FormUrlEncoded
    Call<RegisterGoogleHomeBean> operateRegisterDevice(@Field("command") String command,@Field("deviceAlias") String deviceAlias, @Field("email") String email,@Field("macAddr") String macAddr);

    @POST(".")
    @FormUrlEncoded
    Call<RegisterGoogleHomeBean> unBindDevice(@Field("command") String command,@Field("deviceAlias") String deviceAlias,@Field("email") String email, @Field("macAddr") String macAddr);
}
