/*
 * Package-private configuration for one build with its own privacy link, feedback address and old
 * database path. It is the only subclass shown that enables the second push option.
 */
package com.dallatia.camviewplus.utils.configapp;

class LivezonViewProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor12.example/privacy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor12.example"};
    }

    @Override
    public String getOldDbPath() {
        return "livezon";
    }

    @Override
    public boolean isSupportRSPush() {
        return true;
    }
}
