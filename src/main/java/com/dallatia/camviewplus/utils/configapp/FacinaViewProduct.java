/*
 * Configures one build by supplying only a privacy link, a feedback address and an empty old
 * database path. Every feature flag keeps its default.
 */
package com.dallatia.camviewplus.utils.configapp;

public class FacinaViewProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor06.example/privacy_policy";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"enquiries@vendor06.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

}
