/*
 * Product settings for the com.dallatia.smeye build, returning 0 for the full-window default
 * stream type along with its old database path, privacy page and feedback address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SmeyeProduct extends AppProduct {

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getOldDbPath() {
        return "smeye";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://privacypolicy.customer-k.example";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"info@customer-j.example"};
    }
}
