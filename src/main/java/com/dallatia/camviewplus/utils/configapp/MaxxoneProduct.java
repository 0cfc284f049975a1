/*
 * Configures one build whose old database path and skin share one name. Its default full-window
 * stream type is 0 instead of 2.
 */
package com.dallatia.camviewplus.utils.configapp;

public class MaxxoneProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor22.example/privacy-policy/";
    }

    @Override
    public String getOldDbPath() {
        return "maxxone";
    }

    @Override
    public String getSkin() {
        return "maxxone";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
