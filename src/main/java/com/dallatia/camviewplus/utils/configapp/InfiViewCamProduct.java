/*
 * Configures one build by supplying a privacy link, a feedback address and an empty old database
 * path. Everything else comes from the base class.
 */
package com.dallatia.camviewplus.utils.configapp;

public class InfiViewCamProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor11.example/app/PrivacyPolicy.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"tech.support@vendor11.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }
}
