/*
 * Configures one build with its own privacy link and feedback address, and an old database path
 * and skin that share one name. All feature flags keep the defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HomeguardsafeProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://policy.example/app02/EN/privacy_policy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech@vendor10.example"};
    }

    @Override
    public String getOldDbPath() {
        return "homeguardsafe";
    }

    @Override
    public String getSkin() {
        return "homeguardsafe";
    }

}
