/*
 * Product settings for the com.client.rxcamview build: it keeps the old database path rxcamview,
 * points to its own privacy page, and returns true for the Google Home, cast and RS push flags.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RXCamViewProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "rxcamview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacy-policy.customer-c.example/EN/privacy_policy.html";
    }

    @Override
    public boolean isEnableGoogleHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isSupportRSPush() {
        return true;
    }

}
