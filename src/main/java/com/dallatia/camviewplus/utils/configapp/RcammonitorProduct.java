/*
 * Product settings for the com.client.rcammonitor build: it uses the vipaks skin and its own
 * privacy page and support address, and turns off the intelligence feature by returning false.
 */
package com.dallatia.camviewplus.utils.configapp;

public class RcammonitorProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getSkin() {
        return "vipaks";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.customer-f.example/m_policy/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@customer-f.example"};
    }

    @Override
    public boolean isSupportIntelligence() {
        return false;
    }
}
