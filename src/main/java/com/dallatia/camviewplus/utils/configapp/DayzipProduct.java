/*
 * Configures one build with its own privacy link, feedback address and skin. It has an empty old
 * database path and keeps all feature flags at the base defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DayzipProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacy.vendor04.example";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor04.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getSkin() {
        return "dayzip";
    }
}
