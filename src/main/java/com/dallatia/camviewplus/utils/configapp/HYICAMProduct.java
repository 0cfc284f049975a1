/*
 * Configures one build with its own skin, and an empty privacy link and old database path. It
 * reports no feedback address at all.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HYICAMProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String[] getFeedbackEmail() {
        // Returns null rather than an array, so a caller that indexes or iterates the result
        // without a null check throws NullPointerException.
        return null;
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getSkin() {
        return "hyicam";
    }
}
