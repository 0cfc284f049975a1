/*
 * Holds the application package identifiers, one string constant for each branded build of the
 * app. Code elsewhere can use them to refer to a build by a single named value instead of
 * repeating the literal. Every value shown is distinct and written in dot-separated Java package
 * form.
 */
package com.dallatia.camviewplus.utils.configapp;

/**
 * Fields of an interface are implicitly public, static and final, so each entry is a compile-time
 * constant that can be read without any instance and used in switch cases.
 */
public interface AppPackage {

    String Package_RXCamView = "com.client.rxcamview";
    String Package_GGM_VIEW = "com.ggmview.client";
    String Package_LG_Ipsolute_AHD = "com.client.lgipsoluteahd";
    String Package_NIVIAN_CONNECT = "com.nivianconnect.client";
    String Package_EYECAM = "com.client.eyecam";
    String Package_INFI_VIEW_CAM = "com.client.infiviewcam";
    String Package_United_Security = "com.unitedsecurity.alte";
    String Package_FACINA_VIEW = "com.challenger.facina";
    String Package_BASCOM = "com.dallatia.bascom";
    String Package_OptivaMobileViewer = "com.optivamobileviewer2.client";
    String Package_MaxxOne = "com.maxxone.client";
    String Package_HDVision = "com.hdvision.client";
    String Package_CD_QGLZ = "com.cd.cdqdlbs";
    String Package_Smeye = "com.dallatia.smeye";
    String Package_Dyno_Live = "com.dynosecurity.dynolive";
    String Package_Efvms = "com.everfocus.epro";
    String Package_ConCord_Security = "com.client.concord";
    String Package_Mobile_CMS_safe = "com.client.mobilecmssafe";
    String Package_Livezon_View = "com.livezon.client";
    String Package_HIVIEWHD = "com.dallatia.hiviewhd";
    String Package_Iuvsplus = "com.iuvsplus.client";
    String Package_dayzip = "com.client.dayzip";
    String Package_Homeguardsafe = "com.homeguardsafe.client";
    String Package_SatvisionMobilePro = "com.client.satvision";
    String Package_Cdoubles = "com.cdoublespro.client";
    String Package_Serage = "com.gtec.serage";
    String Package_Taiwan_Boss_View = "com.client.taiwanboss";
    String Package_HYICAM = "com.client.hyicam";
    String Package_RaydinView = "com.raydin.client";
    String Package_rcammonitor = "com.client.rcammonitor";
    String Package_BALANDI_BLUE = "com.client.balandi";
    String Package_Bolide_Quick_Connect = "com.dallatia.bolidenew";
    /**
     * Like its neighbours, this is a plain string constant despite its get-prefixed name, and
     * referring code must use the identifier exactly as spelled.
     */
    String getPackage_HDPRO_Mobile = "com.hdpromobile.client";
    String Package_RedLine_CLOUD = "com.redlinecloud.client";
}
