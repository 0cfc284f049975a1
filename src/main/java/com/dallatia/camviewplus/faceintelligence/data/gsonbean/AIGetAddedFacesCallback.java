package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetAddedFacesCallback {
    public static class DataBean {
    }
}
