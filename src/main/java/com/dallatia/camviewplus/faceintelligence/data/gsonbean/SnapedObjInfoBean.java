package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class SnapedObjInfoBean {
    public static class DataBean {
    }
}
