/*
 * Product settings for the com.gtec.serage build: the old database path serage plus its own
 * privacy page and support address.
 */
package com.dallatia.camviewplus.utils.configapp;

public class SerageProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "serage";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://customer-i.example/privacy-policy-2/";
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@customer-i.example"};
    }
}
