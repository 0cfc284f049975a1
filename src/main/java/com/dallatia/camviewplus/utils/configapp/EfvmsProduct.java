/*
 * Configures one build with its own old database path and a language pack and skin sharing one
 * name. It hides the user plan and disables the one push provider the base enables by default.
 */
package com.dallatia.camviewplus.utils.configapp;

public class EfvmsProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor19.example/privacy-policy-for-mobile-applications/";
    }

    @Override
    public String getOldDbPath() {
        return "everfocus";
    }

    @Override
    public String getLgPack() {
        return "vanguard";
    }

    @Override
    public String getSkin() {
        return "vanguard";
    }

    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isSupportBaiduPush() {
        return false;
    }

    /**
     * Returns the same value as the base class, so this override leaves behaviour unchanged.
     */
    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}
