/*
 * Configures one build that keeps the default feature flags and feedback address, and overrides
 * only the privacy link, an empty old database path and its OEM type string.
 */
package com.dallatia.camviewplus.utils.configapp;

public class BalandiProduct extends AppProduct {

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www2.vendor17.example/privacy_policy/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getOemType() {
        return "raydin";
    }
}
