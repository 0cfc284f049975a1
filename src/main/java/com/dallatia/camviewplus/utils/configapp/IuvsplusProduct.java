/*
 * Configures one build with only a privacy link and an old database path, keeping the default
 * feedback address and all flags.
 */
package com.dallatia.camviewplus.utils.configapp;

public class IuvsplusProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.vendor21.example/en-us/Cookies-and-Privacy-policy";
    }

    @Override
    public String getOldDbPath() {
        return "iuvsplus";
    }

}
