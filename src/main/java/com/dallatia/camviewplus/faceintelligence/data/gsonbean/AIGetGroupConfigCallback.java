package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetGroupConfigCallback {
    public static class DataBean {
    }
}
