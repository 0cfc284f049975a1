package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class FaceInfoBean {
    public static class DataBean {
    }
}
