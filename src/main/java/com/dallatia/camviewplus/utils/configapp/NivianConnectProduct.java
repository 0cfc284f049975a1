/*
 * Configures one build with its own privacy link and feedback address, and an old database path
 * and skin that share one name. All feature flags keep their defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

public class NivianConnectProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor23.example/es/privacy-policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor14.example"};
    }

    @Override
    public String getOldDbPath() {
        return "nivianconnect";
    }

    @Override
    public String getSkin() {
        return "nivianconnect";
    }
}
