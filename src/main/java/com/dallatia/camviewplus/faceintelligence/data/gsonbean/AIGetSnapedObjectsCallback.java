package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetSnapedObjectsCallback {
    public static class DataBean {
    }
}
