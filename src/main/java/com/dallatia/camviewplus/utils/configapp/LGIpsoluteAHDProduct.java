/*
 * Package-private, so it can only be created from inside this package. Both required values are
 * empty strings, and everything else is default.
 */
package com.dallatia.camviewplus.utils.configapp;

class LGIpsoluteAHDProduct extends AppProduct {
    @Override
    public String getPrivacyPolicyUrl() {
        return "";
    }

    @Override
    public String getOldDbPath() {
        return "";
    }
}
