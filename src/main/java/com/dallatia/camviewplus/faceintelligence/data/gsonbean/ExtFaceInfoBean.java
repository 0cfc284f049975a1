package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class ExtFaceInfoBean {
    public static class DataBean {
    }
}
