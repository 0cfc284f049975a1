/*
 * Product settings for the com.unitedsecurity.alte build, using unitedsecurity for both the
 * language pack and the skin and returning true for isFishEyeOnCeil; its privacy policy is a PDF
 * rather than a web page.
 */
package com.dallatia.camviewplus.utils.configapp;

public class UnitedSecurityProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "";
    }

    @Override
    public String getLgPack() {
        return "unitedsecurity";
    }

    @Override
    public String getSkin() {
        return "unitedsecurity";
    }

    @Override
    public boolean isFishEyeOnCeil() {
        return true;
    }


    @Override
    public String getPrivacyPolicyUrl() {
        return "http://customer-m.example/download/Dokumanlar/GizlilikPolitikasi.pdf";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"destek@customer-m.example"};
    }
}
