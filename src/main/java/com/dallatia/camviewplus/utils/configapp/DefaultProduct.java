/*
 * Implements only the two required methods, returning a privacy link and an empty old database
 * path. Every other setting comes unchanged from the base class.
 */
package com.dallatia.camviewplus.utils.configapp;

public class DefaultProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "http://policy.example/app01/EN/privacy_policy.html";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }

}
