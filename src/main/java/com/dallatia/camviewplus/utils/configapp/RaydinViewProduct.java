/*
 * Product settings for the com.raydin.client build, with OEM type raydin and a privacy link that
 * depends on the device language.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.dallatia.camviewplus.utils.AppUtil;

public class RaydinViewProduct extends AppProduct {

    @Override
    public String getOldDbPath() {
        return "raydinview";
    }

    @Override
    public String getOemType() {
        return "raydin";
    }

    /**
     * Only an exact, case-sensitive match of tr-TR from AppUtil.getLocaleLanguage gets the Turkish
     * page; tr or tr-tr get the English one.
     */
    @Override
    public String getPrivacyPolicyUrl() {
        if (AppUtil.getLocaleLanguage().equals("tr-TR")) {
            return "http://customer-d.example/gizlilik-politikasi";
        } else {
            return "http://customer-d.example/privacy-policy";
        }
    }

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"support@customer-e.example"};
    }
}
