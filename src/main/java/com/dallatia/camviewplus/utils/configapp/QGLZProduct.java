/*
 * Product settings for the com.cd.cdqdlbs build, overriding four AppProduct values: the
 * full-window stream type, the old database path, the feedback address and the privacy page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class QGLZProduct extends AppProduct {

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }

    @Override
    public String getOldDbPath() {
        return "cdqdlbs";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"sales@customer-a.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.customer-b.example/privacy-policy";
    }
}
