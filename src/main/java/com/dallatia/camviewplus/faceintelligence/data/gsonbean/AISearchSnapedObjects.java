package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AISearchSnapedObjects {
    public static class DataBean {
    }
}
