/*
 * Configures one build whose old database path, skin and language pack all use the same name.
 * Feedback address and feature flags keep the base defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HDVisionProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor20.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return "hdvision";
    }

    @Override
    public String getSkin() {
        return "hdvision";
    }

    @Override
    public String getLgPack() {
        return "hdvision";
    }
}
