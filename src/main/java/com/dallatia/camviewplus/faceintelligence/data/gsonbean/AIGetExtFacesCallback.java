package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

public class AIGetExtFacesCallback {
    public static class DataBean {
    }
}
