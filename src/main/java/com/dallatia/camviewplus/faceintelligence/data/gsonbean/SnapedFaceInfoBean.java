package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class SnapedFaceInfoBean {
    public static class DataBean {
    }
}
