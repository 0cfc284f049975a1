/*
 * Configures one build with its own feedback address, and an old database path and skin that share
 * one name. The privacy link is chosen by locale.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class GGMViewProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        // The comparison is exact against "fr-FR", with no "r" before the region. Only that value
        // selects the French page, and every other value, including other French regions, gets the
        // English one.
        String language = AppUtil.getLocaleLanguage();
        if (language.equals("fr-FR")) {
            return "http://www.vendor16.example/privacy_policy_FR.php";
        } else {
            return "http://www.vendor16.example/privacy_policy_EN.php";
        }
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@vendor07.example"};
    }

    @Override
    public String getOldDbPath() {
        return "ggmview";
    }

    @Override
    public String getSkin() {
        return "ggmview";
    }

}
