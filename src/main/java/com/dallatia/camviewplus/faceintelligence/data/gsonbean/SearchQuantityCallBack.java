package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class SearchQuantityCallBack {
    public static class DataBean {
    }
}
