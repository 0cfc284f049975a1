/*
 * Configures one build with a dedicated language pack and skin and an empty old database path. It
 * hides the user plan and disables synchronised playback. The feedback address stays at the
 * default.
 */
package com.dallatia.camviewplus.utils.configapp;

public class ConcordSecurityProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor18.example/applications";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getLgPack() {
        return "concordsecurity";
    }

    @Override
    public String getSkin() {
        return "concordsecurity";
    }

    /**
     * Overrides the base default of true.
     */
    @Override
    public boolean isShowUserPlan() {
        return false;
    }

    @Override
    public boolean isUseSyncPlay() { return false; }


}
