/*
 * Configures one build with its own privacy link, feedback address, old database path and language
 * pack. Its skin and flags stay at the defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

public class OptivaMobileViewerProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://vendor15.example/privacy-policy/51/st/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"cctv@vendor15.example"};
    }

    @Override
    public String getOldDbPath() {
        // Unlike the other paths, this value contains spaces, capitals and a digit, so code that
        // builds a file or folder name from it receives it exactly as written.
        return "OPTIVA Mobile Viewer 2";
    }

    @Override
    public String getLgPack() {
        return "optiva";
    }
}
