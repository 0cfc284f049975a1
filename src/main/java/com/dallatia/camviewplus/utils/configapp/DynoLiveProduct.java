/*
 * Configures one build with its own privacy link, feedback address and skin, and an empty old
 * database path. The default full-window stream type is 0 here, not the base value of 2.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DynoLiveProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor05.example/br/politica-de-privacidade";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"app@vendor05.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getSkin() {
        return "dynolive";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}
