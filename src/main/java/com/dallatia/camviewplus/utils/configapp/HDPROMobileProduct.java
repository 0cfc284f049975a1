/*
 * Configures one build with its own privacy link, feedback address, OEM type and language pack,
 * and an empty old database path. Its skin and feature flags stay at the defaults.
 */
package com.dallatia.camviewplus.utils.configapp;

public class HDPROMobileProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://vendor08.example/pr-center/notice/?uid=43&mod=document&pageid=1";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"dev@vendor08.example"};
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getOemType() {
        return "hdpro";
    }

    @Override
    public String getLgPack() {
        return "hdpromobile";
    }
}
