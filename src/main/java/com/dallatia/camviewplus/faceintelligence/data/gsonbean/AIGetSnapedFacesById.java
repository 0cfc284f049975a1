package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetSnapedFacesById {
    public static class DataBean {
    }
}
