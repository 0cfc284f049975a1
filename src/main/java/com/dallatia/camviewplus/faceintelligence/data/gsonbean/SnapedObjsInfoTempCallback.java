package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class SnapedObjsInfoTempCallback {
    public static class DataBean {
    }
}
