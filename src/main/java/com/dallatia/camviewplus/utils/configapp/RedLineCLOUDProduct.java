/*
 * Product settings for the com.redlinecloud.client build: customer number 118, Google Home
 * enabled, and redlinecloud used for both the old database path and the language pack, plus its
 * own privacy page and support address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RedLineCLOUDProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "redlinecloud";
    }

    @Override
    public int getCustomer() {
        return 118;
    }

    @Override
    public boolean isEnableGoogleHome() {
        return true;
    }

    @Override
    public String getLgPack() {
        return "redlinecloud";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://customer-g.example/privacy_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@customer-g.example"};
    }
}
