/*
 * Product settings for the com.client.satvision build, giving its old database path, the language
 * pack stavision, its privacy page and its tech support address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SatvisionProduct extends AppProduct {
    @Override
    public String getOldDbPath() {
        return "satvision";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://customer-h.example/privacy.html";
    }

    @Override
    public String getLgPack() {
        return "stavision";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@customer-h.example"};
    }
}
