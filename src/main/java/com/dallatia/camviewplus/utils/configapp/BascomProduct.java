/*
 * Configures one build with its own language pack, skin, old database path and feedback address,
 * and a privacy link chosen by the device locale. It limits password length, shows only the PTZ
 * adjust controls and enables FTP upgrade. It turns off favourite groups, relay mode, playback
 * thumbnails and playback PIR; every other setting keeps the base default.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class BascomProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        // Matching uses exact string equality against region-qualified tags. For example, "fr-rFR"
        // gets the French page, while any other French region, or any unlisted language, falls
        // through to the English page.
        String language = AppUtil.getLocaleLanguage();
        if (language.equals("fr-rFR")) {
            return "https://www.vendor01.example/privacy-fr.html";
        } else if (language.equals("nl-rNL")) {
            return "https://www.vendor01.example/privacy-nl.html";
        } else if (language.equals("de-rDE")) {
            return "https://www.vendor01.example/privacy-de.html";
        } else
            return "https://www.vendor01.example/privacy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@vendor01.example"};
    }

    @Override
    public String getOldDbPath() {
        return "bascom";
    }

    @Override
    public String getLgPack() {
        return "bascom";
    }

    @Override
    public String getSkin() {
        return "bascom";
    }

    @Override
    public boolean isLimitPwdLength() {
        return true;
    }

    @Override
    public boolean isOnlyShowPtzAdjust() {
        return true;
    }

    @Override
    public boolean isUseFavoriteGroup() {
        return false;
    }

    @Override
    public boolean isEnableRelayMode() {
        return false;
    }

    @Override
    public boolean isUsePlaybackThumbnail() {
        return false;
    }

    @Override
    public boolean isUsePlaybackPir() {
        return false;
    }

    @Override
    public boolean isSupportUpgradeFTP() { return true; }
}
