/*
 * Package-private, so only code in this package can create it. It supplies a privacy link, a
 * feedback address and an empty old database path, and keeps all defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

class MobileCMSsafeProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor13.example/mobile/app/terms.html";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor13.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }
}
