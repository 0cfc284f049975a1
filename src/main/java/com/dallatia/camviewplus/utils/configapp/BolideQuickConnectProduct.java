/*
 * Configures one build with its own privacy link, feedback address, old database path and skin. It
 * turns intelligence support off and leaves every other flag at the base default.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BolideQuickConnectProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor02.example/privacy_policy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor02.example"};
    }

    @Override
    public String getOldDbPath() {
        return "bolide";
    }

    @Override
    public String getSkin() {
        return "bolide";
    }

    @Override
    public boolean isSupportIntelligence() { return false; }
}
