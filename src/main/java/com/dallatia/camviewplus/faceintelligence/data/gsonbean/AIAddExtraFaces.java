package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIAddExtraFaces {
    public static class DataBean {
    }
}
