/*
 * Gson model whose token sits under data.AccessToken, which is null when the reply lacks it.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

/**
 * Device reply to GetAccessToken.
 */
public class TokenBean {
    public String msgType;
    public DataBean data;

    public static class DataBean {
        public String AccessToken;
    }
}
