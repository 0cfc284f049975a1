/*
 * Configures one build with its own old database path, language pack and OEM type, all set to the
 * same string. It enables the lock screen and lowers the default full-window stream type.
 */
package com.dallatia.camviewplus.utils.configapp;

public class CdoublesProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor03.example/privacy_policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor03.example"};
    }

    @Override
    public String getOldDbPath() {
        return "cdoubles";
    }

    @Override
    public String getLgPack() {
        return "cdoubles";
    }

    @Override
    public String getOemType() {
        return "cdoubles";
    }

    @Override
    public boolean isLockScreen() { return true; }

    /**
     * Returns 0 instead of the base value of 2.
     */
    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
