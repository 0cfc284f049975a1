package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetSnapedObjectsById {
    public static class DataBean {
    }
}
