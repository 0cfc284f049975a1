package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AISearchSnapedFaces {
    public static class DataBean {
    }
}
