/*
 * Defines the per-build configuration contract for the app. Each concrete subclass must supply a
 * privacy-policy link and an old database path, the two abstract methods. Every other getter
 * returns a shared default that a subclass overrides only where its build differs. Callers read
 * settings through these getters on whichever subclass instance they hold.
 */
package com.dallatia.camviewplus.utils.configapp;

public abstract class AppProduct {

    public abstract String getPrivacyPolicyUrl();

    /**
     * A new array is built on each call, so a caller that changes the returned array does not
     * affect later callers.
     */
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@app-support.example"};
    }

    public abstract String getOldDbPath();

    public String getOemType() {
        return "default";
    }

    public String getLgPack() {
        return "normal";
    }

    public String getSkin() {
        return "normal";
    }

    public boolean isShowUserPlan() {
        return true;
    }

    public boolean isLimitPwdLength() {
        return false;
    }

    public boolean isSupportBaiduPush() {
        return true;
    }

    public boolean isSupportRSPush() { return false; }

    public boolean isOnlyShowPtzAdjust() { return false; }

    public boolean isFishEyeOnCeil() { return false; }

    public boolean isUseFavoriteGroup() { return true; }

    public boolean isUseSyncPlay() { return true; }

    public boolean isEnableRelayMode() { return true; }

    public boolean isLockScreen() { return false; }

    public boolean isSupportIntelligence() { return true; }

    public boolean isUsePlaybackPir() { return true; }

    public boolean isUsePlaybackThumbnail() { return true; }

    /**
     * Of the subclasses shown, some keep this value and others override it with 0; no other value
     * appears.
     */
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    public boolean isDefaultSync() { return false; }

    public boolean isSupportUpgradeFTP() { return false; }

    public boolean isEnableCast() {
        return false;
    }

    public boolean isEnableGoogleHome() {
        return false;
    }

    public boolean isAddLaunchImage() {
        return false;
    }

    /**
     * No subclass shown overrides this, so every product here reports 23.
     */
    public int getCustomer() {
        return 23;
    }
}
