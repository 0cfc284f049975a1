package com.dallatia.camviewplus;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.client.mobilecmssafe", BUILD_TYPE = "release", FLAVOR = "mobilecmssafe";
    
    public static final int VERSION_CODE = 301;
    public static final String VERSION_NAME = "1.0.1";

}
