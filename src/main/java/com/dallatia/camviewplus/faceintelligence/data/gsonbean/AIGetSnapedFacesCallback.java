package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetSnapedFacesCallback {
    public static class DataBean {
    }
}
