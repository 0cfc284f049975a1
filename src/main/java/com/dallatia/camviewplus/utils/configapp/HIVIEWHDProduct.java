/*
 * Configures one build with its own privacy link, feedback address and old database path. It is
 * the only subclass shown that turns on the launch image.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HIVIEWHDProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.vendor09.example/index.php?mo=3&art=42355293";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"contact@vendor09.example"};
    }

    @Override
    public String getOldDbPath() {
        return "hiviewhd";
    }

    @Override
    public boolean isAddLaunchImage() {
        return true;
    }
}
