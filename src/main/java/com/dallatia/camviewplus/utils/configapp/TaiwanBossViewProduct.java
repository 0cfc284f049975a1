/*
 * Product settings for the com.client.taiwanboss build: casting enabled, taiwanbossview used as
 * both the language pack and the skin, plus its old database path, privacy page and support
 * address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class TaiwanBossViewProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "taiwanboss";
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://www.customer-l.example/";
    }

    @Override
    public String getLgPack() {
        return "taiwanbossview";
    }

    @Override
    public String getSkin() {
        return "taiwanbossview";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@customer-l.example"};
    }

}
