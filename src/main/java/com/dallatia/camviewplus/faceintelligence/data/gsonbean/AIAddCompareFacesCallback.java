package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIAddCompareFacesCallback {
    public static class DataBean {
    }
}
